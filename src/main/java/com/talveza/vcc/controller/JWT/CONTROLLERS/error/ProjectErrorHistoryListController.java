/*
 * Requests the error history matching an ErrorHistoryDto and reports it to one listener through
 * the Retrofit callbacks this controller implements. start only enqueues the call; onResponse or
 * onFailure runs once the call ends. Each checks the listener first, so removeListener silences
 * any reply still pending.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.error;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.projectError.ErrorApi;
import com.talveza.vcc.interfaces.projectError.ErrorHistoryListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectError.dto.ErrorHistoryDto;
import com.talveza.vcc.model.projectError.iduError.IDUErrorResponse;
import com.talveza.vcc.util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectErrorHistoryListController extends BaseController implements Callback<IDUErrorResponse> {

    private ErrorHistoryListener listener;

    public ProjectErrorHistoryListController(ErrorHistoryListener listener){
        this.listener = listener;
    }


    public void start(ErrorHistoryDto errorHistoryDto){
        Call<IDUErrorResponse> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(ErrorApi.class).loadErrorHistoryList(errorHistoryDto);
        call.enqueue(this);
    }


    @Override
    public void onResponse(Call<IDUErrorResponse> call, Response<IDUErrorResponse> response) {
        // There is no status check here: any HTTP response, error codes included, is wrapped and
        // sent to errorHistoryListCompleted, and only transport failures reach
        // errorHistoryListFailed.
        SuccessResponse sResponse = createSuccessResponse(response);
        if(listener != null){
            listener.errorHistoryListCompleted(sResponse);
        }
    }

    @Override
    public void onFailure(Call<IDUErrorResponse> call, Throwable t) {
        if(listener != null && t != null && t.getMessage() != null){
            listener.errorHistoryListFailed(t.getMessage());

            Logger.consolePrintError("Error History List", "____" + t.getMessage());
        } else if(listener != null){
            // Covers a null throwable or one without a message by reporting its string form
            // instead, for example "null" when t is null.
            listener.errorHistoryListFailed(String.valueOf(t));
        }
    }

    public void removeListener(){
        listener = null;
    }
}
