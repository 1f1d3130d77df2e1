/*
 * Retrofit POSTs that run add-step validation.
 */
package com.talveza.vcc.interfaces.schedule.specialDay;

import com.talveza.vcc.model.rcGroup.model.ResponseBody;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

 public interface SpecialDayStepValidationApi {
   /**
    * Uses the app's own ResponseBody model, so the reply goes through a converter.
    */
   @POST("rest/specialDay/addStepValidation")

   Call<ResponseBody> loadSpecialDayStepValidation(@Body SpecialScheduleDto specialScheduleDto);

    /**
     * Hits the schedule path with an untyped map, returning Object.
     */
    @POST("rest/schedule/addStepValidation")
    Call<Object> loadSpecialDayStepValidation2(@Body HashMap<String,Object> specialScheduleDto);
 }
