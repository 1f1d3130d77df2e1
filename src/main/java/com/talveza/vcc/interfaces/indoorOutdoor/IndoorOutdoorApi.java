/*
 * GETs the project scorecard, sending the id as the projectId query parameter, and converts the
 * reply to ProjectWiseScorecard.
 */
package com.talveza.vcc.interfaces.indoorOutdoor;

import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IndoorOutdoorApi {

    @GET("rest/project/scorecard")
    Call<ProjectWiseScorecard> loadIndoorOutdoorList(@Query("projectId") String projectId);

}
