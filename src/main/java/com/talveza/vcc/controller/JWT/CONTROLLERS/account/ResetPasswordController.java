/*
 * Submits a UserResetDto to the main server and reports to a ResetPasswordListener. Unlike the
 * validation controllers, onResponse splits on the HTTP status. A 2xx reply is wrapped by
 * createSuccessResponse, any other reply passes its raw error body text to resetPasswordFailed,
 * and onFailure covers transport errors.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.account;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.ResetPasswordApi;
import com.talveza.vcc.interfaces.ResetPasswordListener;
import com.talveza.vcc.model.UserReset;
import com.talveza.vcc.model.UserResetDto;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.NoConnectivityException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ResetPasswordController extends BaseController implements Callback<UserReset> {

    private ResetPasswordListener listener;

    public ResetPasswordController(ResetPasswordListener listener) {
        this.listener = listener;
    }

    public void start(UserResetDto body) {

        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        final ResetPasswordApi api = retrofit.create(ResetPasswordApi.class); // implementing the interface -  auto-generated implementation
        final Call<UserReset> resetPasswordCall = api.loadResetPassword(body);
        resetPasswordCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<UserReset> call, Response<UserReset> response) {
        // A 2xx status takes this branch even when the parsed body is null.
        if (response.isSuccessful()) {
            SuccessResponse successResponse = createSuccessResponse(response);
            if (listener != null) {
                listener.resetPasswordCompleted(successResponse);
            }
        } else {
            if (listener != null) {
                try {
                    // The error body is a one-shot stream: string() reads and consumes it, so it
                    // is read only here.
                    listener.resetPasswordFailed(response.errorBody().string());
                } catch (IOException e) {
                    // If reading the body fails, the HTTP reason phrase is used instead, for
                    // example "Bad Request" for a 400 over HTTP/1.1.
                    listener.resetPasswordFailed(response.message());
                }
            }
        }

    }

    @Override
    public void onFailure(Call<UserReset> call, Throwable t) {
        // Transport failures without a message pass the throwable's text instead.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.resetPasswordFailed(t.getMessage());
        } else if (listener != null) {
            listener.resetPasswordFailed(String.valueOf(t));
        }
        if (t instanceof NoConnectivityException) {

        }
    }

    public void removeListener() {
        this.listener = null;
    }


}
