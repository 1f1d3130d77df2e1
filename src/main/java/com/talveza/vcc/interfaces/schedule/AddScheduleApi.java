/*
 * Retrofit POST that creates a schedule from a string-keyed map body.
 */
package com.talveza.vcc.interfaces.schedule;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddScheduleApi {
	/**
	 * The reply arrives unparsed.
	 */
	@POST("rest/schedule/add")
	Call<ResponseBody> loadScheduleAdd(@Body HashMap<String,Object> scheduleDtoMap);

}
