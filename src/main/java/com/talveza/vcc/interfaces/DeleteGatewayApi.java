/*
 * Retrofit PUT to rest/thing/un-bound-user with an IdDto as its only body; the reply stays an
 * unparsed ResponseBody.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.IdDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

/**
 * Info: Interface for Retrofit call.
 */
public interface DeleteGatewayApi {
    @PUT("rest/thing/un-bound-user")
    Call<ResponseBody> loadDeleteGateway(@Body IdDto idDto);
}
