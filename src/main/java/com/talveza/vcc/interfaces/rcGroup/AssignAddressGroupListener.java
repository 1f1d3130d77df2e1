/*
 * Receives the raw ResponseBody of the batch assignment wrapped in SuccessResponse, or an error
 * message.
 */
package com.talveza.vcc.interfaces.rcGroup;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface AssignAddressGroupListener {

    void assignAddressGroupCompleted(SuccessResponse<ResponseBody> batchAssignAddress);

    void assignAddressFailed(String errorMessage);
}
