/*
 * Adds a user to an existing project on the server and hands the reply to an
 * AddUserInExistingProjectListener. start enqueues the request built from the AddUserInProjectDto,
 * with this object as the callback. onResponse wraps every HTTP reply, whatever its status, with
 * the inherited createSuccessResponse for addUserInExistingProjectCompleted. onFailure reports
 * transport errors to addUserInExistingProjectFailed without logging them. removeListener silences
 * both paths.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.AddUserInExistingProjectApi;
import com.talveza.vcc.interfaces.AddUserInExistingProjectListener;
import com.talveza.vcc.model.adduserinproject.dto.AddUserInProjectDto;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddUserInExistingProjectController extends BaseController implements Callback<ResponseBody>{
    private AddUserInExistingProjectListener listener;

    public AddUserInExistingProjectController(AddUserInExistingProjectListener listener) {
        this.listener = listener;
    }

    public void start(AddUserInProjectDto addUserInProjectDto) {

        Call<ResponseBody> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(AddUserInExistingProjectApi.class).loadAddUserInExistingProject(addUserInProjectDto);
        call.enqueue(this);

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // No status check: a rejected request arrives as a completed one, so the listener must
        // inspect the wrapped response.
        SuccessResponse<ResponseBody> successResponse = createSuccessResponse(response);

        if (listener != null) {
            listener.addUserInExistingProjectCompleted(successResponse);
        }
    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A throwable without a message passes its text instead.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.addUserInExistingProjectFailed(t.getMessage());
        } else if (listener != null) {
            listener.addUserInExistingProjectFailed(String.valueOf(t));
        }

        if (t instanceof NoConnectivityException) {
            // app is offline
        }
    }

    public void removeListener() {
        this.listener = null;
    }
}
