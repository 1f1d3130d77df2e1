/*
 * Feedback payload for Gson; annotated fields go out under JSON keys feedbackMessage, type and
 * uploadFile.
 */
package com.talveza.vcc.data.helpfeedbk

import com.google.gson.annotations.SerializedName

/**
 * Callers must supply emailId, message, name, type and uploadId; the file-name list defaults
 * empty.
 */
data class SubmitFeedbkBody(
    val alternateEmail: String? = null,
    val applicationName: String? = null,
    val emailId: String,
    @SerializedName("feedbackMessage")
    val feedbkMsg: String,
    val name: String,
    @SerializedName("type")
    val feedbkType: FeedbkType,
    val uploadId: String,
    @SerializedName("uploadFile")
    val uploadFileName: List<String> = arrayListOf()
)
