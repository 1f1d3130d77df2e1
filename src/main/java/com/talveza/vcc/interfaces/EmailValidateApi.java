/*
 * Retrofit POST sending an EmailValidateDTO. The leading slash resolves the path from the host
 * root, not from the base URL's path.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.EmailValidateDTO;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmailValidateApi {
    @POST("/rest/account/who-is")
    Call<ResponseBody> loadEmailValidate(@Body EmailValidateDTO emailValidateDTO);
}
