/*
 * Token receive callback pair: success receives a wrapped raw ResponseBody, and failure receives
 * only a String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface TokenListener {

    void tokenReceiveCompleted(SuccessResponse<ResponseBody> body);
    void tokenReceiveFailed(String resId);
}
