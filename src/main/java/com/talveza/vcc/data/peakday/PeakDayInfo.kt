package com.talveza.vcc.data.peakday

/**
 * energyDatas starts as an empty list but is nullable, so null remains possible.
 */
data class PeakDayInfo(
    var dateRange:String="",
    var projectId:String="",
    var energyDatas : ArrayList<PeakdayData>? = ArrayList<PeakdayData>()
)
