/*
 * Retrofit GET with no parameters, relative to the base URL, whose reply is parsed into a list of
 * UserListDetails.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.userList.UserListDetails;

import java.util.List;

import retrofit2.http.GET;

public interface UserListApi {
    @GET("rest/installerDashboard/dashboardUserList")
    retrofit2.Call<List<UserListDetails>> loadIUserList();
}
