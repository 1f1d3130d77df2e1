/*
 * Retrofit declaration that GETs rest/zone/list for one project and parses a ZoningInfo.
 */
package com.talveza.vcc.interfaces.zone;

import com.talveza.vcc.model.addZone.ZoningInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ZoneListApi {

    /**
     * projectId is sent as a URL query parameter, not in a body.
     */
    @GET("rest/zone/list")
    Call<ZoningInfo> loadZoneList(@Query("projectId") String projectId);
}
