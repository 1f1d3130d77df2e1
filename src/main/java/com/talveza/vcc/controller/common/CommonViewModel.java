/*
 * Holds the live data behind one project's screen: the gateway list and its offline subset, the
 * indoor/outdoor scorecard, zones, a busy flag, the project id, project details and start/stop
 * state. start sets the id on the main thread and then shows the scorecard and zones cached on
 * disk, while the gateway and scorecard controllers fetch fresh data. Their replies come back
 * through the listener methods below. A non-null scorecard sends the zone request, so in this
 * class zones are fetched only after a scorecard arrives, and each reply is cached for the next
 * resume. Listener callbacks write values through BackgroundExecutor.postOnMainThread, since they
 * may run on another thread.
 */
package com.talveza.vcc.controller.common;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.ProjectWiseGatewayListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.scoreboard.IndoorOutdoorListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.zoneControllers.ZoneListController;
import com.talveza.vcc.interfaces.ProjectWiseGatewayStatusListener;
import com.talveza.vcc.interfaces.indoorOutdoor.IndoorOutdoorListener;
import com.talveza.vcc.interfaces.zone.ZoneListListener;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.addZone.ZoningInfo;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard;
import com.talveza.vcc.model.projectDetails.ProjectDetails;
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail;
import com.talveza.vcc.model.projets.ProjectInfo;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the callback target of all three controllers created below, each built with this
 * instance.
 */
public class CommonViewModel extends AndroidViewModel implements ProjectWiseGatewayStatusListener, ZoneListListener, IndoorOutdoorListener {

    private final MutableLiveData<List<ProjectGatewayDetail>> projectGatewayInfoMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ZoneSet>> addEditZoneMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<ProjectWiseScorecard> projectWiseScorecardMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ProjectGatewayDetail>> offlineGatewayListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> apiCallBeingExecuted = new MutableLiveData<>();
    /**
     * Current project id. Callbacks read it as the cache key, and the zone request uses it.
     * clearViewModelData resets it to an empty string, which provideStoredDataTemporary treats as
     * no project.
     */
    private final MutableLiveData<String> projecIdLiveData = new MutableLiveData<>();
    private final MutableLiveData<ProjectDetails> projectDetailsInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isAllStartStop = new MutableLiveData<>();
    /**
     * Holds the id of the last project reported missing. onProjectNotExist posts null, which lets
     * the same id be reported again.
     */
    private final MutableLiveData<String> projectNotFound = new MutableLiveData<>();


    private ProjectWiseGatewayListController projectWiseGatewayListController = new ProjectWiseGatewayListController(this);
    private final ZoneListController zoneListController = new ZoneListController(this);
    private final IndoorOutdoorListController indoorOutdoorListController = new IndoorOutdoorListController(this);

    public CommonViewModel(Application application) {
        super(application);
    }


    public void start(String projectID) {


        // The id is applied on the main thread, and the cached data is loaded only after that so
        // it reads the new id. Cached scorecard and zones are shown first so the screen is filled
        // before the server replies.
        BackgroundExecutor.postOnMainThread(() -> {
            projecIdLiveData.setValue(projectID);
            BackgroundExecutor.post(() -> provideStoredDataTemporary());
        });


        // Both requests go out together; the zone request is not sent here but from
        // indoorOutdoorListCompleted once a scorecard arrives.
        projectWiseGatewayListController.start(projectID);
        indoorOutdoorListController.start(projectID);

        // The flag is cleared by the scorecard failure path or by the zone callbacks, so a
        // successful scorecard keeps it true until zones reply; gateway replies never touch it.
        BackgroundExecutor.postOnMainThread(() -> apiCallBeingExecuted.setValue(true));

    }

    /**
     * Refreshes only the scorecard. A success still chains into a zone reload for the id held in
     * projecIdLiveData, not for the argument passed here.
     */
    public void syncScorecard(String projectId) {
        indoorOutdoorListController.start(projectId);
    }

