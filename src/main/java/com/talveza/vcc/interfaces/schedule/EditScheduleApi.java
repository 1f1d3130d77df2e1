/*
 * Two Retrofit POSTs share one edit DTO: one applies a schedule edit, the other checks the edit
 * step.
 */
package com.talveza.vcc.interfaces.schedule;

import com.talveza.vcc.model.schedule.dto.ScheduleEditDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

 public interface EditScheduleApi {
	 @POST("rest/schedule/edit")
	 Call<ResponseBody> loadScheduleEdit(@Body ScheduleEditDto scheduleEditDto);
	 /**
	  * Takes the same body type as the edit call.
	  */
	 @POST("rest/schedule/editStepValidation")
	 Call<ResponseBody> editStepValidation(@Body ScheduleEditDto scheduleEditDto);
}
