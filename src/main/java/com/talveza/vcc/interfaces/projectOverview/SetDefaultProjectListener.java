/*
 * Receives the SetDefaultProject reply wrapped in SuccessResponse, or an error message when the
 * request fails.
 */
package com.talveza.vcc.interfaces.projectOverview;

import com.talveza.vcc.data.SetDefaultProject;
import com.talveza.vcc.model.common.SuccessResponse;

public interface SetDefaultProjectListener {

    void setDefaultProjectCompleted(SuccessResponse<SetDefaultProject> setDefaultProjectResponse);

    void setDefaultProjectFailed(String errorMessage);
}
