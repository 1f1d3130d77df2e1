/*
 * Checks the steps of a new special-day schedule on the server. On success it stores the DTO in
 * the application instance, where later steps can read it. The conflict code and the three
 * success-code constants go to scheduleStepValidationCompleted; if the reply is not successful, a
 * conflict object is parsed from its error body. Other codes send the error body text to
 * scheduleStepValidationFailed. The callback's body type is the app's own ResponseBody model, not
 * the okhttp class.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.specialDay.SpecialDayStepValidationApi;
import com.talveza.vcc.interfaces.schedule.validation.SpecialScheduleStepValidationListener;
import com.talveza.vcc.model.rcGroup.model.ResponseBody;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SpecialDayStepValidationController extends BaseController implements Callback<ResponseBody> {

    private SpecialScheduleStepValidationListener validationListener;
    /**
     * Kept from start so a successful reply stores exactly the DTO that was validated.
     */
    private SpecialScheduleDto specialScheduleDto;

    public SpecialDayStepValidationController(SpecialScheduleStepValidationListener validationListener) {
        this.validationListener = validationListener;
    }


    /**
     * The DTO is stored before the call is enqueued, so it is in place when any reply arrives.
     */
    public void start(SpecialScheduleDto scheduleDto){
        this.specialScheduleDto = scheduleDto;
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        SpecialDayStepValidationApi loginApi = retrofit.create(SpecialDayStepValidationApi.class);
        Call<ResponseBody> call = loginApi.loadSpecialDayStepValidation(scheduleDto);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // resp.code() 409 carries the step conflict in the error body.
        if(response.code() == ConstantValues.StatusCodes.CONFLICT || response.code() == ConstantValues.SUCCESS_RESPONSE_CODE_204 || response.code() == ConstantValues.SUCCESS_RESPONSE_CODE_200 || response.code() == ConstantValues.SUCCESS_RESPONSE_CODE_201){
            // Uses the shared Gson from the base class instead of building a new one for each
            // reply.
            Gson gson = BaseController.gson;
            SpecialDayConflict scheduleConflict = null;
            try {
                if(!response.isSuccessful()){
                    scheduleConflict = gson.fromJson(response.errorBody().string(), SpecialDayConflict.class);
                }else {
                    // Only a successful reply replaces the application-wide DTO; a conflict leaves
                    // the previous value in place.
                    JCHApplication.getInstance().specialScheduleDto = specialScheduleDto;
                }
            }catch (IOException | JsonSyntaxException e){
                e.printStackTrace();
            }finally {
                // In finally, so a failed read or parse still notifies the listener with the code
                // and a null conflict.
                if(validationListener != null){
                    validationListener.scheduleStepValidationCompleted(response.code(), scheduleConflict);
                }
            }
        }else {
            // If a reply outside the accepted codes has no error body, neither listener method is
            // called.
            if(validationListener != null && response.errorBody() != null){
                try {
                    validationListener.scheduleStepValidationFailed(response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                    validationListener.scheduleStepValidationFailed(e.getMessage());
                }
            }
        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        // Failures without a throwable or a message pass the throwable's text instead, and nothing is logged.
        if(validationListener != null && t != null && t.getMessage() != null){
            // The message is passed on without console logging.
            validationListener.scheduleStepValidationFailed(t.getMessage());
        } else if (validationListener != null) {
            validationListener.scheduleStepValidationFailed(String.valueOf(t));
        }

    }


    /**
     * Call when the owning view goes away. Later replies skip the listener, but a successful one
     * still stores the DTO on the application instance.
     */
    public void removeListener(){
        validationListener=null;
    }
}
