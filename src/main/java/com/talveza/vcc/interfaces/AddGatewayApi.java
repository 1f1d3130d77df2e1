/*
 * Retrofit calls for onboarding a gateway. A GET checks a vendor thing ID, and two POSTs each send
 * a ThingDto, one parsed into AddGatewayInfo and the other into AddGatewayDetails.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.addgateway.AddGatewayDetails;
import com.talveza.vcc.model.addgateway.AddGatewayInfo;
import com.talveza.vcc.model.thing.dto.ThingDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Info: Interface for Retrofit call.
 */

public interface AddGatewayApi {
    @GET("rest/thing/verifyIsThingOnBoarded")
    Call<ResponseBody> verifyIsThingOnBoarded(@Query("vendorThingId") String vendorThingId);

    @POST("rest/thing/verifyThing")
    Call<AddGatewayInfo> loadVerifyThing(@Body ThingDto thingDto);

    @POST("rest/thing/on-board-user")
    Call<AddGatewayDetails> loadAddGateway(@Body ThingDto thingDto);
}
