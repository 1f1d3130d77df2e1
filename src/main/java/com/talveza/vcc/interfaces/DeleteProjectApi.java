/*
 * Retrofit DELETE to rest/project/delete with projectId as a query parameter; Retrofit omits the
 * parameter when the value is null.
 */
package com.talveza.vcc.interfaces;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Query;

public interface DeleteProjectApi {
    @DELETE("rest/project/delete")
    Call<ResponseBody> loadDeleteProject(@Query("projectId") String projectId);
}
