/*
 * Retrofit POST that lists schedules; the filter travels in a DTO body and the reply is converted
 * into a list.
 */
package com.talveza.vcc.interfaces.schedule;

import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;
import com.talveza.vcc.model.schedule.dto.ScheduleListDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ScheduleListApi {
	@POST("rest/schedule/list")
	Call<List<ProjectWiseScheduleList>> loadScheduleList(@Body ScheduleListDto scheduleListDto);

}
