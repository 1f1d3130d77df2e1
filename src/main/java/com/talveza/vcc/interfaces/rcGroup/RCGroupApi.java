/*
 * GETs the gateway-wise address group list for the projectId query parameter and converts it to a
 * list of ThingWiseAddressGroupList.
 */
package com.talveza.vcc.interfaces.rcGroup;

import com.talveza.vcc.model.rcGroup.model.ThingWiseAddressGroupList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RCGroupApi {

    @GET("rest/project/gatewayWiseAddressGroupList")
    Call<List<ThingWiseAddressGroupList>> loadRCGroup(@Query("projectId") String projectId);

}
