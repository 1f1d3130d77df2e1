/*
 * Holds a list of HolidayList entries, which is null rather than empty until set.
 */
package com.talveza.vcc.model.holiday

class HolidayListDetails {
    var holidayList: List<HolidayList>? = null
}
