/*
 * Gson request object that carries a projectID and a nullable list of nullable BatchZone entries.
 */
package com.talveza.vcc.model.Zone.Dto

import com.google.gson.annotations.Expose

class BatchAssignAddressGroupDto {
    @Expose
    var projectID: String? = null

    @Expose
    var batchZones: List<BatchZone?>? = null
}
