/*
 * Callbacks for the outcome of switching a schedule between active and inactive.
 */
package com.talveza.vcc.interfaces.schedule;

public interface ActiveInactiveScheduleListener {
    void scheduleActiveInactiveCompleted(final boolean isSuccess, final boolean isScheduleActive);

    void scheduleActiveInactiveFailed(final String responseMsg);
}
