/*
 * Holds one recent-activity record: the place and time, the acting and affected users and roles,
 * and its activity_type code. Only projectName, byRole and forRole may be null.
 */
package com.talveza.vcc.data.recentactivities

data class RecentActivitiesModel(val projectName : String?,
                                 val location: String,
                                 val activityAt : String,
                                 val activityDate: String,
                                 val byUser: String,
                                 val forUser: String,
                                 val byRole: String?,
                                 val forRole: String?,
                                 val activity_type : String)
