/*
 * POSTs a SetLastVisitedProject body to the visited-project path and reads the response back as
 * the same type.
 */
package com.talveza.vcc.interfaces.projectOverview;

import com.talveza.vcc.data.SetLastVisitedProject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SetLastVisitedProjectApi {

    @POST("rest/project/setVisitedProject")
    Call<SetLastVisitedProject> loadSetLastVisitedProject(@Body SetLastVisitedProject params);
}
