/*
 * Fetches a project's zone list through ZoneListController and exposes the result as LiveData.
 * Success posts the response and failure posts null, so observers must handle a null value.
 */
package com.talveza.vcc.view.specialday;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.ZoneListController;
import com.talveza.vcc.interfaces.zone.ZoneListListener;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.SuccessResponse;

public class CreateSpecialDayViewModel extends AndroidViewModel implements ZoneListListener{

    private MutableLiveData<SuccessResponse<ZoningInfo>> zonelistLiveData ;

    public CreateSpecialDayViewModel(@NonNull Application application) {
        super(application);
        this.zonelistLiveData = new MutableLiveData<>();
    }

    public LiveData<SuccessResponse<ZoningInfo>> getZonelistLiveData() {
        return zonelistLiveData;
    }

    public void startZoneListFetching(String projectID) {
        // Each call creates a new controller with this model as its listener.
        ZoneListController zoneListController = new ZoneListController(this);
        zoneListController.start(projectID);
    }

    @Override
    public void zoneListCompleted(SuccessResponse<ZoningInfo> addEditZone) {
        // postValue can be called from a background thread; observers receive the value on the
        // main thread.
        zonelistLiveData.postValue(addEditZone);
    }

    @Override
    public void zoneListFailed(String message) {
        zonelistLiveData.postValue(null);
    }
}
