/*
 * Wraps the topRunningHourUnits JSON list, which stays null when that key is absent.
 */
package com.talveza.vcc.data.energy.top_running_hours_unit

import com.google.gson.annotations.SerializedName

data class TopRunningHoursUnitResponse(
    @SerializedName("topRunningHourUnits")
    val topRunningHourUnits: ArrayList<TopRunningHourUnit>? = null
)
