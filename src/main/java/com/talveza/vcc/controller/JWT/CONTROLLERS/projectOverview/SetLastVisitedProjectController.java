/*
 * Tells the server to record whether a project was the last one visited, and reports the reply to
 * a listener. start() logs the project id and flag, then queues the body with the controller as
 * callback. onResponse pairs the reply's metadata with its body in a SuccessResponse and passes it
 * on whatever the status, and transport errors go to setLastVisitedProjectFailed. removeListener()
 * clears the listener so a reply that arrives later is ignored.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectOverview;

import android.util.Log;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.data.SetLastVisitedProject;
import com.talveza.vcc.interfaces.projectOverview.SetLastVisitedProjectApi;
import com.talveza.vcc.interfaces.projectOverview.SetLastVisitedProjectListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SetLastVisitedProjectController extends BaseController implements Callback<SetLastVisitedProject> {

    private static final String TAG = "SetLastVisitedProjectController";

    private SetLastVisitedProjectListener listener;

    public SetLastVisitedProjectController(SetLastVisitedProjectListener listener) {
        this.listener = listener;
    }

    public void start(SetLastVisitedProject body) {

        // The body's getters are read here before the request, so a null body throws before
        // anything is sent.
        Log.d(TAG, "start: body : project id : " + body.getProjectId() + " isProjectLastSetDefault  : " + body.isProjectLastVisited());

        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        SetLastVisitedProjectApi setLastVisitedProjectApi = retrofit.create(SetLastVisitedProjectApi.class);
        Call<SetLastVisitedProject> call = setLastVisitedProjectApi.loadSetLastVisitedProject(body);
        call.enqueue(this);

    }

    @Override
    public void onResponse(Call<SetLastVisitedProject> call, Response<SetLastVisitedProject> response) {
        // For non-2xx replies Retrofit leaves body() null, so the listener then receives null data
        // next to the error metadata.
        SuccessResponse setLastVisitedProjectDetails = new SuccessResponse<>(createResponseMetadata(response), response.body());
        Logger.consolePrintError("\"Set Last Visited Project Details", "____" + response.body());

        if (listener != null)
            listener.setLastVisitedProjectCompleted(setLastVisitedProjectDetails);
    }

    @Override
    public void onFailure(Call<SetLastVisitedProject> call, Throwable t) {
        // The message is used when present; otherwise String.valueOf(t) gives toString(), or
        // "null" for a null throwable.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.setLastVisitedProjectFailed(t.getMessage());
            Logger.consolePrintError("Set Last Visited Project Details", "____" + t.getMessage());

        } else if (listener != null) {
            listener.setLastVisitedProjectFailed(String.valueOf(t));
        }
        boolean isNoConnectivityException = t instanceof NoConnectivityException;
    }

    public void removeListener() {
        listener = null;
    }
}
