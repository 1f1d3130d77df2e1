package com.talveza.vcc.data.source.remote

import com.talveza.vcc.data.countrystate.CityList
import com.talveza.vcc.util.AppErr
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a 2xx body to the caller's callback; a missing body, another status or a failed call
 * arrive as onError.
 */
class CityInfoListCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<CityList>
) : Callback<CityList> {
    override fun onResponse(call: Call<CityList>, response: Response<CityList>) {
        val body = response.body()
        if (!response.isSuccessful) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
        } else if (body == null) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_BODY_NULL)
        } else {
            remoteDataSourceCallback.onSuccess(body)
        }
    }

    override fun onFailure(call: Call<CityList>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}
