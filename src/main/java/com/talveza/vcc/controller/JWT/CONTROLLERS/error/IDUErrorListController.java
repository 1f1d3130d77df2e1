/*
 * Requests the IDU error list for the given details and reports the outcome to one listener. start
 * enqueues the call with this controller as its Retrofit callback, so the result arrives later in
 * onResponse or onFailure. A successful HTTP response is wrapped and passed to
 * iduErrorListCompleted; an error status or a transport failure goes to iduErrorListFailed.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.error;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.projectError.IDUErrorApi;
import com.talveza.vcc.interfaces.projectError.IDUErrorListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectError.dto.IduDetailsDto;
import com.talveza.vcc.model.projectError.iduError.IDUErrors;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.NoConnectivityException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IDUErrorListController extends BaseController implements Callback<IDUErrors> {

    private IDUErrorListener listener;

    public IDUErrorListController(IDUErrorListener listener){
        this.listener = listener;
    }


    public void start(IduDetailsDto iduErrorDto){
        Call<IDUErrors> call = getRetrofit(AppConfig.BASE_SERVER_URL).create(IDUErrorApi.class).loadIDUErrorList(iduErrorDto);
        call.enqueue(this);
    }


    @Override
    public void onResponse(Call<IDUErrors> call, Response<IDUErrors> response) {

        // Error statuses such as 404 still land in onResponse, so they are routed to the failed
        // callback here with the text from errorText.
        if (response.isSuccessful()) {
            SuccessResponse sResponse = createSuccessResponse(response);
            if(listener != null){
                listener.iduErrorListCompleted(sResponse);
            }
        }else{
            if(listener != null){
                listener.iduErrorListFailed(errorText(response));
            }
        }
    }

    @Override
    public void onFailure(Call<IDUErrors> call, Throwable t) {
        if(listener != null && t != null && t.getMessage() != null){
            listener.iduErrorListFailed(t.getMessage());


            Logger.consolePrintError("IDU Error List", "____" + t.getMessage());
        } else if (listener != null) {
            // Reached when t or its message is null; String.valueOf gives the throwable's
            // toString, usually its class name, or "null" when t itself is null.
            listener.iduErrorListFailed(String.valueOf(t));
        }
        if(t instanceof NoConnectivityException){

        }
    }

    /**
     * Afterwards, responses still arrive but reach no one.
     */
    public void removeListener(){
        listener = null;
    }
}
