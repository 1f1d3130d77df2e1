/*
 * Wraps the hourly readings list. It is null rather than empty when the JSON key is missing, so
 * callers must check it.
 */
package com.talveza.vcc.data.energy.top_energy_consuming_hour

import com.google.gson.annotations.SerializedName

data class TopEnergyConsumingHourResponse(
    @SerializedName("hourlyEnergyDataConsumingResponseList")
    val hourlyEnergyDataConsumingResponseList: ArrayList<HourlyEnergyDataConsuming>? = null
)
