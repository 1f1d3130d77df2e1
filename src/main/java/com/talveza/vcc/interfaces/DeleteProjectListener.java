/*
 * Callbacks for project deletion; success receives the Retrofit Response, which exposes the status
 * code.
 */
package com.talveza.vcc.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface DeleteProjectListener {
    void deleteProjectCompleted(Response<ResponseBody> responseBodySuccessResponse);
    void deleteProjectFailed(String error);
}
