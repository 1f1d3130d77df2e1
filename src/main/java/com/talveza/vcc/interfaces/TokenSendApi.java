/*
 * Retrofit POST that serialises an OtpValidationDto as the body and returns the raw ResponseBody,
 * which must be closed after reading.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.sendOtp.OtpValidationDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TokenSendApi {
    @POST("rest/account/validate-otp")
    Call<ResponseBody> loadToken(@Body OtpValidationDto params);
}
