package com.talveza.vcc.data.source.remote

import com.talveza.vcc.data.odu.OduDetail
import com.talveza.vcc.model.OduDetail.OduDetailsResponse
import com.talveza.vcc.util.AppErr
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the content of a 2xx body to the caller's callback; a missing body, another status or a
 * failed call arrive as onError.
 */
class OduListCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<List<OduDetail>>
) : Callback<OduDetailsResponse> {
    override fun onResponse(call: Call<OduDetailsResponse>, response: Response<OduDetailsResponse>) {
        val body = response.body()
        if (!response.isSuccessful) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
        } else if (body == null) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_BODY_NULL)
        } else {
            remoteDataSourceCallback.onSuccess(body.oduDetailsList)
        }
    }

    override fun onFailure(call: Call<OduDetailsResponse>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}
