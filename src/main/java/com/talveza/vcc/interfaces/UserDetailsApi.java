/*
 * Two Retrofit GETs on host-root paths: one takes no parameters and returns an untyped map, and
 * the other takes userId as a query parameter and returns UserDetailsInfo.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.UserDetailsInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserDetailsApi {
    @GET("/rest/user/who-am-i")
    Call<Map<String,Object>> fetchUserDetails();

    @GET("/rest/installerDashboard/userWiseThingsAndProjects")
    Call<UserDetailsInfo> fetchUserDetailsByID(@Query("userId") String userId);
}
