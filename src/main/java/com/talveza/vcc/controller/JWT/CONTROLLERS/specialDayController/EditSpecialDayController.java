/*
 * Sends an edited special-day schedule to the server and returns the result to a listener together
 * with the schedule that was sent. start keeps the DTO in a field so onResponse, which runs later,
 * can hand it back. A second start before the reply replaces that field. A reply that is not
 * successful has its error body parsed as a conflict object, while a successful one passes a null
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

public class EditSpecialDayController extends BaseController implements Callback<ResponseBody> {

    private EditSpecialDayListener editSpecialDayListener;
    /**
     * DTO from the most recent start call, returned unchanged in editSpecialDayCompleted.
     */
    private SpecialScheduleDto scheduleDto;

    public EditSpecialDayController(EditSpecialDayListener editSpecialDayListener) {

        this.editSpecialDayListener = editSpecialDayListener;
    }


    public void start(SpecialScheduleDto scheduleDto) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        this.scheduleDto = scheduleDto;

        EditSpecialDayApi loginApi = retrofit.create(EditSpecialDayApi.class);
        Call<ResponseBody> call = loginApi.loadSpecialDayEdit(scheduleDto);
        call.enqueue(this);
    }


    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A lenient Gson accepts JSON that strict parsing would reject, such as unquoted names.
        Gson gson = new GsonBuilder().setLenient().create();

        SpecialDayConflict specialDayConflict = null;

        try {
            if (!response.isSuccessful()) {

                // The catch handles read failures only. A parse exception skips it, but the
                // finally block still notifies the listener before that exception leaves the
                // method.
                specialDayConflict = gson.fromJson(response.errorBody().string(), SpecialDayConflict.class);


            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (editSpecialDayListener != null){

                // The listener receives the success flag, the conflict (null on success or after a
                // failed read), the raw status code and the DTO that was sent.
                editSpecialDayListener.editSpecialDayCompleted(response.isSuccessful(), specialDayConflict,response.code(),scheduleDto);
            }

        }


    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {


        if (editSpecialDayListener != null && t != null && t.getMessage() != null) {
            // The message goes to the listener first, then to the console log.
            editSpecialDayListener.editSpecialDayFailed(t.getMessage());
            Logger.consolePrintError("Special Day Edit","____" + t.getMessage());
        } else if (editSpecialDayListener != null) {
            // Reached for a null throwable or one without a message; a null throwable arrives as
            // the text "null".
            editSpecialDayListener.editSpecialDayFailed(String.valueOf(t));
        }
    }


    /**
     * This method must be called when the view that contains the listener is destroyed.
     * The implemented listener must also removed from the controller.
     */
    public void removeListener() {
        editSpecialDayListener = null;
    }

}
