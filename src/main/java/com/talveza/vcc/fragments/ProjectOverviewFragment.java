/*
 * Shows one project's overview: its details, zoning status, energy-plan state and a four-tile
 * scorecard of gateway, online, offline and user counts, with shortcuts to gateway, user, zoning
 * and plan screens. onCreateView inflates the binding and starts the load timer. onViewCreated
 * runs init, which reads the project id from the arguments, builds views, listeners and
 * placeholder scorecard values, then observes the view model's task-status and project-details
 * LiveData; each details value flows into onProjectDetailsLoaded. Child screens opened with the
 * shared request code trigger a reload when they return RESULT_OK, and EventBus plan events rerun
 * init. The default-project checkbox sends requests through SetDefaultProjectController and keeps
 * the server's answer in the static ProjectOverviewDetails flag.
 */
package com.talveza.vcc.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.EmptyResultSetException;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.talveza.vcc.AddGatewayInExistingProjectActivity;
import com.talveza.vcc.AddInviteNewUserInProjectActivity;
import com.talveza.vcc.GatewayListInProjectActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.UserListInProjectActivity;
import com.talveza.vcc.adapter.InstallerScorecardAdapter;
import com.talveza.vcc.amplitude.AmplitudeAnalytics;
import com.talveza.vcc.amplitude.AmplitudeDuration;
import com.talveza.vcc.amplitude.Constant;
import com.talveza.vcc.asm_intro.EcoGeniusIntroActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.ProjectDetailsController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectOverview.SetDefaultProjectController;
import com.talveza.vcc.controller.common.CommonViewModel;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.data.ProjectOverviewDetails;
import com.talveza.vcc.data.SetDefaultProject;
import com.talveza.vcc.data.TaskStatus;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ProjectOverviewFragmentBinding;
import com.talveza.vcc.interfaces.DashboardRefreshListener;
import com.talveza.vcc.interfaces.ProjectDetailsListener;
import com.talveza.vcc.interfaces.projectOverview.SetDefaultProjectListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.projectDetails.ProjectDetails;
import com.talveza.vcc.model.projectDetails.ThingList;
import com.talveza.vcc.model.projectDetails.UserList;
import com.talveza.vcc.model.projets.ProjectInfo;
import com.talveza.vcc.persistence.model.User;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.persistence.util.UGEnum;
import com.talveza.vcc.project_overview.ViewmodelFragmentProjectOverview;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.NavigationUtilsKt;
import com.talveza.vcc.util.SetPlan;
import com.talveza.vcc.util.UpdateSetPlan;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Fragment that also acts as the callback target for project-details results, dashboard refresh
 * requests and set-default-project results, through the three implemented interfaces.
 */
public class ProjectOverviewFragment extends BaseFragment implements ProjectDetailsListener, OperatorDashboardFragment.RefreshPage, SetDefaultProjectListener {

    private String TAG = "ProjectOverviewFragment";
    private ProjectOverviewFragmentBinding binding;
    private PreferenceUtil preferenceUtil;
    /**
     * Argument key written by getInstance and read by init, which refuses to continue without a
     * non-empty value under it.
     */
    private static final String KEY_PROJECT_ID = "key_project_id";
    /**
     * Current project id, sent as an extra by every screen this fragment opens; init and
     * refreshPage replace it.
     */
    private String projectID = "";
    /**
     * Shared request code for the gateway list, user list, add-gateway and add-user screens;
     * onActivityResult compares results against this field rather than against its own parameter
     * of the same name.
     */
    private int requestCode = 1002;
    /**
     * Parallel to scorecardValueList: the title at index i labels the value at index i, with the
     * order taken from the operator_scorecard string array.
     */
    private ArrayList<String> scorecardTitleList;
    /**
     * Holds exactly four entries once loadData has run, which loadProjectScorecardInfo overwrites
     * by index 0 to 3.
     */
    private ArrayList<String> scorecardValueList;
    private InstallerScorecardAdapter adapter;
    private List<ProjectInfo> projectLists;
    /**
     * Last known user and gateway lists; myUsers and gatewayDetails open their screens only when
     * these are non-empty, and a response without a list keeps the previous one.
     */
    private ArrayList<UserList> userList;
    private ArrayList<ThingList> thingList;
    private ProjectDetailsController projectDetailsController;
    /**
     * Dashboard listener told through refreshComplete when a refresh finishes; refreshPage sets it
     * only for calls made from the dashboard activity.
     */
    private DashboardRefreshListener listener = null;
    private CommonViewModel commonViewModel;
    /**
     * Zoning last-modified date shown after the "zone is active" text; empty or null means the
     * message has no date.
     */
    private String lastUpdatedDate = "";
    private static int REQUEST_CODE_ZONING = 1005;
    /**
     * Kept in a field so onStop can detach its listener; each loadSetDefaultProjectData call
     * replaces it with a new controller.
     */
    private SetDefaultProjectController setDefaultProjectController;

