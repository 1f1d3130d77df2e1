/*
 * Loads error details for an RC group from a parameter map and reports them to one listener. start
 * enqueues the IDU error-details call with this controller as callback. A successful response goes
 * to iduErrorDetailsCompleted. An error status and a network failure are both reported through
 * iduErrorListFailed.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.error;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.projectError.IDUErrorApi;
import com.talveza.vcc.interfaces.rcGroup.RCGroupErrorDetailsListener;
import com.talveza.vcc.model.addZone.AlarmInfo;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RCGroupErrorDetailsController extends BaseController implements Callback<AlarmInfo> {

    private RCGroupErrorDetailsListener listener;

    public RCGroupErrorDetailsController(RCGroupErrorDetailsListener listener){
        this.listener = listener;
    }


    public void start(HashMap<String,Object> params){
        Call<AlarmInfo> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(IDUErrorApi.class).loadIDUErrorDetails(params);
        call.enqueue(this);
    }


    @Override
    public void onResponse(Call<AlarmInfo> call, Response<AlarmInfo> response) {

        if (response.isSuccessful()) {
            SuccessResponse sResponse = createSuccessResponse(response);
            if(listener != null){
                listener.iduErrorDetailsCompleted(sResponse);
            }
        }else{
            if(listener != null){
                try {
                    // For an error status, the raw error body text is reported instead of a parsed
                    // message. string() reads the body to its end, and if that read fails, the
                    // IOException message is reported instead.
                    listener.iduErrorListFailed(response.errorBody().string());
                } catch (IOException e) {
                    listener.iduErrorListFailed(e.getMessage());
                }
            }
        }
    }

    @Override
    public void onFailure(Call<AlarmInfo> call, Throwable t) {
        if(listener != null && t != null && t.getMessage() != null){
            listener.iduErrorListFailed(t.getMessage());


            Logger.consolePrintError("IDU Error List", "____" + t.getMessage());
        } else if (listener != null) {
            // This is the fallback when t or its message is null; nothing is logged on this path.
            listener.iduErrorListFailed(String.valueOf(t));
        }
        if(t instanceof NoConnectivityException){

        }
    }

    public void removeListener(){
        listener = null;
    }
}
