package com.talveza.vcc.interfaces.holiday;

import com.talveza.vcc.model.holiday.HolidayInfo;

/**
 * Receives the active/inactive holiday result as HolidayInfo, or an error message string.
 */
public interface ActiveInactiveHolidayListener {

    void holidayActiveInactiveCompleted(HolidayInfo holidayInfo);

    void holidayActiveInactiveFailed(String errorMessage);
}
