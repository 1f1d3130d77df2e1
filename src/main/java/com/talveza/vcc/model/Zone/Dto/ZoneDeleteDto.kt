package com.talveza.vcc.model.Zone.Dto

import com.google.gson.annotations.Expose

/**
 * Data class, so instances with equal project and zone IDs compare equal.
 */
data class ZoneDeleteDto(
    @Expose
    var projectID: String? = null,

    @Expose
    var zoneID: String? = null
)
