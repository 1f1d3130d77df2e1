/*
 * Callback pair for a recent-activities request: one method receives the wrapped response on
 * success, and the other receives a message on failure.
 */
package com.talveza.vcc.interfaces

import com.talveza.vcc.data.recentactivities.RecentActivitiesResponse
import com.talveza.vcc.model.common.SuccessResponse

interface RecentActivitiesListener {
     fun recentActivitiesListernerCompleted(response: SuccessResponse<RecentActivitiesResponse?>)
     fun recentActivitiesListernerFailed(msg: String)
}
