package com.talveza.vcc.interfaces.holiday;

import com.talveza.vcc.model.holiday.HolidayInfo;

/**
 * Receives the holiday-edit HolidayInfo response, or an error message on failure.
 */
public interface EditHolidayListener {

    void holidayEditCompleted(HolidayInfo holidayInfo);

    void holidayEditFailed(String errorMessage);
}
