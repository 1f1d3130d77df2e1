/*
 * Sends an edited schedule and reports every HTTP reply through one completed callback that
 * carries the success flag, the step validation details and the status code. Validation details
 * are parsed leniently from the error body of any unsuccessful reply, not only a 409. Each reply
 * is also written to the error log. Transport failures go to scheduleEditFailed instead.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.EditScheduleApi;
import com.talveza.vcc.interfaces.schedule.EditScheduleListener;
import com.talveza.vcc.model.schedule.dto.ScheduleEditDto;
import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;
import com.talveza.vcc.util.Logger;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditScheduleController extends BaseController implements Callback<ResponseBody> {

    private EditScheduleListener listener;

    /** Sets handling class instance. **/
    public EditScheduleController(EditScheduleListener editScheduleListener){
        this.listener = editScheduleListener;
    }

    /** Sends the edit schedule request. **/
    public void start(ScheduleEditDto reqBody){
        EditScheduleApi api = getRetrofit(AppConfig.BASE_SERVER_URL).create(EditScheduleApi.class);
        Call<ResponseBody> call = api.loadScheduleEdit(reqBody);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Gson gson = new GsonBuilder().setLenient().create();
        ScheduleStepValidation stepValidation = null;
        try {
            // Successful replies always carry null validation; a non-2xx body that is not
            // validation JSON also leaves it null.
            if(! response.isSuccessful()){
                stepValidation = gson.fromJson(response.errorBody().string(), ScheduleStepValidation.class);
            }
        }catch (IOException | JsonSyntaxException e){
            e.printStackTrace();
        } finally {
            // Runs in finally, so the listener hears about the reply even when the error body
            // cannot be read or parsed.
            if (listener != null)
                listener.scheduleEditCompleted(response.isSuccessful(), stepValidation, response.code());
        }
        // Logged after the listener call, for every reply, successful or not.
        Logger.consolePrintError("Schedule onResponse", ("____" + response));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // Failures with a null message pass the throwable's text instead and are not logged.
        if (listener != null && throwable != null && throwable.getMessage() != null){
            listener.scheduleEditFailed(throwable.getMessage());
            Logger.consolePrintError("Schedule Edit", ("____" + throwable.getMessage()));
        } else if (listener != null) {
            listener.scheduleEditFailed(String.valueOf(throwable));
        }
    }

    /**
     * After this, replies and failures are dropped without reaching any caller.
     */
    public void removeListener() {
        this.listener = null;
    }
}
