/*
 * Requests the gateway user list from the base server with the caller's parameters and hands
 * either the parsed body or an error text to a listener. Retrofit calls back onResponse or
 * onFailure. After removeListener sets the listener to null, both callbacks drop the result.
 */
package com.talveza.vcc.controller.unused;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.GatewayUserListApi;
import com.talveza.vcc.interfaces.GatewayUserListListener;
import com.talveza.vcc.model.gatewayUserList.GatewayUserList;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GatewayUserListController extends BaseController implements Callback<GatewayUserList> {

    private GatewayUserListListener listener;

    public GatewayUserListController(GatewayUserListListener listener) {
        this.listener = listener;
    }

    public void start(HashMap<String, Object> parameters) {
        // The call is enqueued asynchronously with this object as the callback, so results arrive
        // later through onResponse or onFailure.
        getRetrofit(AppConfig.BASE_SERVER_URL).create(GatewayUserListApi.class).loadGatewayUserList(parameters).enqueue(this);
    }

    @Override
    public void onResponse(Call<GatewayUserList> call, Response<GatewayUserList> response) {
        // A non-2xx status goes to the failure callback with text built by errorText. A 2xx status
        // passes the body to the completion callback, and that body may be null.
        if (response.isSuccessful()) {
            GatewayUserList gatewayUserList = response.body();
            Logger.consolePrintError("Gateway User list", "____" + gatewayUserList);
            if (this.listener != null) {
                listener.gatewayUserListCompleted(gatewayUserList);
            }
        } else {
            if (this.listener != null) {
                listener.gatewayUserListFailed(errorText(response));
            }
        }
    }

    @Override
    public void onFailure(Call<GatewayUserList> call, Throwable throwable) {
        // A failure with no message is reported and logged using the throwable's description.
        if (this.listener != null && throwable != null) {
            String failureText = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
            listener.gatewayUserListFailed(failureText);
            Logger.consolePrintError("Gateway User List", "____" + failureText);
        }
        if (throwable instanceof NoConnectivityException) {

        }
    }

    /**
     * Call this before the listener goes away so that a late reply is not delivered to it.
     */
    public void removeListener() {
        this.listener = null;
    }
}