    @Override
    public void gatewayListInProjectCompleted(SuccessResponse<List<ProjectGatewayDetail>> listSuccessResponse, String projectId) {
        {


            List<ProjectGatewayDetail> projectGatewayDetailList = listSuccessResponse.getResponseData();
            ResponseMetadata responsesMetaData = listSuccessResponse.getResponseMetadata();


            // Success needs a non-null, non-empty list and successful metadata. An empty list with
            // successful metadata falls to the later branches and ends in the failure path unless
            // the metadata flags a missing project. Metadata is read on every branch, so the reply
            // must carry it.
            if (projectGatewayDetailList != null && responsesMetaData.isSuccessful() && projectGatewayDetailList.size() > 0) {
                List<ProjectGatewayDetail> offlineList = new ArrayList<>();


                // The offline subset is built off the main thread. For example, three gateways
                // with one offline publish a full list of three and an offline list of one.
                for (ProjectGatewayDetail gatewayDetail : projectGatewayDetailList) {
                    if (!gatewayDetail.getThingOnline()) {
                        offlineList.add(gatewayDetail);
                    }
                }


                BackgroundExecutor.postOnMainThread(() -> {

                    /* setValue has to run on the main thread, while this callback may arrive on a background thread */
                    projectGatewayInfoMutableLiveData.setValue(projectGatewayDetailList);
                    offlineGatewayListLiveData.setValue(offlineList);
                });


            } else if (responsesMetaData.isProjectNotFoundError()) {
                notifyProjectRemoved(projectId);
            } else {
                // The failure path sets the gateway list to null, but the offline list keeps its
                // last value.
                gatewayListInProjectFailed("Failed to match success constraints");
            }
        }
    }


    public void onProjectNotExist() {
        // Posting null resets the last reported id, so notifyProjectRemoved will post again even
        // for the same project.
        projectNotFound.postValue(null);

    }

    public void notifyProjectRemoved(String projectId) {

        // Reads only the value already delivered; a value still pending from postValue is not seen
        // here.
        final String lastValue = projectNotFound.getValue();

        // only post when the removed project differs from the last one reported
        if (lastValue != null) {
            // For example, a last value of "p1" with projectId "p1" posts nothing, while "p2"
            // posts "p2".
            if (!lastValue.equals(projectId)) {
                projectNotFound.postValue(projectId);
            }
        } else {
            projectNotFound.postValue(projectId);

        }


    }


    public LiveData<String> isProjectNotFound() {
        return projectNotFound;
    }


    @Override
    public void gatewayListInProjectFailed(String errorMessage) {
        BackgroundExecutor.postOnMainThread(() -> projectGatewayInfoMutableLiveData.setValue(null));
    }


    @Override
    public void zoneListCompleted(SuccessResponse<ZoningInfo> addEditZone) {

        // The id is checked again inside the background task, since it can change before the task
        // runs.
        if (projecIdLiveData.getValue() != null) {
            BackgroundExecutor.post(() -> {
                ZoningInfo zoningInfo = addEditZone.getResponseData();
                // Zones are cached and shown only when the whole response is successful. A null
                // body stores null for the project and clears the list; any other outcome changes
                // nothing.
                if (projecIdLiveData.getValue() != null && addEditZone.isCompletelySuccessful()) {
                    Utils.storeZoneListResume(JCHApplication.getAppContext(), zoningInfo.getZoneList(), projecIdLiveData.getValue());
                    BackgroundExecutor.postOnMainThread(() -> addEditZoneMutableLiveData.setValue(zoningInfo.getZoneList()));
                } else if (zoningInfo == null) {
                    Utils.storeZoneListResume(JCHApplication.getAppContext(), null, projecIdLiveData.getValue());
                    BackgroundExecutor.postOnMainThread(() -> addEditZoneMutableLiveData.setValue(null));
                }
            });
        }

        // Zones are the last step of the start sequence, so the busy flag clears here whatever the
        // result.
        BackgroundExecutor.postOnMainThread(() -> apiCallBeingExecuted.setValue(false));

    }

    @Override
    public void zoneListFailed(String errorMessage) {
        BackgroundExecutor.postOnMainThread(() -> addEditZoneMutableLiveData.setValue(null));
        BackgroundExecutor.postOnMainThread(() -> apiCallBeingExecuted.setValue(false));
    }


    @Override
    public void indoorOutdoorListCompleted(SuccessResponse<ProjectWiseScorecard> response) {


        // store the scorecard here

        final ProjectWiseScorecard scorecard = response.getResponseData();

        // The scorecard goes to the cache even when it is null.
        if (projecIdLiveData.getValue() != null) {
            BackgroundExecutor.post(() -> {


                if (projecIdLiveData.getValue() != null) {
                    Utils.storeIndoorOutdoorDataForResume(JCHApplication.getAppContext(), scorecard, projecIdLiveData.getValue());

                }
            });
        }


        // Only a non-null scorecard sends the zone request. A null one takes the failure path,
        // which clears the scorecard and the busy flag.
        if (scorecard != null) {
            // now load zone data from server
            zoneListController.start(projecIdLiveData.getValue());
            BackgroundExecutor.postOnMainThread(() -> projectWiseScorecardMutableLiveData.setValue(scorecard));
        } else {
            this.indoorOutdoorListFailed("Failed to match success constraints");
        }


    }


