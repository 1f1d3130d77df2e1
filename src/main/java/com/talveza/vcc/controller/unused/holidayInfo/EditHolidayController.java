/*
 * Sends a holiday edit request and relays the result to an EditHolidayListener. start passes the
 * caller's map unchanged to EditHolidayApi.loadHolidayEdit and enqueues the call, so start returns
 * at once and the result arrives later in onResponse or onFailure. Each later callback checks the
 * listener first, so removeListener can silence it.
 */
package com.talveza.vcc.controller.unused.holidayInfo;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.holiday.EditHolidayApi;
import com.talveza.vcc.interfaces.holiday.EditHolidayListener;
import com.talveza.vcc.model.holiday.HolidayInfo;
import com.talveza.vcc.util.Logger;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EditHolidayController extends BaseController implements Callback<HolidayInfo> {

    private EditHolidayListener listener;

    public EditHolidayController(EditHolidayListener listener) {
        this.listener = listener;
    }

    public void start(HashMap<String, Object> map) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        EditHolidayApi api = retrofit.create(EditHolidayApi.class);
        Call<HolidayInfo> call = api.loadHolidayEdit(map);
        // Each call to start builds a new Retrofit instance and a new call; calling it twice sends
        // two requests to the same listener.
        call.enqueue(this);
    }


    @Override
    public void onResponse(Call<HolidayInfo> call, Response<HolidayInfo> response) {
        if (response.isSuccessful()) {
            HolidayInfo holidayInfo = response.body();
            Logger.consolePrintError("Holiday Edit", "____" + holidayInfo);
            if (listener != null)
                listener.holidayEditCompleted(holidayInfo);
        } else {
            if (listener != null)
                listener.holidayEditFailed(errorText(response));
        }
    }

    @Override
    public void onFailure(Call<HolidayInfo> call, Throwable t) {
        if (listener != null && t != null) {
            String message = t.getMessage() != null ? t.getMessage() : t.toString();
            listener.holidayEditFailed(message);
            Logger.consolePrintError("Holiday Edit", "____" + message);
        }
    }

    /**
     * The in-flight request keeps running; only its result is discarded.
     */
    public void removeListener() {
        listener = null;
    }
}
