/*
 * Mutable record that groups energy consumption details under an id, project id and title.
 */
package com.talveza.vcc.data.energyconsumption

import java.util.ArrayList

data class FloorDataEnergy(
    var id: String = "",
    var projectId: String = "",
    var title: String = "",
    var data_1: ArrayList<EnergyConsumptionDetail> = ArrayList()
)