    @Override
    public void indoorOutdoorListFailed(String message) {
        BackgroundExecutor.postOnMainThread(() -> projectWiseScorecardMutableLiveData.setValue(null));
        BackgroundExecutor.postOnMainThread(() -> apiCallBeingExecuted.setValue(false));


    }


    public LiveData<List<ProjectGatewayDetail>> getProjectGatewayInfoLiveData() {
        return projectGatewayInfoMutableLiveData;
    }


    public LiveData<List<ZoneSet>> getAddEditZoneLiveData() {
        return addEditZoneMutableLiveData;
    }

    public LiveData<ProjectWiseScorecard> getIndoorOutdoorLiveData() {
        return projectWiseScorecardMutableLiveData;
    }

    public LiveData<Boolean> getIfApiCallIsBeingExecuted() {
        return apiCallBeingExecuted;
    }

    public LiveData<String> getProjecIdLiveData() {
        return projecIdLiveData;
    }

    public MutableLiveData<List<ProjectGatewayDetail>> getOffilineGatewayListLiveData() {
        return offlineGatewayListLiveData;
    }


    /**
     * LiveData rejects one observer attached to two different owners, so removing it first lets
     * repeated calls with the same observer leave it attached once, to the latest owner.
     */
    public<T> void observeLiveData(final LifecycleOwner lifecycleOwner, final LiveData<T> liveData, final Observer<T> observer){
        liveData.removeObserver(observer);
        liveData.observe(lifecycleOwner,observer);
    }

    /**
     * Uses setValue directly, so the caller must be on the main thread. This holds for the other
     * public methods here that call setValue.
     */
    public void updateZoneData(List<ZoneSet> zoneList) {
        addEditZoneMutableLiveData.setValue(zoneList);
    }

    public void setProjectDetailsInfo(ProjectDetails projectDetails) {

        projectDetailsInfoLiveData.setValue(projectDetails);
    }

    public MutableLiveData<ProjectDetails> getProjectDetailsInfoLiveData() {
        return projectDetailsInfoLiveData;
    }

    public void notifyAllApiCallStarted() {
        apiCallBeingExecuted.setValue(true);
    }


    /**
     * Runs on a background thread after the id is set. Each cache read has its own try block, so a
     * failing scorecard read still lets the zones load, and nothing is posted for a missing cache
     * entry.
     */
    private void provideStoredDataTemporary() {

        final String projectId = projecIdLiveData.getValue();
        if (projectId != null && !projectId.equals("")) {


            try {
                final ProjectWiseScorecard scorecard = Utils.retrieveIndoorOutdoorDataForResume(this.getApplication(), projecIdLiveData.getValue());
                if (scorecard != null) {
                    BackgroundExecutor.postOnMainThread(() -> projectWiseScorecardMutableLiveData.setValue(scorecard));
                }
            } catch (Exception e) {
                // ignore
            }


            try {
                final List<ZoneSet> zoningInfoList = Utils.retrieveZoneListResume(this.getApplication(), projectId);

                if (zoningInfoList != null) {
                    BackgroundExecutor.postOnMainThread(() -> addEditZoneMutableLiveData.setValue(zoningInfoList));
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }


    /**
     * Resets every value except isAllStartStop and projectNotFound. The id becomes an empty string
     * rather than null. Must run on the main thread.
     */
    public void clearViewModelData() {


        projectGatewayInfoMutableLiveData.setValue(null);
        addEditZoneMutableLiveData.setValue(null);
        projectWiseScorecardMutableLiveData.setValue(null);
        offlineGatewayListLiveData.setValue(null);
        apiCallBeingExecuted.setValue(false);
        projecIdLiveData.setValue("");
        projectDetailsInfoLiveData.setValue(null);


    }

    public void updateIndoorOutdoorData(final ProjectWiseScorecard projectWiseScorecard) {
        this.projectWiseScorecardMutableLiveData.setValue(projectWiseScorecard);
    }


    public void setStartStopStatus(boolean status) {
        // postValue lets this be called from any thread; the value is delivered later on the main
        // thread.
        isAllStartStop.postValue(status);
    }

    public LiveData<Boolean> getIsAllStartStopLiveData() {
        return isAllStartStop;
    }

    public void updateProjectList(final List<ProjectInfo> projectList) {
        // Publishes to the application-wide project list, which is shared beyond this view model.
        JCHApplication.PROJECT_LIST_LIVE_DATA.postValue(projectList);
    }

}
