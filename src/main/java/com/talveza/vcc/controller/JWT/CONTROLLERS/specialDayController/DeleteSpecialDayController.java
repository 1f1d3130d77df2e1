/*
 * Sends a delete request for a special day and forwards the outcome to a listener. Every HTTP
 * reply, successful or not, is wrapped by the base class's createResponseMetadata and passed to
 * scheduleDeleteCompleted, so status handling is left to the listener. Only transport failures
 * reach scheduleDeleteFailed.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.DeleteScheduleListener;
import com.talveza.vcc.interfaces.schedule.specialDay.DeleteSpecialDayApi;
import com.talveza.vcc.model.schedule.dto.DeleteSpecialDayDto;
import com.talveza.vcc.util.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DeleteSpecialDayController extends BaseController implements Callback<ResponseBody> {

    private DeleteScheduleListener scheduleListener;

    public DeleteSpecialDayController(DeleteScheduleListener deleteScheduleListener) {
        this.scheduleListener = deleteScheduleListener;
    }

    public void start(DeleteSpecialDayDto specialDayDto) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);

        DeleteSpecialDayApi loginApi = retrofit.create(DeleteSpecialDayApi.class);
        Call<ResponseBody> call = loginApi.loadSpecialDayDelete(specialDayDto);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (scheduleListener != null) {

            // No status filtering happens here, so error codes also arrive through the completed
            // callback inside the metadata.
            scheduleListener.scheduleDeleteCompleted(createResponseMetadata(response));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        if (scheduleListener != null && t != null && t.getMessage() != null) {
            // The message goes to the listener first, then to the console log.
            scheduleListener.scheduleDeleteFailed(t.getMessage());
            Logger.consolePrintError("SpecialDay Delete","____" + t.getMessage());
        } else if (scheduleListener != null) {
            // Covers a null throwable or one with no message. String.valueOf turns a null
            // throwable into the text "null".
            scheduleListener.scheduleDeleteFailed(String.valueOf(t));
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
