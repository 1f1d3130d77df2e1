/*
 * Callbacks for adding a user to an existing project. Besides success and failure, onInvalidInput
 * passes an int, a path separate from the string-based failure.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface AddNewUserInExistingProjectListener {
    void addNewUserInExistingProjectCompleted(SuccessResponse<ResponseBody> addNewUserInExistingProject);
    void addNewUserInExistingProjectFailed(String errorMessage);
    void onInvalidInput(int res);
}
