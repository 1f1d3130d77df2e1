/*
 * Runs the edit step validation request synchronously on a background thread and exposes the
 * result as LiveData, set once on the main thread. A 409 reply has its error body parsed into step
 * validation details; any other reply yields metadata with no details. Setting the static
 * mockStepValidationData turns any reply into a 409-coded result that wraps the mock. The request
 * itself is still sent.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.EditScheduleApi;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.dto.ScheduleEditDto;
import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.ConstantValues;

import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ScheduleEditStepValidationController extends BaseController {

    /**
     * Shared by every instance; while it is non-null it overrides all replies, and nothing in this
     * class clears it.
     */
    public static ScheduleStepValidation mockStepValidationData = null;

    public ScheduleEditStepValidationController() {
    }

    /** Fetches schedule step validation data for further processing. **/
    public LiveData<SuccessResponse<ScheduleStepValidation>> start(ScheduleEditDto reqBody){

        MutableLiveData<SuccessResponse<ScheduleStepValidation>> liveData = new MutableLiveData<>();

        BackgroundExecutor.post(() -> {
            EditScheduleApi api = getRetrofit(AppConfig.BASE_SERVER_URL).create(EditScheduleApi.class);

            SuccessResponse<ScheduleStepValidation> result = null;
            try {
                // execute blocks, which is why the whole request runs inside
                // BackgroundExecutor.post rather than on the caller's thread.
                Response<ResponseBody> response = api.editStepValidation(reqBody).execute();
                if(mockStepValidationData != null){
                    ResponseMetadata metadata = new ResponseMetadata();
                    metadata.setResponseCode(ConstantValues.StatusCodes.CONFLICT);
                    metadata.setSuccessful(false);
                    metadata.setMessage("");
                    result = new SuccessResponse<>(metadata, mockStepValidationData);
                }else {
                    if(response.code() == ConstantValues.StatusCodes.CONFLICT){
                        // Uses the inherited gson; a body that is not valid JSON throws
                        // JsonParseException, which goes to the catch.
                        ScheduleStepValidation scheduleStepValidation = gson.fromJson(response.errorBody().string(), ScheduleStepValidation.class);
                        result = new SuccessResponse<>(createResponseMetadata(response), scheduleStepValidation);
                    }
                    else{
                        result = new SuccessResponse<>(createResponseMetadata(response), null);
                    }
                }

            } catch (IOException | JsonParseException e) {
                // On IOException or an unparsable body the result stays null, and observers receive null.
                e.printStackTrace();
            }
            final SuccessResponse<ScheduleStepValidation> finalResult = result;
            // LiveData.setValue must be called on the main thread, hence this hop; observers see
            // exactly one value for each start call.
            BackgroundExecutor.postOnMainThread(() -> {
                liveData.setValue(finalResult);
            });
        });

        return liveData;
    }
}
