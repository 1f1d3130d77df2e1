/*
 * Project id plus special-day ids, both marked @Expose for Gson serialization.
 */
package com.talveza.vcc.model.schedule.dto

import com.google.gson.annotations.Expose

class DeleteSpecialDayDto {
    @Expose
    var projectId: String? = null

    @Expose
    var specialDays: List<Int?>? = null
}
