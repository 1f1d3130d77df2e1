/*
 * Sends a RenameAddressGroupDto to the server's RC group IDU rename endpoint and reports to a
 * RenameRCGroupIDUListener. start enqueues the request and onResponse passes the reply to
 * renameRCGroupIDUCompleted. onFailure handles transport errors, and removeListener detaches the
 * listener.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.thingController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.rcGroup.RenameRCGroupIDUApi;
import com.talveza.vcc.interfaces.rcGroup.RenameRCGroupIDUListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.rcGroup.dto.RenameAddressGroupDto;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RenameRCGroupIDUController extends BaseController implements Callback<ResponseBody> {
    /**
     * Cleared by removeListener. Both callbacks check for null, so a reply arriving afterwards is
     * dropped.
     */
    private RenameRCGroupIDUListener listener;
    public RenameRCGroupIDUController(RenameRCGroupIDUListener listener) {
        this.listener = listener;
    }


    public void start(RenameAddressGroupDto renameAddressGroupDto) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        RenameRCGroupIDUApi api = retrofit.create(RenameRCGroupIDUApi.class);
        // Asynchronous: results come back on this controller's callbacks.
        api.loadRenameRCGroupIDU(renameAddressGroupDto).enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // There is no status check, so error replies are wrapped too and the listener must check
        // the outcome itself.
        SuccessResponse<ResponseBody> successResponse = createSuccessResponse(response);
        if (listener != null) {
            listener.renameRCGroupIDUCompleted(successResponse);
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Only transport failures reach renameRCGroupIDUFailed. A throwable without a message
        // passes its text instead.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.renameRCGroupIDUFailed(t.getMessage());
            Logger.consolePrintError("Rename List","____"+t.getMessage());
        } else if (listener != null) {
            // If t is null, String.valueOf passes the text "null".
            listener.renameRCGroupIDUFailed(String.valueOf(t));
        }

        if (t instanceof NoConnectivityException) {

        }
    }
    public void removeListener() {
        listener = null;
    }
}
