/*
 * Mutable request body: every field starts null, and the caller fills only the fields it sends.
 */
package com.talveza.vcc.model.user.dto

import com.talveza.vcc.util.ConstantValues

/**
 * The profile fields sent by the profile update.
 */
class ProfileUpdateDto {
    var displayName: String? = null
    var phoneNumber: String? = null
    var roleID: String? = null
    var country: String? = null
    var state: String? = null
    var city: String? = null
    var address: String? = null
    var zip: String? = null
    var facility: String? = null
    /**
     * Typed as ConstantValues.PasswordType, so it can only take one of that type's values or null.
     */
    var operationType: ConstantValues.PasswordType? = null
}
