/*
 * Flattens gateway, ODU, group and IDU details into one mutable row, with a helper that formats
 * the IDU index as text.
 */
package com.talveza.vcc.model.rcGroup.model

/**
 * As a data class, equality and copy cover every constructor property, so two rows that differ
 * only in isItemSelected are unequal.
 */
data class CustomRCGroupInfo(
    var gatewayName: String? = null,
    var vendorThingID: String? = null,
    var thingID: String? = null,

    var oduName: String? = null,
    var oudID: String? = null,


    var groupName: String? = null,
    var groupID: String? = null,
    var groupRealID: String? = null,

    var iduName: String? = null,
    var idu_id: Int? = null,
    var unitID :  Int = 0,
    var iduOnOf: Int? = null,

    var isFirstItem: Boolean = false,


    var assignedOrNot: Boolean = false ,

    var isItemSelected: Boolean? = null,
    var systemAddress: String? = null,
    var zoneName: String? = null,
    var iduIndex  : Int  = 0,
    var noOfIDU  : Int  = 0,

    ) {



    /**
     * String.format uses the default locale, and the width is a minimum, so 7 gives 07 while 123
     * stays 123 and -5 stays -5.
     */
    fun getIduIndexDetail(): String {
        return String.format("%02d", iduIndex)  // zero-padded to two digits

    }

}
