/*
 * Retrofit POST to rest/thing/thingUserList sending an untyped map body and converting the reply
 * to GatewayUserList.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.gatewayUserList.GatewayUserList;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GatewayUserListApi {
    @POST("rest/thing/thingUserList")
    Call<GatewayUserList> loadGatewayUserList(@Body HashMap<String, Object> request);
}
