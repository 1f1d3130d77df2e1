/*
 * Callback for the privacy and terms check: onSuccess receives the wrapped model, and onFailure
 * receives a message.
 */
package com.talveza.vcc.interfaces.privacyPolicyNTermsCondition

import com.talveza.vcc.model.common.SuccessResponse
import com.talveza.vcc.model.privacyTermsCOnditionUpdation.UpdatePrivacyNTermsConditionModel

interface PolicyUpdateListener {
    fun onSuccess(sendCommand: SuccessResponse<UpdatePrivacyNTermsConditionModel>)
    fun onFailure(message: String)
}
