/*
 * Plain holder of user attributes. Flags such as isActive and isOnline are stored as strings, and
 * projects is an untyped list.
 */
package com.talveza.vcc.model.editProject

class User {
    var kiiUserId: String? = null
    var roleID: String? = null
    var country: String? = null
    var forgotPass: String? = null
    var isActive: String? = null
    var isOnline: String? = null
    var status: String? = null
    var invitedBy: String? = null
    var projects: List<Any>? = null
}
