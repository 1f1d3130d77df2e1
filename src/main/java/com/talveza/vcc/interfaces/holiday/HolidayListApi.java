/*
 * Requests the holiday list by POST, so its parameter map travels in the request body. The
 * response converts to HolidayInfo.
 */
package com.talveza.vcc.interfaces.holiday;

import com.talveza.vcc.model.holiday.HolidayInfo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HolidayListApi {

    @POST("rest/specialDay/holidayList")
    Call<HolidayInfo> loadHolidayList(@Body HashMap<String, Object> params);
}
