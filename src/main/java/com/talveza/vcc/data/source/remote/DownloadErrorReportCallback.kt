/*
 * Carries downloaded report files from Retrofit to the caller. Each callback forwards its reply to
 * deliverDownloadedFile, which the other download callbacks in this package also use, and sends a
 * generic error when the call itself fails. The caller receives an unread OkHttp stream, which it
 * has to consume and close.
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
 * Hands the downloaded error report to the caller as a stream, named as the server's
 * Content-Disposition says or else after the report and the file type.
 */
class DownloadErrorReportCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<ResponseDownloadFileDetail>,
    private val downladFileSelectionType: DownladFileSelectionType
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        deliverDownloadedFile(response, "ErrorReport", downladFileSelectionType, remoteDataSourceCallback)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}

internal fun deliverDownloadedFile(
    response: Response<ResponseBody>,
    defaultName: String,
    downladFileSelectionType: DownladFileSelectionType,
    remoteDataSourceCallback: RemoteDataSourceCallback<ResponseDownloadFileDetail>
) {
    val body = response.body()
    if (!response.isSuccessful) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    } else if (body == null) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_BODY_NULL)
    } else {
        // Example: a header of attachment; filename="report.xlsx" gives report.xlsx. If the header
        // is absent, has no filename= part or names an empty file, the name becomes
        // ErrorReport_<current millis>.<extension>.
        val fileName = response.headers()["Content-Disposition"]
            ?.substringAfter("filename=", "")?.substringBefore(';')?.trim('"', ' ')
            ?.takeIf { it.isNotEmpty() }
            ?: "${defaultName}_${System.currentTimeMillis()}.${downladFileSelectionType.extension}"
        // The stream is handed over unread, and nothing in this function closes it.
        remoteDataSourceCallback.onSuccess(ResponseDownloadFileDetail(fileName, body.byteStream()))
    }
}
