/*
 * Holds one timed energy reading; energyData is nullable and has no default.
 */
package com.talveza.vcc.data.peakday

data class PeakdayData(
    var time : String = "",
    var energyData : Float?
)