    /**
     * Sets the project id and project list directly on the new instance's fields; no argument
     * bundle is attached.
     */
    public static ProjectOverviewFragment newInstance(String id, List<ProjectInfo> projectLists1) {
        ProjectOverviewFragment myFragment = new ProjectOverviewFragment();
        myFragment.projectLists = projectLists1;
        myFragment.setProjectID(id);
        return myFragment;
    }

    /**
     * Puts the id in the argument bundle under KEY_PROJECT_ID, where init expects it; a null or
     * empty id makes init throw IllegalArgumentException.
     */
    public static ProjectOverviewFragment getInstance(String projectID) {
        ProjectOverviewFragment myFragment = new ProjectOverviewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PROJECT_ID, projectID);
        myFragment.setArguments(args);
        return myFragment;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    @Inject
    public ViewModelProvider.Factory viewmodelProviderFactory;
    @Inject
    Repository repository;

    private ViewmodelFragmentProjectOverview viewmodelFragmentProjectOverview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the factory and repository fields are filled
        // before any lifecycle work; onAttach injects as well.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so registration is skipped if
        // an earlier onCreate already did it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Order matters: the no-argument initView creates preferenceUtil and the scorecard lists,
     * setListener reads preferenceUtil for the role check, and loadData fills the lists initView
     * created. The id check runs before any of them, so a missing id stops setup early. EventBus
     * events call this again, which rebuilds the lists and adapter, re-registers listeners and
     * adds fresh observers.
     */
    private void init() {

        // The view model is scoped to this fragment, so it is kept across configuration changes of
        // the same fragment.
        viewmodelFragmentProjectOverview = new ViewModelProvider(this, viewmodelProviderFactory).get(ViewmodelFragmentProjectOverview.class);
        String projectId = "";
        if (getArguments() != null) {
            projectId = getArguments().getString(KEY_PROJECT_ID, "");
        }
        if (projectId == null || projectId.isEmpty()) {
            throw new IllegalArgumentException("Bundle must contains project id");
        }
        initView();
        setListener();
        loadData();

        // The view model receives the id before its LiveData are observed below.
        viewmodelFragmentProjectOverview.initializeProjectId(projectId);

        // Keeps the field in step with the argument so every intent built later carries the same
        // id.
        setProjectID(projectId);

        // WORKING shows the blocking waiting dialog; ERROR and every other status dismiss it, and
        // a null status is ignored.
        viewmodelFragmentProjectOverview.getTaskStatusLivedata().observe(getViewLifecycleOwner(), new Observer<TaskStatus>() {
            @Override
            public void onChanged(TaskStatus taskStatus) {
                if (taskStatus == null) return;
                if (taskStatus instanceof TaskStatus.WORKING) {
                    AppUtilsKt.showWaitingDialog(appCompatActivity);
                } else if (taskStatus instanceof TaskStatus.ERROR) {
                    AppUtilsKt.dismissWaitingDialog();
                } else {
                    AppUtilsKt.dismissWaitingDialog();
                }
            }
        });

        // Each non-null details value refreshes the screen; the analytics call logs only the first
        // delivery after the loading flag was set.
        viewmodelFragmentProjectOverview.getProjectDetailLivedata().observe(getViewLifecycleOwner(), new Observer<ProjectDetails>() {
            @Override
            public void onChanged(ProjectDetails projectDetails) {
                if (projectDetails == null) return;
                onProjectDetailsLoaded(projectDetails);
                logEventProjectOverviewLoading();
            }
        });
        // Sends a set-default request with the stored flag on every init, before the project
        // details of this load have arrived.
        setDefaultProject();
        // The click listener reads the state after the checkbox has already toggled, so the
        // request carries the new value.
        binding.checkboxDefaultProject.setOnClickListener(view -> onCheckboxClick());
    }

