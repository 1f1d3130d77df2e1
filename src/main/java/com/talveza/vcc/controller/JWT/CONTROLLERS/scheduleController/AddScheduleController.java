/*
 * Posts a new schedule and routes the reply to a listener in one of two ways. Successful and 409
 * replies go to scheduleAddCompleted with the status code, and a 409 error body is parsed
 * leniently into step validation details. Every other HTTP status, and any transport failure, goes
 * to scheduleAddFailed with a text message.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.AddScheduleApi;
import com.talveza.vcc.interfaces.schedule.AddScheduleListener;
import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;
import com.talveza.vcc.util.ConstantValues;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddScheduleController extends BaseController implements Callback<ResponseBody> {

    private AddScheduleListener listener;

    /** Sets handling class instance. **/
    public AddScheduleController(AddScheduleListener addScheduleListener){
        this.listener = addScheduleListener;
    }

    /** Sends the add schedule request. **/
    public void start(HashMap<String, Object> reqBody){
        AddScheduleApi api = getRetrofit(AppConfig.BASE_SERVER_URL).create(AddScheduleApi.class);
        Call<ResponseBody> call = api.loadScheduleAdd(reqBody);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // 409 carries step validation details in the error body
        if(response.isSuccessful() || response.code() == ConstantValues.StatusCodes.CONFLICT){
            // Lenient parsing accepts loosely formed JSON in the error body; a read or parse error
            // is printed and leaves the validation null.
            Gson gson = new GsonBuilder().setLenient().create();
            ScheduleStepValidation orderListResponse = null;
            try {
                // Only 409 gets here unsuccessful, so 2xx codes reach the listener with
                // null validation.
                if(! response.isSuccessful()){
                    orderListResponse = gson.fromJson(response.errorBody().string(), ScheduleStepValidation.class);
                }
            }catch (IOException | JsonSyntaxException e){
                e.printStackTrace();
            }finally {
                // Runs in finally, so the listener is called even when reading or parsing the 409
                // body throws; a 409 with an unreadable body arrives as its code with null
                // validation.
                if (listener != null){
                    listener.scheduleAddCompleted(response.code(), orderListResponse);
                }
            }
        }else if (listener != null){
            // The listener gets the error body text, or the status message if it cannot be
            // read.
            String message = response.message();
            try {
                // On IOException the status message assigned above stays as the text sent to the
                // listener.
                message = response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            listener.scheduleAddFailed(message);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // A failure without a message passes the throwable's text instead.
        if (listener != null && throwable != null && throwable.getMessage() != null){
            listener.scheduleAddFailed(throwable.getMessage());
        } else if (listener != null) {
            // String.valueOf gives the throwable's class name when its message is null, and the
            // text null when the throwable itself is null.
            listener.scheduleAddFailed(String.valueOf(throwable));
        }
    }

    /**
     * Callbacks that arrive after this find no listener and are dropped.
     */
    public void removeListener() {
        this.listener = null;
    }
}
