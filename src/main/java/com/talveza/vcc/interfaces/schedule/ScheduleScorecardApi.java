/*
 * Retrofit GET for a project's scorecard, sending projectId as a query string and forcing a JSON
 * Content-Type header.
 */
package com.talveza.vcc.interfaces.schedule;

import com.talveza.vcc.model.schedule.scorecard.ScorecardInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ScheduleScorecardApi {
	@GET("rest/schedule/projectWiseScoreCard")
	@Headers({"Content-Type: application/json"})
	Call<ScorecardInfo> loadScheduleScorecard(@Query("projectId") String projectId);

}
