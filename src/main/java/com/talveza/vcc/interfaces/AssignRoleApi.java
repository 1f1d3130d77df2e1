/*
 * Retrofit POST that sends an AssignRole body and converts the reply into the same AssignRole
 * type.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.userList.AssignRole;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AssignRoleApi {

    @POST("rest/installerDashboard/assignRole")
    Call<AssignRole> loadIAssignRole(@Body AssignRole assignRole);
}
