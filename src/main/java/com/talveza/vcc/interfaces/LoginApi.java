/*
 * Retrofit POST to rest/auth/login sending an untyped map as its body and converting the reply
 * into a User.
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
public interface LoginApi {
    @POST("rest/auth/login")
    Call<User> loadLogin(@Body HashMap<String, Object> request);
}
