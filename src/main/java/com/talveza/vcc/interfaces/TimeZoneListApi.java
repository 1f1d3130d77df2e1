/*
 * Retrofit GET with no parameters on a host-root path, whose reply is parsed into a list of
 * TimeZoneInfo.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.countryInfo.TimeZoneInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface TimeZoneListApi {
    @GET("/rest/app-settings/time-zone")
    Call<List<TimeZoneInfo>> fetchTimeZoneLists();
}
