package com.talveza.vcc.model.signup

/**
 * Error body of a refused login for an account whose sign-up is unfinished: isPasswordExist tells
 * whether the password was already set.
 */
class SignUpFailedDto {
    var isPasswordExist: Boolean = false
}
