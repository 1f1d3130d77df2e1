/*
 * Describes one thing in a project, with its IDs, status flags, timestamps, layout data, firmware
 * and ODUs.
 */
package com.talveza.vcc.model.rcGroup.model

class ThingWiseAddressGroupList {
    var thingID: String? = null
    var vendorThingID: String? = null
    var disabled: Boolean? = null
    var thingType: String? = null
    var online: Boolean? = null
    var created: Long? = null
    var displayName: String? = null
    var onlineStatusModifiedAt: Long? = null
    /**
     * Unlike the other fields this is not nullable, and it starts at 0.
     */
    var noOfRcGroup: Int = 0
    var odus: List<ODUInfo?>? = null
    var layoutPlan: Any? = null
    var layoutPosition: String? = null
    var projectID: String? = null
    var firmwareVersion: String? = null
}
