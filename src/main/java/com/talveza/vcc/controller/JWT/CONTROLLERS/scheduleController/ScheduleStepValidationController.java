/*
 * Sends a step validation request and sorts each reply into one of three outcomes for the
 * listener. The CONFLICT code and the 200, 201 and 204 success codes go to
 * scheduleStepValidationCompleted with the status code, and a non-2xx reply also carries
 * validation details parsed from its error body. Any other status with an error body goes to
 * scheduleStepValidationFailed with that body's text. When the static mockStepValidationData is
 * set, every HTTP reply is replaced by a CONFLICT completion carrying the mock.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController;

import com.google.gson.JsonSyntaxException;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.validation.ScheduleStepValidationApi;
import com.talveza.vcc.interfaces.schedule.validation.ScheduleStepValidationListener;
import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;
import com.talveza.vcc.util.ConstantValues;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleStepValidationController extends BaseController implements Callback<ScheduleStepValidation> {

    private ScheduleStepValidationListener listener;
    /**
     * Shared by all instances and checked before the status code, so it overrides even a
     * successful reply; onFailure ignores it.
     */
    public static ScheduleStepValidation mockStepValidationData = null;

    /** Sets handling class instance. **/
    public ScheduleStepValidationController(ScheduleStepValidationListener scheduleStepValidationListener){
        this.listener = scheduleStepValidationListener;
    }

    /** Fetches schedule step validation data for further processing. **/
    public void start(HashMap<String, Object> reqBody){
        ScheduleStepValidationApi api = getRetrofit(AppConfig.BASE_SERVER_URL).create(ScheduleStepValidationApi.class);
        Call<ScheduleStepValidation> call = api.loadScheduleStepValidation(reqBody);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ScheduleStepValidation> call, Response<ScheduleStepValidation> response) {
        // 409 carries step validation details in the error body
        if(mockStepValidationData != null){
            if (listener != null){
                listener.scheduleStepValidationCompleted(ConstantValues.StatusCodes.CONFLICT, mockStepValidationData);
            }
        }else if(response.code() == ConstantValues.StatusCodes.CONFLICT || response.code() == ConstantValues.SUCCESS_RESPONSE_CODE_204 || response.code() == ConstantValues.SUCCESS_RESPONSE_CODE_200 || response.code() == ConstantValues.SUCCESS_RESPONSE_CODE_201){
            ScheduleStepValidation scheduleStepValidation = null;
            try {
                if(! response.isSuccessful()){
                    // Only CONFLICT can be unsuccessful in this branch, so only that code gets
                    // parsed details; the success codes arrive with null validation.
                    scheduleStepValidation = gson.fromJson(response.errorBody().string(), ScheduleStepValidation.class);
                }
            }catch (IOException | JsonSyntaxException e){
                e.printStackTrace();
            }finally {
                if (listener != null){
                    listener.scheduleStepValidationCompleted(response.code(), scheduleStepValidation);
                }
            }
        }else if (listener != null && response.errorBody() != null){
            try {
                listener.scheduleStepValidationFailed(response.errorBody().string());
            }catch (IOException e){
                e.printStackTrace();
                // If reading the body fails, the listener gets the IOException's message instead
                // of the body text.
                listener.scheduleStepValidationFailed(e.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ScheduleStepValidation> call, Throwable throwable) {
        // Failures whose message is null pass the throwable's text instead.
        if (listener != null && throwable != null && throwable.getMessage() != null)
            listener.scheduleStepValidationFailed(throwable.getMessage());
        else if (listener != null)
            listener.scheduleStepValidationFailed(String.valueOf(throwable));
    }

    public void removeListener() {
        this.listener = null;
    }
}
