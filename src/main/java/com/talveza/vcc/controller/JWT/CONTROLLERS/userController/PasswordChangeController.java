/*
 * Sends a password-change request from a caller-supplied map and reports back to one listener.
 * onResponse wraps any HTTP reply, successful or not, through createSuccessResponse and delivers
 * it through passwordChangeCompleted, so the listener must inspect the wrapper to tell a rejected
 * change from an accepted one. Only transport errors reach passwordChangeFailed, and
 * removeListener clears the single listener so later callbacks are dropped.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.userController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.PasswordChangeApi;
import com.talveza.vcc.interfaces.PasswordChangeListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordChangeController extends BaseController implements Callback<ResponseBody> {
    private PasswordChangeListener passwordChangeListener;

    public PasswordChangeController(PasswordChangeListener passwordChangeListener){
        this.passwordChangeListener =passwordChangeListener;
    }

    public void start(HashMap<String,Object>  map){
        getRetrofit(AppConfig.BASE_SERVER_URL).create(PasswordChangeApi.class).loadPasswordChange(map).enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // The body is read only for the log line. For a non-2xx reply Retrofit returns null here,
        // and the logged text is then "null".
        ResponseBody res=response.body();
        Logger.consolePrintError("Password Change","____"+res);
        // The raw Response, not its body, is wrapped, so status and body handling are left to
        // createSuccessResponse.
        SuccessResponse successResponse=createSuccessResponse(response);
        if(passwordChangeListener !=null){
            passwordChangeListener.passwordChangeCompleted(successResponse);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        //Some exception
        if(passwordChangeListener !=null){
            // A failure without a message passes the throwable's text instead.
            if(t!=null && t.getMessage()!=null) {
                passwordChangeListener.passwordChangeFailed(t.getMessage());
                Logger.consolePrintError("Password Change","____"+t.getMessage());
            } else {
                passwordChangeListener.passwordChangeFailed(String.valueOf(t));
            }
        }

        if(t instanceof NoConnectivityException){

        }
    }

    public void removeListener() {
        this.passwordChangeListener = null;
    }

}
