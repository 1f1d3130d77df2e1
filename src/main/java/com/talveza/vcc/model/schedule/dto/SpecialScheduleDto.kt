/*
 * Special-day schedule payload extending the base schedule fields.
 */
package com.talveza.vcc.model.schedule.dto

import com.talveza.vcc.model.schedule.Steps
import com.talveza.vcc.util.ConstantValues

class SpecialScheduleDto : BaseScheduleDto(), Cloneable {
    var name: String? = null

    var specialDayColor: ConstantValues.SpecialDayColor? = null

    var selectedDays: List<String>? = null

    var specialDayCreatedBy: String? = null

    var specialDayId: Int? = null

    var steps: List<Steps>? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): SpecialScheduleDto {
        // Object.clone copies fields only, so the clone shares the steps, selectedDays and
        // gateWays lists with the original.
        val cloned = super.clone() as SpecialScheduleDto
        return cloned
    }

    fun getStepsFromAddStep(): List<Steps> {
        val stepsList: List<Steps> = ArrayList(steps!!)
        // Side effect: reassigns specialDayColor by looking it up through its own text; both steps
        // and specialDayColor must be non-null.
        this.specialDayColor =
            ConstantValues.SpecialDayColor.fromString(specialDayColor!!.text)
        return stepsList
    }
}
