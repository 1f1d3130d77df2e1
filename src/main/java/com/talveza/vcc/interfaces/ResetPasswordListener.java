/*
 * Reset password callback pair: success receives a SuccessResponse wrapping UserReset, and failure
 * receives only a String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.UserReset;
import com.talveza.vcc.model.common.SuccessResponse;

public interface ResetPasswordListener {

    void resetPasswordCompleted(SuccessResponse<UserReset> body);
    void resetPasswordFailed(String resId);
}
