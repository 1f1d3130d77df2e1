package com.talveza.vcc.data.source.remote

import com.talveza.vcc.util.AppErr
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the body text of a 2xx reply to the caller. As in the repository's replaceGatewayAsyc, a
 * 400 reply means the gateway is offline and any other failure is the generic error.
 */
class ReplaceGatewayCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<String>
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            remoteDataSourceCallback.onSuccess(response.body()?.string() ?: "")
        } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_OFFLINE_GATEWAY)
        } else {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}
