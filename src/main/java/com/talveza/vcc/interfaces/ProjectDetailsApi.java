/*
 * Retrofit GET that appends projectId as a query parameter, e.g. ?projectId=42, and parses the
 * reply into ProjectDetails; a null projectId leaves the parameter out.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.projectDetails.ProjectDetails;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProjectDetailsApi {
    @GET("rest/project/details")
    retrofit2.Call<ProjectDetails> loadProjectDetails(@Query("projectId") String projectId);
}
