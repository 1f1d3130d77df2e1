/*
 * Loads the special days that match a query DTO and hands the list to a listener. A successful
 * reply passes the parsed body, and any other status passes null. The listener therefore receives
 * null for a server-side error through the completed callback. Transport errors instead reach
 * specialDayListFailed with a message.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.specialDay.SpecialDayListApi;
import com.talveza.vcc.interfaces.schedule.specialDay.SpecialDayListListener;
import com.talveza.vcc.model.schedule.dto.ScheduleListDto;
import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;
import com.talveza.vcc.util.Logger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SpecialDayListController extends BaseController implements Callback<List<SpecialDayList>> {

    private SpecialDayListListener listener;

    public SpecialDayListController(SpecialDayListListener specialDayListListener) {
        this.listener = specialDayListListener;
    }

    public void start(ScheduleListDto specialDayListDto) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);

        SpecialDayListApi loginApi = retrofit.create(SpecialDayListApi.class);
        Call<List<SpecialDayList>> call = loginApi.loadSpecialDayList(specialDayListDto);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<List<SpecialDayList>> call, Response<List<SpecialDayList>> response) {
        // Read before the status check. Retrofit leaves the body null for non-successful replies,
        // and a successful reply with no content also gives null.
        List<SpecialDayList> specialDayList = response.body();
        if (listener != null) {
            // Success with a body gives the list; every other case gives null, so the listener
            // must handle null.
            listener.specialDayListCompleted(response.isSuccessful() ? specialDayList : null);
        }

    }

    @Override
    public void onFailure(Call<List<SpecialDayList>> call, Throwable t) {
        // Network failures without a message pass the throwable's text instead.
        if (listener != null && t != null && t.getMessage() != null) {
            // The message goes to the listener first, then to the console log.
            listener.specialDayListFailed(t.getMessage());
            Logger.consolePrintError("SpecialDay List", "____" + t.getMessage());
        } else if (listener != null) {
            listener.specialDayListFailed(String.valueOf(t));
        }
    }

    /**
     * This method must be called when the view that contains the listener is destroyed.
     * The implemented listener must also removed from the controller.
     */
    public void removeListener() {
        listener = null;
    }
}
