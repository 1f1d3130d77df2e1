/*
 * Retrofit POST that sends a key-value map as the body and parses the reply into a User.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.User;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProfileDetailsApi {
    @POST("rest/user/userDetails")
    retrofit2.Call<User> loadProfileDetails(@Body HashMap<String, Object> params);
}
