/*
 * Holds a running-hour row as text fields, except diff, an Int defaulting to zero.
 */
package com.talveza.vcc.data.runninghour

data class RunningHrDetail (
    var Time: String = "",
    var runningHr: String = "",
    var minTemp: String = "",
    var maxTemp: String = "",
    var diff: Int = 0
)
