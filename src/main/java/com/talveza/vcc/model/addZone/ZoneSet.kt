/*
 * Serializable node of a zone tree: each zone holds its rc groups, a breadCrumb list and a nested
 * subZone list of further ZoneSet nodes.
 */
package com.talveza.vcc.model.addZone

import java.io.Serializable

class ZoneSet : Serializable {
    var zoneName: String? = null

    var zoneLastModDate: String? = null

    var zoneID: String? = null

    var parentID: String? = null

    var projectID: String? = null

    var rcGroupList: MutableList<RCGroupInfo>? = null

    var breadCrumb: List<String>? = null

    var isStop: Boolean? = false

    var subZone: MutableList<ZoneSet>? = null

    var id: Long? = 0L
}