    /**
     * Reads the local record of the logged-in user on an IO thread and shows the zoning guide on
     * the main thread only when that user has no zoning flag and the project has no zones. Without
     * an attached activity nothing is read.
     */
    private void showTutorial(ProjectDetails projectDetails) {
        if (getActivity() != null) {
            repository.retrieve(preferenceUtil.getUserDetails().getUserID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                        if (user != null && !user.isZoning() && !projectDetails.getZoneExist()) {  // is not zoning is true means never open
                            showUserGuide();
                        }
                    }, throwable -> {
                        // Room raises EmptyResultSetException when the single-row query finds no
                        // user; only that case is logged, and other errors produce no output.
                        if (throwable instanceof EmptyResultSetException) {
                            Log.e(TAG, "" + throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Fills every tutorial text with a localized string before making the overlay visible.
     */
    private void showUserGuide() {
        binding.layoutTutorial.txtViewWelcomeToView.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.welcome_to_operator_view));
        binding.layoutTutorial.btnGotIt.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.got_it));
        binding.layoutTutorial.textViewSubDisc.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.zoning_is_not_created));
        binding.layoutTutorial.customTextViewTitle.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.create_zoning));
        binding.layoutTutorial.txtViewClickHere.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.click_here_to_start));
        binding.layoutTutorial.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Hiding the overlay also stores the zoning flag for this user, so showTutorial does not show
     * the guide again.
     */
    void clickOnGotIt() {
        binding.layoutTutorial.getRoot().setVisibility(View.GONE);
        updateZoning();
    }

    void onCheckboxClick() {
        loadSetDefaultProjectData(binding.checkboxDefaultProject.isChecked());
    }

    /**
     * Builds a User holding only the id and the zoning flag and updates it with UGEnum.ZONING.
     * Integer.parseInt throws NumberFormatException if the stored user id is not numeric, for
     * example "abc".
     */
    private void updateZoning() {
        User user = new User();
        user.setId(Integer.parseInt(preferenceUtil.getUserDetails().getUserID()));
        user.setZoning(true);
        // subscribeOn puts the update on an IO thread whatever its position in the chain;
        // observeOn moves the logging callbacks to the main thread.
        Completable.fromAction(() -> repository.update(user, UGEnum.ZONING))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e(TAG, "onSubscribe");
                    }

                    @Override
                    public void onComplete() {
                        Log.e(TAG, "onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError : " + e.getMessage());
                    }
                });
    }

    /**
     * Tapping the tutorial card dismisses it, stores the flag, and opens the zoning screen in one
     * step.
     */
    void clickOnZoningTutorial() {
        clickOnGotIt();
        onAddZoningClicked();
    }


    /**
     * Opens the zoning screen only when the host is DashboardActivity; in any other host the tap
     * does nothing.
     */
    public void onAddZoningClicked() {
        if (getActivity() instanceof DashboardActivity) {
            // FROM_DASHBOARD_TO_ZONING_LIST_ACTIVITY differs from requestCode, so returning from the
            // zoning screen never reloads the details through onActivityResult.
            startActivityForResult(NavigationUtilsKt.getZoningActivityIntent(appCompatActivity, projectID), ConstantValues.FROM_DASHBOARD_TO_ZONING_LIST_ACTIVITY);
            Bungee.slideLeft(getActivity());
        }
    }

    /**
     * The intro screen receives the project id under "key_selected_project_id".
     */
    public void onHowItWorkClicked() {
        Intent intent = new Intent(getActivity(), EcoGeniusIntroActivity.class);
        intent.putExtra("key_selected_project_id", projectID);
        startActivity(intent);
    }

    /**
     * When the "is_project_last_day" preference is true, a toast replaces the plan screen.
     */
    public void onSetPlannAndViewPlanClicked() {
        if (preferenceUtil.getBooleanData("is_project_last_day")) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.callout_msg_for_view_plan));
        } else {
            startActivity(NavigationUtilsKt.openSetAsmPlanActivity(projectID, getActivity(), true));
        }
    }

    /**
     * Inflates the binding, then marks the overview as loading and starts the analytics timer that
     * logEventProjectOverviewLoading stops when the first details arrive.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProjectOverviewFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        initView(binding.getRoot());
        AmplitudeDuration.isProjectOverviewLoading = true;
        AmplitudeAnalytics.getInstance().startDate();
        return binding.getRoot();
    }

    /**
     * Sets the localized label texts on the inflated root during onCreateView; the no-argument
     * overload runs later from init. Tapping the transparent overlay collapses the floating menu.
     */
    private void initView(View mView) {
        ((TextView) mView.findViewById(R.id.label_project_overview)).setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.project_overview));
        ((TextView) mView.findViewById(R.id.label_project_name)).setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.project_name));
        ((TextView) mView.findViewById(R.id.label_project_id)).setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.project_app_id));
        ((TextView) mView.findViewById(R.id.label_project_location)).setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.project_location));
        ((TextView) mView.findViewById(R.id.label_project_created_on)).setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.created_on));
        ((TextView) mView.findViewById(R.id.label_project_created)).setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.installer));
        binding.txtViewZoneMode.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_zoning));
        binding.txtViewZoningMessage.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_zone_created_msg_overview));
        ((TextView) mView.findViewById(R.id.txt_view_gateway_details)).setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.gateways));
        ((TextView) mView.findViewById(R.id.txt_view_my_user)).setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.users));

        ((FloatingActionButton) mView.findViewById(R.id.btn_add_user_floating)).setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_user));
        binding.relativeTransparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseFab();
            }
        });
    }

    /**
     * Collapses only an expanded menu; the overlay itself is hidden by the menu's collapse
     * callback in setListener.
     */
    private void collapseFab() {
        if (binding.multipleActionsUp != null) {
            if (binding.multipleActionsUp.isExpanded()) {
                binding.multipleActionsUp.collapse();
            }
        }
    }

    /**
     * Must run before setListener and loadData, which rely on preferenceUtil and the two lists
     * created here; a rerun through init resets them.
     */
    private void initView() {
        scorecardTitleList = new ArrayList<>();
        scorecardValueList = new ArrayList<>();
        preferenceUtil = new PreferenceUtil(getActivity());
        binding.txtHowItWorks.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.how_it_works));
    }

    /**
     * The transparent overlay is shown exactly while the action menu is expanded, so a tap outside
     * the menu reaches it and collapses the menu.
     */
    private void setListener() {
        binding.multipleActionsUp.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                binding.relativeTransparent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMenuCollapsed() {
                binding.relativeTransparent.setVisibility(View.GONE);
            }
        });

        binding.layoutTutorial.btnGotIt.setOnClickListener(view -> clickOnGotIt());
        binding.layoutTutorial.cardViewZoningTutorial.setOnClickListener(view -> clickOnZoningTutorial());
        binding.linearLayoutAddZoning.setOnClickListener(view -> onAddZoningClicked());
        binding.howItWorksLayout.setOnClickListener(view -> onHowItWorkClicked());
        binding.setPlanLayout.setOnClickListener(view -> onSetPlannAndViewPlanClicked());
        binding.txtViewGatewayDetails.setOnClickListener(view -> gatewayDetails());
        binding.linearGateway.setOnClickListener(view -> gatewayDetails());
        binding.txtViewMyUser.setOnClickListener(view -> myUsers());
        binding.linearUser.setOnClickListener(view -> myUsers());
        binding.btnAddGatewayFloating.setOnClickListener(view -> addGatewayByID());
        // Users with no role in the selected project get no add-gateway or add-user menu at all.
        if (DataHolder.isNoRoleUserForSelectedProject(preferenceUtil)) {
            binding.multipleActionsUp.setVisibility(View.GONE);
        } else {
            binding.multipleActionsUp.setVisibility(View.VISIBLE);
        }
        binding.btnAddUserFloating.setOnClickListener(view -> addNewOrExistingUser());
    }

    /**
     * Titles come from the localized operator_scorecard array. The values are seeded with four
     * "00" placeholders, because loadProjectScorecardInfo replaces entries by index and set on a
     * shorter list throws IndexOutOfBoundsException. The tiles scroll horizontally.
     */
    private void loadData() {
        scorecardTitleList = new ArrayList<String>(Arrays
                .asList(AppUtilsKt.getLocalizedRes(appCompatActivity).getStringArray(R.array.operator_scorecard)));

        scorecardValueList.add("00");
        scorecardValueList.add("00");
        scorecardValueList.add("00");
        scorecardValueList.add("00");

        adapter = new InstallerScorecardAdapter(getActivity().getApplicationContext(), scorecardTitleList, scorecardValueList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Asks the view model to fetch the details again; the result reaches the screen through the
     * details LiveData observed in init.
     */
    private void loadOverviewData() {
        viewmodelFragmentProjectOverview.loadProjectDetails();
    }

    /**
     * Ignored while the progress bar is visible. With a non-empty gateway list it opens the
     * gateway list screen, passing the list, "OPERATOR" as origin, the project id and the
     * displayed project name; otherwise it only shows a toast.
     */
    void gatewayDetails() {

        if (binding.progressBar.getVisibility() == View.VISIBLE)
            return;

        if (thingList != null && thingList.size() > 0) {
            Bundle args = new Bundle();
            args.putSerializable("TAG_GATEWAY_IN_PORJECT", thingList);
            startActivityForResult(new Intent(getActivity(), GatewayListInProjectActivity.class).putExtras(args).putExtra("fromWhere", "OPERATOR").putExtra("TAG_PROJECT_ID", projectID).putExtra("TAG_PROJECT_NAME", binding.txtViewProjectName.getText().toString()), requestCode);
            Bungee.slideLeft(getActivity());
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.did_not_get_gateway_list));
        }
    }

    /**
     * Ignored while the progress bar is visible; it opens the user list only with a non-empty user
     * list, also passing the view model's project list under "tpl", and otherwise shows a toast.
     */
    void myUsers() {
        if (binding.progressBar.getVisibility() == View.VISIBLE)
            return;

        if (userList != null && userList.size() > 0) {
            Bundle args = new Bundle();
            args.putSerializable("TAG_USER_IN_PORJECT", userList);
            args.putSerializable("tpl", viewmodelFragmentProjectOverview.getProjectList());
            startActivityForResult(new Intent(getActivity(), UserListInProjectActivity.class).putExtras(args).putExtra("fromWhere", "OPERATOR").putExtra("TAG_PROJECT_ID", projectID), requestCode);
            Bungee.slideLeft(getActivity());
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.did_not_get_user_list));
        }

    }

    /**
     * Clears the loading flag, marks engagement, restarts the timer and sets the loading flag
     * again, so the next details delivery is timed from this resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.layoutTutorial.getRoot().setOnClickListener(null);
        AmplitudeDuration.isProjectOverviewLoading = false;
        AmplitudeDuration.isProjectOverviewEng = true;
        AmplitudeAnalytics.getInstance().startDate();
        AmplitudeDuration.isProjectOverviewLoading = true;
    }

    /**
     * Fills the project fields, zoning text, scorecard and plan area from one details object and
     * may show the zoning guide. Each call overwrites the previous values shown.
     */
    private void onProjectDetailsLoaded(ProjectDetails projectDetails) {
        showTutorial(projectDetails);
        binding.txtViewProjectName.setText(projectDetails.getProjectName());
        binding.txtViewProjectLocation.setText(projectDetails.getLocation());
        binding.txtViewProjectId.setText(projectDetails.getProjectId());
        // loadSetDefaultProjectData reads this static id, so set-default requests use the id of
        // the most recently loaded details.
        ProjectOverviewDetails.projectId = projectDetails.getProjectId();
        binding.txtViewProjectCreatedBy.setText(projectDetails.getProjectCreatedBy());
        binding.txtViewProjectCreatedDate.setText(projectDetails.getProjectCreatedAt(
                AppUtilsKt.getStringValue(getActivity(), R.string.date_format3)));
        // The date is kept only when the zone flag is non-null; otherwise the zoning message shows
        // without a date.
        lastUpdatedDate = projectDetails.getZoneExist() != null ? projectDetails.getZoneLastModDate() : "";
        updateZoningText(projectDetails.getZoneExist());

        // A null list keeps the previous one; the cast expects the details to hold an ArrayList,
        // and another List type would throw ClassCastException.
        thingList = projectDetails.getThingList() != null ? (ArrayList<ThingList>) projectDetails.getThingList() : thingList;
        userList = projectDetails.getUserList() != null ? (ArrayList<UserList>) projectDetails.getUserList() : userList;

        // A gateway counts as online only when getOnline is true; false and null both count as
        // offline. Example: flags true, false, null give 1 online, 2 offline, 3 gateways.
        int noOfOnlineGateway = 0, noOfOfflineGateway = 0;
        if (thingList != null && thingList.size() > 0) {
            for (ThingList thing : thingList) {
                if (thing.getOnline() != null && thing.getOnline()) {
                    noOfOnlineGateway++;
                } else {
                    noOfOfflineGateway++;
                }
            }
        }

        int gatewayCount = thingList != null && thingList.size() > 0 ? thingList.size() : 0;
        int userCount = userList != null && userList.size() > 0 ? userList.size() : 0;
        loadProjectScorecardInfo(gatewayCount, noOfOnlineGateway, noOfOfflineGateway, userCount);

        // A null energy-rates flag leaves the plan area as it was. False highlights "how it works"
        // with a filled red background and offers "set plan"; true offers "view plan" with
        // outlined styles, greyed out when the project is on its last day.
        if (projectDetails != null && projectDetails.isEnergyRatesAdded() != null) {
            if (!projectDetails.isEnergyRatesAdded()) {
                binding.howItWorksLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_backgroundred));
                binding.txtHowItWorks.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                binding.txtSetPlan.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.set_plan));
                binding.txtViewEchoGeniusMessage.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.eco_genius_message_text_for_set_plan));
            } else {
                binding.txtSetPlan.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.view_plan));
                binding.txtViewEchoGeniusMessage.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.eco_genius_message_text));
                binding.howItWorksLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.layout_border_red));
                binding.txtHowItWorks.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D2103E));
                if (preferenceUtil.getBooleanData("is_project_last_day")) {
                    binding.setPlanLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.disabled_layout_border_red));
                    binding.txtSetPlan.setTextColor(ContextCompat.getColor(getContext(), R.color.color_B9B9B9));
                } else {
                    binding.setPlanLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.layout_border_red));
                    binding.txtSetPlan.setTextColor(ContextCompat.getColor(getContext(), R.color.color_D2103E));
                }
            }
        }
        // Without billing-create permission the plan label stays visible only when its displayed
        // text equals the literal "VIEW PLAN", so the check depends on the localized view_plan
        // string reading exactly that.
        if (!DataHolder.isEnergyBillingCreatePermissionGranted(preferenceUtil)) {
            if (binding.txtSetPlan.getText().toString().equals("VIEW PLAN")) {
                binding.txtSetPlan.setVisibility(View.VISIBLE);
            } else {
                binding.txtSetPlan.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Carries the latest details response to observers; projectDetailsFailed posts null, which
     * notifyProjectDetailsSuccess handles as a failure.
     */
    MutableLiveData<SuccessResponse<ProjectDetails>> projectDetailsLD = new MutableLiveData<>();

    /**
     * Posts the response, hides the progress bar, and updates the project fields directly when the
     * response metadata reports success and data is present.
     */
    @Override
    public void projectDetailsCompleted(SuccessResponse<ProjectDetails> projectDetail) {
        Log.d(TAG, "Response");
        AppUtilsKt.dismissWaitingDialog();
        // postValue hands the response to observers on the main thread later, after the direct
        // updates below have already run.
        projectDetailsLD.postValue(projectDetail);
        ResponseMetadata responseMetadata = projectDetail.getResponseMetadata();
        ProjectDetails projectDetails = projectDetail.getResponseData();
        binding.progressBar.setVisibility(View.GONE);
        commonViewModel.setProjectDetailsInfo(projectDetails);
        if (projectDetail != null && responseMetadata.isSuccessful()) {
            if (projectDetails != null) {
                showTutorial(projectDetails);
                binding.txtViewProjectName.setText(projectDetails.getProjectName());
                binding.txtViewProjectLocation.setText(projectDetails.getLocation());
                binding.txtViewProjectId.setText(projectDetails.getProjectId());
                binding.txtViewProjectCreatedBy.setText(projectDetails.getProjectCreatedBy());
                binding.txtViewProjectCreatedDate.setText(projectDetails.getProjectCreatedAt(
                        AppUtilsKt.getStringValue(getActivity(), R.string.date_format3)));
                // Here the zone flag is unboxed directly, so a null flag throws
                // NullPointerException instead of falling back to an empty date.
                lastUpdatedDate = projectDetails.getZoneExist() ? projectDetails.getZoneLastModDate() : "";
                updateZoningText(projectDetails.getZoneExist());
            }
        }
    }

    /**
     * Dismisses the dialog and posts null so observers of projectDetailsLD see the failure.
     */
    @Override
    public void projectDetailsFailed(String errorMsg) {
        AppUtilsKt.dismissWaitingDialog();
        projectDetailsLD.postValue(null);
    }

    /**
     * Null means failure: it hides the progress bar and still reports completion to the dashboard
     * listener. Otherwise it updates the fields, stores the project's temperature unit, refreshes
     * the lists and scorecard on success, and reports completion with the same tag in either case.
     */
    private void notifyProjectDetailsSuccess(SuccessResponse<ProjectDetails> projectDetail) {
        if (projectDetail == null) {
            binding.progressBar.setVisibility(View.GONE);
            Logger.consolePrintError("Project Details Failed", "_____________");
            if (listener != null) {
                listener.refreshComplete("ProjectOverviewFragment");
            }
        } else {
            ResponseMetadata responseMetadata = projectDetail.getResponseMetadata();
            ProjectDetails projectDetails = projectDetail.getResponseData();
            binding.progressBar.setVisibility(View.GONE);
            commonViewModel.setProjectDetailsInfo(projectDetails);
            if (projectDetail != null && responseMetadata.isSuccessful()) {
                if (projectDetails != null) {
                    showTutorial(projectDetails);
                    binding.txtViewProjectName.setText(projectDetails.getProjectName());
                    binding.txtViewProjectLocation.setText(projectDetails.getLocation());
                    binding.txtViewProjectId.setText(projectDetails.getProjectId());
                    binding.txtViewProjectCreatedBy.setText(projectDetails.getProjectCreatedBy());
                    binding.txtViewProjectCreatedDate.setText(projectDetails.getProjectCreatedAt(
                            AppUtilsKt.getStringValue(getActivity(), R.string.date_format3)));
                    lastUpdatedDate = projectDetails.getZoneExist() ? projectDetails.getZoneLastModDate() : "";
                    updateZoningText(projectDetails.getZoneExist());
                    preferenceUtil.setSelectedProjectTempUnit(projectDetails.getTempUnit());
                }
                // Only a non-empty list replaces the stored one, so an empty list from the server
                // leaves the previous gateways counted.
                if (projectDetail != null && projectDetails != null &&
                        projectDetails.getThingList() != null && projectDetails.getThingList().size() > 0)
                    thingList = (ArrayList<ThingList>) projectDetails.getThingList();
                if (projectDetail != null && projectDetails != null &&
                        projectDetails.getUserList() != null && projectDetails.getUserList().size() > 0)
                    userList = (ArrayList<UserList>) projectDetails.getUserList();

                int noOfOnlineGateway = 0, noOfOfflineGateway = 0;
                if (thingList != null && thingList.size() > 0) {
                    for (ThingList thing : thingList) {
                        if (thing.getOnline() != null && thing.getOnline()) {
                            noOfOnlineGateway++;
                        } else {
                            noOfOfflineGateway++;
                        }
                    }
                }

                int gatewayCount = thingList != null && thingList.size() > 0 ? thingList.size() : 0;
                int userCount = userList != null && userList.size() > 0 ? userList.size() : 0;
                loadProjectScorecardInfo(gatewayCount, noOfOnlineGateway, noOfOfflineGateway, userCount);
            }
            if (listener != null) {
                listener.refreshComplete("ProjectOverviewFragment");
            }
        }
    }

    /**
     * Pads each count to at least two digits: 7 becomes "07", 12 stays "12" and 123 stays "123".
     * Indices 0 to 3 hold total gateways, online, offline and users, matching the title order.
     */
    private void loadProjectScorecardInfo(int gatewayCount, int noOfOnlineGateway, int noOfOfflineGateway, int userCount) {
        scorecardValueList.set(0, String.format("%02d", gatewayCount));
        scorecardValueList.set(1, String.format("%02d", noOfOnlineGateway));
        scorecardValueList.set(2, String.format("%02d", noOfOfflineGateway));
        scorecardValueList.set(3, String.format("%02d", userCount));
        adapter.updateData(scorecardTitleList, scorecardValueList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Blocked while the progress bar is visible; after opening the add-gateway screen it collapses
     * the floating menu.
     */
    void addGatewayByID() {
        if (binding.progressBar.getVisibility() == View.VISIBLE)
            return;
        if (getActivity() != null) {
            startActivityForResult(new Intent(getActivity(), AddGatewayInExistingProjectActivity.class).putExtra("TAG_PROJECT_ID", projectID), requestCode);
            collapseFab();
            Bungee.slideLeft(getActivity());
        }
    }

    /**
     * Opens the add or invite user screen with TAG_ADD_GATEWAY_IN_PROJECT set to false, and
     * collapses the menu afterwards.
     */
    void addNewOrExistingUser() {
        if (binding.progressBar.getVisibility() == View.VISIBLE)
            return;
        if (getActivity() != null) {
            startActivityForResult(new Intent(getActivity(), AddInviteNewUserInProjectActivity.class).putExtra("TAG_PROJECT_ID", projectID).putExtra("TAG_ADD_GATEWAY_IN_PROJECT", false), requestCode);
            collapseFab();
            Bungee.slideLeft(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.consolePrintError("resultCode", "_______" + resultCode);
        // Only results for the shared request code with RESULT_OK reload the details. The zoning
        // request code and cancelled results do not trigger a reload.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK)
            loadOverviewData();
    }

    /**
     * Detaches both controllers so their results stop reaching this fragment once it is stopped;
     * either may still be null.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (projectDetailsController != null)
            projectDetailsController.removeListener();
        if (setDefaultProjectController != null)
            setDefaultProjectController.removeListener();
    }

    /**
     * The listener is replaced only for dashboard-activity calls, so other callers leave the
     * previous listener in place. The id field is updated before the reload is requested.
     */
    @Override
    public void refreshPage(String projectId, DashboardRefreshListener listener, boolean isFromDashboardActivity) {

        if (isFromDashboardActivity)
            this.listener = listener;
        this.projectID = projectId;

        loadOverviewData();
    }

    private void initViewModelAndObserve() {
        commonViewModel = ViewModelProviders.of(getActivity()).get(CommonViewModel.class);
        try {
            commonViewModel.getProjecIdLiveData().observe(getViewLifecycleOwner(), projectId -> {
                this.projectID = projectId;
                loadOverviewData();
            });

            commonViewModel.getIfApiCallIsBeingExecuted().observe(getViewLifecycleOwner(), bool -> binding.progressBar.setVisibility(View.GONE));

            commonViewModel.getAddEditZoneLiveData().observe(getViewLifecycleOwner(), list -> {
                if (ConstantValues.zoningLastModDate != null && !"".equals(ConstantValues.zoningLastModDate)) {
                    lastUpdatedDate = ConstantValues.zoningLastModDate;
                    ConstantValues.zoningLastModDate = null;
                }
                updateZoningText(list != null && list.size() > 0);
            });

            projectDetailsLD.observe(getViewLifecycleOwner(), this::notifyProjectDetailsSuccess);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The label reads "view zoning" when zones exist and "add zoning" otherwise. Without zones the
     * message is the no-zone text; with zones it is the active text, followed by a space and the
     * date formatted with date_format when lastUpdatedDate is non-empty, and the bare active text
     * when it is empty or null.
     */
    private void updateZoningText(boolean isZoningExist) {
        if (binding.txtViewZoneMode != null && binding.txtViewZoningMessage != null) {
            binding.txtViewZoneMode.setText(AppUtilsKt.getStringValue(appCompatActivity, isZoningExist ? R.string.view_zoning : R.string.add_zoning));

            String zoningActiveText = lastUpdatedDate == null || lastUpdatedDate.isEmpty() ?
                    AppUtilsKt.getStringValue(appCompatActivity, R.string.zone_is_active_now) :
                    AppUtilsKt.getStringValue(appCompatActivity, R.string.zone_is_active_now) + " " +
                            ConstantValues.getDateFromString(this.lastUpdatedDate,
                                    AppUtilsKt.getStringValue(appCompatActivity, R.string.date_format));

            binding.txtViewZoningMessage.setText(!isZoningExist ?
                    AppUtilsKt.getStringValue(appCompatActivity, R.string.no_zone_created_msg_overview) : zoningActiveText);
        }
    }

    /**
     * MAIN thread mode delivers on the main thread; rerunning init rebuilds the scorecard,
     * listeners and observers and sends another set-default request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSetPlan(UpdateSetPlan updateSetPlan) {
        Log.d(TAG, "UpdateSetPlan");
        init();
    }

    /**
     * Same handling as onUpdateSetPlan: a plan event reruns the full init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetPlan(SetPlan setPlan) {
        Log.d(TAG, "SetPlan");
        init();
    }

    /**
     * Logs the load duration only while the loading flag is set, then clears it, so later detail
     * updates do not log again until onCreateView or onResume sets the flag.
     */
    public void logEventProjectOverviewLoading() {
        if (AmplitudeDuration.isProjectOverviewLoading) {
            AmplitudeAnalytics.getInstance().endDate();
            AmplitudeAnalytics.getInstance().sumTime();
            logEventProjectOverview();
        }
        AmplitudeDuration.isProjectOverviewLoading = false;
    }

    /**
     * The analytics instance is initialized with the current context right before the event is
     * sent.
     */
    private void logEventProjectOverview() {
        AmplitudeAnalytics.getInstance().initialize(getContext());
        AmplitudeAnalytics.getInstance().logEventWithProperties(Constant.EVENT_PROJECT_OVERVIEW);
    }

    /**
     * Checks the box only when the static flag is true and never unchecks it here; a request is
     * sent in both cases.
     */
    public void setDefaultProject() {
        if (ProjectOverviewDetails.isProjectSetDefault) {
            binding.checkboxDefaultProject.setChecked(true);
        }
        loadSetDefaultProjectData(ProjectOverviewDetails.isProjectSetDefault);
    }

    /**
     * Creates a new controller for each request with the static project id and the given state;
     * only the newest controller is kept for onStop to detach.
     */
    private void loadSetDefaultProjectData(boolean isProjectSetDefault ) {
        SetDefaultProject setDefaultProject = new SetDefaultProject();
        setDefaultProject.setProjectId(ProjectOverviewDetails.projectId);
        setDefaultProject.setProjectSetDefault(isProjectSetDefault);
        setDefaultProjectController = new SetDefaultProjectController(this);
        setDefaultProjectController.start(setDefaultProject);
    }

    /**
     * Stores the server's answer in the static flag for later inits; Objects.requireNonNull throws
     * NullPointerException when the response has no data.
     */
    @Override
    public void setDefaultProjectCompleted(SuccessResponse<SetDefaultProject> setDefaultProjectSuccessResponse) {
        ProjectOverviewDetails.isProjectSetDefault = Objects.requireNonNull(setDefaultProjectSuccessResponse.getResponseData()).isProjectSetDefault();
        new MyCustomToast(requireContext()).showToast(getResources().getString(R.string.set_default_project_success));
    }

    /**
     * Only shows a toast: the checkbox keeps its clicked state and the static flag is unchanged.
     */
    @Override
    public void setDefaultProjectFailed(String errorMsg) {
        new MyCustomToast(requireContext()).showToast(getResources().getString(R.string.set_default_project_failed));
    }
}
