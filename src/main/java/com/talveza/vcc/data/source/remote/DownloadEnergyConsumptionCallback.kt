/*
 * Bridges a Retrofit raw-byte download to the caller's callback. A reply goes to
 * deliverDownloadedFile, which checks the status and body and uses EnergyConsumption as the
 * fallback file-name prefix, while a failed call reports a generic error.
 */
package com.talveza.vcc.data.source.remote

import com.talveza.vcc.base.DownladFileSelectionType
import com.talveza.vcc.data.ResponseDownloadFileDetail
import com.talveza.vcc.util.AppErr
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the downloaded energy consumption report to the caller as a stream.
 */
class DownloadEnergyConsumptionCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<ResponseDownloadFileDetail>,
    private val downladFileSelectionType: DownladFileSelectionType
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        deliverDownloadedFile(response, "EnergyConsumption", downladFileSelectionType, remoteDataSourceCallback)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}
