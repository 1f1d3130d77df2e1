/*
 * Data class for a holiday's name, description and start and end date strings; active defaults to
 * false rather than null.
 */
package com.talveza.vcc.model.holiday

data class AddHoliday(
    var holidayName: String? = null,
    var holidayDescription: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var active: Boolean? = false,
)
