/*
 * Retrofit endpoint that posts a RecentActivitiesBody and parses the reply into
 * RecentActivitiesResponse; the leading slash resolves the path from the base URL's host root.
 */
package com.talveza.vcc.interfaces

import com.talveza.vcc.data.recentactivities.RecentActivitiesBody
import com.talveza.vcc.data.recentactivities.RecentActivitiesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RecentActivitiesAPI {
    @POST("/rest/project/getRecentActivities")
    fun getRecentActivities(@Body recentActivitiesBody: RecentActivitiesBody): Call<RecentActivitiesResponse?>?
}
