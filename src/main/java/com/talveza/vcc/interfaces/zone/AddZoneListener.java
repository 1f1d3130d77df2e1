/*
 * Callback pair for adding a zone: the raw body wrapped in SuccessResponse, or an error string.
 */
package com.talveza.vcc.interfaces.zone;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface AddZoneListener {
    void addZoneCompleted(SuccessResponse<ResponseBody> successResponse);

    void addZoneFailed(String error);
}
