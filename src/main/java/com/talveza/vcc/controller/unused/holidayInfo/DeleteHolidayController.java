/*
 * Sends a holiday delete request built from the caller's map and reports the outcome to a
 * DeleteHolidayListener. start creates the DeleteHolidayApi service and enqueues the call with
 * this object as the Callback. A 2xx response hands the parsed HolidayInfo to
 * holidayDeleteCompleted; any other status, or a failure to reach the server, ends in
 * holidayDeleteFailed with a text message.
 */
package com.talveza.vcc.controller.unused.holidayInfo;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.holiday.DeleteHolidayApi;
import com.talveza.vcc.interfaces.holiday.DeleteHolidayListener;
import com.talveza.vcc.model.holiday.HolidayInfo;
import com.talveza.vcc.util.Logger;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DeleteHolidayController extends BaseController implements Callback<HolidayInfo> {

    private DeleteHolidayListener listener;

    public DeleteHolidayController(DeleteHolidayListener listener) {
        this.listener = listener;
    }

    public void start(HashMap<String, Object> map) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        DeleteHolidayApi api = retrofit.create(DeleteHolidayApi.class);
        Call<HolidayInfo> call = api.loadHolidayDelete(map);
        call.enqueue(this);
    }


    @Override
    public void onResponse(Call<HolidayInfo> call, Response<HolidayInfo> response) {
        // Status 200 to 299 counts as success; for example a 500 response goes to the else branch.
        if (response.isSuccessful()) {
            HolidayInfo holidayInfo = response.body();
            Logger.consolePrintError("Holiday Delete", "____" + holidayInfo);
            if (listener != null)
                listener.holidayDeleteCompleted(holidayInfo);
        } else {
            if (listener != null) {
                String error;
                try {
                    // The error body is read in full as a string; an IOException while reading
                    // sends the exception message instead.
                    error = response.errorBody().string();
                } catch (IOException e) {
                    error = e.getMessage();
                }
                listener.holidayDeleteFailed(error);
            }
        }
    }

    @Override
    public void onFailure(Call<HolidayInfo> call, Throwable t) {
        // getMessage() may be null; such a failure is reported with its type.
        if (listener != null && t != null) {
            // The listener is told before the message is logged, the reverse of the order in
            // onResponse.
            String message = t.getMessage() != null ? t.getMessage() : t.toString();
            listener.holidayDeleteFailed(message);
            Logger.consolePrintError("Holiday Delete", "____" + message);
        }
    }

    /**
     * Clearing the field does not cancel the request; a later callback finds null and reports
     * nothing.
     */
    public void removeListener() {
        listener = null;
    }
}
