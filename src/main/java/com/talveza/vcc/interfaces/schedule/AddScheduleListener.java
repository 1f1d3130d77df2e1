/*
 * Callbacks for adding a schedule: success with a message code and step-validation data, failure,
 * or limit reached.
 */
package com.talveza.vcc.interfaces.schedule;

import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;

public interface AddScheduleListener {
    void scheduleAddCompleted(int successMessage, ScheduleStepValidation data);

    void scheduleAddFailed(final String responseMsg);

    void scheduleLimitCrossed();
}
