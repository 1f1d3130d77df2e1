/*
 * Gson object with a zoneID and a nullable list of nullable AddressGroupList entries.
 */
package com.talveza.vcc.model.Zone.Dto

import com.google.gson.annotations.Expose

class BatchZone {
    @Expose
    var addressGroupList: List<AddressGroupList?>? = null

    @Expose
    var zoneID: String? = null
}
