/*
 * Receives the error-history IDUErrorResponse wrapped in SuccessResponse, or an error message when
 * the request fails.
 */
package com.talveza.vcc.interfaces.projectError;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectError.iduError.IDUErrorResponse;

public interface ErrorHistoryListener {

    void errorHistoryListCompleted(SuccessResponse<IDUErrorResponse> iduErrorResponse);

    void errorHistoryListFailed(String errorMessage);
}
