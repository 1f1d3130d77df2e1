/*
 * Retrofit POST that adds a special day from a SpecialScheduleDto body, leaving the response
 * unparsed.
 */
package com.talveza.vcc.interfaces.schedule.specialDay;

import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddSpecialDayApi {
	@POST("rest/specialDay/add")
	Call<ResponseBody> loadSpecialDayAdd(@Body SpecialScheduleDto specialScheduleDto);

}
