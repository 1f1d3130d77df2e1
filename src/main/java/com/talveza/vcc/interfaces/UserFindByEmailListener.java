/*
 * Email lookup callback pair: success receives a SuccessResponse wrapping AddUserFindByEmail, and
 * failure receives only a String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.adduserinproject.AddUserFindByEmail;
import com.talveza.vcc.model.common.SuccessResponse;

public interface UserFindByEmailListener {

    void userFindByEmailCompleted(SuccessResponse<AddUserFindByEmail> body);
    void userFindByEmailFailed(String resId);
}
