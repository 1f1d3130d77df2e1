/*
 * Retrofit POST that serialises a UserDetailsByPropertyDto as the body and parses the reply into
 * AddUserFindByEmail; its path resolves relative to the base URL.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.adduserinproject.AddUserFindByEmail;
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserFindByEmailApi {

    @POST("rest/user/findByEmail")
    Call<AddUserFindByEmail> userFindByEmail(@Body UserDetailsByPropertyDto body);
}
