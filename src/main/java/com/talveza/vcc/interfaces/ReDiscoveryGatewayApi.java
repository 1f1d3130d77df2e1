/*
 * Retrofit PUT that serialises a ThingDto as the body and returns the raw ResponseBody, which the
 * caller must read and then close.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.thing.dto.ThingDto;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface ReDiscoveryGatewayApi {
    @PUT("rest/thing/reDiscoverGateway")
    retrofit2.Call<ResponseBody> loadReDiscoveryGateway(@Body ThingDto params);
}
