/*
 * Gson-mapped holder for an email address and display name, both null unless the JSON supplies
 * them.
 */
package com.talveza.vcc.model.signup

import com.google.gson.annotations.SerializedName

class ForgetEmailModel {

    @JvmField
    @SerializedName("emailAddress")
    var emailAddress: String? = null

    @JvmField
    @SerializedName("displayName")
    var displayName: String? = null

}
