/*
 * Retrofit PUT that sends an untyped string-keyed map to the schedule status endpoint.
 */
package com.talveza.vcc.interfaces.schedule;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface ActiveInactiveScheduleApi {
    /**
     * The reply is left unparsed as a raw body.
     */
    @PUT("rest/schedule/updateStatus")
    Call<ResponseBody> loadScheduleActiveInactive(@Body HashMap<String,Object> scheduleDtoMap);
}
