/*
 * Deletes a gateway identified by an IdDto on the base server and reports the result to a
 * DeleteGatewayListener. start enqueues the request. onResponse splits on HTTP status, sending
 * successful replies to deleteGatewayCompleted and error replies to deleteGatewayFailed.
 * removeListener detaches the listener so later callbacks are ignored.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.thingController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.DeleteGatewayApi;
import com.talveza.vcc.interfaces.DeleteGatewayListener;
import com.talveza.vcc.model.common.IdDto;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DeleteGatewayController extends BaseController implements Callback<ResponseBody> {
    private DeleteGatewayListener listener;
    public DeleteGatewayController(DeleteGatewayListener listener) {
        this.listener = listener;
    }


    public void start(IdDto deleteKyuReq) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        DeleteGatewayApi api = retrofit.create(DeleteGatewayApi.class);
        // This is asynchronous: the outcome arrives later on onResponse or onFailure of this
        // controller.
        api.loadDeleteGateway(deleteKyuReq).enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            Logger.consolePrintError("Gateway Delete","____"+response.body());
            // Wrapped as a raw SuccessResponse, without the generic parameter.
            SuccessResponse successResponse = createSuccessResponse(response);
            if (listener != null) {
                listener.deleteGatewayCompleted(successResponse);
            }
        } else {
            if (listener != null) {
                String errorText;
                try {
                    // The whole error body text is passed as is, with no getErrorMessage step as
                    // in the edit controller. A JSON error reply therefore reaches the listener as
                    // its full JSON string.
                    errorText = response.errorBody().string();
                } catch (IOException e) {
                    // If reading the error body throws, the exception's message becomes the error
                    // text, and that message may itself be null.
                    errorText = e.getMessage();
                }
                listener.deleteGatewayFailed(errorText);
            }
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Transport failures use the same deleteGatewayFailed callback as error replies, with the
        // throwable's description when it has no message.
        if (listener != null && t != null) {
            listener.deleteGatewayFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            Logger.consolePrintError("Gateway Delete","____"+t.getMessage());
        }

        if (t instanceof NoConnectivityException) {

        }
    }
    public void removeListener() {
        listener = null;
    }
}
