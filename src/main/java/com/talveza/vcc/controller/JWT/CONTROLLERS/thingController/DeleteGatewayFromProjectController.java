/*
 * Removes a gateway identified by an IdDto from a project on the base server and reports to a
 * DeleteGatewayFromProjectListener. start enqueues the call. A successful reply is handed over as
 * the Retrofit Response itself, an error reply is reduced to a message with getErrorMessage, and
 * transport errors go to the same failure callback. removeListener detaches the listener so
 * results of an in-flight call are dropped.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.thingController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.DeleteGatewayFromProjectApi;
import com.talveza.vcc.interfaces.DeleteGatewayFromProjectListener;
import com.talveza.vcc.model.common.IdDto;
import com.talveza.vcc.util.JsonExtensionKt;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DeleteGatewayFromProjectController extends BaseController implements Callback<ResponseBody> {
    private DeleteGatewayFromProjectListener listener;
    public DeleteGatewayFromProjectController(DeleteGatewayFromProjectListener listener) {
        this.listener = listener;
    }


    public void start(IdDto deleteKyuReq) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        DeleteGatewayFromProjectApi api = retrofit.create(DeleteGatewayFromProjectApi.class);
        // Asynchronous: each start sends its own request, and the result comes back to this
        // controller's callbacks.
        api.loadDeleteGatewayFromProject(deleteKyuReq).enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            Logger.consolePrintError("Delete Gateway From Project success","____");
            if (listener != null) {
                // The listener gets the whole Response, including status and headers, rather than
                // a SuccessResponse wrapper as in the neighbouring controllers.
                listener.deleteGatewayFromProjectCompleted(response);
            }
        } else {
            // An error reply without a body produces no callback at all.
            if (listener != null && response.errorBody()!=null) {
                // try-with-resources closes the error body after it is read, including when
                // reading or getErrorMessage throws.
                try(ResponseBody responseBody = response.errorBody()){
                    String errMsg = JsonExtensionKt.getErrorMessage(responseBody.string());
                    listener.deleteGatewayFromProjectFailed(errMsg);
                }catch (IOException ie){
                    ie.printStackTrace();
                    // Falls back to the exception's description when its message is null, so the
                    // listener never gets null from this path.
                    listener.deleteGatewayFromProjectFailed(ie.getMessage() != null ? ie.getMessage() : ie.toString());
                }

            }
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Transport failures report the throwable's message, or its description when the message is null.
        if (listener != null && t != null) {
            listener.deleteGatewayFromProjectFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            Logger.consolePrintError("Delete Gateway From Project failure","____"+t.getMessage());
        }

        if (t instanceof NoConnectivityException) {

        }
    }
    public void removeListener() {
        listener = null;
    }
}
