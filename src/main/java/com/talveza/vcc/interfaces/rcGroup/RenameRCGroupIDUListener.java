/*
 * Receives the rename reply as a raw ResponseBody wrapped in SuccessResponse, or an error message.
 */
package com.talveza.vcc.interfaces.rcGroup;

import com.talveza.vcc.model.common.SuccessResponse;

import okhttp3.ResponseBody;

public interface RenameRCGroupIDUListener {

    void renameRCGroupIDUCompleted(SuccessResponse<ResponseBody> renameResponse);

    void renameRCGroupIDUFailed(String errorMessage);
}
