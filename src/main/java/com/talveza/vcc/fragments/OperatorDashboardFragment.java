/*
 * Runs the operator dashboard: a tab bar over a view pager with one page per entry in
 * ConstantValues.OPERATOR_TABS_TITLE, plus a project-title view that opens a radio-button project
 * picker. onCreateView builds the pager and tabs. onActivityCreated then wires listeners,
 * subscribes to activity-scoped view models and requests the project list. The list result picks
 * the current project through DashboardViewModel and passes its id to CommonViewModel; a later
 * pick goes through DashboardViewModel's current-project live data back into changeCurrentProject.
 * projectID is the state shared by the picker, the pager adapter and project-removal handling.
 */
package com.talveza.vcc.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.controller.JWT.CONTROLLERS.projectControllers.ProjectListController;
import com.talveza.vcc.controller.common.CommonViewModel;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.dashboard.CurrentProjectInfo;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.dashboard.DashboardViewModel;
import com.talveza.vcc.dashboard.OperatorScreenNavigationInfo;
import com.talveza.vcc.data.TempUnit;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.OperatorDashboardUpdatedFragmentBinding;
import com.talveza.vcc.error_mgmnt.FragmentErrorHistoryAndListBaseContent;
import com.talveza.vcc.interfaces.DashboardRefreshListener;
import com.talveza.vcc.interfaces.ProjectListListener;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard;
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail;
import com.talveza.vcc.model.projets.ProjectInfo;
import com.talveza.vcc.model.projets.ProjectResponse;
import com.talveza.vcc.runnighour.FragmentEnergyDataListing;
import com.talveza.vcc.uam.EditPrivilegeViewModel;
import com.talveza.vcc.uam.RolePrivilegesBody;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.Utils;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import javax.inject.Inject;

import static com.talveza.vcc.util.AppUtilsKt.getStringValue;

/**
 * Acts as the ProjectListListener for the project list request and as the DashboardRefreshListener
 * that counts completed page refreshes.
 */
public class OperatorDashboardFragment extends BaseFragment implements ProjectListListener, DashboardRefreshListener {
    /**
     * The nested callback interfaces are only declared here; no method of this class implements or
     * calls them.
     */
    public interface RefreshZonesAndIDUs {
        void zonesAndIdusRefresh(List<ZoneSet> zoneSetList);
    }

    public interface RefreshZoneListData {
        void zoneList(List<ZoneSet> zoneSetList);
    }

    public interface RefreshScoreCard {
        void scoreCard(ProjectWiseScorecard projectWiseScorecard);
    }

    public interface RefreshPage {
        void refreshPage(String title, DashboardRefreshListener dashboardRefreshListener, boolean forcefulRefresh);
    }

    public interface RefreshOfflineGateway {
        void offlineGateway(List<ProjectGatewayDetail> projectGatewayDetailList);
    }

    /**
     * Set on every newInstance call and cleared when that instance is destroyed.
     */
    private static OperatorDashboardFragment fragment;
    /**
     * Filled by AndroidSupportInjection in onAttach, which runs before onCreateView builds view
     * models from this factory.
     */
    @Inject
    public ViewModelProvider.Factory viewmodelProviderFactory;
    private DashboardViewModel dashboardViewModel;
    private PreferenceUtil preferenceUtil;
    /**
     * String resource ids for the tab titles, indexed by tab position; getItem also switches on
     * these ids to decide which page to build.
     */
    private Integer[] tabsTitle;
    private OperatorDashboardUpdatedFragmentBinding binding;
    private CommonViewModel commonViewModel;
    private List<ProjectInfo> projectList;
    /**
     * These start as empty strings rather than null, so the equalsIgnoreCase check in
     * addRadioButtons can run before any project has been chosen.
     */
    private String projectID = "", projectTitle = "", projectIDTemp = "",
            projectTitleTemp = "";

    /**
     * Raised by refreshComplete for each known page name.
     */
    private int updateCount = 0;
    /**
     * The picker's pending choice, set by addRadioButtons and its button listeners, and read when
     * OK is pressed.
     */
    private ProjectInfo tempSelectedProjectInfo;
    private EditPrivilegeViewModel editPrivilegeViewModel;

    private ProjectListController projectController;

    /**
     * Unselected icons, indexed by tab position; they run parallel to tabsTitle and
     * tabsIconsSelected.
     */
    private int[] tabsIcons = {
            R.drawable.operation,
            R.drawable.error_tab,
            R.drawable.energy_data_tab,
            R.drawable.ic_preview_gray
    };

