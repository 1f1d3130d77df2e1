/*
 * Holds one zone's entry in the top energy-consuming list, parsed by Gson. Each field stays null
 * when its JSON key is missing.
 */
package com.talveza.vcc.data.energy.top_5_energy_consuming_zone

import com.google.gson.annotations.SerializedName

data class Top5EnergyConsumingZone(
    @SerializedName("energyConsumption")
    val energyConsumption: Double? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
)
