/*
 * Retrofit service that POSTs an acceptance; acceptanceType goes in the URL query, not the request
 * body, and Retrofit drops it when it is null.
 */
package com.talveza.vcc.interfaces.privacyPolicyNTermsCondition

import com.talveza.vcc.model.privacyTermsCOnditionUpdation.SaveAcceptanceResponseModel
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface SaveAcceptancePrivacyOrTermsConditionAPI {
    @POST("/rest/user/saveAcceptance")
    fun getSaveAcceptance(@Query("acceptanceType") body: String?): Call<SaveAcceptanceResponseModel>
}
