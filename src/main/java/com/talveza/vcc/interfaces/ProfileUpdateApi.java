/*
 * Retrofit POST that serialises a ProfileUpdateDto as the body and returns the raw ResponseBody,
 * which the caller must close.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.user.dto.ProfileUpdateDto;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProfileUpdateApi {
    @POST("rest/user/profileUpdate")
    retrofit2.Call<ResponseBody> loadProfileUpdate(@Body ProfileUpdateDto params);
}
