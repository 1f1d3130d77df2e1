/*
 * Callback that hands a calendar view's range-selection LiveData to an observer.
 */
package com.talveza.vcc.asm_intro

import com.applandeo.calview.CalendarViewUpdated

interface ObserveLiveDataForCalDialog {
    fun observeLiveDataForCal(eventsCalendar: CalendarViewUpdated)
}
