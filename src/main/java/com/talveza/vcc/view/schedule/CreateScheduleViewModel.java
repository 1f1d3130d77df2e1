/*
 * Holds the state shared by the create-schedule screens: the zone list result and the schedule
 * being built, each exposed as LiveData. startZoneListFetching hands this object as listener to a
 * new ZoneListController, whose success callback posts the response and whose failure callback
 * posts null, so observers must handle null. Values are set with postValue, so they reach
 * observers later on the main thread.
 */
package com.talveza.vcc.view.schedule;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.ZoneListController;
import com.talveza.vcc.interfaces.zone.ZoneListListener;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.Schedule;

public class CreateScheduleViewModel extends AndroidViewModel implements ZoneListListener {


    private MutableLiveData<SuccessResponse<ZoningInfo>> zonelistLiveData = new MutableLiveData<>();

    Application application;


    private ZoneListController zoneListController;

    private MutableLiveData<Schedule> scheduleLiveData = new MutableLiveData<>();

    public CreateScheduleViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Each call makes a new controller, so repeated calls start separate fetches that post to the
     * same LiveData.
     */
    public void startZoneListFetching(String strProjId) {
        zoneListController = new ZoneListController(this);
        zoneListController.start(strProjId);
    }

    @Override
    public void zoneListCompleted(SuccessResponse<ZoningInfo> zoneZoneListResponse) {
        zonelistLiveData.postValue(zoneZoneListResponse);
    }

    @Override
    public void zoneListFailed(String Error) {
        // The error text is dropped; observers only see null.
        zonelistLiveData.postValue(null);
    }

    public LiveData<SuccessResponse<ZoningInfo>> getZonelistLiveData() {
        return zonelistLiveData;
    }

    public Schedule getSchedule(){
        // Returns the current value, which may not yet include a schedule just passed to
        // updateSchedule, since postValue applies it later.
        return scheduleLiveData.getValue();
    }
    public LiveData<Schedule> getScheduleLiveData(){
        return scheduleLiveData;
    }
    public void updateSchedule(Schedule schedule){
        scheduleLiveData.postValue(schedule);
    }
}
