/*
 * Receives the project error list, a List of ErrorListResponse wrapped in SuccessResponse, or a
 * failure message.
 */
package com.talveza.vcc.interfaces.projectError;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectError.ErrorListResponse;

import java.util.List;

public interface ErrorListener {

    void errorListCompleted(SuccessResponse<List<ErrorListResponse>> errorListResponse);

    void errorListFailed(String errorMessage);
}
