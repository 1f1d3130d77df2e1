/*
 * Wraps a mutable list of FloorData entries for running hours.
 */
package com.talveza.vcc.data.runninghour

data class RunningHour (
    var data: ArrayList<FloorData>
)
