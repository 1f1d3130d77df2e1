/*
 * Retrofit endpoint that POSTs a key-value map as the request body and parses the reply into a
 * User.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.User;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LogoutApi {
    @POST("rest/user/signUp")
    retrofit2.Call<User> loadLogout(@Body HashMap<String, Object> params);
}
