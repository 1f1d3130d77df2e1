package com.talveza.vcc.model.userList

/**
 * A user of the installer's projects with the projects shared with them; status is "Registered"
 * or "Invited".
 */
class UserListDetails {
    var userId: Int = 0
    var userName: String? = null
    var email: String? = null
    var status: String? = null
    var projectDetails: List<ProjectListDetails>? = null
}
