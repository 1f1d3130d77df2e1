/*
 * Fetches one page of recent activities from the server asynchronously and reports the outcome to
 * a RecentActivitiesListener. start builds the Retrofit API from AppConfig.BASE_SERVER_URL and
 * enqueues the call with this object as its callback, so onResponse or onFailure runs later.
 * onResponse wraps the reply with createSuccessResponse, logs it and hands it to the listener.
 * onFailure hands the listener an error text instead.
 */
package com.talveza.vcc.data.recentactivities

import com.talveza.vcc.config.AppConfig
import com.talveza.vcc.controller.base.BaseController
import com.talveza.vcc.interfaces.RecentActivitiesAPI
import com.talveza.vcc.interfaces.RecentActivitiesListener
import com.talveza.vcc.util.Logger
import com.talveza.vcc.util.NoConnectivityException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RecentActivitiesController(listener : RecentActivitiesListener) : BaseController(),
    Callback<RecentActivitiesResponse?> {

    private val listener: RecentActivitiesListener?

    init {
        this.listener = listener
    }

    fun start(recentActivitiesBody: RecentActivitiesBody){
        // Each start call creates a fresh API proxy and issues one request.
        val recentActivitiesAPI = getRetrofit(AppConfig.BASE_SERVER_URL).create(RecentActivitiesAPI::class.java)
        val recentActivitiesCall = recentActivitiesAPI.getRecentActivities(recentActivitiesBody)
        // The safe call skips enqueuing when getRecentActivities returns null, so neither callback
        // runs and the listener hears nothing.
        recentActivitiesCall?.enqueue(this)
    }

    override fun onResponse(
        call: Call<RecentActivitiesResponse?>,
        response: Response<RecentActivitiesResponse?>
    ) {
        var lResponse = createSuccessResponse(response)
        Logger.consolePrintError("Recent Activities Response", "____"+lResponse.responseData)
        listener?.recentActivitiesListernerCompleted(lResponse!!)
    }

    override fun onFailure(call: Call<RecentActivitiesResponse?>, t: Throwable) {
        // The listener hears of every failure, with the throwable's text when it carries no message.
        if (t.message != null) {
            listener?.recentActivitiesListernerFailed(t.message!!)
            Logger.consolePrintError("Recent Activities", "____"+t.message)
        } else {
            listener?.recentActivitiesListernerFailed(t.toString())
        }
        val connectivityFallure = t is NoConnectivityException
    }

    fun removeListener() {
    }
}
