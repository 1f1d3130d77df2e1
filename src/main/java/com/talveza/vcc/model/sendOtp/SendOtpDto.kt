package com.talveza.vcc.model.sendOtp

import com.talveza.vcc.util.ConstantValues

/**
 * Request for a one-time code, sent to the phone or the e-mail address as type says.
 */
class SendOtpDto {
    var emailAddress: String? = null
    var phoneNumber: String? = null
    var requestTag: String? = null
    var type: ConstantValues.RESET_PASSWORD_TYPE? = null
}
