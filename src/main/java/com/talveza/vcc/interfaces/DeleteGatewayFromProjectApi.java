/*
 * Retrofit PUT to rest/project/gatewayDisconnect sending an IdDto body and returning the reply
 * unparsed.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.IdDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface DeleteGatewayFromProjectApi {
    @PUT("rest/project/gatewayDisconnect")
    Call<ResponseBody> loadDeleteGatewayFromProject(@Body IdDto gatewayInfo);
}
