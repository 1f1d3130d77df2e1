/*
 * Retrofit GET with no parameters whose reply is left as an untyped String-to-Object map.
 */
package com.talveza.vcc.interfaces;

import java.util.Map;

import retrofit2.http.GET;

public interface OperatorScoreboardApi {
    @GET("rest/installerDashboard/userWiseScoreBoard")
    retrofit2.Call<Map<String, Object>> loadOperatorScoreboard();
}
