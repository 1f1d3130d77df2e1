/*
 * Retrofit PUT to the special-day delete endpoint, sending a typed delete DTO and returning the
 * raw response body.
 */
package com.talveza.vcc.interfaces.schedule.specialDay;

import com.talveza.vcc.model.schedule.dto.DeleteSpecialDayDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface DeleteSpecialDayApi {
    @PUT("rest/specialDay/delete")
    Call<ResponseBody> loadSpecialDayDelete(@Body DeleteSpecialDayDto scheduleDto);

}
