/*
 * Plain holder of thing attributes, with every field nullable and defaulting to null. created is
 * an Int while onlineStatusModifiedAt is a Long, and layoutPlan is untyped Any.
 */
package com.talveza.vcc.model.editProject

class Thing {
    var thingID: String? = null
    var vendorThingID: String? = null
    var thingType: String? = null
    var thingPassword: String? = null
    var layoutPosition: String? = null
    var firmwareVersion: String? = null
    var created: Int? = null
    var disabled: Boolean? = null
    var online: Boolean? = null
    var onlineStatusModifiedAt: Long? = null
    var layoutPlan: Any? = null
    var projectID: String? = null
    var projectName: String? = null
}
