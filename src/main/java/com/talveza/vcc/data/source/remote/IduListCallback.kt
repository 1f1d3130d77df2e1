package com.talveza.vcc.data.source.remote

import com.talveza.vcc.data.odu.IduDetail
import com.talveza.vcc.model.OduDetail.IduDetailsListResponse
import com.talveza.vcc.util.AppErr
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the content of a 2xx body to the caller's callback; a missing body, another status or a
 * failed call arrive as onError.
 */
class IduListCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<List<IduDetail>>
) : Callback<IduDetailsListResponse> {
    override fun onResponse(call: Call<IduDetailsListResponse>, response: Response<IduDetailsListResponse>) {
        val body = response.body()
        if (!response.isSuccessful) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
        } else if (body == null) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_BODY_NULL)
        } else {
            remoteDataSourceCallback.onSuccess(body.iduList)
        }
    }

    override fun onFailure(call: Call<IduDetailsListResponse>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}
