/*
 * Fetches the schedule scorecard for a project id and passes the reply to the listener whatever
 * its HTTP status, wrapped by the inherited createSuccessResponse. Transport failures go to
 * scheduleScorecardFailed with the throwable's message, or with its text when the message is null.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.ScheduleScorecardApi;
import com.talveza.vcc.interfaces.schedule.ScheduleScorecardListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.scorecard.ScorecardInfo;
import com.talveza.vcc.util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleScorecardController extends BaseController implements Callback<ScorecardInfo> {

    private ScheduleScorecardListener listener;

    /** Sets handling class instance. **/
    public ScheduleScorecardController(ScheduleScorecardListener scheduleScorecardListener){
        this.listener = scheduleScorecardListener;
    }

    /** Fetches Schedule Scorecard for further processing. **/
    public void start(String projectId){
        ScheduleScorecardApi api = getRetrofit(AppConfig.BASE_SERVER_URL).create(ScheduleScorecardApi.class);
        api.loadScheduleScorecard(projectId).enqueue(this);
    }

    @Override
    public void onResponse(Call<ScorecardInfo> call, Response<ScorecardInfo> response) {
        // There is no status check here, so the listener must read success from the wrapped
        // result.
        SuccessResponse<ScorecardInfo> result = createSuccessResponse(response);
        if (listener != null)
            listener.scheduleScorecardCompleted(result);
    }

    @Override
    public void onFailure(Call<ScorecardInfo> call, Throwable throwable) {
        // A failure without a message is not logged.
        if (listener != null && throwable != null && throwable.getMessage() != null){
            listener.scheduleScorecardFailed(throwable.getMessage());
            Logger.consolePrintError("Schedule Scorecard", ("____" + throwable.getMessage()));
        } else if (listener != null){
            // String.valueOf gives the throwable's class name when its message is null, and the
            // text null for a null throwable.
            listener.scheduleScorecardFailed(String.valueOf(throwable));
        }
    }

    /**
     * Once the listener is cleared, replies and failures that arrive later are ignored.
     */
    public void removeListener() {
        this.listener = null;
    }
}
