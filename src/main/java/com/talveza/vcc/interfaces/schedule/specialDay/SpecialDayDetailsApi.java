/*
 * Retrofit GET declarations for a single special day's details.
 */
package com.talveza.vcc.interfaces.schedule.specialDay;

import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SpecialDayDetailsApi {
	@GET("rest/specialDay/details")
	Call<SpecialDayList> loadSpecialDayDetails(@Query("specialDayId") int scheduleId);

	/**
	 * Uses the same path and specialDayId query as the method above, so both build identical
	 * requests.
	 */
	@GET("rest/specialDay/details")
	Call<SpecialDayList> loadSpecialDayDetailsByQueryParam(@Query("specialDayId") int specialDayId);

}
