/*
 * Retrofit GET that fetches one schedule's details, passing its id as the scheduleId query
 * parameter.
 */
package com.talveza.vcc.interfaces.schedule;

import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ScheduleDetailsApi {
	@GET("rest/schedule/details")
	Call<ProjectWiseScheduleList> loadScheduleDetails(@Query("scheduleId") int scheduleId);

}
