/*
 * Generic completed and failed callbacks; success carries a SuccessResponse wrapping
 * ForgetEmailModel.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.signup.ForgetEmailModel;

public interface ForgetEmailListener {
    void completed(SuccessResponse<ForgetEmailModel> forgetEmailModel);

    void failed(String errorMessage);
}
