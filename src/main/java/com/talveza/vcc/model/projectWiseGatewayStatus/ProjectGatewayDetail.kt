/*
 * Holds one gateway's display name, identifiers and online flag, and is Serializable so it can
 * pass through Java object serialization.
 */
package com.talveza.vcc.model.projectWiseGatewayStatus

import java.io.Serializable

class ProjectGatewayDetail : Serializable {
    var thingDisplayName: String? = null

    var vendorThingID: String? = null

    var thingID: String? = null

    /**
     * Stays null until set, so callers have to tell null apart from false.
     */
    var thingOnline: Boolean? = null


}
