/*
 * Callback pair for a step validation whose success payload is a SpecialDayConflict with a code,
 * or an error string.
 */
package com.talveza.vcc.interfaces.schedule.validation;

import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;

public interface SpecialScheduleStepValidationListener {
    void scheduleStepValidationCompleted(Integer code , SpecialDayConflict scheduleStepValidation);
    void scheduleStepValidationFailed(String error);
}
