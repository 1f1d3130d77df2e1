/*
 * Tells the server to mark or unmark a project as the default and reports the reply to a listener.
 * start() logs the project id and flag, then queues the request body with the controller as
 * callback. onResponse builds the success wrapper directly from the reply's metadata and body,
 * with no status check. Transport errors go to setDefaultProjectFailed with the message, or
 * String.valueOf of the throwable when there is none.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectOverview;

import android.util.Log;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.data.SetDefaultProject;
import com.talveza.vcc.interfaces.projectOverview.SetDefaultProjectApi;
import com.talveza.vcc.interfaces.projectOverview.SetDefaultProjectListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SetDefaultProjectController extends BaseController implements Callback<SetDefaultProject> {

    private static final String TAG = "SetDefaultProjectController";

    private SetDefaultProjectListener listener;

    public SetDefaultProjectController(SetDefaultProjectListener listener) {
        this.listener = listener;
    }

    public void start(SetDefaultProject body) {
        // body must not be null, because its getters are called for this log before any request is
        // made.
        Log.d(TAG, "start: body : project id : " + body.getProjectId() + " isProjectSetDefault  : " + body.isProjectSetDefault());

        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        SetDefaultProjectApi setDefaultProjectApi = retrofit.create(SetDefaultProjectApi.class);
        Call<SetDefaultProject> call = setDefaultProjectApi.loadSetDefaultProject(body);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<SetDefaultProject> call, Response<SetDefaultProject> response) {
        // Retrofit's body() is null for non-2xx replies, so on an error status the listener gets a
        // wrapper whose data is null alongside the metadata.
        SuccessResponse setDefaultProjectDetails = new SuccessResponse<>(createResponseMetadata(response), response.body());
        Logger.consolePrintError("\"Set Default Project Details", "____" + response.body());

        if (listener != null)
            listener.setDefaultProjectCompleted(setDefaultProjectDetails);

    }

    @Override
    public void onFailure(Call<SetDefaultProject> call, Throwable t) {
        if (listener != null && t != null && t.getMessage() != null) {
            listener.setDefaultProjectFailed(t.getMessage());
            Logger.consolePrintError("Set Default Project Details", "____" + t.getMessage());

        } else if (listener != null) {
            listener.setDefaultProjectFailed(String.valueOf(t));
        }
        boolean isNoConnectivityException = t instanceof NoConnectivityException;
    }

    public void removeListener() {
        listener = null;
    }
}
