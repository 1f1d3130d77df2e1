/*
 * Retrofit declaration that POSTs a ZoneAddDto to rest/zone/add and keeps the raw ResponseBody
 * unparsed.
 */
package com.talveza.vcc.interfaces.zone;

import com.talveza.vcc.model.Zone.Dto.ZoneAddDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddZoneApi {

    @POST("rest/zone/add")
    Call<ResponseBody> loadAddZone(@Body ZoneAddDto addZone);
}
