/*
 * Callbacks for fetching a project ID: a SuccessResponse wrapping ProjectIDDetails, or an error
 * message.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.getprojectid.ProjectIDDetails;

public interface GetProjectIDListener {
    void getProjectIDCompleted( SuccessResponse<ProjectIDDetails> getProjectId);
    void getProjectIDFailed(String errorMessage);
}
