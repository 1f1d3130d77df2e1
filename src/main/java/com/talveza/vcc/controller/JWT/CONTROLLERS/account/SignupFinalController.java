/*
 * Posts a SignUpDto with the selected app language server code and reports the outcome to a
 * SignupFinalListener. start enqueues the call on a Retrofit taken from the BaseController helper.
 * onResponse and onFailure run later, and after removeListener has set the listener to null they
 * do nothing.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.account;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.SignupFinalApi;
import com.talveza.vcc.interfaces.SignupFinalListener;
import com.talveza.vcc.model.signup.SignUpDto;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Sends the final sign-up request to BASE_SERVER_URL. Only a 2xx response completes the sign-up.
 */
public class SignupFinalController extends BaseController implements Callback<ResponseBody> {

    private SignupFinalListener listener;

    public SignupFinalController(SignupFinalListener listener) {
        this.listener = listener;
    }

    public void start(SignUpDto signUpDto) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        final SignupFinalApi api = retrofit.create(SignupFinalApi.class);
        final Call<ResponseBody> signupCall = api.loadSignup(signUpDto, AppUtilsKt.getSelectedAppLanguageServerCode());
        signupCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Returning early also skips reading the error body when no one is listening.
        if (listener == null) {
            return;
        }
        if (response.isSuccessful()) {
            listener.signUpFinalCompleted();
        } else {
            // Stays empty if reading the error body throws, so the listener can receive "" as the
            // failure message.
            String message = "";
            try {
                message = response.errorBody().string();
            } catch (IOException e) {
                // The IOException is only printed, and the failure is still reported below.
                e.printStackTrace();
            }
            listener.signUpFinalFailed(message);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Only a Throwable with a message is logged. A null t, or one without a message, reaches
        // the listener as String.valueOf(t) with no log.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.signUpFinalFailed(t.getMessage());
            Logger.consolePrintError("SignupFinal", "____" + t.getMessage());
        } else if (listener != null) {
            listener.signUpFinalFailed(String.valueOf(t));
        }
    }

    public void removeListener() {
        this.listener = null;
    }
}
