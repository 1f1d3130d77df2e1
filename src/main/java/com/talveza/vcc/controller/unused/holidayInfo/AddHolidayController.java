/*
 * Asks the server to add a holiday by passing the caller's map to AddHolidayApi.loadHolidayAdd,
 * and reports the result to an AddHolidayListener. start enqueues the call with this object as its
 * Callback, so the answer comes back later through onResponse or onFailure rather than as a return
 * value. On success the parsed HolidayInfo, which can be null for an empty body, goes to
 * holidayAddCompleted; a non-2xx response or a transport failure goes to holidayAddFailed.
 */
package com.talveza.vcc.controller.unused.holidayInfo;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.holiday.AddHolidayApi;
import com.talveza.vcc.interfaces.holiday.AddHolidayListener;
import com.talveza.vcc.model.holiday.HolidayInfo;
import com.talveza.vcc.util.Logger;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddHolidayController extends BaseController implements Callback<HolidayInfo> {

    private AddHolidayListener listener;

    public AddHolidayController(AddHolidayListener listener) {
        this.listener = listener;
    }

    public void start(HashMap<String, Object> map) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        AddHolidayApi api = retrofit.create(AddHolidayApi.class);
        Call<HolidayInfo> holidayInfoCall = api.loadHolidayAdd(map);
        holidayInfoCall.enqueue(this);
    }


    @Override
    public void onResponse(Call<HolidayInfo> call, Response<HolidayInfo> response) {
        if (response.isSuccessful()) {
            HolidayInfo holidayInfo = response.body();
            // The result is logged before the listener check, so it is logged even after
            // removeListener has run.
            Logger.consolePrintError("Holiday Add", "____" + holidayInfo);
            if (listener != null)
                listener.holidayAddCompleted(holidayInfo);
        } else {
            if (listener != null)
                listener.holidayAddFailed(errorText(response));
        }
    }

    @Override
    public void onFailure(Call<HolidayInfo> call, Throwable t) {
        // Reports only when a listener is set. A failure without a message is reported with its
        // type.
        if (listener != null && t != null) {
            String message = t.getMessage() != null ? t.getMessage() : t.toString();
            listener.holidayAddFailed(message);
            Logger.consolePrintError("Holiday Add", "____" + message);
        }
    }

    /**
     * Only stops delivery to the listener; the enqueued call is not cancelled and still completes.
     */
    public void removeListener() {
        listener = null;
    }
}
