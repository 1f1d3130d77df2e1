/*
 * Callbacks for email validation: success takes a SuccessResponse wrapping the raw ResponseBody,
 * and failure a message.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface EmailValidateListener {
    void emailValidateCompleted( SuccessResponse<ResponseBody> verifyIsThingOnBoarded);

    void emailValidateFailed(String errorMessage);

}
