/*
 * Click callback for Int years that also answers selection and display-status queries per year.
 */
package com.talveza.cal

import com.talveza.base.ItemClickCallbk

interface YearItemCallbk : ItemClickCallbk<Int> {
    fun isYearSelected(year: Int):Boolean
    fun getYearStatus(year: Int): YearStatus
}
