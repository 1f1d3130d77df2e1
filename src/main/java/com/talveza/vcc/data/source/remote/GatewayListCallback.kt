package com.talveza.vcc.data.source.remote

import com.talveza.vcc.model.gatewaylist.GatewayInfoList
import com.talveza.vcc.util.AppErr
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a 2xx body to the caller's callback; a missing body, another status or a failed call
 * arrive as onError.
 */
class GatewayListCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<GatewayInfoList>
) : Callback<GatewayInfoList> {
    override fun onResponse(call: Call<GatewayInfoList>, response: Response<GatewayInfoList>) {
        val body = response.body()
        if (!response.isSuccessful) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
        } else if (body == null) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_BODY_NULL)
        } else {
            remoteDataSourceCallback.onSuccess(body)
        }
    }

    override fun onFailure(call: Call<GatewayInfoList>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}
