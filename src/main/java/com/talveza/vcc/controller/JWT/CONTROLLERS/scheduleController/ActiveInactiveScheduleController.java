/*
 * Sends a request to switch a schedule between active and inactive and reports the outcome to a
 * listener. start saves the requested flag against the enqueued call in a concurrent map. Both
 * callbacks look the flag up through requestedFlag, so each reply is judged against its own
 * request. Once removeListener has run, later replies reach no one.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.ActiveInactiveScheduleApi;
import com.talveza.vcc.interfaces.schedule.ActiveInactiveScheduleListener;
import com.talveza.vcc.util.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveInactiveScheduleController extends BaseController implements Callback<ResponseBody> {

    private ActiveInactiveScheduleListener listener;
    private boolean isActive;
    /**
     * Keyed by the call object; each entry is removed when a callback for that call runs.
     */
    private final Map<Call<ResponseBody>, Boolean> requestedStates = new ConcurrentHashMap<>();

    /** Sets handling class instance. **/
    public ActiveInactiveScheduleController(ActiveInactiveScheduleListener activeInactiveScheduleListener){
        this.listener = activeInactiveScheduleListener;
    }

    /** Sends the schedule activate/deactivate request. **/
    public void start(HashMap<String, Object> reqBody, boolean isActive){
        ActiveInactiveScheduleApi api = getRetrofit(AppConfig.BASE_SERVER_URL).create(ActiveInactiveScheduleApi.class);
        // Stored per call because both callbacks read it later, so each reply uses its own flag.
        this.isActive = isActive;
        Call<ResponseBody> call = api.loadScheduleActiveInactive(reqBody);
        requestedStates.put(call, isActive);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        boolean isActive = requestedFlag(call);
        if (listener != null){
            // The second argument is true when success matches the requested flag: activating
            // (true) with a 2xx reply gives true, and deactivating (false) with a 2xx reply gives
            // false.
            listener.scheduleActiveInactiveCompleted(response.isSuccessful(), response.isSuccessful() == isActive);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        boolean isActive = requestedFlag(call);
        if (listener != null && throwable != null && throwable.getMessage() != null){
            listener.scheduleActiveInactiveFailed(throwable.getMessage());
            Logger.consolePrintError("Schedule Active/Inactive", ("____" + throwable.getMessage()));
        }
        if (listener != null) {
            // A network failure always completes with success false and the inverse of the
            // requested flag, after any failure message has been sent.
            listener.scheduleActiveInactiveCompleted(false, !isActive);
        }
    }

    public void removeListener() {
        this.listener = null;
    }

    private boolean requestedFlag(Call<ResponseBody> call) {
        // remove both reads and clears the entry; an unknown or null call falls back to the flag
        // from the latest start.
        Boolean requested = call != null ? requestedStates.remove(call) : null;
        return requested != null ? requested : isActive;
    }
}
