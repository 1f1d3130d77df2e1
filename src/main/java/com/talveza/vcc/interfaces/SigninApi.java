/*
 * Authentication endpoints that return SigninResponse: a POST carrying a SignInRequest body and a
 * GET without parameters; both paths start with a slash, so Retrofit resolves them from the host
 * root.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.signin.SignInRequest;
import com.talveza.vcc.model.signin.SigninResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SigninApi {
    @POST("/rest/auth/sign-in")
    Call<SigninResponse> requestSignin(@Body SignInRequest signInRequest);

    @GET("/rest/auth/token")
    Call<SigninResponse> syncJwtToken();


}
