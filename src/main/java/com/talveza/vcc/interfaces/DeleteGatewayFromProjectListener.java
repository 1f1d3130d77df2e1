/*
 * Callbacks for removing a gateway from a project. Success receives Retrofit's Response itself, so
 * the status code and headers remain available.
 */
package com.talveza.vcc.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface DeleteGatewayFromProjectListener {
    void deleteGatewayFromProjectCompleted(Response<ResponseBody> responseBodySuccessResponse);
    void deleteGatewayFromProjectFailed(String error);
}
