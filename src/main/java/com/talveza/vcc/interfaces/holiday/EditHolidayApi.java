/*
 * Retrofit endpoint that POSTs a parameter map to the holiday-edit path and returns a HolidayInfo
 * call.
 */
package com.talveza.vcc.interfaces.holiday;

import com.talveza.vcc.model.holiday.HolidayInfo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EditHolidayApi {

    @POST("rest/specialDay/holidayEdit")
    Call<HolidayInfo> loadHolidayEdit(@Body HashMap<String, Object> params);
}
