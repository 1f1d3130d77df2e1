/*
 * Shows a project's scheduling scorecard and opens the create schedule, create special day and
 * manage schedule screens. The scorecard shows the total of schedules plus special days and how
 * many are on and off, or an empty-state card when there are none. A load starts a
 * ScheduleScorecardController for projectID, and its result comes back through
 * scheduleScorecardCompleted or scheduleScorecardFailed. Both post into scorecardInfoLiveData, and
 * onScheduleScoreboardUpdated reads that LiveData under the view lifecycle and writes to the
 * binding. A project-not-found reply goes instead to the activity-scoped CommonViewModel. Reloads
 * happen on view creation, on RESULT_OK from the launched screens, on the parent's RefreshSchedule
 * call and on UpdateScheduleDay EventBus events.
 */
package com.talveza.vcc.fragments.operationsFragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.talveza.vcc.ManageScheduleActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController.ScheduleScorecardController;
import com.talveza.vcc.controller.common.CommonViewModel;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.OperationSchedulingFragmentBinding;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.fragments.ProjectOperationsFragment;
import com.talveza.vcc.interfaces.schedule.ScheduleScorecardListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.scorecard.ScorecardInfo;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ActivityNevigationHelper;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.UpdateScheduleDay;
import com.talveza.vcc.view.schedule.CreateScheduleActivity;
import com.talveza.vcc.view.specialday.CreateSpecialDayActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import spencerstudios.com.bungeelib.Bungee;

public class OperationsSchedulingFragment extends BaseFragment implements ScheduleScorecardListener, ProjectOperationsFragment.RefreshSchedule {
    private String TAG = "OperationsSchedulingFragment";

    private PreferenceUtil preferenceUtil;
    /**
     * Starts empty and is replaced by newInstance or refreshSchedule. Every scorecard request and
     * every launched screen receives this value.
     */
    private String projectID = "";
    /**
     * Set in onCreateView and read by the click listeners, the launch guards and the scorecard
     * observer.
     */
    private OperationSchedulingFragmentBinding binding;

    /**
     * Replaced on every load, so only the latest controller is held here, and that is the one
     * onDestroyView detaches.
     */
    private ScheduleScorecardController scheduleScorecardController;
    /**
     * Passed to startActivityForResult. onActivityResult reloads the scorecard when this code or
     * 1001 returns with RESULT_OK.
     */
    private int requestCode = 3253;
    CommonViewModel commonViewModel;
    /**
     * Created with the fragment, so it outlives the view. Because LiveData hands its latest value
     * to a newly active observer, a recreated view shows the last scorecard at once. A null value
     * stands for a failed or empty load.
     */
    private MutableLiveData<ScorecardInfo> scorecardInfoLiveData = new MutableLiveData<>();

    public static OperationsSchedulingFragment newInstance(String projectID) {
        OperationsSchedulingFragment fragment = new OperationsSchedulingFragment();
        fragment.setProjectID(projectID);
        return fragment;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, as in the sibling fragments, so a project-not-found scorecard
        // reaches the screens that drop the project.
        commonViewModel = ViewModelProviders.of(getActivity()).get(CommonViewModel.class);
        // The isRegistered check is needed because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = OperationSchedulingFragmentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is asynchronous and its result travels through LiveData. So starting it
        // before the observer is registered at the end of this method still gets the result onto
        // the screen.
        refreshSchedule(projectID);
        // Must be set before initView and before the observer is registered, because both read it.
        preferenceUtil = new PreferenceUtil(requireContext());
        initView(view);
        setListener();
        scorecardInfoLiveData.observe(getViewLifecycleOwner(), this::onScheduleScoreboardUpdated);
    }

