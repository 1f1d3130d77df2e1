package com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.zone.DeleteZoneApi;
import com.talveza.vcc.interfaces.zone.DeleteZoneListener;
import com.talveza.vcc.model.Zone.Dto.ZoneDeleteDto;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a delete-zone request asynchronously and reports the result to the listener, acting as its
 * own Retrofit callback.
 */
public class DeleteZoneController extends BaseController implements Callback<List<ZoneSet>> {

    private DeleteZoneListener listener;

    /**
     * Method to initialize this class
     *
     * @param l - delete zone listener
     */

    public DeleteZoneController(DeleteZoneListener l) {
        listener = l;
    }

    /***
     * Method to start the connection to de api end point
     *
     * @param body - body of the request
     */

    public void start(ZoneDeleteDto body) {
        final DeleteZoneApi modelApi = getRetrofit(AppConfig.BASE_SERVER_URL).create(DeleteZoneApi.class);
        Call<List<ZoneSet>> call = modelApi.loadDeleteZone(body);
        call.enqueue(this);

    }

    /**
     * Method to access api end point result
     *
     * @param call     - the api request
     * @param response - response of the api request
     */

    @Override
    public void onResponse(Call<List<ZoneSet>> call, Response<List<ZoneSet>> response) {
        // Only 2xx statuses reach deleteZoneCompleted. Other statuses go to deleteZoneFailed, the
        // same method used for transport failures, so the listener cannot tell them apart by
        // method.
        if (response.isSuccessful()) {
            Logger.consolePrintError("Delete Zone", "____" + response.body());
            SuccessResponse<List<ZoneSet>> success = createSuccessResponse(response);
            if (listener != null) {
                listener.deleteZoneCompleted(success);
            }
        } else {

            if (listener != null) {
                listener.deleteZoneFailed(errorText(response));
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
    public void onFailure(Call<List<ZoneSet>> call, Throwable t) {
        // A failure whose message is null reports the throwable's description.
        if (listener != null && t != null) {
            listener.deleteZoneFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            Logger.consolePrintError("Delete Zone", "____" + t.getMessage());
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
