/*
 * Retrofit service whose one GET returns the privacy-and-terms check as
 * UpdatePrivacyNTermsConditionModel; nothing is sent until the Call is executed or enqueued.
 */
package com.talveza.vcc.interfaces.privacyPolicyNTermsCondition

import com.talveza.vcc.model.privacyTermsCOnditionUpdation.UpdatePrivacyNTermsConditionModel
import retrofit2.Call
import retrofit2.http.GET

interface PrivacyPolicyAndTermsConditionUpdateAPI {
    @GET("/rest/user/privacy-and-terms-check")
    fun getUpdatedPrivacyAndTermsCondition(): Call<UpdatePrivacyNTermsConditionModel>
}
