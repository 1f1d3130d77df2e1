/*
 * Catalog of app errors, each pairing a fixed English message with an optional string resource for
 * display.
 */
package com.talveza.vcc.util

import com.talveza.vcc.R

enum class AppErr(val errMsg: String, val errMsgResId: Int? = 0) {
    ERR_UPLOADED_FILE_ALREADY_EXIST("File already exist", R.string.err_msg_selected_file_already_exist),
    ERR_UPLOADED_FILE_TYPE_NOT_SUPPORTED("File type not supported", R.string.err_msg_selected_file_type_not_supported),
    ERR_UPLOADED_FILE_SERVER_ERR("File upload error", R.string.err_msg_selected_file_upload_err),

    /**
     * These two omit the resource, so errMsgResId is 0 here; a caller resolving display text must
     * treat 0 as no resource.
     */
    ERR_RESP_BODY_NULL("ResponseBody Null"),
    ERR_RESP_SENDING_MSG_TO_SERVER("Sending MSg To Server"),
    ERR_RESP_OFFLINE_GATEWAY("Gateway Offline", R.string.err_msg_gateway_offline),
    ERR_RESP_SOMTHING_WRONG("Somthing went wrong", R.string.err_msg_something_went_wrong),
    ERR_RESP_RUNNING_HRS_NO_RECORDS_AVAILABLE("No Records available", R.string.err_msg_no_runninghr_avaliable_for_selected_range),
    ERR_RESP_INVALID_INPUT("Invalid Input", R.string.err_invalid_input)
}
