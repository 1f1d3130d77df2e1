/*
 * Retrofit POST that serialises a UserResetDto as the body and parses the reply into a UserReset
 * object.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.UserReset;
import com.talveza.vcc.model.UserResetDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResetPasswordApi {
    @POST("rest/account/resetPassword")
    Call<UserReset> loadResetPassword(@Body UserResetDto params);
}
