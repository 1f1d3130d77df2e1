/*
 * Lists the picker modes; Serializable lets a value be passed through a Bundle or Intent.
 */
package com.talveza.cal

import java.io.Serializable

 enum class CalendarPickerType:Serializable {
    NORMAL,
    RANGE_PICKER,
    WEEK_RANGE_PICKER,
    MONTH_VIEW,
    YEAR_VIEW
}
