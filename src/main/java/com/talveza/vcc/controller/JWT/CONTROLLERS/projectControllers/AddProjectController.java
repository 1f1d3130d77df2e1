/*
 * Creates a new project on the server and reports the reply to an AddProjectListener. start sends
 * the AddProjectDto together with the server code of the currently selected app language, and
 * enqueues the call with this object as the callback. Every HTTP reply, whatever its status, is
 * wrapped by the inherited createSuccessResponse and passed to addProjectCompleted.
 * addProjectFailed is reached only from onFailure, and removeListener clears the listener so later
 * replies notify no one.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.AddProjectApi;
import com.talveza.vcc.interfaces.AddProjectListener;
import com.talveza.vcc.model.addproject.AddProjectDto;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddProjectController extends BaseController implements Callback<ResponseBody> {

    private AddProjectListener listener;

    public AddProjectController(AddProjectListener listener) {
        this.listener = listener;
    }

    public void start(AddProjectDto addProjectDto) {
        // The language code is read when start runs, so changing the language afterwards does not
        // affect a request already sent.
        Call<ResponseBody> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(AddProjectApi.class).loadAddProject(addProjectDto, AppUtilsKt.getSelectedAppLanguageServerCode());
        call.enqueue(this);

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // The status is not checked here, so error replies reach addProjectCompleted too.
        SuccessResponse<ResponseBody> successResponse = createSuccessResponse(response);

        if (listener != null) {
            listener.addProjectCompleted(successResponse);
        }
    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A throwable without a message passes its text instead.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.addProjectFailed(t.getMessage());
            Logger.consolePrintError("Add Project", "____" + t.getMessage());
        } else if (listener != null) {
            listener.addProjectFailed(String.valueOf(t));
        }

        if (t instanceof NoConnectivityException) {
            // app is offline
        }
    }

    public void removeListener() {
        this.listener = null;
    }

}
