package com.talveza.vcc.data.source.remote

import com.talveza.vcc.util.AppErr
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports any 2xx reply as success, whatever its body; another status or a failed call arrive as
 * onError.
 */
class AddDeviceTokenCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<Unit>
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            remoteDataSourceCallback.onSuccess(Unit)
        } else {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}
