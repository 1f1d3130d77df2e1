/*
 * Requests a one-time code by posting a SendOtpDto with the selected language server code. start
 * enqueues the call on a Retrofit from the BaseController helper. removeListener stops any later
 * callback from reaching the TokenListener.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.account;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.TokenApi;
import com.talveza.vcc.interfaces.TokenListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.sendOtp.SendOtpDto;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Asks BASE_SERVER_URL to send a one-time code. Every HTTP response goes to tokenReceiveCompleted.
 */
public class TokenController extends BaseController implements Callback<ResponseBody> {

    private TokenListener listener;

    public TokenController(TokenListener listener) {
        this.listener = listener;
    }

    public void start(SendOtpDto sendOtpDto) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        final TokenApi api = retrofit.create(TokenApi.class);
        final Call<ResponseBody> tokenCall = api.loadToken(sendOtpDto, AppUtilsKt.getSelectedAppLanguageServerCode());
        tokenCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Built by the BaseController helper before the null check, so it runs even with no
        // listener. HTTP error statuses also end up in tokenReceiveCompleted, and the listener
        // gets no separate error callback for them.
        final SuccessResponse<ResponseBody> successResponse = createSuccessResponse(response);
        if (listener != null) {
            listener.tokenReceiveCompleted(successResponse);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Only network or conversion failures reach tokenReceiveFailed. A message is logged only
        // when present; otherwise the listener gets String.valueOf(t).
        if (listener != null && t != null && t.getMessage() != null) {
            listener.tokenReceiveFailed(t.getMessage());
            Logger.consolePrintError("Token", "____" + t.getMessage());
        } else if (listener != null) {
            listener.tokenReceiveFailed(String.valueOf(t));
        }
    }

    public void removeListener() {
        this.listener = null;
    }
}
