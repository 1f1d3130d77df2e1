package com.talveza.vcc.model.sendOtp

/**
 * Asks whether a phone number may be used for the account with this e-mail address.
 */
class PhoneValidateDto {
    var emailAddress: String? = null
    var phoneNumber: String? = null
}
