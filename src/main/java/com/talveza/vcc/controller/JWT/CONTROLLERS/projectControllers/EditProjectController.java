/*
 * Sends project edits to the server and reports the reply to an EditProjectListener. start
 * enqueues the request built from the ProjectDto, with this object as the callback. onResponse
 * does not pass the reply body on: it keeps only the metadata built by the inherited
 * createResponseMetadata, logs it, and gives it to editProjectCompleted for every HTTP status.
 * Transport errors go to editProjectFailed, and removeListener clears the listener.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.EditProjectApi;
import com.talveza.vcc.interfaces.EditProjectListener;
import com.talveza.vcc.model.addproject.ProjectDto;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProjectController extends BaseController implements Callback<ResponseBody> {

    private EditProjectListener listener;

    public EditProjectController(EditProjectListener listener) {
        this.listener = listener;
    }

    public void start(ProjectDto editProjectDto) {

        Call<ResponseBody> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(EditProjectApi.class).loadEditProject(editProjectDto);
        call.enqueue(this);

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Every status, 2xx or error, ends here, and the listener receives only this metadata to
        // judge the outcome.
        ResponseMetadata rsMetaRes = createResponseMetadata(response);
        Logger.consolePrintError("Edit Project","____" + rsMetaRes);

        if (listener != null) {
                listener.editProjectCompleted(rsMetaRes);
            }
    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A throwable without a message passes its text instead.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.editProjectFailed(t.getMessage());
            Logger.consolePrintError("Edit Project","____" + t.getMessage());
        } else if (listener != null) {
            listener.editProjectFailed(String.valueOf(t));
        }

        if (t instanceof NoConnectivityException) {
            // app is offline
        }
    }

    public void removeListener() {
        this.listener = null;
    }


}
