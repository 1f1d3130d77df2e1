/*
 * Sends a DELETE that carries a serialized parameter map. The generic HTTP annotation with hasBody
 * is used because Retrofit's DELETE annotation cannot carry a body.
 */
package com.talveza.vcc.interfaces.holiday;

import com.talveza.vcc.model.holiday.HolidayInfo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;

public interface DeleteHolidayApi {

    @HTTP(method = "DELETE", path = "rest/specialDay/holidayDelete", hasBody = true)
    Call<HolidayInfo> loadHolidayDelete(@Body HashMap<String, Object> params);
}