    private int[] tabsIconsSelected = {
            R.drawable.operation_selected,
            R.drawable.error_tab_selected,
            R.drawable.energy_data_selected,
            R.drawable.overview_selected
    };

    @SuppressWarnings("unused")
    public static OperatorDashboardFragment newInstance() {
        // Each call replaces the static reference with the new instance.
        fragment = new OperatorDashboardFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both view models are scoped to the hosting activity, so other fragments of that activity
        // share the same instances.
        dashboardViewModel = new ViewModelProvider(appCompatActivity, viewmodelProviderFactory).get(DashboardViewModel.class);
        editPrivilegeViewModel = new ViewModelProvider(appCompatActivity, viewmodelProviderFactory).get(EditPrivilegeViewModel.class);
        binding = OperatorDashboardUpdatedFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        preferenceUtil = new PreferenceUtil(appCompatActivity);
        // Builds the pager and tabs before the view is returned, so the listeners added later in
        // onActivityCreated find tabs that already have custom views.
        loadData();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViewModelAndObserve must run before loadProjectListData, because that method calls
        // commonViewModel, which is assigned only in initViewModelAndObserve.
        initViews();
        setListener();
        initViewModelAndObserve();
        loadProjectListData();
        observeCurrentProjectDetailLivedata();

        observeCurrentProjectPrivilegesLivedata();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
    }

    private void initViewModelAndObserve() {
        // Scoped to the activity, so the page fragments can post zone, scorecard and project-id
        // updates here.
        commonViewModel = ViewModelProviders.of(getActivity()).get(CommonViewModel.class);
        commonViewModel.getAddEditZoneLiveData().observe(getViewLifecycleOwner(), zoneSetList -> {
            if (zoneSetList == null) return;
            // Stores the list under whatever projectID holds when the value arrives.
            Utils.storeZoneListResume(getActivity(), zoneSetList, projectID);
        });

        commonViewModel.getIndoorOutdoorLiveData().observe(getViewLifecycleOwner(), projectWiseScorecard -> {
            if (projectWiseScorecard == null) return;
            Utils.storeIndoorOutdoorData(getActivity().getApplicationContext(), projectWiseScorecard, projectID);
            Utils.storeIndoorOutdoorDataForResume(getActivity().getApplicationContext(), projectWiseScorecard, projectID);
        });

        commonViewModel.getProjecIdLiveData().observe(getViewLifecycleOwner(), projectId -> {
            // A project id posted by another screen overwrites the local one, so later storage and
            // picker preselection follow it.
            projectID = projectId;
        });

        commonViewModel.getIfApiCallIsBeingExecuted().observe(getViewLifecycleOwner(), isExecuting -> {
            // Disables the project title while any API call runs, so the picker cannot be opened
            // mid-load.
            binding.txtViewProjectTitle.setEnabled(!isExecuting);
        });

        commonViewModel.isProjectNotFound().removeObserver(this::onProjectRemoved);
        commonViewModel.isProjectNotFound().observe(getViewLifecycleOwner(), this::onProjectRemoved);
    }

    /**
     * A null or empty removed id falls back to the current projectID; if both are empty, nothing
     * happens.
     */
    private void onProjectRemoved(String projectIDRemoved) {
        if (projectIDRemoved != null && !projectIDRemoved.isEmpty()) {
            notifyProjectRemoved(projectIDRemoved);
        } else {
            if (projectID != null && !projectID.isEmpty()) {
                notifyProjectRemoved(projectID);
            }
        }
    }

    private void loadProjectListData() {
        // The title stays disabled until a result arrives. The failure paths below re-enable it
        // directly. On success it is re-enabled only through the isExecuting observer.
        commonViewModel.notifyAllApiCallStarted();
        binding.txtViewProjectTitle.setEnabled(false);

        projectController = new ProjectListController();
        // Passes this fragment, as a ProjectListListener, to the observer of the controller's live
        // data.
        projectController.start().observe(getViewLifecycleOwner(), new ProjectListController.ProjectListObserver(this));
    }

