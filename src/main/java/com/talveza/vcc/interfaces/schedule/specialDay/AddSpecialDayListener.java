/*
 * Callbacks for adding a special day: success with a message code and conflict data, limit
 * reached, or failure.
 */
package com.talveza.vcc.interfaces.schedule.specialDay;

import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;

public interface AddSpecialDayListener {
	void specialDayAddCompleted(int successMessage, SpecialDayConflict responseObj);
	void scheduleLimitCrossed();
	void specialDayAddFailed(final String responseMsg);
}
