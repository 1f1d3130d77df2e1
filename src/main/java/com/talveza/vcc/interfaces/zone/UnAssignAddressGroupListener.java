/*
 * Callback pair for unassigning an address group: the raw body in SuccessResponse, or an error
 * string.
 */
package com.talveza.vcc.interfaces.zone;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface UnAssignAddressGroupListener {
    void unAssignAddressGroupCompleted(SuccessResponse<ResponseBody> successResponse);

    void unAssignAddressGroupFailed(String error);
}
