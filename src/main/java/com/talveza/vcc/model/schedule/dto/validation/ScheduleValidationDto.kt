/*
 * Gathers a schedule's project id, active flag, name, gateways, steps and week days into one
 * object whose fields are all @Expose and start as null.
 */
package com.talveza.vcc.model.schedule.dto.validation

import com.google.gson.annotations.Expose
import com.talveza.vcc.model.schedule.Steps
import com.talveza.vcc.model.schedule.dto.Gateways
import com.talveza.vcc.model.schedule.dto.WeekDay

class ScheduleValidationDto {

    @Expose
    var projectId: String? = null

    @Expose
    var active: Boolean? = null

    @Expose
    var gateWays: List<Gateways>? = null

    @Expose
    var scheduleName: String? = null

    @Expose
    var steps: List<Steps>? = null

    @Expose
    var weekDays: List<WeekDay>? = null

}
