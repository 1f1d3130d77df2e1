/*
 * Server reply for one page: the total record count, the count fetched, and the records.
 */
package com.talveza.vcc.data.recentactivities

data class RecentActivitiesResponse(val totalRecordCount : Int,
                                    val fetchedRecordCount : Int,
                                    val recentActivitiesResponse: List<RecentActivitiesModel>)
