/*
 * Fetches the gateways of one project and reports them to a listener, tagged with that project's
 * id. start() stores the id, builds the call and queues it with an anonymous callback that
 * forwards to the controller's own onResponse and onFailure. Every start() rewrites the shared id
 * field, so the callback restores the id it captured before it delegates, and each reply is
 * reported with the id it was requested for. removeListener() clears the listener so later replies
 * are dropped.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.ProjectWiseGatewayStatusApi;
import com.talveza.vcc.interfaces.ProjectWiseGatewayStatusListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ProjectWiseGatewayListController extends BaseController implements Callback<List<ProjectGatewayDetail>> {

    /**
     * Overwritten by each start(), and set back to a request's own id before its reply is
     * reported.
     */
    private String projectId;
    private ProjectWiseGatewayStatusListener listener;

    public ProjectWiseGatewayListController(ProjectWiseGatewayStatusListener listener) {
        this.listener = listener;
    }

    public void start(String projectId) {

        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        this.projectId = projectId;
        ProjectWiseGatewayStatusApi projectWiseGatewayStatusApi = retrofit.create(ProjectWiseGatewayStatusApi.class);
        Call<List<ProjectGatewayDetail>> call = projectWiseGatewayStatusApi.loadGatewayListInProject(projectId);
        call.enqueue(new Callback<List<ProjectGatewayDetail>>() {
            @Override
            public void onResponse(Call<List<ProjectGatewayDetail>> c, Response<List<ProjectGatewayDetail>> r) {
                // Example: start("A") then start("B") leaves the field at "B"; when A's reply
                // arrives this line sets it back to "A", so the listener gets "A" with A's
                // gateways.
                ProjectWiseGatewayListController.this.projectId = projectId;
                ProjectWiseGatewayListController.this.onResponse(c, r);
            }

            @Override
            public void onFailure(Call<List<ProjectGatewayDetail>> c, Throwable t) {
                ProjectWiseGatewayListController.this.onFailure(c, t);
            }
        });
    }


    /**
     * There is no status check here, so error statuses also reach the listener through the
     * completed path.
     */
    @Override
    public void onResponse(Call<List<ProjectGatewayDetail>> call, Response<List<ProjectGatewayDetail>> response) {
        List<ProjectGatewayDetail> projectWiseGateway = response.body();
        Logger.consolePrintError("Project Wise Gateway Status", "____" + projectWiseGateway);

        SuccessResponse mGatewayList = createSuccessResponse(response);
        if (listener != null)
            listener.gatewayListInProjectCompleted(mGatewayList, projectId);
    }

    @Override
    public void onFailure(Call<List<ProjectGatewayDetail>> call, Throwable t) {
        // A null throwable reports nothing; otherwise the message is used, or toString() when the
        // message is null.
        if (listener != null && t != null) {
            listener.gatewayListInProjectFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            Logger.consolePrintError("Project Wise Gateway Status", "____" + t.getMessage());

        }
        boolean isNoConnectivityException = t instanceof NoConnectivityException;
    }

    public void removeListener() {
        listener = null;
    }
}
