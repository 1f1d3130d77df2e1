/*
 * Callbacks for editing a special day; success receives a flag, conflict data, the response code
 * and a SpecialScheduleDto.
 */
package com.talveza.vcc.interfaces.schedule.specialDay;

import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;

public interface EditSpecialDayListener {
	void editSpecialDayCompleted(boolean successBool, SpecialDayConflict responseMetadata, int responseCode, SpecialScheduleDto specialScheduleDto);

	void editSpecialDayFailed(final String responseMsg);
}
