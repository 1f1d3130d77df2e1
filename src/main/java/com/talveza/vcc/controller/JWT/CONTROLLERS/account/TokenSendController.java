/*
 * Sends an OtpValidationDto to be checked, without the language server code that TokenController
 * adds, and reports to a TokenSendListener. start enqueues one call on a Retrofit from the
 * BaseController helper. Callbacks are dropped once removeListener clears the listener.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.account;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.TokenSendApi;
import com.talveza.vcc.interfaces.TokenSendListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.sendOtp.OtpValidationDto;
import com.talveza.vcc.util.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Sends the entered one-time code to BASE_SERVER_URL for validation. Every HTTP response goes to
 * sendTokenCompleted.
 */
public class TokenSendController extends BaseController implements Callback<ResponseBody> {

    private TokenSendListener listener;

    public TokenSendController(TokenSendListener listener) {
        this.listener = listener;
    }

    public void start(OtpValidationDto otpValidationDto) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        final TokenSendApi api = retrofit.create(TokenSendApi.class);
        final Call<ResponseBody> tokenSendCall = api.loadToken(otpValidationDto);
        tokenSendCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Wrapped by the base helper before the null check. Error statuses also go to
        // sendTokenCompleted, so the listener must read the wrapper to tell them from success.
        final SuccessResponse<ResponseBody> successResponse = createSuccessResponse(response);
        if (listener != null) {
            listener.sendTokenCompleted(successResponse);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Only transport or conversion failures reach sendTokenFailed. Logging happens only when t
        // has a message; otherwise String.valueOf(t) is sent.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.sendTokenFailed(t.getMessage());
            Logger.consolePrintError("TokenSend", "____" + t.getMessage());
        } else if (listener != null) {
            listener.sendTokenFailed(String.valueOf(t));
        }
    }

    public void removeListener() {
        this.listener = null;
    }
}
