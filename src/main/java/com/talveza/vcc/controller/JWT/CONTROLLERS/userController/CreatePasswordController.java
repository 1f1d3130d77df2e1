/*
 * Submits a password-creation request built from a caller-supplied map and hands the resulting
 * User, or an error text, to one listener. start enqueues the call with this object as callback.
 * onResponse routes 2xx replies to createPasswordCompleted and other statuses to
 * createPasswordFailed, while onFailure handles transport errors. After removeListener nulls the
 * listener, later callbacks notify no one.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.userController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.CreatePasswordApi;
import com.talveza.vcc.interfaces.CreatePasswordListener;
import com.talveza.vcc.model.User;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatePasswordController extends BaseController implements Callback<User> {
    private CreatePasswordListener createPasswordListener;

    public CreatePasswordController(CreatePasswordListener passwordListener){
        this.createPasswordListener =passwordListener;
    }

    public void start(HashMap<String,Object>  map){
        // The map is passed straight to loadCreatePassword, so its keys must match what that API
        // method sends. start returns before the request completes.
        getRetrofit(AppConfig.BASE_SERVER_URL).create(CreatePasswordApi.class).loadCreatePassword(map).enqueue(this);
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        if(response.isSuccessful()){
            // A successful reply can still have no body, for example a 204. In that case null is
            // logged and passed to createPasswordCompleted.
            User userResponse= response.body();
            Logger.consolePrintError("CreatePassword","____"+userResponse);
            if(createPasswordListener !=null){
                createPasswordListener.createPasswordCompleted(userResponse);
            }
        }else{
            if(createPasswordListener !=null){
                // errorText comes from BaseController and builds the message from the unsuccessful
                // response rather than from a throwable.
                createPasswordListener.createPasswordFailed(errorText(response));
            }
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        //Some exception
        if(createPasswordListener !=null){
            // A failure without a message passes the throwable's text instead.
            if(t!=null && t.getMessage()!=null) {
                createPasswordListener.createPasswordFailed(t.getMessage());
                Logger.consolePrintError("CreatePassword","____"+t.getMessage());
            } else {
                createPasswordListener.createPasswordFailed(String.valueOf(t));
            }
        }

        if(t instanceof NoConnectivityException){

        }
    }

    public void removeListener() {
        this.createPasswordListener = null;
    }

}
