/*
 * Retrofit endpoint that posts a PhoneValidateDto to the phone-verification OTP path; the reply is
 * left to the caller as an unparsed ResponseBody.
 */
package com.talveza.vcc.interfaces

import com.talveza.vcc.model.sendOtp.PhoneValidateDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface PhoneValidateApi {
    @POST("rest/account/phone-verification-send-otp")
    fun loadToken(
        @Body loadImsi: PhoneValidateDto,
        @Query("languageCode") languageCode: String?
    ): Call<ResponseBody>
}
