/*
 * Retrofit declaration that sends a ZoneEditDto by PUT to rest/zone/edit, keeping the raw
 * ResponseBody.
 */
package com.talveza.vcc.interfaces.zone;

import com.talveza.vcc.model.Zone.Dto.ZoneEditDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface EditZoneApi {

    @PUT("rest/zone/edit")
    Call<ResponseBody> loadEditZone(@Body ZoneEditDto editZone);
}
