/*
 * Retrofit GET that passes projectId as a query parameter and parses the reply into a list of
 * ProjectGatewayDetail; a null projectId drops the parameter.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProjectWiseGatewayStatusApi {
    @GET("rest/project/projectWiseThingStatus")
    retrofit2.Call<List<ProjectGatewayDetail>> loadGatewayListInProject(@Query("projectId") String projectId);
}
