package com.talveza.vcc.model.holiday

/**
 * One holiday of a project; startDate is the server's date-time text ("yyyy-MM-ddT…").
 */
class HolidayList {
    var id: Int? = null
    var holidayName: String? = null
    var holidayDescription: String? = null
    var startDate: String? = null
    var isActive: Boolean? = null
}
