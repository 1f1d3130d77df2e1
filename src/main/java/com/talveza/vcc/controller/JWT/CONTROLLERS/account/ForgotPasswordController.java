/*
 * Starts the forgot-password request: it posts a SendOtpDto with the app's selected language code
 * to the main server and forwards the outcome to a listener. Any HTTP reply is wrapped by
 * createSuccessResponse and sent to forgotPasswordCompleted. forgotPasswordFailed comes only from
 * transport failures in onFailure.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.account;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.ForgotPasswordApi;
import com.talveza.vcc.interfaces.ForgotPasswordListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.sendOtp.SendOtpDto;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ForgotPasswordController extends BaseController implements Callback<ResponseBody> {
    private ForgotPasswordListener listener;

    public ForgotPasswordController(ForgotPasswordListener listener) {
        this.listener = listener;
    }

    public void start(SendOtpDto sendOtpDto) {

        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        final ForgotPasswordApi api = retrofit.create(ForgotPasswordApi.class); // implementing the interface -  auto-generated implementation

        // The language code is fetched at each start, so switching language affects only requests
        // sent afterwards.
        final Call<ResponseBody> forgotPasswordCall = api.loadForgotPassword(sendOtpDto, AppUtilsKt.getSelectedAppLanguageServerCode());
        forgotPasswordCall.enqueue(this);
    }

    /**
     * Clearing the listener drops both callbacks' output but does not cancel the queued call.
     */
    public void removeListener() {
        this.listener = null;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // No isSuccessful check here: error statuses also arrive through forgotPasswordCompleted.
        final SuccessResponse successResponse = createSuccessResponse(response);

        if (listener != null) {
            listener.forgotPasswordCompleted(successResponse);
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Only transport failures that carry a message reach the log; others pass the throwable's text.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.forgotPasswordFailed(t.getMessage());
            Logger.consolePrintError("ForgotPassword", "____" + t.getMessage());
        } else if (listener != null) {
            listener.forgotPasswordFailed(String.valueOf(t));
        }
        if (t instanceof NoConnectivityException) {

        }
    }
}
