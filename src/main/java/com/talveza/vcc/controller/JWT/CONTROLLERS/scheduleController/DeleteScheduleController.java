/*
 * Sends a delete-schedule request and passes every HTTP reply, whatever its status, to
 * scheduleDeleteCompleted as metadata built by the inherited createResponseMetadata. Only
 * transport failures reach scheduleDeleteFailed. Both paths skip the listener once removeListener
 * has cleared it.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.schedule.DeleteScheduleApi;
import com.talveza.vcc.interfaces.schedule.DeleteScheduleListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.schedule.DeleteScheduleDto;
import com.talveza.vcc.util.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeleteScheduleController extends BaseController implements Callback<ResponseBody> {

    private DeleteScheduleListener listener;

    /** Sets handling class instance. **/
    public DeleteScheduleController(DeleteScheduleListener deleteScheduleListener){
        this.listener = deleteScheduleListener;
    }

    /** Sends the delete schedule request. **/
    public void start(DeleteScheduleDto reqBody){
        DeleteScheduleApi api = getRetrofit(AppConfig.BASE_SERVER_URL).create(DeleteScheduleApi.class);
        Call<ResponseBody> call = api.loadScheduleDelete(reqBody);
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // There is no status check here, so a non-2xx reply also arrives through the completed
        // callback and the listener must read success from the metadata.
        ResponseMetadata metadata = createResponseMetadata(response);
        if(listener != null)
            listener.scheduleDeleteCompleted(metadata);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        // Network failures are logged only when a message exists.
        if (listener != null && throwable != null && throwable.getMessage() != null){
            listener.scheduleDeleteFailed(throwable.getMessage());
            Logger.consolePrintError("Schedule Delete", ("____" + throwable.getMessage()));
        } else if (listener != null){
            // With a null message the throwable's toString is passed, which is just its class
            // name; a null throwable gives the text null.
            listener.scheduleDeleteFailed(String.valueOf(throwable));
        }
    }

    /**
     * Clearing the listener lets a pending reply finish without reaching the caller.
     */
    public void removeListener() {
        this.listener = null;
    }
}
