package com.talveza.vcc.model.user.dto

import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.UserFindByEmailController
import java.io.Serializable

/**
 * A user looked up or invited by e-mail address, with the project the invitation is for.
 */
class UserDetailsByPropertyDto : Serializable {
    var userId: String? = null
    var emailAddress: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var projectId: String? = null
    var userInviteObjectId: String? = null
    var type: UserFindByEmailController.UserTypeOptions? = null
}
