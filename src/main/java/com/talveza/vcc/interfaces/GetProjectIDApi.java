/*
 * Retrofit GET to rest/project/get-ProjectId with no parameters, parsed into ProjectIDDetails.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.getprojectid.ProjectIDDetails;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetProjectIDApi {

    @GET("rest/project/get-ProjectId")
    Call<ProjectIDDetails> loadProjectID();
}
