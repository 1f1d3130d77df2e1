/*
 * Asks the base server whether the thing identified by a string has already been onboarded, and
 * hands the reply to an AddGatewayListener. start enqueues the request, which is answered later on
 * this controller's onResponse or onFailure. The reply body stays an unparsed ResponseBody for the
 * listener to read.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.thingController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.AddGatewayApi;
import com.talveza.vcc.interfaces.AddGatewayListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddGatewayVerifyIsThingOnBoardedController extends BaseController implements Callback<ResponseBody> {
    /**
     * Cleared by removeListener. Callbacks that arrive afterwards are dropped because each one
     * checks for null.
     */
    private AddGatewayListener listener;

    public AddGatewayVerifyIsThingOnBoardedController(AddGatewayListener listener) {
        this.listener = listener;
    }


    public void start(String addGatewayIsThingOnBoardedReq) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        AddGatewayApi api = retrofit.create(AddGatewayApi.class);
        // The call runs asynchronously, so start returns before any result, and each invocation
        // sends a separate request.
        api.verifyIsThingOnBoarded(addGatewayIsThingOnBoardedReq).enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // This logs the body before wrapping. For an error reply Retrofit's body() is null, so the
        // log shows "null".
        Logger.consolePrintError("Add Gateway verify thing on board","____"+response.body());
        // Any HTTP status, success or error, reaches verifyIsThingOnBoardedCompleted, so the
        // listener must inspect the wrapped response.
        SuccessResponse<ResponseBody> successResponse = createSuccessResponse(response);
        if (listener != null) {
            listener.verifyIsThingOnBoardedCompleted(successResponse);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Failures reuse addGatewayFailed, the same callback as the other add-gateway steps. A
        // throwable without a message is reported with an empty message.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.addGatewayFailed(t.getMessage());
            Logger.consolePrintError("Add Gateway verify thing on board","____"+t.getMessage());
        } else if (listener != null) {
            listener.addGatewayFailed("");
        }

        if (t instanceof NoConnectivityException) {

        }
    }

    public void removeListener() {
        listener = null;
    }
}
