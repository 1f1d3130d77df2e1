/*
 * Retrofit endpoint that posts a PreSignUpDto to the pre-signup path and returns the raw body;
 * callers may also pass a Referer header, which defaults to an empty string.
 */
package com.talveza.vcc.interfaces

import com.talveza.vcc.model.signup.PreSignUpDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SignupApi {
    @POST("rest/account/pre-signUp")
    fun loadSignup(
        @Body loadImsi: PreSignUpDto,
        @Query("languageCode") languageCode: String?,
        @Header("Referer") refererUrl: String = ""
    ): Call<ResponseBody>
}
