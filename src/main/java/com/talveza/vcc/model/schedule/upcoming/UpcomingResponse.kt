/*
 * Body holding the upcoming steps; the list stays null when none are set.
 */
package com.talveza.vcc.model.schedule.upcoming

class UpcomingResponse {

    var UpcomingSteps: List<UpcomingStep>? = null
}
