package com.talveza.vcc.data.source.remote

import com.talveza.vcc.base.DownladFileSelectionType
import com.talveza.vcc.data.ResponseDownloadFileDetail
import com.talveza.vcc.data.odu.OduDetailDownloadRequestDto
import com.talveza.vcc.util.AppErr
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the downloaded ODU/IDU detail file to the caller as a stream; without a server-given
 * name it is named after the requested ODU.
 */
class DownloadOduIduDetailCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<ResponseDownloadFileDetail>,
    private val oduDetailDownloadRequestDto: OduDetailDownloadRequestDto,
    private val downladFileSelectionType: DownladFileSelectionType
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        deliverDownloadedFile(
            response,
            "OduDetail_${oduDetailDownloadRequestDto.oduId}",
            downladFileSelectionType,
            remoteDataSourceCallback
        )
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}
