/*
 * Gson object that links one thingID to an rcGroupIdList, which starts as an empty list rather
 * than null.
 */
package com.talveza.vcc.model.Zone.Dto

import com.google.gson.annotations.Expose

class AddressGroupList {
    @Expose
    var thingID: String? = null

    @Expose
    var rcGroupIdList: List<String> = ArrayList()
}
