/*
 * Callbacks for a password reset request: a SuccessResponse over a raw body, or an error message.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface ForgotPasswordListener {
    void forgotPasswordCompleted(SuccessResponse<ResponseBody> responseBodySuccessResponse);

    void forgotPasswordFailed(String errorMessage);
}
