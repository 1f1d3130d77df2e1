/*
 * Wraps a nullable list of energy readings, so callers must handle null.
 */
package com.talveza.vcc.data.peakday

data class ResponsePeakday(
    val energyDatas: ArrayList<PeakdayData>?
)
