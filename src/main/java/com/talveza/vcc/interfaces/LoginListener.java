/*
 * Sign-in callback pair: success receives the wrapped SigninResponse, and failure receives only a
 * String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.signin.SigninResponse;

public interface LoginListener {

    void loginCompleted(SuccessResponse<SigninResponse> body);
    void loginFailed(String resId);
}
