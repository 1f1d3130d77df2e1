/*
 * Groups the clashing special days, dates and overflowing steps; @SerializedName ties each
 * property to a fixed JSON key, so renaming a Kotlin property leaves the wire names unchanged.
 */
package com.talveza.vcc.model.schedule.errorResponse

import com.google.gson.annotations.SerializedName
import com.talveza.vcc.model.schedule.Steps

class SpecialDayConflict {

    @SerializedName("conflicting_specialDays")
    var conflictingSpecialDays: List<ConflictingSpecialDay>? = null

    @SerializedName("conflicting_dates")
    var conflictingDates: List<String>? = null

    @SerializedName("conflicting_overflowing_steps")
    var conflictingOverFlowingSpecialDays: List<Steps>? = null

}
