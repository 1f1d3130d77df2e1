/*
 * Retrofit declarations that POST a string-keyed map as the JSON body to
 * rest/schedule/addStepValidation.
 */
package com.talveza.vcc.interfaces.schedule.validation;

import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ScheduleStepValidationApi {

    @POST("rest/schedule/addStepValidation")
    Call<ScheduleStepValidation> loadScheduleStepValidation(@Body HashMap<String, Object> validationDto);


    /**
     * Same endpoint and body as above, but the response is left as an untyped Object.
     */
    @POST("rest/schedule/addStepValidation")
    Call<Object> loadScheduleStepValidation2(@Body HashMap<String, Object> validationDto);
}
