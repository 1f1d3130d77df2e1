/*
 * Two POST endpoints for IDU errors. One sends a free-form map and returns AlarmInfo. The other
 * sends an IduDetailsDto and returns IDUErrors.
 */
package com.talveza.vcc.interfaces.projectError;

import com.talveza.vcc.model.addZone.AlarmInfo;
import com.talveza.vcc.model.projectError.dto.IduDetailsDto;
import com.talveza.vcc.model.projectError.iduError.IDUErrors;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IDUErrorApi {

    @POST("rest/error/idu")
    Call<AlarmInfo> loadIDUErrorDetails(@Body HashMap<String, Object> param);

    @POST("rest/error/iduDetails")
    Call<IDUErrors> loadIDUErrorList(@Body IduDetailsDto param);
}
