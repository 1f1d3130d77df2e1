/*
 * Holds a project id, special day id and active flag, each marked @Expose and null by default.
 */
package com.talveza.vcc.model.schedule.dto

import com.google.gson.annotations.Expose

data class UpdateSpecialDayDto(
    @Expose
    var projectId: String? = null,

    @Expose
    var specialDayId: Int? = null,

    @Expose
    var active: Boolean? = null
)
