package com.talveza.vcc.interfaces.holiday;

import com.talveza.vcc.model.holiday.HolidayInfo;

/**
 * Receives the holiday-list HolidayInfo response, or an error message on failure.
 */
public interface HolidayListListener {

    void holidayListCompleted(HolidayInfo holidayInfo);

    void holidayListFailed(String errorMessage);
}
