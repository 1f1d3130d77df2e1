/*
 * Room stores one row for each dateRange and projectId pair, which form the composite key.
 * energyDatas holds the running-hour units for that pair.
 */
package com.talveza.vcc.data.energy.top_running_hours_unit

import androidx.room.Entity

@Entity(primaryKeys = ["dateRange", "projectId"])
data class TopRunningHourInfo(
        var dateRange: String = "",
        var projectId: String = "",
        val energyDatas: ArrayList<TopRunningHourUnit>? = arrayListOf()
)
