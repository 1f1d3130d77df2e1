/*
 * Plain row for one zone entry: string ids, counts and flags with zero or false defaults, a
 * selection flag and an optional StateInfo.
 */
package com.talveza.vcc.model.addZone

class ZoneInfo {
    var zoneID: String? = ""

    var zoneName: String? = ""

    var parentID: String? = ""

    var groupID: String? = ""

    var rcID: String? = ""

    var idu_id: String? = ""

    var status: Int? = 0

    var isPermanentRCGroup: Boolean? = false

    var vendorThingID: String? = ""

    var index: Int? = 0

    var noOfIdu: Int? = 0

    @JvmField
    var isScheduleExists: Boolean? = false

    var systemAddress: String? = ""

    var isSelected = false

    var thingName: String? = null

    var stateInfo: StateInfo? = null
}
