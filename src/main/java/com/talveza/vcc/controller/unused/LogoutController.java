/*
 * Handles a logout reply and passes either the user body on success or an error text on failure to
 * a listener, logging both cases.
 */
package com.talveza.vcc.controller.unused;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.LogoutListener;
import com.talveza.vcc.model.User;
import com.talveza.vcc.util.Logger;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutController extends BaseController implements Callback<User> {

    /**
     * Nothing in this class clears the listener, so the null checks only matter when null is
     * passed to the constructor.
     */
    private LogoutListener listener;

    public LogoutController(LogoutListener listener) {
        this.listener = listener;
    }

    public void start(HashMap<String, Object> parameters) {
        getRetrofit(AppConfig.BASE_SERVER_URL);
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        // On a non-2xx status the error body text is reported. If reading it throws, the HTTP
        // status message is reported instead.
        if (response.isSuccessful()) {
            User loginResponse = response.body();
            Logger.consolePrintError("Logout", "____" + loginResponse);
            if (this.listener != null) {
                listener.logoutCompleted(loginResponse);
            }
        } else {
            if (this.listener != null) {
                try {
                    listener.logoutFailed(response.errorBody().string());
                } catch (IOException e) {
                    listener.logoutFailed(response.message());
                }
            }
        }

    }

    @Override
    public void onFailure(Call<User> call, Throwable throwable) {

        // A failure with no message is reported and logged with its type.
        if (this.listener != null && throwable != null) {
            String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
            listener.logoutFailed(message);
            Logger.consolePrintError("Logout", "____" + message);
        }
    }
}
