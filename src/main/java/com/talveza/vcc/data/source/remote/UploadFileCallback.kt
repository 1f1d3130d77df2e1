package com.talveza.vcc.data.source.remote

import com.talveza.vcc.util.AppErr
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports a 2xx upload as success; any other status or a failed call is an upload error.
 */
class UploadFileCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<Unit>
) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            remoteDataSourceCallback.onSuccess(Unit)
        } else {
            remoteDataSourceCallback.onError(AppErr.ERR_UPLOADED_FILE_SERVER_ERR)
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_UPLOADED_FILE_SERVER_ERR)
    }
}
