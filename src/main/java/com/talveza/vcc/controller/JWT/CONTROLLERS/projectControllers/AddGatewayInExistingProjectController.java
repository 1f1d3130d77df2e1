/*
 * Adds a gateway to an existing project on the server and reports the reply to an
 * AddGatewayInExistingProjectListener. start enqueues the request built from the
 * GatewayAddRequestDto, with this object as the callback. Every HTTP reply, successful or not, is
 * wrapped by the inherited createSuccessResponse and passed to
 * addGatewayInExistingProjectCompleted, so the listener has to tell success from failure itself.
 * removeListener stops further notifications.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.AddGatewayInExistingProjectApi;
import com.talveza.vcc.interfaces.AddGatewayInExistingProjectListener;
import com.talveza.vcc.model.addgatewayinproject.dto.GatewayAddRequestDto;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddGatewayInExistingProjectController extends BaseController implements Callback<ResponseBody> {
    private AddGatewayInExistingProjectListener listener;

    public AddGatewayInExistingProjectController(AddGatewayInExistingProjectListener listener) {
        this.listener = listener;
    }

    public void start(GatewayAddRequestDto addRequestDto) {
        // The reply is kept as a raw ResponseBody rather than parsed into a model.
        Call<ResponseBody> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(AddGatewayInExistingProjectApi.class).loadAddGatewayInExistingProject(addRequestDto);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // No status check here: a 4xx or 5xx reply takes the same path as a 2xx one.
        SuccessResponse<ResponseBody> successResponse = createSuccessResponse(response);

        if (listener != null) {
            listener.addGatewayInExistingProjectCompleted(successResponse);
        }
    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Only transport errors arrive here. A throwable without a message passes its text instead.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.addGatewayInExistingProjectFailed(t.getMessage());
            Logger.consolePrintError("Add Gateway in Existing Project", "____" + t.getMessage());
        } else if (listener != null) {
            listener.addGatewayInExistingProjectFailed(String.valueOf(t));
        }

        if (t instanceof NoConnectivityException) {
            // app is offline
        }
    }

    public void removeListener() {
        this.listener = null;
    }
}
