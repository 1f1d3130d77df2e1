/*
 * Loads one schedule's details by id and delivers them with their steps sorted. The reply is
 * wrapped by createSuccessResponse on the callback thread, and the step list is sorted in place on
 * a background thread. The listener is then called on the main thread, so it receives the list
 * already sorted. Transport failures skip the background hop and call scheduleDetailsListFailed
 * directly.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.ScheduleDetailsApi;
import com.talveza.vcc.interfaces.schedule.ScheduleDetailsListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.Logger;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleDetailsController extends BaseController implements Callback<ProjectWiseScheduleList> {

    private ScheduleDetailsListener listener;

    /** Sets handling class instance. **/
    public ScheduleDetailsController(ScheduleDetailsListener scheduleDetailsListener){
        this.listener = scheduleDetailsListener;
    }

    /** Fetches Schedule Details List data for further processing. **/
    public void start(int scheduleId){
        ScheduleDetailsApi api = getRetrofit(AppConfig.BASE_SERVER_URL).create(ScheduleDetailsApi.class);
        api.loadScheduleDetails(scheduleId).enqueue(this);
    }

    @Override
    public void onResponse(Call<ProjectWiseScheduleList> call, final Response<ProjectWiseScheduleList> response) {
        final SuccessResponse<ProjectWiseScheduleList> result = createSuccessResponse(response);
        BackgroundExecutor.post(() -> {
            final ProjectWiseScheduleList data = result.getResponseData();
            // Sorting uses the steps' natural ordering, in place, and runs only when the result is
            // completely successful and the list is non-null and non-empty.
            if (result.isCompletelySuccessful() && data.getSteps() != null && data.getSteps().size() > 0){
                Collections.sort(data.getSteps());
            }

            // The listener is checked when the result is delivered, so a removeListener call made
            // while the sort is running still suppresses the callback.
            BackgroundExecutor.postOnMainThread(() -> {
                if(listener != null)
                    listener.scheduleDetailsListCompleted(result);
            });
        });

    }

    @Override
    public void onFailure(Call<ProjectWiseScheduleList> call, Throwable throwable) {
        // A failure with a null message is not logged and passes the throwable's text instead.
        if (listener != null && throwable != null && throwable.getMessage() != null){
            listener.scheduleDetailsListFailed(throwable.getMessage());
            Logger.consolePrintError("Schedule Details", ("____" + throwable.getMessage()));
        } else if (listener != null){
            listener.scheduleDetailsListFailed(String.valueOf(throwable));
        }
    }

    public void removeListener() {
        this.listener = null;
    }
}
