/*
 * Loads the holiday list by passing the caller's map to HolidayListApi.loadHolidayList and
 * delivers the result to a HolidayListListener. The call is enqueued with this object as the
 * Callback, so Retrofit later invokes onResponse for any HTTP answer or onFailure when no answer
 * is received. A 2xx answer passes the parsed HolidayInfo to holidayListCompleted; every other
 * outcome reaches holidayListFailed as text.
 */
package com.talveza.vcc.controller.unused.holidayInfo;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.holiday.HolidayListApi;
import com.talveza.vcc.interfaces.holiday.HolidayListListener;
import com.talveza.vcc.model.holiday.HolidayInfo;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HolidayListController extends BaseController implements Callback<HolidayInfo> {

    private HolidayListListener listener;

    public HolidayListController(HolidayListListener listener) {
        this.listener = listener;
    }

    public void start(HashMap<String, Object> map) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        HolidayListApi api = retrofit.create(HolidayListApi.class);
        // The map is handed over unchanged; how its entries are sent is decided by HolidayListApi.
        Call<HolidayInfo> holidayListCall = api.loadHolidayList(map);
        holidayListCall.enqueue(this);
    }


    @Override
    public void onResponse(Call<HolidayInfo> call, Response<HolidayInfo> response) {
        if (response.isSuccessful()) {
            HolidayInfo holidayList = response.body();
            Logger.consolePrintError("Holiday List", "____" + holidayList);
            if (listener != null)
                listener.holidayListCompleted(holidayList);
        } else {
            // Non-2xx statuses, for example 401, are reported through errorText rather than parsed
            // into a HolidayInfo.
            if (listener != null)
                listener.holidayListFailed(errorText(response));
        }
    }

    @Override
    public void onFailure(Call<HolidayInfo> call, Throwable t) {
        // The listener must be non-null. A failure without a message is reported with its type.
        if (listener != null && t != null) {
            String message = t.getMessage() != null ? t.getMessage() : t.toString();
            listener.holidayListFailed(message);
            Logger.consolePrintError("Holiday List", "____" + message);
        }

        if (t instanceof NoConnectivityException) {
        }
    }

    /**
     * After this call, results of a request that is still running are received but dropped.
     */
    public void removeListener() {
        listener = null;
    }
}
