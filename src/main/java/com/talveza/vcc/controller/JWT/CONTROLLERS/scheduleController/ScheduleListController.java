/*
 * Fetches one page of the schedule list and reports it with the offset it was requested for. The
 * isExecuting flag allows one request at a time: start returns early while a call is outstanding.
 * Both callbacks reset the flag after notifying the listener. lastOffset is saved at start so each
 * callback can tell the listener which page the reply belongs to.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.ScheduleListApi;
import com.talveza.vcc.interfaces.schedule.ScheduleListListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;
import com.talveza.vcc.model.schedule.dto.ScheduleListDto;
import com.talveza.vcc.util.Logger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleListController extends BaseController implements Callback<List<ProjectWiseScheduleList>> {

    private ScheduleListListener listener;
    private int lastOffset = 0;
    /**
     * Set in start and cleared in both callbacks; a start made while it is true is dropped, not
     * queued.
     */
    private boolean isExecuting = false;

    /** Sets handling class instance. **/
    public ScheduleListController(ScheduleListListener scheduleListListener){
        this.listener = scheduleListListener;
    }

    /** Fetches Schedule List data for further processing. **/
    public void start(ScheduleListDto reqBody){

        if (isExecuting) return;

        ScheduleListApi api = getRetrofit(AppConfig.BASE_SERVER_URL).create(ScheduleListApi.class);
        Call<List<ProjectWiseScheduleList>> call = api.loadScheduleList(reqBody);
        // For example, an offset of 20 is stored here and passed back as 20 with either the list
        // or the failure message.
        lastOffset = reqBody.getOffset();
        isExecuting = true;
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<List<ProjectWiseScheduleList>> call, Response<List<ProjectWiseScheduleList>> response) {

        try {
            // A null body makes toString throw NullPointerException, which the catch logs as GET
            // ERROR RAW.
            Logger.consolePrintError("GET SCHEDULE LIST RAW", response.body().toString());
        } catch (Exception e) {
            Logger.consolePrintError("GET ERROR RAW", e.getMessage());
        }

        // Every HTTP reply, including a non-2xx one with a null body, reaches
        // scheduleListCompleted; only transport failures go to scheduleListFailed.
        SuccessResponse<List<ProjectWiseScheduleList>> result = new SuccessResponse<>(createResponseMetadata(response), response.body());
        if (listener != null)
            listener.scheduleListCompleted(lastOffset, result);

        isExecuting = false;
    }

    @Override
    public void onFailure(Call<List<ProjectWiseScheduleList>> call, Throwable throwable) {
        if (listener != null && throwable != null && throwable.getMessage() != null){
            listener.scheduleListFailed(lastOffset, throwable.getMessage());
            Logger.consolePrintError("Schedule List", ("____" + throwable.getMessage()));
        } else if (listener != null){
            listener.scheduleListFailed(lastOffset, String.valueOf(throwable));
        }

        isExecuting = false;
    }

    public void removeListener() {
        this.listener = null;
    }
}
