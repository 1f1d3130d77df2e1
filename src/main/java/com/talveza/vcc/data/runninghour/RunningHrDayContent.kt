/*
 * Holds running hours at one time point, with minimum and maximum temperatures and their
 * difference.
 */
package com.talveza.vcc.data.runninghour

import com.google.gson.annotations.SerializedName

data class RunningHrDayContent (
    var time: String,
    @SerializedName("runningHour")
    var runningHr: Float?,
    var minTemp: Float?,
    var maxTemp: Float?,
    var diff: Float?
) {
    /**
     * These are declared in the body, so equals, hashCode and copy ignore them.
     */
    var timeInMillis: Long = 0
    var xAxis: Float? = null
    var yAxis: Float? = null
}
