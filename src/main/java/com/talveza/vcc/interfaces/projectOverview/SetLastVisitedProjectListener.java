/*
 * Receives the SetLastVisitedProject reply wrapped in SuccessResponse, or an error message when
 * the request fails.
 */
package com.talveza.vcc.interfaces.projectOverview;

import com.talveza.vcc.data.SetLastVisitedProject;
import com.talveza.vcc.model.common.SuccessResponse;

public interface SetLastVisitedProjectListener {

    void setLastVisitedProjectCompleted(SuccessResponse<SetLastVisitedProject> setLastVisitedProjectResponse);

    void setLastVisitedProjectFailed(String errorMessage);
}
