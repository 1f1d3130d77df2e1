/*
 * Two Retrofit POSTs share SpecialScheduleDto: one saves a special-day edit, the other validates
 * the edit step; both return raw bodies.
 */
package com.talveza.vcc.interfaces.schedule.specialDay;

import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

 public interface EditSpecialDayApi {
	 @POST("rest/specialDay/edit")
	 Call<ResponseBody> loadSpecialDayEdit(@Body SpecialScheduleDto specialScheduleDto);
	 @POST("rest/specialDay/editStepValidation")
	 Call<ResponseBody> editStepValidation(@Body SpecialScheduleDto specialScheduleDto);
}
