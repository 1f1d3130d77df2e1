/*
 * Sends a ThingDto to the server's verify-thing endpoint as a step of adding a gateway and reports
 * the parsed AddGatewayInfo reply to an AddGatewayListener. start enqueues the request. onResponse
 * forwards successful replies, and error replies that carry a body, to verifyThingCompleted, while
 * transport failures go to addGatewayFailed. The listener can be detached with removeListener.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.thingController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.AddGatewayApi;
import com.talveza.vcc.interfaces.AddGatewayListener;
import com.talveza.vcc.model.addgateway.AddGatewayInfo;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.thing.dto.ThingDto;
import com.talveza.vcc.util.JsonExtensionKt;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddGatewayVerifyThingController extends BaseController implements Callback<AddGatewayInfo> {
    /**
     * Nulled by removeListener. The callbacks guard on it, so a late reply is ignored after
     * detaching.
     */
    private AddGatewayListener listener;
    public AddGatewayVerifyThingController(AddGatewayListener listener) {
        this.listener = listener;
    }


    public void start(ThingDto addGatewayReq) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        AddGatewayApi api = retrofit.create(AddGatewayApi.class);
        // Enqueued asynchronously with this controller as the callback. Each start sends a new
        // request.
        api.loadVerifyThing(addGatewayReq).enqueue(this);
    }

    @Override
    public void onResponse(Call<AddGatewayInfo> call, Response<AddGatewayInfo> response) {
        // Error replies with a body go to verifyThingCompleted too: their metadata carries the
        // server's error code (wrong licence, too many tries, ...) that the screens check.
        if (response.isSuccessful() || response.errorBody() != null) {
            // For an error reply body() is null, so only successful bodies show up in this log
            // line.
            Logger.consolePrintError("Add Gateway verify thing","____"+response.body());
            // Declared with the raw SuccessResponse type, so the AddGatewayInfo parameter is not
            // carried in the static type the listener receives.
            SuccessResponse successResponse = createSuccessResponse(response);
            if (listener != null) {
                listener.verifyThingCompleted(successResponse);
            }
        } else {
            if (listener != null && response.errorBody() != null) {
                try (ResponseBody responseBody = response.errorBody()) {
                    String errMsg = JsonExtensionKt.getErrorMessage(responseBody.string());
                    listener.addGatewayFailed(errMsg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onFailure(Call<AddGatewayInfo> call, Throwable t) {
        // A transport failure without a message is reported with an empty message.
        if (listener != null && t != null && t.getMessage() != null) {
            // AddGatewayController uses this same listener method, so the failure text alone does
            // not say which step failed.
            listener.addGatewayFailed(t.getMessage());
            Logger.consolePrintError("Add Gateway verify thing","____"+t.getMessage());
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
