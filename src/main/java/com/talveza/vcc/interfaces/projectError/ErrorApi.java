/*
 * Provides two error endpoints. A GET lists a project's errors by the projectId query parameter,
 * and a POST sends an ErrorHistoryDto body and returns the history as IDUErrorResponse.
 */
package com.talveza.vcc.interfaces.projectError;

import com.talveza.vcc.model.projectError.ErrorListResponse;
import com.talveza.vcc.model.projectError.dto.ErrorHistoryDto;
import com.talveza.vcc.model.projectError.iduError.IDUErrorResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ErrorApi {

    @GET("rest/error/list")
    Call<List<ErrorListResponse>> loadErrorList(@Query("projectId") String projectId);

    /**
     * Takes a typed DTO body rather than the free-form maps the holiday endpoints use.
     */
    @POST("rest/error/history")
    Call<IDUErrorResponse> loadErrorHistoryList(@Body ErrorHistoryDto param);
}
