/*
 * Sends the pre-signup request: start posts a PreSignUpDto with the selected language code to the
 * main server, and Retrofit later calls onResponse or onFailure on this controller. Any HTTP
 * reply, error statuses included, reaches signUpCompleted through createSuccessResponse.
 * signUpFailed is called only for transport failures.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.account;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.SignupApi;
import com.talveza.vcc.interfaces.SignupListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.signup.PreSignUpDto;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SignupController extends BaseController implements Callback<ResponseBody> {

    private SignupListener listener;

    public SignupController(SignupListener listener) {
        this.listener = listener;
    }

    public void start(PreSignUpDto signUpDto) {

        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        final SignupApi api = retrofit.create(SignupApi.class); // implementing the interface -  auto-generated implementation

        // The language code is looked up on each call, so it matches the language selected at the
        // moment of sending.
        final Call<ResponseBody> userSendOtpCall = api.loadSignup(signUpDto, AppUtilsKt.getSelectedAppLanguageServerCode(), "");
        userSendOtpCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // No status check: a 4xx or 5xx reply is also reported as completed, in whatever form
        // createSuccessResponse gives it.
        final SuccessResponse successResponse = createSuccessResponse(response);

        if (listener != null) {
            listener.signUpCompleted(successResponse);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        // Only transport failures that carry a message reach the log; others pass the throwable's text.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.signUpFailed(t.getMessage());
            Logger.consolePrintError("Signup", "____" + t.getMessage());
        } else if (listener != null) {
            listener.signUpFailed(String.valueOf(t));
        }
        if (t instanceof NoConnectivityException) {

        }
    }

    /**
     * Drops later results; does not cancel the request.
     */
    public void removeListener() {
        this.listener = null;
    }


}
