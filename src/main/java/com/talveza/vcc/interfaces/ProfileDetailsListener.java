/*
 * Profile details callback pair: success receives a SuccessResponse wrapping UserDetails, and
 * failure receives only a String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.model.common.SuccessResponse;

public interface ProfileDetailsListener {

    void profileDetailsCompleted(SuccessResponse<UserDetails> body);
    void profileDetailsFailed(String resId);
}
