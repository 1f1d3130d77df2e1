/*
 * Paged schedule list query with limit, offset and project id, each under a same-named JSON key.
 */
package com.talveza.vcc.model.schedule.dto

import com.google.gson.annotations.SerializedName

data class ScheduleListDto
    (
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("offset")
    var offset: Int? = null,
    @SerializedName("projectId")
    var projectId: String? = null,
)
