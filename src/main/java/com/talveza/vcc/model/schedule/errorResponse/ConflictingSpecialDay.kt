/*
 * Holds one special day's id, name, steps, groups, active flag, selected days, creator and color,
 * all nullable and without Gson annotations.
 */
package com.talveza.vcc.model.schedule.errorResponse

import com.talveza.vcc.model.rcGroup.model.RcGroup
import com.talveza.vcc.model.schedule.Steps

class ConflictingSpecialDay {
    var id: Long? = null
    var name: String? = null
    var steps: List<Steps>? = null
    var rcGroups: List<RcGroup>? = null
    var active: Boolean? = null
    var selectedDays: List<String>? = null
    var specialDayCreatedBy: String? = null
    /**
     * Color is a plain String here, unlike the enum held by SpecialDayList.
     */
    var specialDayColor: String? = null
}
