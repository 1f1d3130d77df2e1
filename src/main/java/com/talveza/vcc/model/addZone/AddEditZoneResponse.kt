/*
 * Serializable response body carrying the list of zone sets, which may be null.
 */
package com.talveza.vcc.model.addZone

import java.io.Serializable

class AddEditZoneResponse : Serializable {
    @JvmField
    var zoneSet: List<ZoneSet>? = null
}