    @Override
    public void projectListCompleted(SuccessResponse<ProjectResponse> projectResponseSuccessResponse) {
        ResponseMetadata responseMetadata = projectResponseSuccessResponse.getResponseMetadata();
        ProjectResponse projectInfo = projectResponseSuccessResponse.getResponseData();
        // Null data, an unsuccessful response, or a null or empty project list leaves the previous
        // projectList untouched and only re-enables the title.
        if (projectInfo == null || !responseMetadata.isSuccessful() ||
                projectInfo.getProjectInfo() == null ||
                projectInfo.getProjectInfo().size() <= 0) {
            binding.txtViewProjectTitle.setEnabled(true);
            return;
        }

        projectList = projectInfo.getProjectInfo();

        // Any stored unit other than exactly "C" maps to Fahrenheit; "C" maps to Celsius.
        TempUnit tempUnit = !preferenceUtil.getSelectedProjectTempUnit().equals("C") ? TempUnit.DEGREE_FAHRENHITE : TempUnit.DEGREE_CELCIUS;

        // The view model chooses which project becomes current, given the fresh list and the unit.
        CurrentProjectInfo currentProjectInfo = dashboardViewModel.chkLastSelectedProjectInProjectList(projectList, tempUnit);
        binding.txtViewProjectTitle.setText(currentProjectInfo.getTitle());
        projectID = currentProjectInfo.getId();
        // Starts the shared view model on the chosen project before publishing the list, so
        // observers of the list already see the right current id.
        commonViewModel.start(projectID);
        commonViewModel.updateProjectList(projectList);
    }

    @Override
    public void projectListFailed(String message) {
        binding.txtViewProjectTitle.setEnabled(true);
        Logger.consolePrintError("projectListFailed", "____OperatorDashboardFragment____" + message);
    }

    private void initViews() {
    }

    private void setListener() {

        binding.txtViewProjectTitle.setOnClickListener(v -> {
            showPopupForProject();
        });
        binding.viewpagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the toolbar title and the view model's current screen in step with swipes,
                // using the same title array as the tabs.
                dashboardViewModel.changeToolbarTitle(getStringValue(appCompatActivity, tabsTitle[position]));
                dashboardViewModel.changeCurrentOperatorScreen(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view comes from setupTabIcons. Selection turns the label red and
                // swaps in the selected icon for that position.
                View view = tab.getCustomView();
                TextView txtTitle = view.findViewById(R.id.nav_label);
                ImageView imgIcon = view.findViewById(R.id.nav_icon);
                txtTitle.setTextColor(getResources().getColor(R.color.colorRed));
                imgIcon.setImageResource(tabsIconsSelected[tab.getPosition()]);
                dashboardViewModel.changeCurrentOperatorScreen(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView txtTitle = view.findViewById(R.id.nav_label);
                ImageView imgIcon = view.findViewById(R.id.nav_icon);
                // Restores the gray label and the plain icon for the tab that lost selection.
                txtTitle.setTextColor(getResources().getColor(R.color.colorGrayText));
                imgIcon.setImageResource(tabsIcons[tab.getPosition()]);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Removes padding from each tab view so the tab's own custom view can fill it.
     */
    private void setTabLayoutMatchParent(TabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }
        // Child 0 of a TabLayout is its internal strip that holds one view per tab.
        ViewGroup tabGroup = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = tabGroup.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            View tabView = tabGroup.getChildAt(j);
            tabView.setPadding(0, 0, 0, 0);
        }
    }

    private void setupTabIcons() {

        // Replaces each tab's content with a label and icon. Only the tab whose index equals the
        // view model's selected screen ordinal is drawn as selected; for example, ordinal 2 makes
        // tab 2 red with tabsIconsSelected[2] and sets the toolbar title to its text.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.tab_layout, null);
            TextView txtTitle = view.findViewById(R.id.nav_label);
            ImageView imgIcon = view.findViewById(R.id.nav_icon);

            String title = getStringValue(appCompatActivity, tabsTitle[i]);
            txtTitle.setText(title);

            if (i == dashboardViewModel.getSelectedOperatorScreen().ordinal()) {
                txtTitle.setTextColor(getResources().getColor(R.color.colorRed));
                imgIcon.setImageResource(tabsIconsSelected[i]);
                dashboardViewModel.changeToolbarTitle(title);

            } else {
                txtTitle.setTextColor(getResources().getColor(R.color.colorGrayText));
                imgIcon.setImageResource(tabsIcons[i]);
            }
            binding.tabs.getTabAt(i).setCustomView(view);
        }
    }

