/*
 * Fetches one user's details by id and reports to one UserDetailsByIDListener. start enqueues the
 * call with this object as callback. onResponse wraps every HTTP reply, of any status, through
 * createSuccessResponse and calls userDetailsCompleted, leaving the listener to check the
 * metadata. Transport errors reach userDetailsFailed, and removeListener nulls the listener so
 * later callbacks are dropped.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.userController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.UserDetailsApi;
import com.talveza.vcc.interfaces.UserDetailsByIDListener;
import com.talveza.vcc.model.UserDetailsInfo;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDetailsByIDController extends BaseController implements Callback<UserDetailsInfo> {

    private UserDetailsByIDListener userDetailsByIDListener;

    public UserDetailsByIDController(UserDetailsByIDListener userDetailsByIDListener){
        this.userDetailsByIDListener=userDetailsByIDListener;
    }

    public void start(String userId){
        // The id string is passed unchanged to fetchUserDetailsByID, and start returns before the
        // reply arrives.
        getRetrofit(AppConfig.BASE_SERVER_URL).create(UserDetailsApi.class).fetchUserDetailsByID(userId).enqueue(this);
    }

    @Override
    public void onResponse(Call<UserDetailsInfo> call, Response<UserDetailsInfo> response) {

        SuccessResponse<UserDetailsInfo> successResponse=createSuccessResponse(response);
        if(userDetailsByIDListener !=null){
            userDetailsByIDListener.userDetailsCompleted(successResponse);
        }

    }

    @Override
    public void onFailure(Call<UserDetailsInfo> call, Throwable t) {
        //Some exception
        if(userDetailsByIDListener !=null){
            // A failure without a message passes the throwable's text instead.
            if(t!=null && t.getMessage()!=null) {
                userDetailsByIDListener.userDetailsFailed(t.getMessage());
            } else {
                // For a throwable with no message, String.valueOf gives its toString, typically
                // the class name. A null throwable gives "null".
                userDetailsByIDListener.userDetailsFailed(String.valueOf(t));
            }
        }

        if(t instanceof NoConnectivityException){

        }
    }

    public void removeListener() {
        this.userDetailsByIDListener = null;
    }

}
