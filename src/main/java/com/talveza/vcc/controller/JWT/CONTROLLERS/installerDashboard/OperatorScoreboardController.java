/*
 * Fetches the operator scoreboard and passes it to a listener. start posts a task to the
 * background executor that builds the call and enqueues it with this controller as callback, so
 * the Retrofit service is created off the caller's thread. The response body is typed as a plain
 * map, which onResponse converts twice: once into OperatorScoreboardResponse for logging, and
 * once, through createSuccessResponse, into a SuccessResponse of OperatorScoreboardDetails for the
 * listener.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.installerDashboard;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.OperatorScoreboardApi;
import com.talveza.vcc.interfaces.OperatorScoreboardListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.operatorScoreboard.OperatorScoreboardDetails;
import com.talveza.vcc.model.operatorScoreboard.OperatorScoreboardResponse;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperatorScoreboardController extends BaseController implements Callback<Map<String,Object>>{
    private OperatorScoreboardListener listener;
    
    public OperatorScoreboardController(OperatorScoreboardListener listener){
        this.listener = listener;
    }


    public void start(){
        BackgroundExecutor.post(() -> {
            Call<Map<String,Object>> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(OperatorScoreboardApi.class).loadOperatorScoreboard();
            call.enqueue(this);
        });
    }


    @Override
    public void onResponse(Call<Map<String,Object>> call, Response<Map<String,Object>> response) {

        // The parsed object is used only in the log line below.
        OperatorScoreboardResponse scoreboardResponse = processResponse(response.body(), OperatorScoreboardResponse.class);
        Logger.consolePrintError("Operator Scoreboard", "____" + scoreboardResponse);

        // There is no isSuccessful check, so error statuses also reach
        // operatorScoreboardCompleted.
        SuccessResponse<OperatorScoreboardDetails> sResponse = createSuccessResponse(response, OperatorScoreboardDetails.class);
        if(listener != null){
            listener.operatorScoreboardCompleted(sResponse);
        }
    }

    @Override
    public void onFailure(Call<Map<String,Object>> call, Throwable t) {
        if(listener != null && t != null && t.getMessage() != null){
            listener.operatorScoreboardFailed(t.getMessage());

            Logger.consolePrintError("Operator Scoreboard", "____" + t.getMessage());
        } else if(listener != null){
            // Reports the string form of t when t is null or has no message.
            listener.operatorScoreboardFailed(String.valueOf(t));
        }
        if(t instanceof NoConnectivityException){

        }
    }

    /**
     * Replies that arrive after this are dropped.
     */
    public void removeListener(){
        listener = null;
    }
}
