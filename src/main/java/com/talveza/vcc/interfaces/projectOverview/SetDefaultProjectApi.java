/*
 * POSTs a SetDefaultProject body to the set-default-project path and reads the response back as
 * the same type.
 */
package com.talveza.vcc.interfaces.projectOverview;

import com.talveza.vcc.data.SetDefaultProject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SetDefaultProjectApi {
    @POST("rest/project/setDefaultProject")
    Call<SetDefaultProject> loadSetDefaultProject(@Body SetDefaultProject params);
}
