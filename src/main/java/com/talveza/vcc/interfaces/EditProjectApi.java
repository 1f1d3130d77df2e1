/*
 * Retrofit PUT to rest/project/v2/edit with a ProjectDto body, returning the reply unparsed.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.addproject.ProjectDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface EditProjectApi {
    @PUT("rest/project/v2/edit")
    Call<ResponseBody> loadEditProject(@Body ProjectDto projectInfo);
}
