/*
 * Retrofit POST to rest/account/inviteUserInfoGet; UserDetailsByPropertyDto is both the request
 * body and the parsed reply.
 */
package com.talveza.vcc.interfaces;

import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface InviteUserInfoGetApi {
    @POST("rest/account/inviteUserInfoGet")
    Call<UserDetailsByPropertyDto> inviteUserInfoGet(@Body UserDetailsByPropertyDto userDetailsByPropertyDto);
}
