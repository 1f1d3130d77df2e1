/*
 * Retrofit PUT to rest/project/addUserInBatch with an AddUserInProjectDto body. The reply stays a
 * raw ResponseBody, which OkHttp requires to be closed once read.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.adduserinproject.dto.AddUserInProjectDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface AddUserInExistingProjectApi {
    @PUT("rest/project/addUserInBatch")
    Call<ResponseBody> loadAddUserInExistingProject(@Body AddUserInProjectDto addUserInProject);
}
