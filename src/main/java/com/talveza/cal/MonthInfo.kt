/*
 * Identifies one month cell by its month index and its year.
 */
package com.talveza.cal

data class MonthInfo(val month: Int, val year: Int)
