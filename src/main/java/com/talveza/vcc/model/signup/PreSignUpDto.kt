package com.talveza.vcc.model.signup

/**
 * First sign-up step: name and e-mail address, and the invitation link when the user was invited.
 */
class PreSignUpDto {
    var emailAddress: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var invitationLink: String? = null
}
