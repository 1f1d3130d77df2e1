package com.talveza.vcc.data.source.remote

import com.talveza.vcc.model.projectDetails.ProjectDetails
import com.talveza.vcc.util.AppErr
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a 2xx body to the caller's callback; a missing body, another status or a failed call
 * arrive as onError.
 */
class ProjectDetailsCallback(
    private val remoteDataSourceCallback: RemoteDataSourceCallback<ProjectDetails>
) : Callback<ProjectDetails> {
    override fun onResponse(call: Call<ProjectDetails>, response: Response<ProjectDetails>) {
        val body = response.body()
        if (!response.isSuccessful) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
        } else if (body == null) {
            remoteDataSourceCallback.onError(AppErr.ERR_RESP_BODY_NULL)
        } else {
            remoteDataSourceCallback.onSuccess(body)
        }
    }

    override fun onFailure(call: Call<ProjectDetails>, t: Throwable) {
        remoteDataSourceCallback.onError(AppErr.ERR_RESP_SOMTHING_WRONG)
    }
}
