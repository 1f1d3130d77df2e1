/*
 * Holds one IDU's assignment details with its gateway, RC and group identifiers, all mutable and
 * mostly nullable.
 */
package com.talveza.vcc.model.rcGroup.model

class IDUCustomInfo {
    var thingID: String? = null

    var rcID: String? = null

    var status: Int = 0

    var groupName: String? = null

    var groupID: String? = null

    var unitName: String? = null

    var unitID: String? = null

    var idu_id: Int? = null

    var iduOnOf: Int? = null

    @JvmField
    var isFirstItem: Boolean = false

    var vendorThingID: String? = null

    var assignedOrNot: Boolean = false


}
