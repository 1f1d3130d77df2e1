/*
 * Success and failure callbacks for adding users to a project; success takes a SuccessResponse
 * over a raw body.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface AddUserInExistingProjectListener {
    void addUserInExistingProjectCompleted(SuccessResponse<ResponseBody> addNewUserInExistingProject);
    void addUserInExistingProjectFailed(String errorMessage);
}
