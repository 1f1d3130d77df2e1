/*
 * Runs an installer's dashboard screen: a horizontal scorecard of seven counts, tiles for
 * gateways, projects and users, a floating plus menu for adding each, and a first-run tutorial
 * overlay. The scorecard comes from OperatorScoreboardDetails, given through newInstance and later
 * pushed by the activity-scoped DashboardViewModel. GatewayListController reports the free
 * gateways and UserListController reports the users, back through the listener methods.
 * updateData, gatewayListCompleted and userListCompleted each decide which tiles show and whether
 * a project can be added. After a launched screen returns, onActivityResult fetches the gateways
 * and users again and re-observes the scoreboard.
 */
package com.talveza.vcc.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.EmptyResultSetException;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.talveza.vcc.AddInviteNewUserInProjectActivity;
import com.talveza.vcc.GatewayAllListActivity;
import com.talveza.vcc.GatewayListActivity;
import com.talveza.vcc.ProjectListActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.adapter.InstallerScorecardAdapter;
import com.talveza.vcc.addeditproject.AddProjectActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.installerDashboard.UserListController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.thingController.GatewayListController;
import com.talveza.vcc.controller.common.CommonViewModel;
import com.talveza.vcc.customview.CustomTextView;
import com.talveza.vcc.dashboard.DashboardViewModel;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.InstallerDashboardMainFragmentBinding;
import com.talveza.vcc.interfaces.GatewayListListener;
import com.talveza.vcc.interfaces.UserListListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.gatewaylist.GatewayInfoList;
import com.talveza.vcc.model.operatorScoreboard.OperatorScoreboardDetails;
import com.talveza.vcc.model.userList.UserListDetails;
import com.talveza.vcc.persistence.model.User;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.persistence.util.UGEnum;
import com.talveza.vcc.userlist.UserListActivity;
import com.talveza.vcc.util.AppConstantKt;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.NavigationUtilsKt;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Acts as its own GatewayListListener and UserListListener, so both controllers report results
 * straight into this fragment's callbacks, which then touch the binding.
 */
public class InstallerDashboardMainFragment extends BaseFragment implements GatewayListListener, UserListListener {

    private static final String TAG = "InstallerDashboardMainF";
    private InstallerScorecardAdapter adapter;
    /**
     * Scorecard labels from the installer_scorecard array, paired by index with valueList inside
     * the adapter.
     */
    private ArrayList<String> titleList;
    /**
     * Holds seven two-digit strings. By index they are projects, gateways, free gateways, assigned
     * gateways, installers, operators and users. updateData uses set() and relies on loadData
     * having already added all seven.
     */
    private ArrayList<String> valueList;
    private DashboardViewModel dashboardViewModel;
    /**
     * Stays null until newInstance or the view model supplies it; while it is null, updateData
     * returns without touching the screen.
     */
    private OperatorScoreboardDetails scoreBoardDetails;
    /**
     * Looked up in the host activity's layout rather than this fragment's binding, so it is
     * assigned only when initViews finds an activity.
     */
    private ConstraintLayout linearLayoutTutorial;
    private TextView btnGotIt;

    /**
     * Created in initViews and read for the current user's id by updateData and updateUserGuide.
     */
    private PreferenceUtil preferenceUtil;

    @Inject
    public ViewModelProvider.Factory viewmodelProviderFactory;
    private InstallerDashboardMainFragmentBinding binding;
    private AppCompatActivity appCompatActivity;
    private GatewayListController gatewayListController;
    /**
     * Built when the fragment is constructed, with this fragment as its listener, so each start()
     * ends in userListCompleted or userListFailed.
     */
    private UserListController userListController = new UserListController(this);
    /**
     * Starts empty and is replaced by userListCompleted. addUser passes it to the next screen, and
     * updateData consults it when choosing the users tile.
     */
    private ArrayList<UserListDetails> userList = new ArrayList<>();

    @Inject
    Repository repository;


