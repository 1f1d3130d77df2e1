/*
 * Holds one unit's running hours with its id and name, parsed from JSON. These are the elements
 * that TopRunningHourInfo stores in energyDatas.
 */
package com.talveza.vcc.data.energy.top_running_hours_unit

import com.google.gson.annotations.SerializedName

data class TopRunningHourUnit(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("runningHours")
    val runningHours: Double? = null
)
