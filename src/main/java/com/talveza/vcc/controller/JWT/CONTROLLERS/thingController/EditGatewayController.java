/*
 * Sends edited gateway data as a ThingDto to the base server and reports to an
 * EditGatewayListener. start enqueues the request. onResponse wraps successful replies for
 * editGatewayCompleted and turns error replies into a message for editGatewayFailed. onFailure
 * routes transport errors to that same failure callback, and removeListener detaches the listener
 * so a late reply is ignored.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.thingController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.EditGatewayApi;
import com.talveza.vcc.interfaces.EditGatewayListener;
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

public class EditGatewayController extends BaseController implements Callback<ResponseBody> {
    private EditGatewayListener listener;
    public EditGatewayController(EditGatewayListener listener) {
        this.listener = listener;
    }


    public void start(ThingDto body) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        EditGatewayApi api = retrofit.create(EditGatewayApi.class);
        // Asynchronous: results arrive on onResponse or onFailure of this controller.
        api.loadEditGateway(body).enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            Logger.consolePrintError("Edit Gateway","____"+response.body());
            // Raw SuccessResponse type, so the body type is not carried to the listener.
            SuccessResponse successResponse = createSuccessResponse(response);
            if (listener != null) {
                listener.editGatewayCompleted(successResponse);
            }
        } else {
            if (listener != null) {
                String error;
                try {
                    // The error body is read once as a full string and passed to getErrorMessage.
                    // The listener receives that result rather than the raw body text.
                    error = JsonExtensionKt.getErrorMessage(response.errorBody().string());
                } catch (IOException e) {
                    // An I/O error while reading makes the exception message the error text, which
                    // may be null.
                    error = e.getMessage();
                }
                listener.editGatewayFailed(error);
            }
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Transport failures share editGatewayFailed with error replies, with the throwable's
        // description when it has no message.
        if (listener != null && t != null) {
            listener.editGatewayFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            Logger.consolePrintError("Edit Gateway","____"+t.getMessage());
        }

        if (t instanceof NoConnectivityException) {

        }
    }
    public void removeListener() {
        listener = null;
    }
}
