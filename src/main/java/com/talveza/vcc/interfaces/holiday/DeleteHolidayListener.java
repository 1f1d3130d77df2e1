package com.talveza.vcc.interfaces.holiday;

import com.talveza.vcc.model.holiday.HolidayInfo;

/**
 * Receives the holiday-delete HolidayInfo response, or an error message on failure.
 */
public interface DeleteHolidayListener {

    void holidayDeleteCompleted(HolidayInfo holidayInfo);

    void holidayDeleteFailed(String errorMessage);
}
