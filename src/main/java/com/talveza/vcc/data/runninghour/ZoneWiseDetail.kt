/*
 * Pairs an id and title with running-hour day lists; the comparison list defaults to null when
 * omitted.
 */
package com.talveza.vcc.data.runninghour

import java.util.ArrayList

data class ZoneWiseDetail(
    val id: Long,
    val title: String,
    val runningHoursData: ArrayList<RunningHrDayContent>?,
    // Optional field
    val runningHoursComparedData: ArrayList<RunningHrDayContent>? = null,
)
