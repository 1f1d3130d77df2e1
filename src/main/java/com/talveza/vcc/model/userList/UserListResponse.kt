/*
 * Wraps the dashboard user list, which is null, not empty, when its JSON key is missing.
 */
package com.talveza.vcc.model.userList

import com.google.gson.annotations.SerializedName

class UserListResponse {

    @SerializedName("dashboardUserList")
    var dashboardUserList:List<UserListDetails>? = null
}
