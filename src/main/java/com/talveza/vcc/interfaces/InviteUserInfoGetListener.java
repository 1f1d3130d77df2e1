/*
 * Callbacks for the invited-user lookup: a SuccessResponse over UserDetailsByPropertyDto, or an
 * error message.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;

public interface InviteUserInfoGetListener {
    void inviteUserInfoGetSuccess(SuccessResponse<UserDetailsByPropertyDto> data);
    void inviteUserInfoGetFailed(String errorMessage);
}
