/*
 * Looks up a forgotten signup email: start posts a free-form map of request fields plus the
 * selected language code and expects a ForgetEmailModel back. onResponse reports a 2xx reply as
 * completed after createSuccessResponse. For any other status it passes the raw error body text to
 * failed, falling back to the HTTP reason phrase if that body cannot be read. Transport errors
 * arrive in onFailure.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.account;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.ForgetEmailApi;
import com.talveza.vcc.interfaces.ForgetEmailListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.signup.ForgetEmailModel;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SignupForgotEmailController extends BaseController implements Callback<ForgetEmailModel> {

    private ForgetEmailListener listener;

    public SignupForgotEmailController(ForgetEmailListener listener) {
        this.listener = listener;
    }

    /**
     * The map is passed unchanged to loadForgetEmail; this class does not check its keys or
     * values.
     */
    public void start(HashMap<String, Object> request) {

        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        final ForgetEmailApi api = retrofit.create(ForgetEmailApi.class); // implementing the interface -  auto-generated implementation

        final Call<ForgetEmailModel> userSendOtpCall = api.loadForgetEmail(request, AppUtilsKt.getSelectedAppLanguageServerCode());
        userSendOtpCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ForgetEmailModel> call, Response<ForgetEmailModel> response) {
        // Separates 2xx from other statuses, so callers of failed see the server's error text
        // rather than a wrapped result.
        if (response.isSuccessful()) {
            final SuccessResponse successResponse = createSuccessResponse(response);

            if (listener != null) {
                listener.completed(successResponse);
            }
        } else {
            if (listener != null) {
                try {
                    // string() consumes the error body, so it can be read only once per response.
                    listener.failed(response.errorBody().string());
                } catch (IOException e) {
                    listener.failed(response.message());
                }
            }
        }

    }

    @Override
    public void onFailure(Call<ForgetEmailModel> call, Throwable t) {

        // Transport failures without a message pass the throwable's text instead. Failures are
        // logged under the "Signup" tag.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.failed(t.getMessage());
            Logger.consolePrintError("Signup", "____" + t.getMessage());
        } else if (listener != null) {
            listener.failed(String.valueOf(t));
        }
        if (t instanceof NoConnectivityException) {

        }
    }

    /**
     * Later replies are ignored once this runs.
     */
    public void removeListener() {
        this.listener = null;
    }


}
