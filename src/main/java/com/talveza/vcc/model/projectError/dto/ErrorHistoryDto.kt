/*
 * Paging request for a project's error history, holding limit, offset and projectId, all nullable.
 */
package com.talveza.vcc.model.projectError.dto

import com.google.gson.annotations.Expose

data class ErrorHistoryDto(
    @Expose
    var limit: Int? = null,
    @Expose
    var offset: Int? = null,
    @Expose
    var projectId: String? = null
)
