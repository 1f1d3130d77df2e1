/*
 * Click callback for SelectedDateInfo that also answers day-cell queries: disabled or current
 * dates, DayStatus for a page month, and flags about the current selection.
 */
package com.talveza.utils

import com.talveza.base.ItemClickCallbk
import com.talveza.cal.DayStatus
import com.talveza.cal.SelectedDateInfo
import java.util.Date

interface DayItemSelectedCallbk: ItemClickCallbk<SelectedDateInfo> {
    fun isDateDisable(day: Date): Boolean
    fun getDayStatus(dayDate: Date, mPageMonth: Int): DayStatus
    fun isDateAlreadySelected(): Boolean
    fun icCurrentDate(day: Date): Boolean
    fun canDrawBgInFastAndLastSelectedDayInRange(): Boolean
}
