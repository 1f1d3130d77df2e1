/*
 * Retrofit POST to rest/user/createPassword. The body is an untyped map, so its field names and
 * value types are not checked at compile time, and the reply converts to User.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.User;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Info: Interface for Retrofit call.
 */
public interface CreatePasswordApi {
    @POST("rest/user/createPassword")
    Call<User> loadCreatePassword(@Body HashMap<String, Object> request);
}
