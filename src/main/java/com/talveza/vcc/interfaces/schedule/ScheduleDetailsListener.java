/*
 * Callbacks for a details fetch; success delivers the schedule wrapped in a SuccessResponse,
 * failure a message string.
 */
package com.talveza.vcc.interfaces.schedule;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;

public interface ScheduleDetailsListener {
    void scheduleDetailsListCompleted(final SuccessResponse<ProjectWiseScheduleList> scheduleDetailList );

    void scheduleDetailsListFailed(final String responseMsg);
}
