/*
 * Sends a ProfileUpdateDto to the server and reports back to one listener. start enqueues the call
 * with this object as callback. onResponse passes each HTTP reply on through
 * profileUpdateCompleted, and only transport errors reach profileUpdateFailed. removeListener
 * nulls the single listener so any reply still in flight is ignored.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.userController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.ProfileUpdateApi;
import com.talveza.vcc.interfaces.ProfileUpdateListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.user.dto.ProfileUpdateDto;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileUpdateController extends BaseController implements Callback<ResponseBody> {
    private ProfileUpdateListener profileUpdateListener;

    public ProfileUpdateController(ProfileUpdateListener passwordListener){
        this.profileUpdateListener =passwordListener;
    }

    public void start(ProfileUpdateDto profileUpdateDto){
        // The DTO is handed to loadProfileUpdate unchanged, and start returns before the request
        // completes.
        getRetrofit(AppConfig.BASE_SERVER_URL).create(ProfileUpdateApi.class).loadProfileUpdate(profileUpdateDto).enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // A rejected update, such as a 400 or a 500, also lands here and is reported as completed.
        // The listener must read the wrapper's metadata to learn the real outcome.
        SuccessResponse successResponse=createSuccessResponse(response);
        if(profileUpdateListener !=null){
            profileUpdateListener.profileUpdateCompleted(successResponse);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        //Some exception
        if(profileUpdateListener !=null){
            // A failure without a message passes the throwable's text instead.
            if(t!=null && t.getMessage()!=null) {
                profileUpdateListener.profileUpdateFailed(t.getMessage());
                Logger.consolePrintError("Profile Update","____"+t.getMessage());
            } else {
                profileUpdateListener.profileUpdateFailed(String.valueOf(t));
            }
        }

        if(t instanceof NoConnectivityException){

        }
    }

    public void removeListener() {
        this.profileUpdateListener = null;
    }

}
