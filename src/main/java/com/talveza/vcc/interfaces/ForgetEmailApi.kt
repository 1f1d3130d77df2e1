/*
 * Retrofit endpoint that posts a free-form string map as the body; the configured converter parses
 * the reply into ForgetEmailModel, and a null languageCode leaves that query parameter out.
 */
package com.talveza.vcc.interfaces

import com.talveza.vcc.model.signup.ForgetEmailModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.HashMap

interface ForgetEmailApi {
    @POST("rest/account/forgot-email")
    fun loadForgetEmail(
        @Body loadImsi: HashMap<String, Any>,
        @Query("languageCode") languageCode: String?
    ): Call<ForgetEmailModel>
}
