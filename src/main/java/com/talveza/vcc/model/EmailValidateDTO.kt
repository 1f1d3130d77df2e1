/*
 * Mutable holder for a single email address, which stays null until it is set.
 */
package com.talveza.vcc.model

class EmailValidateDTO {
    var emailAddress: String? = null
}
