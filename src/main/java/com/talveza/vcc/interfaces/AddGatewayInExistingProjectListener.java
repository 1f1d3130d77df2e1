/*
 * Callbacks for adding gateways to a project: success gets a SuccessResponse wrapping the raw
 * ResponseBody, and failure gets a message string.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface AddGatewayInExistingProjectListener {
    void addGatewayInExistingProjectCompleted( SuccessResponse<ResponseBody> addNewGatewayInExistingProject);
    void addGatewayInExistingProjectFailed(String errorMessage);
}
