/*
 * Retrofit POST to rest/installerDashboard/userWiseThings. The request is an untyped map unchecked
 * at compile time, and the reply converts to GatewayInfoList.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.gatewaylist.GatewayInfoList;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Info: Interface for Retrofit call.
 */
public interface GatewayListApi {
    @POST("rest/installerDashboard/userWiseThings")
    Call<GatewayInfoList> loadThingListData(@Body HashMap<String, Object> request);
}
