/*
 * Retrofit endpoint that POSTs a free-form parameter map to the special-day active/inactive path.
 * The response body is converted to HolidayInfo.
 */
package com.talveza.vcc.interfaces.holiday;

import com.talveza.vcc.model.holiday.HolidayInfo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ActiveInactiveHolidayApi {

    @POST("rest/specialDay/holidayActiveInactive")
    Call<HolidayInfo> loadHolidayActiveInactive(@Body HashMap<String, Object> params);
}
