/*
 * Wraps the zone list sent under topEnergyConsumingZones. The list is null when the key is absent.
 */
package com.talveza.vcc.data.energy.top_5_energy_consuming_zone

import com.google.gson.annotations.SerializedName

data class Top5EnergyConsumingZonesResponse(
    @SerializedName("topEnergyConsumingZones")
    val topEnergyConsumingZones: ArrayList<Top5EnergyConsumingZone>? = null
)
