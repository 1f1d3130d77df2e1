package com.talveza.vcc.interfaces.holiday;

import com.talveza.vcc.model.holiday.HolidayInfo;

/**
 * Receives the holiday-add HolidayInfo response, or an error message on failure.
 */
public interface AddHolidayListener {

    void holidayAddCompleted(HolidayInfo holidayInfo);

    void holidayAddFailed(String errorMessage);
}
