/*
 * Project id plus integer schedule ids, both marked @Expose for Gson.
 */
package com.talveza.vcc.model.schedule

import com.google.gson.annotations.Expose

class DeleteScheduleDto {
    @Expose
    var projectId: String?=null
    @Expose
    var schedules: List<Int>?=null
}
