/*
 * Deletes a project by ID on the server and reports the result to a DeleteProjectListener. start
 * enqueues the delete call with this object as the callback. A 2xx reply passes the raw Retrofit
 * Response to deleteProjectCompleted. Any other reply has its error body run through
 * getErrorMessage and passed to deleteProjectFailed, and transport errors also go to
 * deleteProjectFailed. removeListener clears the listener so later replies notify no one.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers;

import android.util.Log;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.DeleteProjectApi;
import com.talveza.vcc.interfaces.DeleteProjectListener;
import com.talveza.vcc.util.JsonExtensionKt;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteProjectController extends BaseController implements Callback<ResponseBody> {

    private DeleteProjectListener listener;

    public DeleteProjectController(DeleteProjectListener listener) {
        this.listener = listener;
    }

    public void start(String projectID) {

       Call<ResponseBody> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(DeleteProjectApi.class).loadDeleteProject(projectID);
        call.enqueue(this);

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()){
            Log.d("Delete Project", "OnSuccess 1: success "+ response.code());

            Logger.consolePrintError("Delete Project","____" + response.code());
            if (listener != null) {
                listener.deleteProjectCompleted(response);
            }
        }else {
            // A failed reply without an error body, or one whose body cannot be read, leads to no
            // listener call; in the second case only the IOException stack trace is printed.
            if (listener != null && response.errorBody() != null){
                // try-with-resources closes the error body once string() has read it.
                try (ResponseBody responseBody = response.errorBody()){

                    String errorMessage = JsonExtensionKt.getErrorMessage(responseBody.string());
                    listener.deleteProjectFailed(errorMessage);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A throwable without a message, or a null one, yields an empty string here rather than
        // its string form.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.deleteProjectFailed(t.getMessage());

            Log.d("Delete Project", "onFailure 1: error " + t.getMessage());

            Logger.consolePrintError("Delete Project","____" + t.getMessage());
        } else if (listener != null) {
            listener.deleteProjectFailed("");
        }

        if (t instanceof NoConnectivityException) {
            // app is offline
        }
    }

    public void removeListener() {
        this.listener = null;
    }
}
