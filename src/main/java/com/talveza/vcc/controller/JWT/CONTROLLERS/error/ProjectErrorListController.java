/*
 * Fetches the list of errors for one project and hands the result to a listener. start passes the
 * project ID straight to the error API and enqueues the call with this controller as callback. The
 * reply then arrives in onResponse and a network failure in onFailure, and both skip the listener
 * once removeListener has cleared it.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.error;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.projectError.ErrorApi;
import com.talveza.vcc.interfaces.projectError.ErrorListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectError.ErrorListResponse;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectErrorListController extends BaseController implements Callback<List<ErrorListResponse>> {

    private ErrorListener listener;

    public ProjectErrorListController(ErrorListener listener){
        this.listener = listener;
    }


    public void start(String projectID){
        Call<List<ErrorListResponse>> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(ErrorApi.class).loadErrorList(projectID);
        call.enqueue(this);
    }


    @Override
    public void onResponse(Call<List<ErrorListResponse>> call, Response<List<ErrorListResponse>> response) {
        // Every HTTP response, whatever its status, is wrapped and reported as completed.
        SuccessResponse sResponse = createSuccessResponse(response);
        if(listener != null){
            listener.errorListCompleted(sResponse);
        }
    }

    @Override
    public void onFailure(Call<List<ErrorListResponse>> call, Throwable t) {
        // The message is forwarded and logged only when one exists; otherwise the else branch
        // reports String.valueOf(t) without logging.
        if(listener != null && t != null && t.getMessage() != null){
            listener.errorListFailed(t.getMessage());

            Logger.consolePrintError("Error List", "____" + t.getMessage());
        } else if(listener != null){
            listener.errorListFailed(String.valueOf(t));
        }
        if(t instanceof NoConnectivityException){

        }
    }

    public void removeListener(){
        listener = null;
    }
}
