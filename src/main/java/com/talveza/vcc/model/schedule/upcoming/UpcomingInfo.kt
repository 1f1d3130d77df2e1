/*
 * Wraps an upcoming-steps reply with status, status code and its UpcomingResponse body.
 */
package com.talveza.vcc.model.schedule.upcoming

class UpcomingInfo {

    var status: Boolean? = null
    var responseBody: UpcomingResponse?=null
    var statusCode: Int? = null
}
