/*
 * Retrofit endpoint that sends a SendOtpDto to the same send-otp path as ForgotPasswordApi and
 * returns the raw response body.
 */
package com.talveza.vcc.interfaces

import com.talveza.vcc.model.sendOtp.SendOtpDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface TokenApi {
    @POST("rest/account/send-otp")
    fun loadToken(
        @Body loadImsi: SendOtpDto,
        @Query("languageCode") languageCode: String?
    ): Call<ResponseBody>
}
