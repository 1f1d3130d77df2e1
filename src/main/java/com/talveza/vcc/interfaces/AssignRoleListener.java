/*
 * Callbacks for role assignment: a SuccessResponse wrapping AssignRole, or an error message.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.userList.AssignRole;

public interface AssignRoleListener {
    void assignRoleCompleted(SuccessResponse<AssignRole> assignRole);

    void assignRoleFailed(String errorMessage);
}
