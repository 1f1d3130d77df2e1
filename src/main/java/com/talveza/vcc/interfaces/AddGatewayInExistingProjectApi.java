/*
 * Retrofit PUT sending a GatewayAddRequestDto body. The leading slash makes Retrofit resolve the
 * path from the host root, dropping any path in the base URL.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.addgatewayinproject.dto.GatewayAddRequestDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface AddGatewayInExistingProjectApi {
    @PUT("/rest/project/addGatewayInBatch")
    Call<ResponseBody> loadAddGatewayInExistingProject(@Body GatewayAddRequestDto gatewayAddRequestDto);
}
