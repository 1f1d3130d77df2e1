/*
 * POSTs a batch address-group assignment DTO. The response stays an untyped OkHttp ResponseBody,
 * so any result must be read from the raw body.
 */
package com.talveza.vcc.interfaces.rcGroup;

import com.talveza.vcc.model.Zone.Dto.BatchAssignAddressGroupDto;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AssignAddressGroupApi {

    @POST("rest/zone/batchAssignAddressGroup")
    Call<ResponseBody> loadAddressGroup(@Body BatchAssignAddressGroupDto param);

}
