/*
 * Retrofit GET to rest/thing/thingProperty with vendorThingId as a query parameter, converted into
 * GatewayDetailsInfo.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GatewayDetailsApi {
    @GET("rest/thing/thingProperty")
    Call<GatewayDetailsInfo> loadGatewayDetails(@Query("vendorThingId") String vendorThingId);
}
