/*
 * Retrofit declaration that POSTs an UnAssignAddressGroupDto to rest/zone/unAssignAddressGroup and
 * returns the unparsed ResponseBody.
 */
package com.talveza.vcc.interfaces.zone;

import com.talveza.vcc.model.Zone.Dto.UnAssignAddressGroupDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UnAssignAddressGroupApi {

    @POST("rest/zone/unAssignAddressGroup")
    Call<ResponseBody> loadUnAssignAddressGroup(@Body UnAssignAddressGroupDto unAssignAddressGroupDto);
}
