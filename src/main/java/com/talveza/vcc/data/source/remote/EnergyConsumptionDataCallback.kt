/*
 * Turns the Retrofit reply for energy consumption data into exactly one call on the caller's
 * callback. The status is checked before the body, so any non-2xx reply reports
 * ERR_RESP_SOMTHING_WRONG. Only a 2xx reply with no parsed body reports ERR_RESP_BODY_NULL.
 */
package com.talveza.vcc.data.source.remote

import com.talveza.vcc.data.energyconsumption.ResponseEnergyConsumption
import com.talveza.vcc.util.AppErr
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a 2xx body to the caller's callback; a missing body, another status or a failed call
 * arrive as onError.
 */
class EnergyConsumptionDataCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<ResponseEnergyConsumption>
) : Callback<ResponseEnergyConsumption> {
    override fun onResponse(call: Call<ResponseEnergyConsumption>, response: Response<ResponseEnergyConsumption>) {
        val body = response.body()
        if (!response.isSuccessful) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
        } else if (body == null) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_BODY_NULL)
        } else {
            remoteDataSourceCallback.onSuccess(body)
        }
    }

    override fun onFailure(call: Call<ResponseEnergyConsumption>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}
