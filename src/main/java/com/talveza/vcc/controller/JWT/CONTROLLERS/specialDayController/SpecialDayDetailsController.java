/*
 * Fetches one special day by id and sorts its steps off the main thread before delivering it.
 * onResponse wraps the reply with createSuccessResponse. If the response is completely successful,
 * a background task sorts the step list. That task then posts back to the main thread, where the
 * listener is called. The listener field is read only in that final main-thread task, so removing
 * it while the sort runs still stops delivery.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.specialDay.SpecialDayDetailsApi;
import com.talveza.vcc.interfaces.schedule.specialDay.SpecialDayDetailsListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.Logger;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SpecialDayDetailsController extends BaseController implements Callback<SpecialDayList> {

    private SpecialDayDetailsListener listener;

    public SpecialDayDetailsController(SpecialDayDetailsListener specialDayDetailsListener) {
        this.listener = specialDayDetailsListener;
    }

    /**
     * The id is sent as a query parameter by the API method; the reply arrives in onResponse or
     * onFailure.
     */
    public void start(int specialDayId) {
        Retrofit retrofit = getRetrofit(AppConfig.BASE_SERVER_URL);

        SpecialDayDetailsApi loginApi = retrofit.create(SpecialDayDetailsApi.class);
        Call<SpecialDayList> call = loginApi.loadSpecialDayDetailsByQueryParam(specialDayId);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<SpecialDayList> call, Response<SpecialDayList> response) {
        // Wrapped once on the callback thread; both the background task and the main-thread task
        // capture this same object.
        SuccessResponse successResponse = createSuccessResponse(response);

        BackgroundExecutor.post(() -> {
            // The cast runs before the success check, and a cast of null succeeds, so a reply
            // without data passes through here.
            SpecialDayList specialDayList = (SpecialDayList) successResponse.getResponseData();
            if (successResponse.isCompletelySuccessful()) {
                // Null or empty step lists are left alone. Others are sorted in place by their
                // natural order, so the response object the listener receives already holds the
                // sorted list.
                if (specialDayList.getSteps() != null && specialDayList.getSteps().size() > 0) {
                    Collections.sort(specialDayList.getSteps());
                }
            }

            BackgroundExecutor.postOnMainThread(() -> {
                // Checked on the main thread instead of before posting, because removeListener may
                // run while the background sort is in progress.
                if (listener != null) {
                    listener.specialDayDetailsListCompleted(successResponse);
                }
            });
        });
    }

    @Override
    public void onFailure(Call<SpecialDayList> call, Throwable t) {
        // A failure with no throwable or message passes the throwable's text instead.
        if (listener != null && t != null && t.getMessage() != null) {
            listener.specialDayDetailsListFailed(t.getMessage());
            Logger.consolePrintError("SpecialDay Details","____" + t.getMessage());
        } else if (listener != null) {
            listener.specialDayDetailsListFailed(String.valueOf(t));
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
