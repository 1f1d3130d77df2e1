/*
 * Bundles project, user and thing identifiers; userID is read and written under the JSON key
 * disconnectUserId.
 */
package com.talveza.vcc.model.common

import com.google.gson.annotations.SerializedName

class IdDto {
    var projectID: String? = null

    @SerializedName("disconnectUserId")
    var userID: String? = null
    var vendorThingID: String? = null
    var thingPassword: String? = null
}
