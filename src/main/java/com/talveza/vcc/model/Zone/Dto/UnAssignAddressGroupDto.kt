package com.talveza.vcc.model.Zone.Dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class whose optional projectID, rcId and zoneID all default to null.
 */
data class UnAssignAddressGroupDto(
    @Expose
    var projectID: String? = null,

    @SerializedName("rc_id")
    var rcId: Int? = null,

    @Expose
    var zoneID: String? = null
)
