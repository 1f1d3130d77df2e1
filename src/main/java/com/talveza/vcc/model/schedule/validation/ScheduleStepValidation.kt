/*
 * Groups a validation result into conflicting steps, clashing existing schedules and overflowing
 * steps, each null by default.
 */
package com.talveza.vcc.model.schedule.validation

class ScheduleStepValidation {

    var conflicting_steps: List<ConflictingStep>? = null
    var conflicting_existing_schedules: List<ConflictingExistingSchedule>? = null
    var conflicting_overflowing_steps: List<ConflictingStep>? = null
}
