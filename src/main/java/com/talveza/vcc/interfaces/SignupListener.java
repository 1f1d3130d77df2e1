/*
 * Sign-up callback pair: success receives a wrapped raw ResponseBody, and failure receives only a
 * String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface SignupListener {

    void signUpCompleted(SuccessResponse<ResponseBody> body);
    void signUpFailed(String resId);
}