    private void initView(View view) {
        TextView tvTitleScheduling = view.findViewById(R.id.label_scheduling);
        tvTitleScheduling.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.scheduling));
        TextView tvNoItemsMsg = view.findViewById(R.id.label_no_scheduling_msg);
        tvNoItemsMsg.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_schedule_added_yet));
        TextView btnCreateScheduleNo = view.findViewById(R.id.btn_create_schedule_no);
        btnCreateScheduleNo.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_your_first_schedule));
        TextView btnAddSpecialDays = view.findViewById(R.id.btn_add_special_days);
        btnAddSpecialDays.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_special_days));

        // Without create permission, both empty-state buttons are hidden, and the empty card shows
        // only its message.
        if (DataHolder.isSchedulingCreatePermissionGranted(preferenceUtil)) {
            TextView btnCreateSchedule = view.findViewById(R.id.btn_create_schedule_no);
            btnCreateSchedule.setVisibility(View.VISIBLE);
            TextView btnAddSpecialDaysNo = view.findViewById(R.id.btn_add_special_days);
            btnAddSpecialDaysNo.setVisibility(View.VISIBLE);
        } else {
            TextView btnCreateSchedule = view.findViewById(R.id.btn_create_schedule_no);
            btnCreateSchedule.setVisibility(View.GONE);
            TextView btnAddSpecialDaysNo = view.findViewById(R.id.btn_add_special_days);
            btnAddSpecialDaysNo.setVisibility(View.GONE);
        }
        FloatingActionButton btnCreateSchedule = view.findViewById(R.id.btn_create_schedule);
        btnCreateSchedule.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.create_schedule));
        FloatingActionButton btnFloatAddSpecialDays = view.findViewById(R.id.btn_float_add_special_days);
        btnFloatAddSpecialDays.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_special_days));
        TextView tvScheduleTimeline = view.findViewById(R.id.tv_content_schedule_timeline);
        tvScheduleTimeline.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.schedule_timeline));
        TextView txtViewManageSchedule = view.findViewById(R.id.txt_view_manage_schedule);
        txtViewManageSchedule.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.manage_schedule));
        TextView txtViewOnSchedule = view.findViewById(R.id.txt_view_on_schedule_bottom);
        txtViewOnSchedule.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.on_schedule));
        TextView txtViewTotalScheduleOff = view.findViewById(R.id.txt_view_total_schedule_off_bottom);
        txtViewTotalScheduleOff.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.off));
        TextView txtViewTotalSchedule = view.findViewById(R.id.txt_view_total_schedule_bottom);
        txtViewTotalSchedule.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.total_schedule));
    }

    /**
     * The floating button and the empty-state button share each action. Expanding the floating
     * menu shows the relativeTransfarent overlay, and collapsing it hides the overlay again.
     */
    private void setListener() {
        binding.btnCreateSchedule.setOnClickListener(v -> createSchedule());
        binding.btnCreateScheduleNo.setOnClickListener(v -> createSchedule());
        binding.multipleActionsUp.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                binding.relativeTransfarent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMenuCollapsed() {
                binding.relativeTransfarent.setVisibility(View.GONE);
            }
        });
        binding.constraintLayoutManageSchedule.setOnClickListener(v -> loadManageSchedule());
        binding.relativeTotalSchedule.setOnClickListener(v -> loadManageSchedule());
        binding.btnAddSpecialDays.setOnClickListener(v -> createSpecialDay());
        binding.btnFloatAddSpecialDays.setOnClickListener(v -> createSpecialDay());
    }


    private void loadProjectListData() {
        loadScheduleScorecardData();
    }


    private void loadScheduleScorecardData() {
        scheduleScorecardController = new ScheduleScorecardController(this);
        scheduleScorecardController.start(projectID);
    }

    /**
     * Offline, this only shows a toast. Otherwise it clears the shared RC group selection and
     * special-day data held on JCHApplication, so the new screen starts blank.
     */
    void createSpecialDay() {
        if (!ConstantValues.isOnline(getActivity())) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_internet_message));
        } else {
            JCHApplication.getInstance().setSelectedRcGroupList(null);
            JCHApplication.getInstance().setSpecialScheduleDto(null);
            // No screen opens while the progress bar is showing. onScheduleScoreboardUpdated sets
            // it to GONE on every delivered result, including null.
            if (binding.progressBar.getVisibility() == View.GONE) {
                JCHApplication.getInstance().setProjectId(projectID);
                JCHApplication.getInstance().setSelectedRcGroupList(null);
                Intent intent = new Intent(getActivity(), CreateSpecialDayActivity.class);
                intent.putExtra("TAG_PROJECT_ID", projectID);
                // Because this is started from the host activity, the result is delivered to the
                // activity's onActivityResult.
                getActivity().startActivityForResult(intent, requestCode);
                Bungee.slideLeft(getActivity());
                // Collapsing the menu also hides the overlay through the menu update listener.
                binding.multipleActionsUp.collapse();
            }
        }
    }

    /**
     * Method to create schedule
     */
    void createSchedule() {
        // Offline, this only shows a toast. Otherwise it clears the shared RC group selection and
        // schedule before opening the create-schedule screen.
        if (!ConstantValues.isOnline(getActivity())) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_internet_message));
        } else {
            JCHApplication.getInstance().setSelectedRcGroupList(null);
            JCHApplication.getInstance().setSchedule(null);
            if (binding.progressBar.getVisibility() == View.GONE) {
                JCHApplication.getInstance().setProjectId(projectID);
                // Resets the shared finish flag to false before a new create-schedule flow begins.
                JCHApplication.getInstance().shouldFinishAllCreateScheduleActivity.setValue(false);
                // Records the host activity's class as the place navigation came from.
                ActivityNevigationHelper.ScheduleNavigationHelper.NAVIGATED_FROM = getActivity().getClass();
                Intent intent = new Intent(getActivity(), CreateScheduleActivity.class);
                intent.putExtra("TAG_PROJECT_ID", projectID);
                getActivity().startActivityForResult(intent, requestCode);
                Bungee.slideLeft(getActivity());
                binding.multipleActionsUp.collapse();
            }
        }
    }

    /**
     * Load Manage Schedule
     */
    void loadManageSchedule() {
        // Unlike the two create actions, this clears no shared selection. It passes "shud_refr" as
        // true along with the project ID.
        if (!ConstantValues.isOnline(getActivity())) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_internet_message));
        } else {
            if (binding.progressBar.getVisibility() == View.GONE) {
                JCHApplication.getInstance().setProjectId(projectID);
                Intent intent = new Intent(getActivity(), ManageScheduleActivity.class);
                intent.putExtra("shud_refr", true);
                intent.putExtra("TAG_PROJECT_ID", projectID);
                getActivity().startActivityForResult(intent, requestCode);
                Bungee.slideLeft(getActivity());
                binding.multipleActionsUp.collapse();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the latest controller is detached. Results that arrive after this are still posted
        // to the LiveData, and a later view picks them up.
        if (scheduleScorecardController != null) {
            scheduleScorecardController.removeListener();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here, to match the registration in onCreate, means events also arrive
        // while no view exists. A load started that way fills the LiveData for the next view.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * There are three outcomes. Success posts the data, project-not-found tells the shared view
     * model, and any other error goes through the failure path. postValue can be called from any
     * thread.
     */
    @Override
    public void scheduleScorecardCompleted(SuccessResponse<ScorecardInfo> scorecardInfo) {
        ResponseMetadata responseMetadata = scorecardInfo.getResponseMetadata();
        if (responseMetadata.isSuccessful()) {
            scorecardInfoLiveData.postValue(scorecardInfo.getResponseData());
        } else if (responseMetadata.isProjectNotFoundError()) {
            // This branch leaves the LiveData unchanged, so the progress bar and the rest of the
            // screen stay as they were.
            commonViewModel.notifyProjectRemoved(projectID);
        } else {
            scheduleScorecardFailed(responseMetadata.getMessage());
        }
    }


    /**
     * Counts merge schedules and special days. For example, 3 schedules plus 2 special days gives
     * "05", and 2 active plus 1 active special day gives "03". "%02d" pads to two digits, while
     * 123 stays "123". A null value or a total of zero shows the empty card.
     */
    public void onScheduleScoreboardUpdated(ScorecardInfo data) {
        binding.progressBar.setVisibility(View.GONE);
        if (data != null) {
            int totalSchedule = data.getTotalSchedule() + data.getTotalSpecialDay();
            if (totalSchedule > 0) {
                binding.cardViewNoSchdule.setVisibility(View.GONE);
                binding.nestedScrollView.setVisibility(View.VISIBLE);
                binding.multipleActionsUp.setVisibility(View.VISIBLE);
                binding.txtViewTotalSchedule.setText("" + String.format("%02d", totalSchedule));
                binding.txtViewTotalScheduleOn.setText("" + String.format("%02d", data.getActiveSchedule() + data.getActiveSpecialDay()));
                binding.txtViewTotalScheduleOff.setText("" + String.format("%02d", data.getInActiveSchedule() + data.getInactiveSpecialDay()));
            } else {
                binding.cardViewNoSchdule.setVisibility(View.VISIBLE);
                binding.nestedScrollView.setVisibility(View.GONE);
                binding.multipleActionsUp.setVisibility(View.GONE);
            }
        } else {
            binding.cardViewNoSchdule.setVisibility(View.VISIBLE);
            binding.nestedScrollView.setVisibility(View.GONE);
            binding.multipleActionsUp.setVisibility(View.GONE);
        }

        // This decides the floating menu's final visibility and overrides the branch above. With
        // create privilege, the menu shows even in the empty state; without it, the menu is hidden
        // even when data exists. Each level is null-checked, and isCreate() is compared with null
        // before its Boolean is unboxed.
        if (preferenceUtil.retrievePrivilegesData() != null && preferenceUtil.retrievePrivilegesData().getSchedulingPrivileges() != null && preferenceUtil.retrievePrivilegesData().getSchedulingPrivileges().isCreate() != null && preferenceUtil.retrievePrivilegesData().getSchedulingPrivileges().isCreate()) {
            binding.multipleActionsUp.setVisibility(View.VISIBLE);
        } else {
            binding.multipleActionsUp.setVisibility(View.GONE);
        }
    }

    @Override
    public void scheduleScorecardFailed(String message) {
        Logger.consolePrintError("Failed to load Schedule Scorecard data", "_________________" + message);
        // setValue must run on the main thread, so it is posted there. The null then reaches the
        // observer, which hides the progress bar and shows the empty state.
        BackgroundExecutor.postOnMainThread(() -> scorecardInfoLiveData.setValue(null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes leave the scorecard as it is.
        if ((requestCode == this.requestCode || requestCode == 1001) && resultCode == Activity.RESULT_OK) {
            loadScheduleScorecardData();
        }
    }

    @Override
    public void refreshSchedule(String projectId) {
        // Storing the ID first means that later launches and reloads use the new project.
        this.projectID = projectId;
        loadScheduleScorecardData();
    }

    private void initViewModelAndObserver() {
        scorecardInfoLiveData.observe(getViewLifecycleOwner(), this::onScheduleScoreboardUpdated);
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, and the reload uses the current
     * projectID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateScheduleDay(UpdateScheduleDay updateScheduleDay) {
        Log.d(TAG, "onUpdateScheduleDay");
        refreshSchedule(projectID);
    }

}
