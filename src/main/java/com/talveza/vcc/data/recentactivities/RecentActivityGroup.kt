/*
 * Pairs one date string with the recent activities listed under it.
 */
package com.talveza.vcc.data.recentactivities

data class RecentActivityGroup(
    val date: String,
    val activities: List<RecentActivitiesModel>
)
