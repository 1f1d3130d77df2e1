/*
 * Sends an EmailValidateDTO to the main server through the Retrofit built by
 * BaseController.getRetrofit and reports the outcome to a listener. onResponse has no status
 * check: every HTTP reply, including error statuses, goes through createSuccessResponse to
 * emailValidateCompleted. emailValidateFailed is reached only from onFailure.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.account;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.EmailValidateApi;
import com.talveza.vcc.interfaces.EmailValidateListener;
import com.talveza.vcc.model.EmailValidateDTO;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EmailValidateController extends BaseController implements Callback<ResponseBody> {

    private EmailValidateListener listener;

    public EmailValidateController(EmailValidateListener listener) {
        this.listener = listener;
    }

    public void start(EmailValidateDTO emailValidateDTO) {

        // BASE_SERVER_URL is read here on each call, so a reassigned value applies from the next
        // start.
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        final EmailValidateApi api = retrofit.create(EmailValidateApi.class); // implementing the interface -  auto-generated implementation

        final Call<ResponseBody> emailValidateCall = api.loadEmailValidate(emailValidateDTO);
        emailValidateCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Runs for 2xx and non-2xx alike; how an error status shows up in the result is up to
        // createSuccessResponse.
        final SuccessResponse successResponse = createSuccessResponse(response);

        if (listener != null) {
            listener.emailValidateCompleted(successResponse);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        // A transport failure without a message passes the throwable's text instead.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.emailValidateFailed(t.getMessage());
        } else if (listener != null) {
            listener.emailValidateFailed(String.valueOf(t));
        }
        if (t instanceof NoConnectivityException) {

        }
    }

    /**
     * Clears the listener so a reply arriving later is ignored; the queued call itself is not
     * cancelled.
     */
    public void removeListener() {
        this.listener = null;
    }


}
