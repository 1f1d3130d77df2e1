/*
 * Token send callbacks: success with a wrapped ResponseBody, failure with a String, and a third
 * path with no arguments, senTokenBypass.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface TokenSendListener {

    void sendTokenCompleted(SuccessResponse<ResponseBody> body);
    void sendTokenFailed(String resId);
    void senTokenBypass();
}
