/*
 * Six counters for special days and schedules that default to zero, not null.
 */
package com.talveza.vcc.model.schedule.scorecard

class ScorecardInfo {
    var totalSpecialDay: Int = 0
    var activeSpecialDay: Int = 0
    var inactiveSpecialDay: Int = 0
    var totalSchedule: Int = 0
    var activeSchedule: Int = 0
    var inActiveSchedule: Int = 0
}
