/*
 * Application subclass that wires Dagger injection, runs one-time startup in onCreate and holds
 * process-wide state that screens pass to each other, such as selected RC groups, schedules,
 * project id and gateway names. getInstance and getAppContext expose the instance and context once
 * onCreate has run. It also follows the current LifecycleOwner registered by screens: registering
 * can restart token refresh, and a pause not followed by a resume within 500 ms switches the token
 * controller to background fetching. The isTokenRefeshStarted flag, which each controller clears
 * when it stops, keeps startTokenRefresh from starting a second refresh.
 */
package com.talveza.vcc.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talveza.vcc.ApplicationLifecycleObserver;
import com.talveza.vcc.controller.JWT.CONTROLLERS.userController.TokenRefreshController;
import com.talveza.vcc.dashboard.DashboardScreenType;
import com.talveza.vcc.data.WebSocketController;
import com.talveza.vcc.di.deflt.DaggerAppComponent;
import com.talveza.vcc.model.UserDetails;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.projets.ProjectInfo;
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;
import com.talveza.vcc.model.schedule.RcGroups;
import com.talveza.vcc.model.schedule.Schedule;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.uam.DataHolder;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JCHApplication extends DaggerApplication implements LifecycleObserver {

    /**
     * Set in onCreate; getInstance returns null before then.
     */
    private static JCHApplication mInstance;
    private static Context context;
    public static final String TAG = "JCHApplication";

    /**
     * Backs both the plain and the privileges getters and setters, so both pairs of accessors read
     * and write the same list.
     */
    public List<SelectRCGroupInfo> selectedRcGroupList;
    /**
     * Accumulating buffer filled by setTempSelectedRcGroups; it starts as an empty list rather
     * than null.
     */
    public List<SelectRCGroupInfo> selectedRcGroupListTemp = new ArrayList<>();


    public List<RcGroups> editedRcGroupList;
    public ProjectWiseScheduleList projectWiseScheduleList;
    private ArrayList<Schedule> scheduleList;
    private Schedule schedule;
    public SpecialScheduleDto specialScheduleDto;

    public ConstantValues.SpecialDayColor specialDayColorEnum;

    public MutableLiveData<Boolean> shouldFinishAllCreateScheduleActivity = new MutableLiveData<>();
    public MutableLiveData<Boolean> scheduleAddingCancelled = new MutableLiveData<>();
    public MutableLiveData<Boolean> shouldUpdateScoreCard = new MutableLiveData<>();
    private UserDetails user;
    /**
     * True while a TokenRefreshController started here is running.
     */
    private boolean isTokenRefeshStarted;
    private String projectId = "";
    public int freeGateway = 0;
    private String gatewayThingName;
    private String gatewayThingDisplayName;
    private String userIdFromDeepLink = null;
    /**
     * Changed through changeDashboardScreenType, which also copies its value into userType.
     */
    private DashboardScreenType currentDashbardScreenType = DashboardScreenType.INSTALLER_SCREEN;
    /**
     * Static, so every observer of the project list shares one LiveData across the process.
     */
    public static MutableLiveData<List<ProjectInfo>> PROJECT_LIST_LIVE_DATA = new MutableLiveData<>();

    /**
     * Screen whose lifecycle this application observes; isAppInBackground and the delayed pause
     * check read it, and startTokenRefresh needs it to be set.
     */
    private LifecycleOwner currentLifeCyleOwner;
    boolean currentResumed;
    boolean currentPaused;

    private int userType = 0;
    private WebSocketController webSocketController = null;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Returns null until onCreate assigns the context.
     */
    public static Context getAppContext() {
        return context;//<cntxt must be some global context object initialized and avaliable >
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }
    /**
     * Called when the application is starting, before any activity, service,
     * or receiver objects (excluding content providers) have been created.
     * Implementations should be as quick as possible (for example using
     * lazy initialization of state) since the time spent in this function
     * directly impacts the performance of starting the first activity,
     * service, or receiver in a process.
     * If you override this method, be sure to call super.onCreate().
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("DataHolder", "Initializing DataHolder");
        DataHolder.init(this);
        mInstance = this;
        // Set before the locale update below, which reads preferences through getAppContext.
        context = getApplicationContext();
        // Registers the shared observer on the process-wide lifecycle, which reports the app as a
        // whole moving between foreground and background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(ApplicationLifecycleObserver.Companion.getInstance());
        AppUtilsKt.updateResources(this);

        Fresco.initialize(getApplicationContext());

        // Subscribes this device to the TEST messaging topic and only logs the result; on failure
        // the task's exception supplies the logged message.
        FirebaseMessaging.getInstance().subscribeToTopic("TEST")
                .addOnCompleteListener(task -> {
                    String msg = task.isSuccessful() ? "Subscribed to topic " : " Not subscribed Reason->"+Objects.requireNonNull(task.getException()).getLocalizedMessage();
                    AppUtilsKt.logDetails(msg,"");
                });

        // Starts the background executor whose static post and clear methods the lifecycle
        // handlers below use.
        new BackgroundExecutor().start();
    }

    public static synchronized JCHApplication getInstance() {
        return mInstance;
    }

    public List<SelectRCGroupInfo> getSelectedRcGroupList() {
        return selectedRcGroupList;
    }

    public void setSelectedRcGroupList(List<SelectRCGroupInfo> selectedRcGroupList) {
        this.selectedRcGroupList = selectedRcGroupList;
    }

    /**
     * Returns the same list as getSelectedRcGroupList.
     */
    public List<SelectRCGroupInfo> getSelectedPrivilegesRcGroupList() {
        return selectedRcGroupList;
    }

    public void setSelectedPrivilegesRcGroupList(List<SelectRCGroupInfo> selectedRcGroupList) {
        this.selectedRcGroupList = selectedRcGroupList;
    }

    public List<RcGroups> getEditedRcGroupList() {
        return editedRcGroupList;
    }

    public void setEditedRcGroupList(List<RcGroups> editedRcGroupList) {
        this.editedRcGroupList = editedRcGroupList;
    }

    public ProjectWiseScheduleList getProjectWiseScheduleList() {
        return projectWiseScheduleList;
    }

    public void setProjectWiseScheduleList(ProjectWiseScheduleList projectWiseScheduleList) {
        this.projectWiseScheduleList = projectWiseScheduleList;
    }

    public ArrayList<Schedule> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(ArrayList<Schedule> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }


    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.factory().create(this);
    }


    /**
     * Starts a refresh only when none is running and a lifecycle owner has been registered; the
     * anonymous controller resets the flag in onRefreshStopped so a later call can start again.
     */
    public void startTokenRefresh() {
        if (!isTokenRefeshStarted && currentLifeCyleOwner != null) {
            isTokenRefeshStarted = true;
            new TokenRefreshController() {
                @Override
                public void onRefreshStopped() {
                    isTokenRefeshStarted = false;
                }
            }.start();
        }
    }

    public SpecialScheduleDto getSpecialScheduleDto() {
        return specialScheduleDto;
    }

    public void setSpecialScheduleDto(SpecialScheduleDto specialScheduleDto) {
        this.specialScheduleDto = specialScheduleDto;
    }

    public ConstantValues.SpecialDayColor getSpecialDayColorEnum() {
        return specialDayColorEnum;
    }

    public void setSpecialDayColorEnum(ConstantValues.SpecialDayColor specialDayColorEnum) {
        this.specialDayColorEnum = specialDayColorEnum;
    }

    public void setUserDetails(UserDetails user) {

        this.user = user;
    }

    public UserDetails getUser_2() {
        return user;
    }


    public void requestScoreBoardUpdate() {
        // Posts to the main thread because LiveData.setValue must be called there; observers of
        // getScoreBoardUpdateRequestListener then receive true.
        BackgroundExecutor.postOnMainThread(() -> shouldUpdateScoreCard.setValue(true));
    }

    public LiveData<Boolean> getScoreBoardUpdateRequestListener() {
        return shouldUpdateScoreCard;
    }

    /**
     * Moves this observer from the stored owner to the new one. The refresh restart (pending tasks
     * cleared, flag reset, new refresh started) runs only when the given owner equals the stored
     * one after the null check. On the first call with owner A the field becomes A and the restart
     * runs; a later call with a different owner B skips it and just swaps observers; calling again
     * with B restarts.
     */
    public void setCurrentLifeCycleOwner(LifecycleOwner currentLifeCyleOwner) {
        if (this.currentLifeCyleOwner == null) this.currentLifeCyleOwner = currentLifeCyleOwner;
        if (currentLifeCyleOwner == this.currentLifeCyleOwner) {
            BackgroundExecutor.clearScheduledTasks();
            isTokenRefeshStarted = false;
            startTokenRefresh();

        }
        this.currentLifeCyleOwner.getLifecycle().removeObserver(this);
        this.currentLifeCyleOwner = currentLifeCyleOwner;
        this.currentLifeCyleOwner.getLifecycle().addObserver(this);
    }

    public LifecycleOwner getCurrentLifeCyleOwner() {
        return currentLifeCyleOwner;
    }

    /**
     * The app counts as foreground only when the current owner is at least STARTED; with no owner
     * registered it reports background.
     */
    public boolean isAppInBackground() {
        if (currentLifeCyleOwner == null) return true;
        return !currentLifeCyleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * Clears the stored token and broadcasts a force logout request
     */
    public void forceLogout() {
        // Also clears the stored token, since JwtHelper.setJwtToken writes through to preferences.
        JwtHelper.getInstance().setJwtToken(null);
        // Sent through LocalBroadcastManager, so only receivers registered in this process for
        // this action get it.
        Intent intent = new Intent("force_logout_receiver");
        LocalBroadcastManager
                .getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void currentActivityPaused() {
        currentPaused = true;
        currentResumed = false;
        /*Due to activity rendering we wait for some time and check if
        no other activity resumed , only then app is categorized in background*/
        BackgroundExecutor.postDelayed(() -> {
            // Reads currentLifeCyleOwner when the task runs, so if another screen registered
            // itself and resumed within the 500 ms, that screen's state decides and
            // appWentBackground is not called.
            if (!currentLifeCyleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                appWentBackground();
            }
        }, 500L);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void currentActivityResumed() {
        currentPaused = false;
        currentResumed = true;
    }

    /**
     * Clears pending executor tasks and resets the flag before starting a controller in background
     * fetching mode, so a later startTokenRefresh is not blocked by the foreground refresh; the
     * flag is reset again when that controller stops.
     */
    public void appWentBackground() {
        BackgroundExecutor.clearScheduledTasks();
        isTokenRefeshStarted = false;
        new TokenRefreshController() {
            @Override
            public void onRefreshStopped() {
                isTokenRefeshStarted = false;
            }
        }.startBackgroundFetching();
    }

    /**
     * Passing null sets the buffer to null; any other list is appended rather than replacing
     * earlier entries, so two calls with lists of 2 and 3 leave 5 entries, duplicates included. A
     * null buffer is recreated before appending.
     */
    public void setTempSelectedRcGroups(List<SelectRCGroupInfo> selectedRcGroupListTemp) {

        if(selectedRcGroupListTemp == null){
            this.selectedRcGroupListTemp = null;
        } else {
            if (this.selectedRcGroupListTemp == null) this.selectedRcGroupListTemp = new ArrayList<>();
            this.selectedRcGroupListTemp.addAll(selectedRcGroupListTemp);
        }


    }

    public List<SelectRCGroupInfo> getSelectedRcGroupListTemp() {

        return selectedRcGroupListTemp;
    }

    public String getUserIdFromDeepLink() {
        return userIdFromDeepLink;
    }

    public void setUserIdFromDeepLink(String userIdFromDeepLink) {
        this.userIdFromDeepLink = userIdFromDeepLink;
    }

    public int getFreeGateway() {
        return freeGateway;
    }

    public void setFreeGateway(int freeGateway) {
        this.freeGateway = freeGateway;
    }

    public void setGatewayThingName(String gatewayThingName) {
        this.gatewayThingName = gatewayThingName;
    }

    public void setGatewayThingDisplayName(String gatewayThingDisplayName) {
        this.gatewayThingDisplayName = gatewayThingDisplayName;
    }

    public DashboardScreenType getCurrentDashboardScreenType() {
        return currentDashbardScreenType;
    }

    /**
     * Keeps userType in step with the chosen screen type by copying its numeric value.
     */
    public void changeDashboardScreenType(DashboardScreenType screenType) {
        currentDashbardScreenType = screenType;
        this.setUserType(currentDashbardScreenType.getValue());
    }

    public WebSocketController getWebSocketControllerInstance() {
        // Fetched once from WebSocketController.Companion.getInstance and then kept in this field.
        if (webSocketController == null) {
            webSocketController = WebSocketController.Companion.getInstance();
        }
        return webSocketController;
    }
}
