/*
 * Retrofit PUT to the schedule delete endpoint, carrying a typed DTO body and returning the raw
 * response.
 */
package com.talveza.vcc.interfaces.schedule;

import com.talveza.vcc.model.schedule.DeleteScheduleDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface DeleteScheduleApi {
    @PUT("rest/schedule/delete")
    Call<ResponseBody> loadScheduleDelete(@Body DeleteScheduleDto scheduleDto);
}
