package com.talveza.vcc.data.source.remote

import com.talveza.vcc.util.logDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Cancelling an upload reports to no one; the outcome is only logged.
 */
class CancelFeedbackCallback : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        logDetails("cancelFeedback -> " + response.code())
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        logDetails("cancelFeedback -> " + t.localizedMessage)
    }
}
