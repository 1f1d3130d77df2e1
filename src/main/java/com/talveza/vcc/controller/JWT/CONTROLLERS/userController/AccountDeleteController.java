/*
 * Sends an account-deletion request with no arguments and reports the outcome to one listener.
 * start enqueues the Retrofit call with this object as its callback. onResponse splits HTTP
 * replies into completed or failed by status, and onFailure covers transport errors. The listener
 * field is the only state, and once removeListener clears it every later callback does nothing.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.userController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.AccountDeleteApi;
import com.talveza.vcc.interfaces.AccountDeleteListener;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountDeleteController extends BaseController  implements Callback<ResponseBody> {
    private AccountDeleteListener accountDeleteListener;

    public AccountDeleteController(AccountDeleteListener accountDeleteListener){
        this.accountDeleteListener= accountDeleteListener;
    }

    public void start(){
        // The call runs asynchronously, so start returns at once and the result arrives later
        // through onResponse or onFailure.
        getRetrofit(AppConfig.BASE_SERVER_URL).create(AccountDeleteApi.class).loadAccountDelete().enqueue(this);
    }


    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if(accountDeleteListener!=null){
            if(response.isSuccessful()) {
                accountDeleteListener.accountDeleteCompleted();
            } else {
                // A non-2xx reply becomes a failure text made of the status code and reason, e.g.
                // 404 with message Not Found gives "404 Not Found".
                accountDeleteListener.accountDeleteFailed(response.code() + " " + response.message());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        //Some exception
        if(accountDeleteListener!=null){
            // A failure without a message passes the throwable's text instead.
            if(t!=null && t.getMessage()!=null) {
                accountDeleteListener.accountDeleteFailed(t.getMessage());
                Logger.consolePrintError("Account Delete","____"+t.getMessage());
            } else {
                accountDeleteListener.accountDeleteFailed(String.valueOf(t));
            }
        }

        if(t instanceof NoConnectivityException){

        }
    }

    /**
     * A reply still in flight after this reaches onResponse or onFailure and is ignored. No method
     * sets a new listener on this instance.
     */
    public void removeListener() {
        this.accountDeleteListener = null;
    }

}
