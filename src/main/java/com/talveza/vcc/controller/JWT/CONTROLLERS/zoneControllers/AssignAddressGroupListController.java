/*
 * Posts a batch of address-group assignments to the server and reports the outcome to one
 * listener. start builds the service on the base URL and enqueues the call with this object as its
 * callback. A non-2xx reply and a transport failure both end in assignAddressFailed, with text
 * taken from the error response or from the throwable. removeListener drops the listener so that a
 * late reply is ignored.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.rcGroup.AssignAddressGroupApi;
import com.talveza.vcc.interfaces.rcGroup.AssignAddressGroupListener;
import com.talveza.vcc.model.Zone.Dto.BatchAssignAddressGroupDto;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a batch assign-address-group request and reports the result to the listener. Only 2xx
 * statuses reach assignAddressGroupCompleted.
 */
public class AssignAddressGroupListController extends BaseController implements Callback<ResponseBody> {

    private AssignAddressGroupListener listener;

    public AssignAddressGroupListController(AssignAddressGroupListener l) {
        listener = l;
    }

    public void start(BatchAssignAddressGroupDto body) {
        final AssignAddressGroupApi modelApi = getRetrofit(AppConfig.BASE_SERVER_URL).create(AssignAddressGroupApi.class);
        Call<ResponseBody> call = modelApi.loadAddressGroup(body);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            SuccessResponse<ResponseBody> success = createSuccessResponse(response);
            if (listener != null) {
                listener.assignAddressGroupCompleted(success);
            }
        } else {
            if (listener != null) {
                listener.assignAddressFailed(errorText(response));
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A null t skips both the listener and the log line, so the caller hears nothing in that
        // case.
        if (listener != null && t != null) {
            // A throwable with no message falls back to toString, so the listener still receives
            // its class name.
            listener.assignAddressFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            Logger.consolePrintError("Assign RC Group List", "____" + t.getMessage());
        }
    }

    public void removeListener() {
        listener = null;
    }
}
