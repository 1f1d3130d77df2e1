/*
 * Holds the zone details carried inside an address group response, null until set.
 */
package com.talveza.vcc.model.assignAddressGroup

class AddressGroupResponse {
    var zoneDetails: ZoneDetails? = null
}
