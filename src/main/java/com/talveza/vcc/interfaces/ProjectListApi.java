/*
 * Retrofit GET with no parameters, relative to the base URL, whose reply is parsed as a list of
 * ProjectInfo.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.projets.ProjectInfo;

import java.util.List;

import retrofit2.http.GET;

public interface ProjectListApi {
    @GET("rest/installerDashboard/userWiseProjectList")
    retrofit2.Call<List<ProjectInfo>> loadProjectList();
}
