/*
 * Retrofit PUT to rest/thing/editThingDisplayName sending a ThingDto body; the reply stays a raw
 * ResponseBody.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.thing.dto.ThingDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface EditGatewayApi {
    @PUT("rest/thing/editThingDisplayName")
    Call<ResponseBody> loadEditGateway(@Body ThingDto dto);
}
