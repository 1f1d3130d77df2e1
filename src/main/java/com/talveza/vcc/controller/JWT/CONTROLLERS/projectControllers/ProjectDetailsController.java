/*
 * Fetches the details of one project by ID and reports them to a ProjectDetailsListener. start
 * enqueues the request with this object as the callback. onResponse wraps every HTTP reply,
 * whatever its status, as metadata from the inherited createResponseMetadata plus the parsed body.
 * It logs the metadata and passes both to projectDetailsCompleted. Transport errors go to
 * projectDetailsFailed, and removeListener clears the listener.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.ProjectDetailsApi;
import com.talveza.vcc.interfaces.ProjectDetailsListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectDetails.ProjectDetails;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectDetailsController extends BaseController implements Callback<ProjectDetails> {

    private ProjectDetailsListener listener;

    public ProjectDetailsController(ProjectDetailsListener listener) {
        this.listener = listener;
    }

    public void start(String projectId) {
        Call<ProjectDetails> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(ProjectDetailsApi.class).loadProjectDetails(projectId);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ProjectDetails> call, Response<ProjectDetails> response) {
        // Retrofit's body() is null for a non-2xx reply, so the listener can receive a
        // SuccessResponse with a null body and must check the metadata.
        SuccessResponse<ProjectDetails> successResponse = new SuccessResponse<>(createResponseMetadata(response), response.body());
        Logger.consolePrintError("Project Details","____" + successResponse.getResponseMetadata().toString());

        if (listener != null) {
            listener.projectDetailsCompleted(successResponse);
        }
    }


    @Override
    public void onFailure(Call<ProjectDetails> call, Throwable t) {
        // A throwable without a message is reported by its string form.
        if (listener != null) {
            String message = (t != null && t.getMessage() != null) ? t.getMessage() : String.valueOf(t);
            listener.projectDetailsFailed(message);
            Logger.consolePrintError("Project Details","____" + message);
        }

        if (t instanceof NoConnectivityException) {
            // app is offline
        }
    }

    public void removeListener() {
        this.listener = null;
    }
}
