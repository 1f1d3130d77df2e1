/*
 * Sends a gateway-registration request built from a ThingDto to the base server and relays the
 * outcome to an AddGatewayListener. start enqueues the call asynchronously with the controller
 * itself as the Retrofit callback, so onResponse or onFailure runs later on this object.
 * removeListener lets the caller stop receiving those results.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.thingController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.AddGatewayApi;
import com.talveza.vcc.interfaces.AddGatewayListener;
import com.talveza.vcc.model.addgateway.AddGatewayDetails;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.thing.dto.ThingDto;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddGatewayController extends BaseController implements Callback<AddGatewayDetails> {
    /**
     * Nulled by removeListener. Every callback checks it first, so results of a call still in
     * flight are dropped once it is cleared.
     */
    private AddGatewayListener listener;

    public AddGatewayController(AddGatewayListener listener) {
        this.listener = listener;
    }


    public void start(ThingDto addGatewayReq) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        AddGatewayApi api = retrofit.create(AddGatewayApi.class);
        // Each start issues a new call that reports back to this controller. Several calls may be
        // in flight at once, and all of them reach the same listener.
        api.loadAddGateway(addGatewayReq).enqueue(this);
    }

    @Override
    public void onResponse(Call<AddGatewayDetails> call, Response<AddGatewayDetails> response) {
        // There is no status check, so HTTP error replies are also wrapped and passed to
        // addGatewayCompleted. Telling success from failure is left to the listener.
        SuccessResponse<AddGatewayDetails> successResponse = createSuccessResponse(response);
        AddGatewayDetails response1 =successResponse.getResponseData();
        if (listener != null) {
            listener.addGatewayCompleted(successResponse);
        }
    }

    @Override
    public void onFailure(Call<AddGatewayDetails> call, Throwable t) {
        // A failure with no message is reported with an empty message and not logged.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.addGatewayFailed(t.getMessage());
            Logger.consolePrintError("Add Gateway","____"+t.getMessage());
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
