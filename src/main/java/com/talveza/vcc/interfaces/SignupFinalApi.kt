/*
 * Retrofit endpoint that posts a SignUpDto to the email signup path; the reply comes back as an
 * unparsed body, and languageCode is sent as a query parameter.
 */
package com.talveza.vcc.interfaces

import com.talveza.vcc.model.signup.SignUpDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface SignupFinalApi {
    @POST("rest/account/emailSignUp")
    fun loadSignup(
        @Body loadImsi: SignUpDto,
        @Query("languageCode") languageCode: String?
    ): Call<ResponseBody>
}
