/*
 * Holds three running-hours unit responses, each created empty, so all of them are non-null before
 * being assigned.
 */
package com.talveza.vcc.data.energy.top_running_hours_unit

class TopTrendDataResponse {
        var topRunningHour: TopRunningHoursUnitResponse = TopRunningHoursUnitResponse()

        var topRunningHour1: TopRunningHoursUnitResponse = TopRunningHoursUnitResponse()

        var topRunningHour2: TopRunningHoursUnitResponse = TopRunningHoursUnitResponse()
}