    private void loadData() {
        tabsTitle = ConstantValues.OPERATOR_TABS_TITLE;

        // Pages are attached to this fragment's child FragmentManager.
        binding.viewpagerMain.setAdapter(new SectionsPagerAdapter(getChildFragmentManager()));
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.top_level_animation);
        // The transformer is called for every page on every scroll step, and each call attaches
        // and restarts the same shared animation.
        binding.viewpagerMain.setPageTransformer(false, (page, position) -> {
            page.setAnimation(anim);
            anim.start();
        });

        // Creates the tabs from the adapter's page titles; setupTabIcons must come after this,
        // because it iterates the tabs created here.
        binding.tabs.setupWithViewPager(binding.viewpagerMain);
        setupTabIcons();
        TextView tabtext = ((TextView) ((LinearLayout) ((LinearLayout) binding.tabs.getChildAt(0)).getChildAt(0)).getChildAt(1));
        tabtext.setScaleY(-1);

        TextView tabtext1 = ((TextView) ((LinearLayout) ((LinearLayout) binding.tabs.getChildAt(0)).getChildAt(1)).getChildAt(1));
        tabtext1.setScaleY(-1);

        TextView tabtext2 = ((TextView) ((LinearLayout) ((LinearLayout) binding.tabs.getChildAt(0)).getChildAt(2)).getChildAt(1));
        tabtext2.setScaleY(-1);
        // Keeps up to three pages on each side of the current one alive instead of destroying them
        // when off screen.
        binding.viewpagerMain.setOffscreenPageLimit(3);
        setTabLayoutMatchParent(binding.tabs);

        // Opens the pager on the screen last stored in the view model, so the tab restored after
        // view recreation matches the one drawn as selected.
        binding.viewpagerMain.setCurrentItem(dashboardViewModel.getSelectedOperatorScreen().ordinal());

