/*
 * The six row states that RecyclerYearAdapter maps to a background, text color and clickability.
 */
package com.talveza.cal

enum class YearStatus {
    CURRENT_YEAR, SELECTED_CURRENT_YEAR, POST_CURRENT_YEAR, PREV_CURRENT_YEAR,SELECTED_YEAR
    , PREV_MIN_YEAR
}
