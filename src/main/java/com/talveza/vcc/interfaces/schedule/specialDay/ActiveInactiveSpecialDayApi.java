/*
 * Retrofit PUT that changes a special day's active status, sending a typed update DTO and
 * returning the raw body.
 */
package com.talveza.vcc.interfaces.schedule.specialDay;

import com.talveza.vcc.model.schedule.dto.UpdateSpecialDayDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface ActiveInactiveSpecialDayApi {
    @PUT("rest/specialDay/updateStatus")
    Call<ResponseBody> loadSpecialDayActiveInactive(@Body UpdateSpecialDayDto updateSpecialDayDto);

}
