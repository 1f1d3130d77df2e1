/*
 * Callback pair for a step validation result: a code with the parsed ScheduleStepValidation, or an
 * error string.
 */
package com.talveza.vcc.interfaces.schedule.validation;

import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;

public interface ScheduleStepValidationListener {
    void scheduleStepValidationCompleted(Integer code ,ScheduleStepValidation scheduleStepValidation);
    void scheduleStepValidationFailed(String error);
}
