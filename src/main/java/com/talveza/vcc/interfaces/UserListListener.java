/*
 * User list callback pair: success receives a SuccessResponse wrapping a list of UserListDetails,
 * and failure receives only a String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.userList.UserListDetails;

import java.util.List;

public interface UserListListener {
    void userListCompleted(SuccessResponse<List<UserListDetails>> body);
    void userListFailed(String resId);
}
