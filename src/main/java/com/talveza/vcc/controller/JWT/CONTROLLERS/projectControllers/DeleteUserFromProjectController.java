/*
 * Removes a user from a project on the server and reports the result to a
 * DeleteUserFromProjectListener. start records the user ID from the IdDto and enqueues the request
 * with this object as the callback. On a 2xx reply, that stored ID is handed back with the raw
 * Response, so the listener receives both. Other HTTP replies send the parsed error message to
 * deleteUserFromProjectFailed. Transport errors send their message, or an empty string when there
 * is none.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.DeleteUserFromProjectApi;
import com.talveza.vcc.interfaces.DeleteUserFromProjectListener;
import com.talveza.vcc.model.common.IdDto;
import com.talveza.vcc.util.JsonExtensionKt;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteUserFromProjectController extends BaseController implements Callback<ResponseBody> {


    private DeleteUserFromProjectListener listener;
    /**
     * Holds the user ID from the most recent start call; a reply is paired with whatever value is
     * stored when it arrives.
     */
    private String userId;
    public DeleteUserFromProjectController(DeleteUserFromProjectListener listener) {
        this.listener = listener;
    }

    public void start(IdDto idDto) {

        // Stored before enqueue so it is set by the time onResponse reads it.
        userId = idDto.getUserID();
        Call<ResponseBody> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(DeleteUserFromProjectApi.class).loadDeleteUserFromProject(idDto);
        call.enqueue(this);

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()){
            Logger.consolePrintError("Delete User From Project", "____" + response.code());
            if (listener != null) {
                listener.deleteUserFromProjectCompleted(response, userId);
            }
        }else {
            if (listener != null) {
                    // With no error body, or an IOException while reading it, no failure is
                    // reported to the listener.
                    if (response.errorBody() != null){
                        try (ResponseBody responseBody = response.errorBody()){

                        String errorMessage = JsonExtensionKt.getErrorMessage(responseBody.string());
                        listener.deleteUserFromProjectFailed(errorMessage);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (listener != null && t != null && t.getMessage() != null) {
            listener.deleteUserFromProjectFailed(t.getMessage());
            Logger.consolePrintError("Delete User From Project","____" + t.getMessage());
        } else if (listener != null) {
            // Covers a null throwable or one without a message.
            listener.deleteUserFromProjectFailed("");
        }

        if (t instanceof NoConnectivityException) {
            // app is offline
        }
    }

    public void removeListener() {
        this.listener = null;
    }
}
