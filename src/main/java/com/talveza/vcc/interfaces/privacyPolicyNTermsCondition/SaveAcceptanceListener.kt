/*
 * Callback for saving an acceptance: onSuccess gets the wrapped response, onFailure a message, and
 * serverError takes no arguments.
 */
package com.talveza.vcc.interfaces.privacyPolicyNTermsCondition

import com.talveza.vcc.model.common.SuccessResponse
import com.talveza.vcc.model.privacyTermsCOnditionUpdation.SaveAcceptanceResponseModel

interface SaveAcceptanceListener {
    fun onSuccess(sendCommand: SuccessResponse<SaveAcceptanceResponseModel>)
    fun onFailure(message: String)
    fun serverError()
}
