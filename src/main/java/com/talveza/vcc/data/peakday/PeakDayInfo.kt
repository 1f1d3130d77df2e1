/*
 * Room entity storing energy readings, with the date range and project id together forming its
 * primary key.
 */
package com.talveza.vcc.data.peakday

import androidx.room.Entity

@Entity(primaryKeys = ["dateRange", "projectId"])
data class PeakDayInfo(
    var dateRange:String="",
    var projectId:String="",
    var energyDatas : ArrayList<PeakdayData>? = ArrayList<PeakdayData>()
)
