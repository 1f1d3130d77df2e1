/*
 * Validates a phone number with the main server: start posts a PhoneValidateDto through the API's
 * loadToken method together with the selected language code. The reply or transport error is
 * delivered to a PhoneValidateListener. Every HTTP reply, whatever its status, is wrapped by
 * createSuccessResponse and passed to phoneValidateCompleted; phoneValidateFailed is used only by
 * onFailure.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.account;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.PhoneValidateApi;
import com.talveza.vcc.interfaces.PhoneValidateListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.sendOtp.PhoneValidateDto;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.NoConnectivityException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PhoneValidateController extends BaseController implements Callback<ResponseBody> {

    private PhoneValidateListener listener;

    public PhoneValidateController(PhoneValidateListener listener) {
        this.listener = listener;
    }

    /**
     * The parameter is named sendOtpDto but has type PhoneValidateDto; it is passed unchanged to
     * loadToken.
     */
    public void start(PhoneValidateDto sendOtpDto) {

        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        final PhoneValidateApi api = retrofit.create(PhoneValidateApi.class); // implementing the interface -  auto-generated implementation

        // The language code is read per call, not cached.
        final Call<ResponseBody> phoneValidateTokenLoadCall = api.loadToken(sendOtpDto, AppUtilsKt.getSelectedAppLanguageServerCode());
        phoneValidateTokenLoadCall.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        final SuccessResponse successResponse = createSuccessResponse(response);

        if (listener != null) {
            listener.phoneValidateCompleted(successResponse);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        // A transport failure without a message passes the throwable's text instead.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.phoneValidateFailed(t.getMessage());
        } else if (listener != null) {
            listener.phoneValidateFailed(String.valueOf(t));
        }
        if (t instanceof NoConnectivityException) {

        }
    }

    /**
     * Leaves the enqueued call running; only its result is discarded.
     */
    public void removeListener() {
        this.listener = null;
    }


}
