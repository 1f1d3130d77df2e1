/*
 * Retrofit endpoint that POSTs a parameter map to the holiday-add path and returns a HolidayInfo
 * call.
 */
package com.talveza.vcc.interfaces.holiday;

import com.talveza.vcc.model.holiday.HolidayInfo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddHolidayApi {

    @POST("rest/specialDay/holidayAdd")
    Call<HolidayInfo> loadHolidayAdd(@Body HashMap<String, Object> params);
}
