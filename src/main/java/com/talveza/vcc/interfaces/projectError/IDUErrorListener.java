/*
 * Receives an IDUErrors result wrapped in SuccessResponse, or an error message on failure.
 */
package com.talveza.vcc.interfaces.projectError;

import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectError.iduError.IDUErrors;

public interface IDUErrorListener {

    void iduErrorListCompleted(SuccessResponse<IDUErrors> iduErrorResponse);

    void iduErrorListFailed(String errorMessage);
}
