/*
 * Describes one upcoming schedule step: its dates and times as strings, weekdays, override text,
 * template flag and the StepActions applied.
 */
package com.talveza.vcc.model.schedule.upcoming

class UpcomingStep {

    var projectId: String? = null
    var scheduleId: Int? = null
    var stepStartDate: String? = null
    var stepEndDate: String? = null
    var stepStartTime: String? = null

    var stepEndTime: String? = null
    var timeType: String? = null
    var dateType: String? = null
    var weekdays: List<Weekday>? = null
    var stepOverride: String? = null
    var actions: StepActions? = null
    var template: Boolean?=null
}
