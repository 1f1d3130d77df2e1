/*
 * Holds one hourly reading: a summed consumption and its time, kept as an unparsed string.
 */
package com.talveza.vcc.data.energy.top_energy_consuming_hour

import com.google.gson.annotations.SerializedName

data class HourlyEnergyDataConsuming(
    @SerializedName("sum")
    val sum: Double? = null,
    @SerializedName("time")
    val time: String? = null
)
