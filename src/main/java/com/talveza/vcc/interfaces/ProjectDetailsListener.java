/*
 * Project details callback pair: success receives a SuccessResponse wrapping ProjectDetails, and
 * failure receives only a String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectDetails.ProjectDetails;

public interface ProjectDetailsListener {
    void projectDetailsCompleted(SuccessResponse<ProjectDetails> body);
    void projectDetailsFailed(String resId);
}
