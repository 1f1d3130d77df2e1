/*
 * Asks the server for a project ID and reports it to a GetProjectIDListener. start enqueues a
 * request that takes no arguments, with this object as the callback. A 2xx reply is logged and
 * wrapped, together with its metadata, in a SuccessResponse for getProjectIDCompleted. Any other
 * reply goes to getProjectIDFailed with the text from the inherited errorText. A transport error
 * goes there too, with its message or, if it has none, its string form.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.GetProjectIDApi;
import com.talveza.vcc.interfaces.GetProjectIDListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.getprojectid.ProjectIDDetails;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetProjectIDController extends BaseController implements Callback<ProjectIDDetails> {

    private GetProjectIDListener listener;

    public GetProjectIDController(GetProjectIDListener listener) {
        this.listener = listener;
    }

    public void start() {
        Call<ProjectIDDetails> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(GetProjectIDApi.class).loadProjectID();
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ProjectIDDetails> call, Response<ProjectIDDetails> response) {
        if (response.isSuccessful()) {
            // An exception while reading the ID for these log lines is caught and logged, so the
            // logs cannot stop the flow.
            try {
                Logger.consolePrintError("GET PROJECT RAW", response.body().getProjectId());
                Logger.consolePrintError("Get Project ID","____" + response.body().getProjectId());
            } catch (Exception exception) {
                Logger.consolePrintError("GET PROJECT RAW", exception.getMessage());
            }
            // The SuccessResponse is built directly from createResponseMetadata and the parsed
            // body, not with createSuccessResponse.
            SuccessResponse<ProjectIDDetails> successResponse = new SuccessResponse<>(createResponseMetadata(response), response.body());

            if (listener != null) {
                listener.getProjectIDCompleted(successResponse);
            }
        } else {
            if (listener != null) {
                listener.getProjectIDFailed(errorText(response));
            }
        }
    }


    @Override
    public void onFailure(Call<ProjectIDDetails> call, Throwable t) {
        if (listener != null) {
            // For example, a null throwable yields the text "null" through String.valueOf.
            String message = (t != null && t.getMessage() != null) ? t.getMessage() : String.valueOf(t);
            listener.getProjectIDFailed(message);
            Logger.consolePrintError("Get Project ID","____" + message);
        }

        if (t instanceof NoConnectivityException) {
            // app is offline
        }
    }

    public void removeListener() {
        this.listener = null;
    }
}
