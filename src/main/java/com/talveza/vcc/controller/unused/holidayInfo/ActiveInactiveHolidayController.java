/*
 * Sends one holiday active/inactive request through Retrofit and passes the outcome to an
 * ActiveInactiveHolidayListener. start builds the service from
 * getRetrofit(AppConfig.BASE_SERVER_URL) and enqueues the call with this object as the Callback,
 * so Retrofit later invokes one of onResponse or onFailure. Both callbacks read the listener
 * field, which removeListener can clear first; results that arrive after that are dropped.
 */
package com.talveza.vcc.controller.unused.holidayInfo;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.holiday.ActiveInactiveHolidayApi;
import com.talveza.vcc.interfaces.holiday.ActiveInactiveHolidayListener;
import com.talveza.vcc.model.holiday.HolidayInfo;
import com.talveza.vcc.util.Logger;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActiveInactiveHolidayController extends BaseController implements Callback<HolidayInfo> {

    private ActiveInactiveHolidayListener listener;

    public ActiveInactiveHolidayController(ActiveInactiveHolidayListener listener) {
        this.listener = listener;
    }

    public void start(HashMap<String, Object> map) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        ActiveInactiveHolidayApi api = retrofit.create(ActiveInactiveHolidayApi.class);
        Call<HolidayInfo> holidayInfoCall = api.loadHolidayActiveInactive(map);
        holidayInfoCall.enqueue(this);
    }


    @Override
    public void onResponse(Call<HolidayInfo> call, Response<HolidayInfo> response) {
        // isSuccessful holds for status codes 200 to 299, so for example a 404 takes the else
        // branch and is reported with its error text.
        if (response.isSuccessful()) {
            HolidayInfo holidayInfo = response.body();
            Logger.consolePrintError("Holiday Active/Inactive", "____" + holidayInfo);
            if (listener != null)
                listener.holidayActiveInactiveCompleted(holidayInfo);
        } else {
            if (listener != null) {
                String error;
                try {
                    // Reads the whole error body as text; if that read throws, the exception
                    // message, which may be null, is sent instead.
                    error = response.errorBody().string();
                } catch (IOException e) {
                    error = e.getMessage();
                }
                listener.holidayActiveInactiveFailed(error);
            }
        }
    }

    @Override
    public void onFailure(Call<HolidayInfo> call, Throwable t) {
        if (listener != null && t != null) {
            // A throwable without a message falls back to toString, so a bare
            // SocketTimeoutException is reported by its class name.
            String message = t.getMessage() != null ? t.getMessage() : t.toString();
            listener.holidayActiveInactiveFailed(message);
            Logger.consolePrintError("Holiday Active/Inactive", "____" + message);
        }
    }

    public void removeListener() {
        listener = null;
    }
}
