/*
 * Holds a user's ID, display name and email; @JvmField exposes each as a plain Java field.
 */
package com.talveza.vcc.model.adduserinproject

class AddUserFindByEmail {
    @JvmField
    var userId : String? = null

    @JvmField
    var displayName : String? = null

    @JvmField
    var emailAddress : String? = null

}
