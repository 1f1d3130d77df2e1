/*
 * Display states that set a month cell's background, label color and clickability.
 */
package com.talveza.cal

enum class MonthStatus() {
    CURRENT_MONTH,SELECTED_CURRENT_MONTH,COMING_MONTH,PREV_MONTH,SELECTED_MONTH,
    SIMILAR_TO_CUR_MONTH_NEXT_PREV_YEAR,OUT_OF_RANGE_MONTH
}
