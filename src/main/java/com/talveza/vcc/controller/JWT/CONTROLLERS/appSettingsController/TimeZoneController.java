/*
 * Loads the list of time zones from the base server and delivers it through LiveData. The blocking
 * call runs inside a task posted to the background executor, so the LiveData returned by start is
 * empty at first and gets one value later, sent with postValue because the task runs off the main
 * thread.
 */
package com.talveza.vcc.controller.JWT.CONTROLLERS.appSettingsController;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.interfaces.TimeZoneListApi;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.countryInfo.TimeZoneInfo;
import com.talveza.vcc.util.BackgroundExecutor;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class TimeZoneController extends BaseController{

    public LiveData<SuccessResponse<List<TimeZoneInfo>>> start(){
        MutableLiveData<SuccessResponse<List<TimeZoneInfo>>> timeZoneMutableLiveData = new MutableLiveData<>();

        BackgroundExecutor.post(() -> {
            try{
                Response response = getRetrofit(AppConfig.BASE_SERVER_URL).create(TimeZoneListApi.class).fetchTimeZoneLists().execute();
                timeZoneMutableLiveData.postValue(createSuccessResponse(response));
            }catch(IOException e){
                e.printStackTrace();
                // Observers get null on an I/O error instead of a response, so they must check for
                // it.
                timeZoneMutableLiveData.postValue(null);
            }
        });
        return timeZoneMutableLiveData;
    }
}
