/*
 * Asks the server to check the steps of an edited special-day schedule, using the step-validation
 * call on the edit API. It reports through the same listener type and the same completion callback
 * as the edit controller, so one listener implementation handles both replies. start stores the
 * DTO so onResponse can return it. A reply that is not successful has its error body parsed as a
 * conflict.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.specialDay.EditSpecialDayApi;
import com.talveza.vcc.interfaces.schedule.specialDay.EditSpecialDayListener;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;
import com.talveza.vcc.util.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EditSpecialDayStepValidationController extends BaseController implements Callback<ResponseBody> {

    private EditSpecialDayListener editSpecialDayListener;
    /**
     * DTO from the latest start call, returned with the validation result; a newer start
     * overwrites it.
     */
    private SpecialScheduleDto scheduleDto;

    public EditSpecialDayStepValidationController(EditSpecialDayListener editSpecialDayListener) {
        this.editSpecialDayListener = editSpecialDayListener;
    }

    public void start(SpecialScheduleDto specialScheduleDto){
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        this.scheduleDto = specialScheduleDto;
        EditSpecialDayApi loginApi = retrofit.create(EditSpecialDayApi.class);
        Call<ResponseBody> call = loginApi.editStepValidation(specialScheduleDto);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Gson gson = new GsonBuilder().setLenient().create();

        SpecialDayConflict specialDayConflict = null;

        try {
            if (!response.isSuccessful()) {
                // Only IOException is caught. A parse error skips the catch, but the finally block
                // below still runs first.
                specialDayConflict = gson.fromJson(response.errorBody().string(), SpecialDayConflict.class);

            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (editSpecialDayListener != null){

                // The listener is notified in finally, so a failed body read still delivers the
                // status code with a null conflict.
                editSpecialDayListener.editSpecialDayCompleted(response.isSuccessful(), specialDayConflict,response.code(),scheduleDto);
            }

        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if(editSpecialDayListener != null && t != null && t.getMessage() != null){
            // The message goes to the listener first, then to the console log.
            editSpecialDayListener.editSpecialDayFailed(t.getMessage());
            Logger.consolePrintError("Edit SpecialDay Step Validation","____" + t.getMessage());
        } else if(editSpecialDayListener != null){
            // Handles a null throwable or a null message by passing String.valueOf(t).
            editSpecialDayListener.editSpecialDayFailed(String.valueOf(t));
        }
    }

    /**
     * Call when the owning view is destroyed. Replies that arrive later then skip the listener.
     */
    public void removeListener(){
        editSpecialDayListener=null;
    }
}
