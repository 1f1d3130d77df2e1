/*
 * Response envelope with a status flag and code, and the user list nested under responseBody,
 * which stays null if absent.
 */
package com.talveza.vcc.model.userList

import com.google.gson.annotations.SerializedName

class UserList {
    @SerializedName("status")
    var status: Boolean? = null

    @SerializedName("statusCode")
    var statusCode: Int? = null

    @SerializedName("responseBody")
    var responseBody:UserListResponse ? = null

}
