/*
 * Posts a new special-day schedule to the server and routes the reply to one of three listener
 * methods. The three success-code constants and the conflict code go to specialDayAddCompleted,
 * with a conflict object parsed from the error body when the reply is not successful. The limit
 * code goes to scheduleLimitCrossed, and every other code passes the error body text to
 * specialDayAddFailed. Transport failures also end in specialDayAddFailed. removeListener can null
 * the listener at any time, so every call into it is guarded.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.specialDay.AddSpecialDayApi;
import com.talveza.vcc.interfaces.schedule.specialDay.AddSpecialDayListener;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddSpecialDayController extends BaseController implements Callback<ResponseBody> {

    private AddSpecialDayListener scheduleListener;

    public AddSpecialDayController(AddSpecialDayListener scheduleListener) {

        this.scheduleListener = scheduleListener;
    }

    /**
     * Builds the client and enqueues the call asynchronously, so the result arrives only through
     * onResponse or onFailure.
     */
    public void start(SpecialScheduleDto scheduleDto) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        scheduleDto.setName(scheduleDto.getName());
        AddSpecialDayApi loginApi = retrofit.create(AddSpecialDayApi.class);
        Call<ResponseBody> call = loginApi.loadSpecialDayAdd(scheduleDto);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.code() == ConstantValues.SUCCESS_RESPONSE_CODE_200 || response.code() == ConstantValues.SUCCESS_RESPONSE_CODE_201 || response.code() == ConstantValues.SUCCESS_RESPONSE_CODE_204 || response.code() == ConstantValues.StatusCodes.CONFLICT) {
            // A lenient parser is built for each accepted reply. It is used only when the reply is
            // not successful, so success codes hand the listener a null conflict.
            Gson gson = new GsonBuilder().setLenient().create();
            SpecialDayConflict specialDayConflict = null;

            try {
                if (!response.isSuccessful()) {

                    specialDayConflict = gson.fromJson(response.errorBody().string(), SpecialDayConflict.class);

                }

            } catch (IOException | JsonSyntaxException e) {
                e.printStackTrace();
            } finally {
                // This sits in finally so the listener hears back even when reading or parsing the
                // error body throws. In that case it gets the status code with a null conflict.
                if (scheduleListener != null){

                    scheduleListener.specialDayAddCompleted(response.code(), specialDayConflict);
                }


            }

            Logger.consolePrintError("Schedule onResponse", "____" + response);
        } else {

            if (scheduleListener != null){

                // The limit check runs first and returns, so a limit reply never reaches
                // specialDayAddFailed.
                if(response.code() == ConstantValues.StatusCodes.LIMIT_EXCEEDED) {
                    scheduleListener.scheduleLimitCrossed();
                    return;
                }
                try {
                    // Passes the raw error body text as the message. If reading it throws, the
                    // exception's message is passed instead.
                    scheduleListener.specialDayAddFailed(response.errorBody().string());
                } catch (IOException e) {
                    e.printStackTrace();
                    scheduleListener.specialDayAddFailed(e.getMessage());
                }
            }

        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        // A failure without a message passes the throwable's text instead.
        if (scheduleListener != null && t != null && t.getMessage() != null) {
            scheduleListener.specialDayAddFailed(t.getMessage());
            Logger.consolePrintError("Schedule onFailure", "____" + t.getMessage());
        } else if (scheduleListener != null) {
            scheduleListener.specialDayAddFailed(String.valueOf(t));
        }
    }

    /**
     * This method must be called when the view that contains the listener is destroyed.
     * The implemented listener must also removed from the controller.
     */
    public void removeListener() {
        scheduleListener = null;
    }
}
