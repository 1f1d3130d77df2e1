/*
 * Retrofit POST listing special days; it reuses the schedule list DTO as its body and converts the
 * reply into a list.
 */
package com.talveza.vcc.interfaces.schedule.specialDay;

import com.talveza.vcc.model.schedule.dto.ScheduleListDto;
import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SpecialDayListApi {
	@POST("rest/specialDay/list")
	Call<List<SpecialDayList>> loadSpecialDayList(@Body ScheduleListDto scheduleListDto);

}
