/*
 * Serializable envelope pairing a status code and success flag with the zone response body.
 */
package com.talveza.vcc.model.addZone

import java.io.Serializable

class AddEditZone : Serializable {
    @JvmField
    var responseBody: AddEditZoneResponse? = null

    var statusCode: Int? = null

    var status: Boolean? = null
}
