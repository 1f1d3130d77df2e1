package com.talveza.vcc.model.projectDetails

/**
 * A user of a project as listed in the project details; status is "Registered" or "Invited".
 */
class UserList {
    var userID: String? = null
    var displayName: String? = null
    var emailAddress: String? = null
    var phoneNumber: String? = null
    var status: String? = null
    var roleId: String? = null
}
