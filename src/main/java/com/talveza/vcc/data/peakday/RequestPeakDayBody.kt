/*
 * Groups a project id with start and end dates, all plain strings.
 */
package com.talveza.vcc.data.peakday

data class RequestPeakDayBody (
    val projectId: String,
    val startDate: String,
    val endDate: String
)
