/*
 * Callbacks for a schedule edit; success passes a flag, step-validation data and an integer code.
 */
package com.talveza.vcc.interfaces.schedule;

import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;

public interface EditScheduleListener {
    void scheduleEditCompleted(boolean successBool, ScheduleStepValidation data, int code);

    void scheduleEditFailed(final String responseMsg);
}
