/*
 * Data class wrapping a status code, a status flag and a HolidayListDetails body, all null by
 * default.
 */
package com.talveza.vcc.model.holiday

data class HolidayInfo(
    var statusCode: Int? = null,
    var status: Boolean? = null,
    var responseBody:HolidayListDetails? = null,
)
