/*
 * Fetches details for one gateway by its vendor thing id and reports them to a
 * GatewayDetailsListener. start enqueues the request. onResponse sends successful replies to
 * gatewayDetailsCompleted, and for error replies it takes a flag and a message from the response
 * metadata for gatewayDetailsFailed. Transport failures also reach gatewayDetailsFailed, with the
 * flag set to false.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.thingController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.GatewayDetailsApi;
import com.talveza.vcc.interfaces.GatewayDetailsListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.deleteGateway.GatewayDetailsInfo;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GatewayDetailsController extends BaseController implements Callback<GatewayDetailsInfo> {
    private GatewayDetailsListener listener;

    public GatewayDetailsController(GatewayDetailsListener listener) {
        this.listener = listener;
    }


    public void start(String vendorThingId) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        GatewayDetailsApi api = retrofit.create(GatewayDetailsApi.class);
        // The id is handed to the API call unchanged, and the request runs asynchronously.
        api.loadGatewayDetails(vendorThingId).enqueue(this);
    }

    @Override
    public void onResponse(Call<GatewayDetailsInfo> call, Response<GatewayDetailsInfo> response) {
        if (response.isSuccessful()) {
            Logger.consolePrintError("Gateway Details","____"+response.body());
            SuccessResponse<GatewayDetailsInfo> successResponse = createSuccessResponse(response);
            if (listener != null) {
                listener.gatewayDetailsCompleted(successResponse);
            }
        } else {
            // The error reply still goes through createSuccessResponse, here only to read its
            // metadata; the wrapper itself is discarded.
            ResponseMetadata metadata = createSuccessResponse(response).getResponseMetadata();
            if (listener != null) {
                // The boolean comes from metadata.isConfigObjectPreparing(), so the listener can
                // treat that case apart from the plain message.
                listener.gatewayDetailsFailed(metadata.isConfigObjectPreparing(), metadata.getMessage());
            }
        }

    }

    @Override
    public void onFailure(Call<GatewayDetailsInfo> call, Throwable t) {
        if (listener != null && t != null) {
            // Passes false because a transport error has no server metadata. The text falls back
            // to the throwable's description when it has no message.
            listener.gatewayDetailsFailed(false, t.getMessage() != null ? t.getMessage() : t.toString());
            Logger.consolePrintError("Gateway Details","____"+t.getMessage());
        }

        if (t instanceof NoConnectivityException) {

        }
    }

    public void removeListener() {
        listener = null;
    }
}
