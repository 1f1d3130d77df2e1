/*
 * Holds one thing's record: audit strings, identifiers, type, layout, firmware version, flags,
 * unit totals, a password and an untyped project reference.
 */
package com.talveza.vcc.model.addproject

class Thing{
    var id:Int? = null

    var createdAt:String? = null

    var createdBy:String? = null

    var updatedAt:String? = null

    var updatedBy:String? = null

    var thingID:String? = null

    var vendorThingID:String? = null

    var thingType:String? = null

    var layoutPosition:String? = null

    var firmwareVersion:String? = null

    /**
     * Kept as Int, whereas createdAt and updatedAt are strings.
     */
    var created:Int? = null

    var disabled:Boolean? = null

    var online:Boolean? = null

    var onlineStatusModifiedAt:Int? = null

    var totalUnits:Int? = null

    var totalOdu:Int? = null

    var totalIdu:Int? = null

    var layoutPlan:String? = null

    var thingPassword:String? = null

    /**
     * Typed as Any?, so callers must cast it before using it.
     */
    var project:Any? = null

}
