package com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.zone.EditZoneApi;
import com.talveza.vcc.interfaces.zone.EditZoneListener;
import com.talveza.vcc.model.Zone.Dto.ZoneEditDto;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends an edit-zone request asynchronously and reports the result to the listener, acting as its
 * own Retrofit callback.
 */
public class EditZoneController extends BaseController implements Callback<ResponseBody> {

    private EditZoneListener listener;

    /**
     * Method to initialize this class
     *
     * @param l - edit zone listener
     */

    public EditZoneController(EditZoneListener l) {
        listener = l;
    }

    /***
     * Method to start the connection to de api end point
     *
     * @param body - body of the request
     */

    public void start(ZoneEditDto body) {
        final EditZoneApi modelApi = getRetrofit(AppConfig.BASE_SERVER_URL).create(EditZoneApi.class);
        Call<ResponseBody> call = modelApi.loadEditZone(body);
        // On Android, Retrofit delivers onResponse and onFailure on the main thread.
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
        // There is no isSuccessful check, so error statuses also reach editZoneCompleted. The
        // listener must check the metadata's successful flag.
        SuccessResponse<ResponseBody> success = createSuccessResponse(response);
        if(listener != null) {
            listener.editZoneCompleted(success);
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
        // A failure whose message is null passes the throwable's text and is not logged.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.editZoneFailed(t.getMessage());
            Logger.consolePrintError("Edit Zone", "____" + t.getMessage());
        } else if (listener != null) {
            listener.editZoneFailed(String.valueOf(t));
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
