/*
 * Sends a request that switches a special day between active and inactive, and reports the outcome
 * to a listener. start stores the requested state in isActive, builds a Retrofit client for the
 * base server URL, and enqueues the call with this object as its callback. onResponse and
 * onFailure later read that stored flag. The listener can be cleared by removeListener at any
 * time, so each callback checks it for null first.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.ActiveInactiveScheduleListener;
import com.talveza.vcc.interfaces.schedule.specialDay.ActiveInactiveSpecialDayApi;
import com.talveza.vcc.model.schedule.dto.UpdateSpecialDayDto;
import com.talveza.vcc.util.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActiveInactiveSpecialDayController extends BaseController implements Callback<ResponseBody> {

    private ActiveInactiveScheduleListener scheduleListener;

    /**
     * Holds the target state from the latest start call. If start runs again before the first
     * reply, the first reply is compared against the newer value.
     */
    private boolean isActive;

    public ActiveInactiveSpecialDayController(ActiveInactiveScheduleListener abSpecialDayListener) {
        this.scheduleListener = abSpecialDayListener;
    }

    public void start(UpdateSpecialDayDto specialDayDto, boolean isActive) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);
        this.isActive = isActive;
        ActiveInactiveSpecialDayApi loginApi = retrofit.create(ActiveInactiveSpecialDayApi.class);
        Call<ResponseBody> call = loginApi.loadSpecialDayActiveInactive(specialDayDto);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (scheduleListener != null) {

            // Both branches report the success flag plus whether it equals the requested state. A
            // successful reply with isActive true gives (true, true); with isActive false it gives
            // (true, false).
            if (response.isSuccessful()){

                scheduleListener.scheduleActiveInactiveCompleted(response.isSuccessful(),response.isSuccessful() == isActive);
            }else {

                scheduleListener.scheduleActiveInactiveCompleted(response.isSuccessful(), response.isSuccessful() == isActive);
            }

        }

    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        if (scheduleListener != null && t != null && t.getMessage() != null) {
            scheduleListener.scheduleActiveInactiveFailed(t.getMessage());
            Logger.consolePrintError("SpecialDay Active/Inactive","____" + t.getMessage());
        }

        if (scheduleListener != null) {
            // Runs after the message callback, so a listener whose failure has a message receives
            // both calls. With isActive true the listener gets (false, false); with isActive false
            // it gets (false, true).
            scheduleListener.scheduleActiveInactiveCompleted(false,!isActive);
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
