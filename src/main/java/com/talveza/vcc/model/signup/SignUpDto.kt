package com.talveza.vcc.model.signup

/**
 * Final sign-up step: the password and the user's address details.
 */
class SignUpDto {
    var emailAddress: String? = null
    var displayName: String? = null
    var password: String? = null
    var country: String? = null
    var state: String? = null
    var city: String? = null
    var address: String? = null
    var zip: String? = null
    var facility: String? = null
}
