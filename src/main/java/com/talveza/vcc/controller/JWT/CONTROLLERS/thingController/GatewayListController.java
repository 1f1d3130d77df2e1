/*
 * Loads the list of things of a given type and publishes the result through LiveData instead of a
 * direct listener. start enqueues the request and returns the shared result. onResponse and
 * onFailure post either the wrapped list or null, and the nested GatewayListObserver turns those
 * posts into calls on a GatewayListListener. Every start call reuses the same LiveData, so
 * observers see each new result in turn.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.thingController;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.GatewayListApi;
import com.talveza.vcc.interfaces.GatewayListListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.gatewaylist.GatewayInfoList;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GatewayListController extends BaseController implements Callback<GatewayInfoList> {

    /**
     * Holds the latest outcome. A null value means the request failed, either on HTTP status or on
     * a transport error.
     */
    MutableLiveData<SuccessResponse<GatewayInfoList>> result = new MutableLiveData<SuccessResponse<GatewayInfoList>>();

    public LiveData<SuccessResponse<GatewayInfoList>> getResult() {
        return result;
    }

    public LiveData<SuccessResponse<GatewayInfoList>> start(ConstantValues.ThingType thingType) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        GatewayListApi api = retrofit.create(GatewayListApi.class);
        // thingType.getBody() supplies the request body for the chosen type.
        api.loadThingListData(thingType.getBody()).enqueue(this);
        // Returned before the request completes. Observers receive the value only once it is
        // posted.
        return result;
    }

    @Override
    public void onResponse(Call<GatewayInfoList> call, Response<GatewayInfoList> response) {
        if (response.isSuccessful()) {
            SuccessResponse<GatewayInfoList> successResponse = createSuccessResponse(response);
            // postValue delivers on the main thread. If two values are posted before that happens,
            // observers see only the later one.
            result.postValue(successResponse);
        } else {
            // Error replies keep no details; they collapse into null just like transport failures.
            result.postValue(null);
        }

    }

    @Override
    public void onFailure(Call<GatewayInfoList> call, Throwable t) {
        result.postValue(null);

        if (t instanceof NoConnectivityException) {

        }
    }


//-----------------Observers--------------------//


    public static class GatewayListObserver implements Observer<SuccessResponse<GatewayInfoList>> {
        /**
         * Called on every change for as long as this observer stays registered on the LiveData.
         */
        private GatewayListListener listener;
        public GatewayListObserver(GatewayListListener listener) {
            this.listener = listener;
        }
        @Override
        public void onChanged( SuccessResponse<GatewayInfoList> listSuccessResponse) {
            if (listSuccessResponse == null) {
                // A null value maps to a failure with an empty message, because no error text is
                // kept.
                listener.gatewayListFailed("");
            }else {
                listener.gatewayListCompleted(listSuccessResponse);
            }
        }
    }
}
