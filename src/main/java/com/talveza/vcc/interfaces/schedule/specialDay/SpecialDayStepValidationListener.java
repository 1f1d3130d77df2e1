/*
 * Callbacks for special-day step validation; success gives a boxed response code and validation
 * data, failure a message.
 */
package com.talveza.vcc.interfaces.schedule.specialDay;

import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;

public interface SpecialDayStepValidationListener {
	void specialDayStepValidationCompleted(Integer responseCode, ScheduleStepValidation data);

	void specialDayStepValidationFailed(final String responseMsg);
}
