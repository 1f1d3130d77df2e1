package com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.zone.ZoneListApi;
import com.talveza.vcc.interfaces.zone.ZoneListListener;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the zoning info for one project asynchronously, acting as its own Retrofit callback.
 */
public class ZoneListController extends BaseController implements Callback<ZoningInfo> {

    private ZoneListListener listener;


    /**
     * Method to initialize this class
     *
     * @param l - zone list listener
     */

    public ZoneListController(ZoneListListener l) {
        listener = l;
    }

    /***
     * Method to start the connection to de api end point
     *
     * @param projectId - id of the project
     */

    public void start(String projectId) {
        final ZoneListApi modelApi = getRetrofit(AppConfig.BASE_SERVER_URL).create(ZoneListApi.class);
        Call<ZoningInfo> call = modelApi.loadZoneList(projectId);
        call.enqueue(this);

    }


    /**
     * Method to access api end point result
     *
     * @param call     - the api request
     * @param response - response of the api request
     */

    @Override
    public void onResponse(Call<ZoningInfo> call, Response<ZoningInfo> response) {
        // There is no isSuccessful check, so error statuses also reach zoneListCompleted,
        // typically with a null body. The listener must check the metadata's successful flag.
        SuccessResponse<ZoningInfo> success = createSuccessResponse(response);
        if(listener != null) {
            listener.zoneListCompleted(success);
        }
    }

    /**
     * Method to get api failure
     *
     * @param call - the failed api request
     * @param t    - exception
     */
    @Override
    public void onFailure(Call<ZoningInfo> call, Throwable t) {
        // A failure whose message is null passes the throwable's text. Unlike the other zone
        // controllers, failures here are never logged.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.zoneListFailed(t.getMessage());
        } else if (listener != null) {
            listener.zoneListFailed(String.valueOf(t));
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
