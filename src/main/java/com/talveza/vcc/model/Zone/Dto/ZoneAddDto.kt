package com.talveza.vcc.model.Zone.Dto

import com.google.gson.annotations.Expose

/**
 * Open Gson object whose parentID, projectID and zoneName all default to null, so subclasses can
 * call the no-argument constructor.
 */
open class ZoneAddDto(
    @Expose
    var parentID: String? = null,
    @Expose
    var projectID: String? = null,
    @Expose
    var zoneName: String? = null
)
