/*
 * Callbacks for project creation: a SuccessResponse around the raw body, or an error string.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface AddProjectListener {
    void addProjectCompleted(SuccessResponse<ResponseBody> responseBodySuccessResponse);
    void addProjectFailed(String error);
}
