/*
 * Retrofit POST of a key-value map that returns the raw okhttp3 ResponseBody unparsed, so the
 * caller must read it and close it.
 */
package com.talveza.vcc.interfaces;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PasswordChangeApi {
    @POST("rest/user/changePassword")
    Call<ResponseBody> loadPasswordChange(@Body HashMap<String, Object> params);
}
