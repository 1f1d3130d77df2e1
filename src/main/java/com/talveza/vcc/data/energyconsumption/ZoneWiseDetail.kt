/*
 * One zone's daily energy readings, with an optional comparison series that defaults to null.
 */
package com.talveza.vcc.data.energyconsumption

import java.util.ArrayList

data class ZoneWiseDetail(
    val id: Long,
    val title: String,
    val energyData: ArrayList<EnergyConsumptionDayContent>?,
    val energyComparedData: ArrayList<EnergyConsumptionDayContent>? = null
)
