/*
 * Describes one IDU with its system address, identifiers and assigned flag, and unitID defaults to
 * 0 rather than null.
 */
package com.talveza.vcc.model.rcGroup.model

class IDUInfo {

    var systemAddress: String? = null

    var vendorThingID: String? = null

    var idu_id: Int? = null

    var unitName: String? = null

    var unitID: Int = 0

    var iduOnOf: Int? = null

    var assigned: Boolean = false


}
