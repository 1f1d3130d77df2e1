/*
 * Adds a list of users to an existing project on the server and reports the result to one
 * listener. start creates the Retrofit service on the base server URL, sends the users with the
 * selected app language code, and enqueues the call with this object as its callback, so
 * onResponse or onFailure runs later on. removeListener clears the listener so that a reply
 * arriving afterwards is dropped.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.AddNewUserInExistingProjectApi;
import com.talveza.vcc.interfaces.AddNewUserInExistingProjectListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;
import com.talveza.vcc.util.AppUtilsKt;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Invites new users into an existing project. Every HTTP status reaches the completed callback,
 * so the listener checks the metadata.
 */
public class AddNewUserInExistingProjectController extends BaseController implements Callback<ResponseBody> {
    private AddNewUserInExistingProjectListener listener;

    public AddNewUserInExistingProjectController(AddNewUserInExistingProjectListener listener) {
        this.listener = listener;
    }

    public void start(List<UserDetailsByPropertyDto> userList) {
        Call<ResponseBody> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(AddNewUserInExistingProjectApi.class)
                .loadAddNewUserInExistingProject(userList, AppUtilsKt.getSelectedAppLanguageServerCode());
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        SuccessResponse<ResponseBody> successResponse = createSuccessResponse(response);
        if (listener != null) {
            listener.addNewUserInExistingProjectCompleted(successResponse);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // The listener always gets a non-null text: the throwable's message when it has one, and
        // otherwise String.valueOf(t).
        if (listener != null && t != null && t.getMessage() != null) {
            listener.addNewUserInExistingProjectFailed(t.getMessage());
        } else if (listener != null) {
            // Example: an exception with no message is sent as its toString, which is its class
            // name, and a null t is sent as the text null.
            listener.addNewUserInExistingProjectFailed(String.valueOf(t));
        }
    }

    public void removeListener() {
        this.listener = null;
    }
}