        observeScreenNavigationInfoScreenLivedata();
    }

    private void observeScreenNavigationInfoScreenLivedata() {
        dashboardViewModel.getOperatorScreenNavigationInfoLiveData().observe(getViewLifecycleOwner(), new Observer<OperatorScreenNavigationInfo>() {
            @Override
            public void onChanged(OperatorScreenNavigationInfo operatorScreenNavigationInfo) {
                if (operatorScreenNavigationInfo == null) {
                    return;
                }
                // Clears the request before acting on it, so a new observer, such as one on a
                // recreated view, does not replay it. The screen type's ordinal is used directly
                // as the page index.
                dashboardViewModel.navigateToOperatorScreen(null);
                binding.viewpagerMain.setCurrentItem(operatorScreenNavigationInfo.getOperatorScreenFragmentType().ordinal());
            }
        });
    }

    /**
     * Builds each page on demand; as a state adapter, it can destroy off-screen pages and keep
     * only their saved state.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ConstantValues.getString(getActivity().getApplicationContext(), tabsTitle[position]);
        }

        /**
         * Chooses the page by title resource id, not by position, so the order in
         * ConstantValues.OPERATOR_TABS_TITLE decides where each page appears. An id with no
         * matching case yields null.
         */
        public Fragment getItem(int position) {
            BaseFragment fragment = null;
            switch (tabsTitle[position]) {
                case R.string.operator_tab_title_overview:
                    // The overview and operations pages get the projectID current when they are
                    // built; later changes reach them through the shared CommonViewModel.
                    fragment = ProjectOverviewFragment.newInstance(projectID, projectList);
                    break;
                case R.string.operator_tab_title_operations:
                    fragment = ProjectOperationsFragment.newInstance(projectID);
                    break;
                case R.string.operator_tab_title_energy_data:
                    fragment = new FragmentEnergyDataListing();

                    break;
                case R.string.operator_tab_title_error_handling:
                    fragment = new FragmentErrorHistoryAndListBaseContent();
                    break;

            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabsTitle.length;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Whenever the adapter is notified of a change, every existing page is treated as
            // removed and built again.
            return POSITION_NONE;
        }
    }

    /**
     * No loaded projects shows a "not available" toast. A loaded list while offline shows a
     * no-internet toast. Only a non-empty list while online opens the picker.
     */
    void showPopupForProject() {
        if (projectList != null && projectList.size() > 0) {
            if (!ConstantValues.isOnline(getActivity().getApplicationContext())) {
                new MyCustomToast(getActivity().getApplicationContext()).showToast(getStringValue(appCompatActivity, R.string.no_internet_message));
                return;
            } else {
                showPopup();
            }
        } else {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getStringValue(appCompatActivity, R.string.project_not_available_msg));
        }
    }

    private void observeCurrentProjectDetailLivedata() {
        dashboardViewModel.getCurrentProjectInfoLivedata().observe(getViewLifecycleOwner(), new Observer<CurrentProjectInfo>() {
            @Override
            public void onChanged(CurrentProjectInfo currentProjectInfo) {
                if (currentProjectInfo == null) {
                    return;
                }
                // Every current-project change, whether from the picker, the list load or a
                // removal, ends up here.
                changeCurrentProject(currentProjectInfo.getId(), currentProjectInfo.getTitle());
            }
        });
    }

    private void observeCurrentProjectPrivilegesLivedata() {
        editPrivilegeViewModel.getPrivilegesRequestData().observe(getViewLifecycleOwner(), new Observer<RolePrivilegesBody>() {
            @Override
            public void onChanged(RolePrivilegesBody rolePrivilegesBody) {
                // Logs the project id of each privilege request.
                Log.d("Edit Privileges Data", rolePrivilegesBody.getProjectId());
            }
        });


    }

    /**
     * The dialog's linear_radio container receives a freshly built radio group. OK commits
     * tempSelectedProjectInfo and Cancel only dismisses, leaving the pending choice as it was.
     */
    private void showPopup() {
        Dialog alertDailog = new DialogController(getActivity()).alertProjectList();
        View llMainContent = alertDailog.findViewById(R.id.linear_radio);
        addRadioButtons(llMainContent);
        TextView txtTitle = alertDailog.findViewById(R.id.title);
        txtTitle.setText(getStringValue(appCompatActivity, R.string.choose_your_project));
        TextView txtOK = alertDailog.findViewById(R.id.txt_view_ok);
        TextView txtCancel = alertDailog.findViewById(R.id.txt_view_cancel);
        txtOK.setText(getStringValue(appCompatActivity, R.string.ok));
        txtCancel.setText(getStringValue(appCompatActivity, R.string.cancel));
        txtOK.setOnClickListener(v -> {
            if (alertDailog != null && alertDailog.isShowing()) {
                alertDailog.dismiss();
            }
            // Publishing the new current project triggers observeCurrentProjectDetailLivedata,
            // which calls changeCurrentProject.
            dashboardViewModel.changeCurrentProjectInfo(new CurrentProjectInfo(tempSelectedProjectInfo.getProjectId(), tempSelectedProjectInfo.getProjectName(), tempSelectedProjectInfo.getProjectZoneExists()));
            // Requests the edit privileges for the picked project, passing its role id together
            // with its project id.
            editPrivilegeViewModel.getEditPrivileges(new RolePrivilegesBody(tempSelectedProjectInfo.getRoleId(), tempSelectedProjectInfo.getProjectId(), tempSelectedProjectInfo.getRoleId()));

        });
        txtCancel.setOnClickListener(v -> {
            if (alertDailog.isShowing())
                alertDailog.dismiss();
        });
        alertDailog.show();
    }

    public void changeCurrentProject(String projectId, String projectTitle) {
        this.projectID = projectId;
        // Writes the id into the static ConstantValues.projectName, which is visible app-wide.
        ConstantValues.projectName = projectId;
        this.projectTitle = projectTitle;
        binding.txtViewProjectTitle.setText(this.projectTitle);
        // Disabled here; it is re-enabled through the isExecuting observer.
        binding.txtViewProjectTitle.setEnabled(false);
        // Passes false for forceRefresh.
        refreshAllTabs(projectID, false);
    }

    /**
     * Each button's id is its index in projectList, and its checked listener keeps the list entry
     * it was built from. Ids run from 0 to size-1.
     */
    public void addRadioButtons(View llMain) {
        // A new group is built on each call. Each call adds one more group to the given container,
        // so a single dialog must get only one call.
        RadioGroup rg = new RadioGroup(getActivity());
        rg.setOrientation(RadioGroup.VERTICAL);

        if (rg.getChildCount() > 0) {
            rg.removeAllViews();
        }

        // Builds one button per project, in list order; for example, three projects give ids 0, 1
        // and 2.
        for (int i = 0; i < projectList.size(); i++) {
            // dynamically creating RadioButton and adding to RadioGroup.
            RadioButton rb = new RadioButton(getActivity());
            rb.setId(i);
            rb.setText(projectList.get(i).getProjectName());
            rb.setButtonDrawable(R.drawable.selector_radio);
            rb.setPadding(5, 5, 5, 5);

            // Preselects the current project, compared case-insensitively, and seeds the pending
            // choice. This lets OK without a change keep the current project.
            if (projectID.equalsIgnoreCase(projectList.get(i).getProjectId())) {
                rb.setChecked(true);
                tempSelectedProjectInfo = projectList.get(i);
                projectIDTemp = tempSelectedProjectInfo.getProjectId();
                projectTitleTemp = tempSelectedProjectInfo.getProjectName();
                ConstantValues.projectName = projectIDTemp;
            }

            rg.addView(rb);
            // Captured per iteration, so each listener records the project it was built for rather
            // than the loop index.
            final ProjectInfo rbProjectInfo = projectList.get(i);
            rb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    tempSelectedProjectInfo = rbProjectInfo;
                    projectIDTemp = rbProjectInfo.getProjectId();
                    projectTitleTemp = rbProjectInfo.getProjectName();
                    ConstantValues.projectName = projectIDTemp;
                }
            });
        }
        ((ViewGroup) llMain.findViewById(R.id.linear_radio)).addView(rg);
    }

    @Override
    public void refreshComplete(String screenName) {
        // Only these five screen names count; any other name is ignored.
        switch (screenName) {
            case "ProjectOperationsFragment":
            case "ProjectOverviewFragment":
            case "ProjectDashboardFragment":
            case "ProjectEnergyDataFragment":
            case "ProjectErrorHandlingFragment":
                updateCount++;
                break;
        }
    }

    private void refreshAllTabs(String projectId, boolean forceRefresh) {
        // Without a pager or an attached adapter, the project id is not updated at all.
        if (binding.viewpagerMain == null || binding.viewpagerMain.getAdapter() == null) {
            return;
        }
        this.projectID = projectId;
        // Pages are not rebuilt here; they follow the new id through the shared CommonViewModel.
        commonViewModel.start(projectId);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (projectController != null) {
            // Detaches the list controller's listener when the fragment stops.
            projectController.removeListener();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points to this instance, so destroying an
        // older instance does not erase a newer one from newInstance.
        if (fragment == this) {
            fragment = null;
        }
    }

    @SuppressWarnings("unused")
    private HashMap<String, Object> createRequestBody(String projectId) {
        HashMap<String, Object> projectIdMap = new HashMap<>();
        projectIdMap.put("projectID", projectId);
        return projectIdMap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 2456 is handled here; every other result goes to the superclass
        // unchanged.
        if (resultCode != 2456) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        if (data == null) return;

        // The removed project's id is read from the "TAG_PROJECT_ID" extra; a result without it is
        // ignored.
        String projectId = data.getStringExtra("TAG_PROJECT_ID");
        if (projectId == null) return;
        notifyProjectRemoved(projectId);
    }

    private void notifyProjectRemoved(@Nullable String projectIdToBeRemoved) {
        // Ignores null or empty ids and does nothing before a project list has loaded.
        if (projectIdToBeRemoved == null || projectIdToBeRemoved.isEmpty()) return;
        if (projectList == null) return;

        // Runs after a 1500 ms delay on BackgroundExecutor. Filtering drops every project whose id
        // equals the removed one; for example, [A, B, C] with B removed becomes [A, C]. UI changes
        // are posted back to the main thread.
        BackgroundExecutor.postDelayed(() -> {
            projectList = StreamSupport.stream(projectList).filter(projectInfo -> !projectInfo.getProjectId().equals(projectIdToBeRemoved)).collect(Collectors.toList());
            commonViewModel.updateProjectList(projectList);
            BackgroundExecutor.postOnMainThread(() -> {
                FragmentActivity activity = getActivity();
                // With no projects left, it clears the task's activities and restarts
                // DashboardActivity. If the activity is already gone, nothing happens.
                if (projectList.isEmpty() && activity != null) {
                    activity.finishAffinity();
                    startActivity(new Intent(getContext(), DashboardActivity.class));
                } else if (!projectList.isEmpty()) {
                    // Otherwise the first remaining project becomes current; in the example above,
                    // that is A.
                    ProjectInfo projectInfo = projectList.get(0);
                    dashboardViewModel.changeCurrentProjectInfo(new CurrentProjectInfo(projectInfo.getProjectId(), projectInfo.getProjectName(), projectInfo.getProjectZoneExists()));
                }
            });

            // postValue can be called from this background thread; the app-wide list observers
            // receive the filtered list on the main thread.
            JCHApplication.PROJECT_LIST_LIVE_DATA.postValue(projectList);
        }, 1500);
    }
}
