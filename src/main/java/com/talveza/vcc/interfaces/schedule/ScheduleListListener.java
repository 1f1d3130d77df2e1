/*
 * Callbacks for listing schedules; both success and failure carry an integer code, success also a
 * wrapped list.
 */
package com.talveza.vcc.interfaces.schedule;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;

import java.util.List;

public interface ScheduleListListener {
    void scheduleListCompleted(int code, SuccessResponse<List<ProjectWiseScheduleList>> responseObj);

    void scheduleListFailed(int code, final String responseMsg);
}
