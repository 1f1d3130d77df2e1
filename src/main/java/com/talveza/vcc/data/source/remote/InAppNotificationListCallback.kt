package com.talveza.vcc.data.source.remote

import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.data.notification.inapp.ResponseInAppNotification
import com.talveza.vcc.util.AppErr
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the content of a 2xx body to the caller's callback; a missing body, another status or a
 * failed call arrive as onError.
 */
class InAppNotificationListCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<List<InAppNotficationDetail>>
) : Callback<ResponseInAppNotification> {
    override fun onResponse(call: Call<ResponseInAppNotification>, response: Response<ResponseInAppNotification>) {
        val body = response.body()
        if (!response.isSuccessful) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
        } else if (body == null) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_BODY_NULL)
        } else {
            remoteDataSourceCallback.onSuccess(body.data ?: emptyList())
        }
    }

    override fun onFailure(call: Call<ResponseInAppNotification>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}
