/*
 * Callbacks for editing a gateway: a SuccessResponse over the raw body, or an error string.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface EditGatewayListener {
    void editGatewayCompleted( SuccessResponse<ResponseBody> editGateway);
    void editGatewayFailed(String errorMessage);
}
