/*
 * Describes a zone with its parent ID, untyped subzones and a mutable list of groups.
 */
package com.talveza.vcc.model.assignAddressGroup

class ZoneDetails {
    var zoneID: String? = null
    var zoneName: String? = null
    var parentId: String? = null
    var subzones: List<Any>? = null
    var rcGroups: MutableList<RcGroupInfo>? = null
}
