/*
 * Fetches the indoor/outdoor scorecard of a project by its id and reports it to a listener.
 * start() queues the call with the controller as callback. onResponse does not check the status,
 * so every HTTP reply is wrapped by createSuccessResponse, logged and passed to
 * indoorOutdoorListCompleted, while transport errors go to indoorOutdoorListFailed.
 * removeListener() clears the listener so a late reply is dropped.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.scoreboard;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.indoorOutdoor.IndoorOutdoorApi;
import com.talveza.vcc.interfaces.indoorOutdoor.IndoorOutdoorListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class IndoorOutdoorListController extends BaseController implements Callback<ProjectWiseScorecard> {

    private IndoorOutdoorListener listener;

    public IndoorOutdoorListController(IndoorOutdoorListener listener) {

        this.listener = listener;
    }

    public void start(String projectID) {

        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        IndoorOutdoorApi indoorOutdoorApi = retrofit.create(IndoorOutdoorApi.class);
        Call<ProjectWiseScorecard> call = indoorOutdoorApi.loadIndoorOutdoorList(projectID);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ProjectWiseScorecard> call, Response<ProjectWiseScorecard> response) {

        SuccessResponse mIndoorOutdoorSuccessResponse = createSuccessResponse(response);
        // The wrapper's data is read here only for the log; the same wrapper object then goes to
        // the listener.
        Logger.consolePrintError("Indoor Outdoor List", "____" + mIndoorOutdoorSuccessResponse.getResponseData());
        if (listener != null)
            listener.indoorOutdoorListCompleted(mIndoorOutdoorSuccessResponse);
    }

    @Override
    public void onFailure(Call<ProjectWiseScorecard> call, Throwable t) {
        // Only failures that carry a message are logged. Without a message, String.valueOf(t)
        // yields the throwable's toString(), or "null" if t is null, and that text is still sent.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.indoorOutdoorListFailed(t.getMessage());
            Logger.consolePrintError("Indoor Outdoor List", "____" + t.getMessage());

        } else if (listener != null) {
            listener.indoorOutdoorListFailed(String.valueOf(t));
        }
        boolean isNoConnectivityException = t instanceof NoConnectivityException;
    }

    public void removeListener() {
        listener = null;
    }
}
