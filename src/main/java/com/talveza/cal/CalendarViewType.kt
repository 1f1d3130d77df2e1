/*
 * Lists the three levels a calendar can show: days, months or years.
 */
package com.talveza.cal

enum class CalendarViewType {
    DAY_VIEW,
    MONTH_VIEW,
    YEAR_VIEW;

}
