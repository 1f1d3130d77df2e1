/*
 * Project list callback pair: success receives a SuccessResponse wrapping ProjectResponse, and
 * failure receives only a String.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projets.ProjectResponse;

public interface ProjectListListener {
    void projectListCompleted(SuccessResponse<ProjectResponse> body);
    void projectListFailed(String resId);
}