    /**
     * The cast requires the host to be an AppCompatActivity. Injection happens here, before
     * onCreateView reads viewmodelProviderFactory.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appCompatActivity = (AppCompatActivity) context;
        AndroidSupportInjection.inject(this);
    }

    /**
     * The details go into a field rather than the arguments Bundle; updateData in onCreateView
     * fills the scorecard from them.
     */
    public static InstallerDashboardMainFragment newInstance(OperatorScoreboardDetails scoreboardDetails) {
        InstallerDashboardMainFragment fragment = new InstallerDashboardMainFragment();
        fragment.setScoreBoardDetails(scoreboardDetails);
        return fragment;
    }

    /**
     * Enables or disables a view and, recursively, all of its children
     *
     * @param view the view to update
     * @param isEnable true to enable, false to disable
     */
    public static void enableDisableView(View view, boolean isEnable) {
        view.setEnabled(isEnable);
        // Only a ViewGroup has children, so a plain view ends the recursion after its own
        // setEnabled.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;

            for (int idx = 0; idx < group.getChildCount(); idx++) {
                enableDisableView(group.getChildAt(idx), isEnable);
            }
        }
    }

    private void setScoreBoardDetails(OperatorScoreboardDetails scoreboardDetails) {
        this.scoreBoardDetails = scoreboardDetails;
    }

    /**
     * Only starts the request; the list arrives later through userListCompleted.
     */
    public void loadUserData() {
        userListController.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so this fragment shares one DashboardViewModel instance with
        // anything else in the same activity that asks for it.
        dashboardViewModel = new ViewModelProvider(appCompatActivity, viewmodelProviderFactory).get(DashboardViewModel.class);
        binding = InstallerDashboardMainFragmentBinding.inflate(LayoutInflater.from(getContext()), container, false);
        // The order matters. initViews creates valueList and finds the tutorial views, setListener
        // needs btnGotIt, and loadData fills valueList and creates the adapter, all before
        // updateData writes into them.
        initViews();
        setListener();
        loadData();
        updateData();
        getFreeGatewayId();
        loadUserData();
        initView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Replaces the layout's texts with strings resolved through AppUtilsKt.getStringValue, the
     * same lookup used for every label here.
     */
    private void initView(View view) {
        TextView txtViewGatewayDetails = view.findViewById(R.id.txt_view_gateway_details);
        txtViewGatewayDetails.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.gateways));

        TextView txtViewMyProject = view.findViewById(R.id.txt_view_my_project);
        txtViewMyProject.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.projects));

        TextView txtViewMyUser = view.findViewById(R.id.txt_view_my_user);
        txtViewMyUser.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.users));

        FloatingActionButton addGatewayButton = view.findViewById(R.id.btn_add_gateway);
        addGatewayButton.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_gateway));

        FloatingActionButton addProjectButton = view.findViewById(R.id.btn_add_project_floating);
        addProjectButton.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_project));

        FloatingActionButton addUserButton = view.findViewById(R.id.btn_add_user_floating);
        addUserButton.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_user));

        CustomTextView labelAddUserHid = view.findViewById(R.id.label_add_user_hid);
        labelAddUserHid.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_user_to_project));

        CustomTextView labelAddUserHiddenDesc = view.findViewById(R.id.label_add_user_hidden_desc);
        labelAddUserHiddenDesc.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_user_description));

        CustomTextView labelAddProjectHid = view.findViewById(R.id.label_add_project_hid);
        labelAddProjectHid.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_new_project_with_gateway));

        CustomTextView labelAddProjectHiddenDesc = view.findViewById(R.id.label_add_project_hidden_desc);
        labelAddProjectHiddenDesc.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.add_project_description));
    }


    /**
     * Each call builds a new controller and requests the FREE thing type. The observer is added
     * only when the returned LiveData has no active observer, and it is tied to the view's
     * lifecycle. Results arrive in gatewayListCompleted or gatewayListFailed.
     */
    private void getFreeGatewayId() {
        gatewayListController = new GatewayListController();
        LiveData<SuccessResponse<GatewayInfoList>> gatewayListData = gatewayListController.start(
                ConstantValues.ThingType.FREE);
        if (!gatewayListData.hasActiveObservers()) {
            gatewayListData.observe(getViewLifecycleOwner(),
                    new GatewayListController.GatewayListObserver(this));
        }
    }

    /**
     * Each call replaces valueList with an empty list, which loadData then fills.
     */
    private void initViews() {
        valueList = new ArrayList<String>();
        if (getActivity() != null) {
            linearLayoutTutorial = getActivity().findViewById(R.id.linear_layout_tutorial);
            btnGotIt = getActivity().findViewById(R.id.btn_got_it);

            preferenceUtil = new PreferenceUtil(getActivity());
        }

    }

    /**
     * Each tile and its title text lead to the same action, so a tap anywhere on a tile behaves
     * the same.
     */
    private void setListener() {

        binding.linearGateway.setOnClickListener(view -> gatewayDetails());
        binding.txtViewGatewayDetails.setOnClickListener(view -> gatewayDetails());
        binding.linearProject.setOnClickListener(view -> myProjects());
        binding.txtViewMyProject.setOnClickListener(view -> myProjects());
        binding.linearUser.setOnClickListener(view -> myUsers());
        binding.txtViewMyUser.setOnClickListener(view -> myUsers());

        binding.btnAddGateway.setOnClickListener(view -> addGateway());
        binding.btnAddProjectFloating.setOnClickListener(view -> addProject());
        binding.btnAddProject.setOnClickListener(view -> addProject());
        binding.btnAddUserFloating.setOnClickListener(view -> addUser());
        binding.btnAddUser.setOnClickListener(view -> addUser());

        // Listener for the plus button menu
        binding.multipleActionsUp.setOnFloatingActionsMenuUpdateListener(
                new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
                    @Override
                    public void onMenuExpanded() {
                        // While the plus menu is open, the overlay appears and everything in the
                        // scroll view is disabled, so the tiles behind the menu ignore taps;
                        // collapsing undoes both.
                        binding.relativeTransfarent.setVisibility(View.VISIBLE);
                        enableDisableView(binding.scrollView, false);
                    }

                    @Override
                    public void onMenuCollapsed() {
                        binding.relativeTransfarent.setVisibility(View.GONE);
                        enableDisableView(binding.scrollView, true);
                    }
                });

        // Dismissing the tutorial hides it, asks the view model to change the drawer lock mode,
        // and records the gateway guide as seen so updateData does not show it again.
        btnGotIt.setOnClickListener(view -> {
            linearLayoutTutorial.setVisibility(View.GONE);
            changeDrawerLockMode(0);
            updateUserGuide();
        });
    }

    /**
     * Builds a User holding only the id and the gateway flag and lets the repository update it for
     * the GATEWAY guide. parseInt throws NumberFormatException if the stored id is not numeric.
     */
    private void updateUserGuide() {
        User userToUpdate = new User();
        userToUpdate.setId(Integer.parseInt(preferenceUtil.getUserDetails().getUserID()));
        userToUpdate.setGateway(true);

        // The write runs on the io scheduler and the callbacks run on the main thread; the outcome
        // is only logged.
        Completable.fromAction(() -> repository.update(userToUpdate, UGEnum.GATEWAY))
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

    private void changeDrawerLockMode(int lockModeLocked) {
        dashboardViewModel.changeDrawerLockMode(0);
    }


    /**
     * Seven "00" placeholders keep the scorecard the right size before any scoreboard data
     * arrives.
     */
    private void loadData() {
        valueList.add("00");
        valueList.add("00");
        valueList.add("00");
        valueList.add("00");
        valueList.add("00");
        valueList.add("00");
        valueList.add("00");

        // Titles come from the localized resources, and their count must match valueList for the
        // adapter to pair them.
        titleList = new ArrayList<>(Arrays.asList(AppUtilsKt.getLocalizedRes(appCompatActivity).getStringArray(R.array.installer_scorecard)));


        // A horizontal list, so the seven counts scroll sideways.
        adapter = new InstallerScorecardAdapter(getActivity().getApplicationContext(), titleList, valueList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Offline, a toast is shown and nothing launches; the other actions below begin with the same
     * check.
     */
    void gatewayDetails() {
        if (!ConstantValues.isOnline(getActivity())) {
            MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
            toast.showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_internet_message));
            return;
        }

        // Sets the app-wide screen type before the gateway list opens.
        AppConstantKt.setScreen_type("Gateway");
        Intent intent = new Intent(appCompatActivity, GatewayListActivity.class);
        // Launched from the activity with the same request code as most screens here.
        appCompatActivity.startActivityForResult(intent, AppConstantKt.ACTIVITY_REQUEST_CODE_FROM_INSTALLER_MAIN_FRAG);
        Bungee.slideLeft(getActivity());
    }


    void myProjects() {
        if (!ConstantValues.isOnline(getActivity())) {
            MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
            toast.showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_internet_message));
            return;
        }

        Intent intent = new Intent(appCompatActivity, ProjectListActivity.class);
        // Like the other activity-level launches, the result goes to the host activity's
        // onActivityResult.
        appCompatActivity.startActivityForResult(intent, AppConstantKt.ACTIVITY_REQUEST_CODE_FROM_INSTALLER_MAIN_FRAG);
        Bungee.slideLeft(getActivity());
    }

    void myUsers() {
        if (!ConstantValues.isOnline(getActivity())) {
            MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
            toast.showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_internet_message));
            return;
        }

        Intent intent = new Intent(appCompatActivity, UserListActivity.class);
        appCompatActivity.startActivityForResult(intent, AppConstantKt.ACTIVITY_REQUEST_CODE_FROM_INSTALLER_MAIN_FRAG);
        Bungee.slideLeft(getActivity());
    }

    /**
     * Started through the fragment, unlike the others, so the result comes back to this fragment's
     * onActivityResult directly.
     */
    void addGateway() {
        if (!ConstantValues.isOnline(getActivity())) {
            MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
            toast.showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_internet_message));
            return;
        }
        AppConstantKt.setScreen_type("Gateway");
        Intent intent = new Intent(getActivity(), GatewayAllListActivity.class);
        startActivityForResult(intent, AppConstantKt.ACTIVITY_REQUEST_CODE_FROM_INSTALLER_MAIN_FRAG);
        Bungee.slideLeft(getActivity());
        // Collapsing the menu fires onMenuCollapsed, which hides the overlay and re-enables the
        // scroll view.
        binding.multipleActionsUp.collapse();
    }

    void addProject() {
        if (!ConstantValues.isOnline(getActivity())) {
            MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
            toast.showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_internet_message));
            return;
        }
        // The free-gateway count is app-wide and set by gatewayListCompleted; at 0 the tap
        // silently does nothing.
        if (JCHApplication.getInstance().getFreeGateway() == 0) {
            return;
        }
        Intent intent = new Intent(appCompatActivity, AddProjectActivity.class);
        appCompatActivity.startActivityForResult(intent, AppConstantKt.ACTIVITY_REQUEST_CODE_FROM_INSTALLER_MAIN_FRAG);
        Bungee.slideLeft(getActivity());
        binding.multipleActionsUp.collapse();
    }

    void addUser() {
        if (!ConstantValues.isOnline(getActivity())) {
            MyCustomToast toast = new MyCustomToast(JCHApplication.getAppContext());
            toast.showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.no_internet_message));
            return;
        }
        Bundle bundle = new Bundle();
        // Sent as a serializable extra; before userListCompleted arrives, this is the empty list.
        bundle.putSerializable("ALL_USER_LIST", userList);
        Intent intent = new Intent(appCompatActivity, AddInviteNewUserInProjectActivity.class).putExtras(bundle);
        appCompatActivity.startActivityForResult(intent, AppConstantKt.ACTIVITY_REQUEST_CODE_FROM_INSTALLER_MAIN_FRAG);
        Bungee.slideLeft(getActivity());
        binding.multipleActionsUp.collapse();
    }

    private void observeOperatorScoreBoardLivedata() {
        // Observed with the view as lifecycle owner, replacing any earlier observer. Each new value
        // replaces scoreBoardDetails and refreshes the scorecard.
        dashboardViewModel.getOperatorScoreboardDetails().removeObservers(getViewLifecycleOwner());
        dashboardViewModel.getOperatorScoreboardDetails().observe(getViewLifecycleOwner(), new Observer<OperatorScoreboardDetails>() {
            @Override
            public void onChanged(OperatorScoreboardDetails operatorScoreboardDetails) {
                scoreBoardDetails = operatorScoreboardDetails;
                updateData();
            }
        });
    }

    /**
     * Copies the counts into valueList, switches the project and user tiles, may check whether to
     * show the tutorial, and then refreshes the adapter.
     */
    private void updateData() {

        if (scoreBoardDetails != null) {
            // %02d pads to at least two digits: 5 gives "05", 12 gives "12", and 123 gives "123".
            valueList.set(0, String.format("%02d", scoreBoardDetails.getTotalProjects()));
            valueList.set(1, String.format("%02d", scoreBoardDetails.getTotalGateways()));
            valueList.set(2, String.format("%02d", scoreBoardDetails.getFreeGateways()));
            valueList.set(3, String.format("%02d", scoreBoardDetails.getAssignedGateWays()));
            valueList.set(4, String.format("%02d", scoreBoardDetails.getTotalInstaller()));
            valueList.set(5, String.format("%02d", scoreBoardDetails.getTotalOperator()));
            valueList.set(6, String.format("%02d", scoreBoardDetails.getTotalUsers()));
        } else {
            return;
        }

        // With projects, the My Projects tile shows and Add Project hides; with none, it is the
        // other way round and the tutorial may appear.
        if (scoreBoardDetails.getTotalProjects() > 0) {
            if (binding.linearMyProject.getVisibility() == View.GONE) {
                binding.linearMyProject.setVisibility(View.VISIBLE);
            }
            if (binding.linearAddProject.getVisibility() == View.VISIBLE) {
                binding.linearAddProject.setVisibility(View.GONE);
            }
        } else {
            if (binding.linearMyProject.getVisibility() == View.VISIBLE) {
                binding.linearMyProject.setVisibility(View.GONE);
            }
            if (binding.linearAddProject.getVisibility() == View.GONE) {
                binding.linearAddProject.setVisibility(View.VISIBLE);
            }


            // Reads the stored user by trimmed id on the io scheduler and shows the guide only
            // when the gateway flag is still false. When no row exists (EmptyResultSetException),
            // the error is only logged.
            if (getActivity() != null) {
                repository.retrieve(preferenceUtil.getUserDetails().getUserID().trim())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> {
                            if (user != null && !user.isGateway()) {
                                showUserGuide();
                            }
                        }, throwable -> {
                            if (throwable instanceof EmptyResultSetException) {
                                Log.e(TAG, throwable.getMessage());
                            }
                        });
            }
        }

        // The My Users tile shows if either the scoreboard count or the fetched list is non-zero.
        // For example, totalUsers 0 with an empty list shows Add User. userListCompleted later
        // decides from the list alone.
        if (scoreBoardDetails.getTotalUsers() <= 0 && userList.size() <= 0) {
            if (binding.linearMyUser.getVisibility() == View.VISIBLE) {
                binding.linearMyUser.setVisibility(View.GONE);
            }
            binding.linearAddUser.setVisibility(View.VISIBLE);
        } else {
            if (binding.linearMyUser.getVisibility() == View.GONE) {
                binding.linearMyUser.setVisibility(View.VISIBLE);
            }
            if (binding.linearAddUser.getVisibility() == View.VISIBLE) {
                binding.linearAddUser.setVisibility(View.GONE);
            }
        }

        // Hands the same two lists back to the adapter before redrawing.
        adapter.updateData(titleList, valueList);
        adapter.notifyDataSetChanged();
    }


    private void showUserGuide() {
        linearLayoutTutorial.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops any items already in the menu, so only main_installer_dashboard's
        // items remain.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.main_installer_dashboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_notification:
                NavigationUtilsKt.openInappNotificationActivity(appCompatActivity);
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        linearLayoutTutorial.setOnClickListener(null);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the activity-scoped CommonViewModel each time this fragment's activity is
        // created.
        ViewModelProviders.of(getActivity()).get(CommonViewModel.class).clearViewModelData();
    }

    /**
     * Nothing changes when the response has no data or is marked unsuccessful.
     */
    @Override
    public void gatewayListCompleted(SuccessResponse<GatewayInfoList> gatewayListSuccessResponse) {
        ResponseMetadata metadata = gatewayListSuccessResponse.getResponseMetadata();
        GatewayInfoList gatewayInfoList = gatewayListSuccessResponse.getResponseData();
        if (gatewayInfoList == null || !metadata.isSuccessful()) {
            return;
        }
        // A null free list leaves the count and the buttons as they were.
        if (gatewayInfoList.getFreeThings() != null) {
            if (gatewayInfoList.getFreeThings().size() >= 1) {
                JCHApplication.getInstance().setFreeGateway(gatewayInfoList.getFreeThings().size());
                // The button's own background is kept in a tag keyed by its id and restored once
                // free gateways exist. For example, with 3 free gateways the count becomes 3 and
                // the button is tappable again.
                Object originalBackground = binding.btnAddProjectFloating.getTag(R.id.btn_add_project_floating);
                if (originalBackground != null) {
                    binding.btnAddProjectFloating.setBackground((Drawable) originalBackground);
                }
                binding.btnAddProjectFloating.setClickable(true);
                binding.btnAddProject.setEnabled(true);
            } else {
                JCHApplication.getInstance().setFreeGateway(0);
                binding.btnAddProjectFloating.setClickable(false);
                // The original background is saved only once, so repeated empty results never
                // overwrite it with the dimmed add_project_alpha drawable.
                if (binding.btnAddProjectFloating.getTag(R.id.btn_add_project_floating) == null) {
                    binding.btnAddProjectFloating.setTag(R.id.btn_add_project_floating, binding.btnAddProjectFloating.getBackground());
                }
                binding.btnAddProjectFloating.setBackground(getResources().getDrawable(R.drawable.add_project_alpha));
                binding.btnAddProject.setEnabled(false);
            }
        }
    }

    @Override
    public void gatewayListFailed(String strValue) {
        Logger.consolePrintError("Float size msg ", "_________________" + strValue);
    }

    /**
     * Any result, whatever its codes, refreshes the free gateways, the scoreboard observer and the
     * user list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getFreeGatewayId();
        observeOperatorScoreBoardLivedata();
        loadUserData();
    }

    @Override
    public void userListCompleted(SuccessResponse<List<UserListDetails>> userListSuccessResponse) {
        // Sets the users tile from the fetched list alone, overriding the choice updateData made
        // from the scoreboard.
        userList = (ArrayList<UserListDetails>) userListSuccessResponse.getResponseData();
        if (userList.size() > 0) {
            binding.linearMyUser.setVisibility(View.VISIBLE);
            binding.linearAddUser.setVisibility(View.GONE);
        } else {
            binding.linearMyUser.setVisibility(View.GONE);
            binding.linearAddUser.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void userListFailed(String strValue) {

    }
}
