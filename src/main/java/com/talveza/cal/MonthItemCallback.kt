/*
 * Month click callback that also tells the month adapter each month's display state.
 */
package com.talveza.cal

import com.talveza.base.ItemClickCallbk

interface MonthItemCallback:ItemClickCallbk<MonthInfo> {
    fun getMonthStatus(monthInfo: MonthInfo): MonthStatus
}
