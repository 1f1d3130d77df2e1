/*
 * Pairs a calendar picker with its CalendarPickerType: DEFAULT always uses NORMAL, CUSTOM takes
 * any type.
 */
package com.talveza.cal

sealed class CalendarPickerInfo(
    val pickerType: CalendarPickerType
) {
    class DEFAULT(
    ) : CalendarPickerInfo(CalendarPickerType.NORMAL)

    class CUSTOM(pickerType: CalendarPickerType) : CalendarPickerInfo(pickerType)
}
