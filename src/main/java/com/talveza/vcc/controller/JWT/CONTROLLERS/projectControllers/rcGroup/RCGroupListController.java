/*
 * Loads the RC group list of a project and reports it to a listener. start() queues the call with
 * the controller itself as callback. onResponse splits on the HTTP status: 2xx replies become a
 * success response, and other statuses are reported as failures carrying the server's error body
 * text. Transport errors also go to rcGroupFailed, and after removeListener() any later reply is a
 * no-op.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.rcGroup;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.rcGroup.RCGroupApi;
import com.talveza.vcc.interfaces.rcGroup.RCGroupListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.rcGroup.model.ThingWiseAddressGroupList;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RCGroupListController extends BaseController implements Callback<List<ThingWiseAddressGroupList>> {

    private RCGroupListener listener;

    public RCGroupListController(RCGroupListener listener) {
        this.listener = listener;
    }

    public void start(String projectId) {

        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        RCGroupApi rcGroupListApi = retrofit.create(RCGroupApi.class);
        Call<List<ThingWiseAddressGroupList>> call = rcGroupListApi.loadRCGroup(projectId);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<List<ThingWiseAddressGroupList>> call, Response<List<ThingWiseAddressGroupList>> response) {

        if (response.isSuccessful()) {
            SuccessResponse rcListSuccessResponse = createSuccessResponse(response);

            Logger.consolePrintError("RC List", "____Code: " + rcListSuccessResponse.getResponseMetadata().getResponseCode());
            if (listener != null)
                listener.rcGroupCompleted(rcListSuccessResponse);


        } else {
            if (listener != null) {
                try {
                    // string() reads the whole error body as text; that read can throw
                    // IOException, in which case the exception's message is sent instead, so the
                    // listener still hears of the failure.
                    listener.rcGroupFailed(response.errorBody().string());
                } catch (IOException e) {
                    listener.rcGroupFailed(e.getMessage());
                }
            }
        }
    }

    @Override
    public void onFailure(Call<List<ThingWiseAddressGroupList>> call, Throwable t) {

        if (listener != null && t != null) {

            // Falls back to toString() when the throwable has no message; a null throwable reports
            // nothing.
            listener.rcGroupFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            Logger.consolePrintError("RC List", "____" + t.getMessage());

        }
        boolean isNoConnectivityException = t instanceof NoConnectivityException;

    }

    public void removeListener() {
        listener = null;
    }
}
