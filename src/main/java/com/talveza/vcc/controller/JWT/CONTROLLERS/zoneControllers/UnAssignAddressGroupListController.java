package com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.zone.UnAssignAddressGroupApi;
import com.talveza.vcc.interfaces.zone.UnAssignAddressGroupListener;
import com.talveza.vcc.model.Zone.Dto.UnAssignAddressGroupDto;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends an unassign-address-group request asynchronously and reports the result to the listener,
 * acting as its own Retrofit callback.
 */
public class UnAssignAddressGroupListController extends BaseController implements Callback<ResponseBody> {

    private UnAssignAddressGroupListener listener;

    /**
     * Method to initialize this class
     *
     * @param l - unassign address group listener
     */

    public UnAssignAddressGroupListController(UnAssignAddressGroupListener l) {
        listener = l;
    }

    /***
     * Method to start the connection to de api end point
     *
     * @param body - body of the request
     */

    public void start(UnAssignAddressGroupDto body) {
        final UnAssignAddressGroupApi modelApi = getRetrofit(AppConfig.BASE_SERVER_URL).create(UnAssignAddressGroupApi.class);
        Call<ResponseBody> call = modelApi.loadUnAssignAddressGroup(body);
        call.enqueue(this);

    }

    /**
     * Method to access api end point result
     *
     * @param call     - the api request
     * @param response - response of the api request
     */

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Only 2xx statuses reach unAssignAddressGroupCompleted. Other statuses go to
        // unAssignAddressGroupFailed, which transport failures also use.
        if (response.isSuccessful()) {
            Logger.consolePrintError("UnAsisgn RC Group List", "____" + response.body());
            SuccessResponse<ResponseBody> success = createSuccessResponse(response);
            if (listener != null) {
                listener.unAssignAddressGroupCompleted(success);
            }
        } else {

            if (listener != null) {
                String error;
                try {
                    error = response.errorBody().string();
                } catch (IOException e) {
                    error = e.getMessage();
                }
                listener.unAssignAddressGroupFailed(error);
            }
        }
    }

    /**
     * Method to get api failure
     *
     * @param call - the failed api request
     * @param t    - exception
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A failure whose message is null reports the throwable's description.
        if (listener != null && t != null) {
            listener.unAssignAddressGroupFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            Logger.consolePrintError("UnAssign RC Group List", "____" + t.getMessage());
        }

        if (t instanceof NoConnectivityException) {
        }


    }

    /**
     * Method to remove the listener
     */
    public void removeListener() {
        // Any callback still pending after this completes without notifying anyone.
        listener = null;
    }
}
