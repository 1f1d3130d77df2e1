/*
 * User details callback pair: success receives a SuccessResponse wrapping UserDetailsInfo, and
 * failure receives only a String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.UserDetailsInfo;
import com.talveza.vcc.model.common.SuccessResponse;

public interface UserDetailsByIDListener {

    void userDetailsCompleted(SuccessResponse<UserDetailsInfo> body);
    void userDetailsFailed(String resId);
}
