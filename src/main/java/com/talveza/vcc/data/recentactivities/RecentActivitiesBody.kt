/*
 * Request payload for one page of recent activities: an offset and a page size.
 */
package com.talveza.vcc.data.recentactivities

data class RecentActivitiesBody(val offSet : String,
                                val pageSize : Int)
