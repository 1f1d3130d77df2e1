package com.talveza.vcc.model.sendOtp

/**
 * The one-time code the user entered, with the account and purpose it was sent for.
 */
class OtpValidationDto {
    var emailAddress: String? = null
    var phoneNumber: String? = null
    var otp: String? = null
    var requestTag: String? = null
    var type: String? = null
}
