/*
 * Describes an existing schedule that clashes, with its RC groups, steps and weekdays.
 */
package com.talveza.vcc.model.schedule.validation

import com.talveza.vcc.model.rcGroup.model.RcGroup
import com.talveza.vcc.model.schedule.Steps
import com.talveza.vcc.model.schedule.upcoming.Weekday

class ConflictingExistingSchedule {

    var active: Boolean? =null
    @JvmField
    var id: Int? = null
    @JvmField
    var rcGroups: List<RcGroup>? =null
    var scheduleCreatedBy: String? = null
    var scheduleName: String? = null
    var steps: List<Steps>? =null
    @JvmField
    var weekdays: List<Weekday>? =null
}
