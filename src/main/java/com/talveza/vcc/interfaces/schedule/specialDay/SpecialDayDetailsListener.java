/*
 * Callbacks for a special-day details fetch; success delivers the entry wrapped in a
 * SuccessResponse, failure a message.
 */
package com.talveza.vcc.interfaces.schedule.specialDay;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;

public interface SpecialDayDetailsListener {
	void specialDayDetailsListCompleted(final SuccessResponse<SpecialDayList> specialDayList);

	void specialDayDetailsListFailed(final String responseMsg);
}
