/*
 * Hosts the operations section of a project dashboard. One child fragment is shown in
 * R.id.root_frame: an overview, a scheduling screen or an outdoor unit listing, chosen by the
 * shared static ConstantValues.fragmentIndex. The index is read when the view is built and when
 * the options menu is built. It is written by the popup opened from the menu button, so the last
 * chosen section comes back when the view or the menu is rebuilt. Refresh callbacks from the
 * operator dashboard update the project id and cache gateway and scorecard data, then forward them
 * to the overview child found by its "overview" tag. An activity-scoped DashboardViewModel records
 * which screen is current.
 */
package com.talveza.vcc.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;
import com.talveza.vcc.dashboard.DashboardViewModel;
import com.talveza.vcc.fragments.operationsFragments.OperationsOverviewFragment;
import com.talveza.vcc.fragments.operationsFragments.OperationsSchedulingFragment;
import com.talveza.vcc.interfaces.DashboardRefreshListener;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard;
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail;
import com.talveza.vcc.notification.AppScreen;
import com.talveza.vcc.odumgmnt.FragmentOduListing;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives the operator dashboard's four refresh callbacks. Their data reaches the screen only
 * through an overview child found under the "overview" tag, and the gateway list and scorecard are
 * also kept here for later use.
 */
public class ProjectOperationsFragment extends BaseFragment implements OperatorDashboardFragment.RefreshScoreCard,
        OperatorDashboardFragment.RefreshZonesAndIDUs, OperatorDashboardFragment.RefreshPage,
        OperatorDashboardFragment.RefreshOfflineGateway {

    /**
     * These nested interfaces are only callback shapes. The class itself implements the
     * OperatorDashboardFragment callbacks, not these.
     */
    public interface RefreshTab {
        public void refreshTab(String prjId);
    }

    public interface RefreshSchedule {
        public void refreshSchedule(String prjId);
    }


    public interface RefreshScoreCard {
        public void scoreCard(ProjectWiseScorecard indoorOutdoor);
    }

    public interface RefreshZonesIdus {
        public void refreshZonesAndIdus(List<ZoneSet> addEditZone);
    }

    public interface RefreshOverviewPage {
        public void offlineGatewayOverview(List<ProjectGatewayDetail> projectGatewayDetailList);
    }

    /**
     * Assigned in onCreateView. Every branch of initViews and every popup entry that switches
     * sections calls it, so it must be set before they run.
     */
    private DashboardViewModel dashboardViewModel;
    /**
     * Starts empty. newInstance sets it, each refreshPage replaces it, and it is passed to new
     * overview and scheduling children.
     */
    private String projectID = "";
    @Inject
    public ViewModelProvider.Factory viewmodelProviderFactory;
    /**
     * Stays null unless refreshPage is called with isCallSourceInsideDeviceMonitoring set. Once
     * set, initViews reports completion to it.
     */
    private DashboardRefreshListener listener = null;
    /**
     * Holds the last list received by offlineGateway and is null until then. It is handed to a new
     * overview when Overview is picked from the popup.
     */
    private List<ProjectGatewayDetail> offlineGatewayList = null;
    /**
     * Both this and menuItem are bound in onCreateOptionsMenu. Before that, the menuItem null
     * checks skip title updates, but the popup handlers use both fields without a check.
     */
    private TextView menuItemsubTxt;
    private MenuItem menuItem;
    /**
     * Holds the latest scorecard from scoreCard and is null until the first one arrives. It is
     * reused when Overview is picked from the popup.
     */
    private ProjectWiseScorecard indoorOutdoor;

    /**
     * The id goes into a plain field through the setter, not into the arguments Bundle.
     */
    public static  ProjectOperationsFragment newInstance(String projId){
        ProjectOperationsFragment fragment = new ProjectOperationsFragment();
        fragment.setProjectID(projId);
        return fragment;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewmodelProviderFactory is already set when any
        // later lifecycle code reads it.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Without this call, the framework does not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_operations_fragment, container, false);
        // The ViewModel is scoped to appCompatActivity, so any fragment asking that same owner for
        // DashboardViewModel gets this same instance.
        dashboardViewModel = new ViewModelProvider(appCompatActivity,viewmodelProviderFactory).get(DashboardViewModel.class);
        // This call must come after the ViewModel lookup because initViews uses
        // dashboardViewModel.
        initViews();
        return view;
    }


    /**
     * Puts the child fragment matching ConstantValues.fragmentIndex into root_frame and records
     * the current screen. Indexes other than 1, 4 and 5 change nothing but still notify the
     * listener. If the menu has not been built yet, menuItem is null and the title updates are
     * skipped.
     */
    private void initViews() {
        // 1 = overview, 4 = scheduling, 5 = outdoor unit management
        switch(ConstantValues.fragmentIndex){
            case 1: {
                if (menuItem != null) {
                    menuItem.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.overview));
                    menuItemsubTxt.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.overview));
                }
                // A new overview built here gets an empty gateway list, not the cached
                // offlineGatewayList or scorecard.
                replaceFragments(OperationsOverviewFragment.newInstance(projectID, new ArrayList<>()), "overview");
                dashboardViewModel.updateCurrentAppScreen(AppScreen.OperaionView_Dashboard);
                break;
            }
            case 4: {
                if (menuItem != null) {
                    menuItem.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.scheduling));
                    menuItemsubTxt.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.scheduling));
                }
                replaceFragments(OperationsSchedulingFragment.newInstance(projectID), "scheduling");
                dashboardViewModel.updateCurrentAppScreen(AppScreen.OperaionView_SCHEDULING);
                break;
            }
            case 5: {
                String string = AppUtilsKt.getStringValue(appCompatActivity, R.string.outdoor_unit_mgmt);
                // Shortens the title to its first 10 characters plus "...", so a 25-character
                // label becomes 13 characters. The label needs at least 10 characters or
                // subSequence throws, and this line runs even when menuItem is null.
                string = string.subSequence(0, 10).toString().concat("...");
                if (menuItem != null) {
                    menuItem.setTitle(string);
                    menuItemsubTxt.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.outdoor_unit_mgmt));
                }
                // The outdoor unit listing does not receive projectID and is always built with 0.
                replaceFragments(FragmentOduListing.Companion.newInstance(0), "odumgmt");
                dashboardViewModel.updateCurrentAppScreen(AppScreen.OperaionView_ODU_MGMNT);
                break;
            }

        }

        // The listener is notified after every initViews, whichever branch ran.
        if(listener != null){
            listener.refreshComplete("ProjectOperationsFragment");
        }
    }

    /**
     * Returns the view's bounds in screen coordinates. It returns null for a null view or when
     * getLocationOnScreen throws a NullPointerException. For example, a 50x30 view at (100, 200)
     * gives left 100, top 200, right 150 and bottom 230.
     */
    public Rect locateView(View v) {
        int[] loc_int = new int[2];
        if (v == null) return null;
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        // Clears any items already in the menu, so only the items from main_operation remain.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.main_operation, menu);
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // Makes icons show next to the text of items placed in the overflow menu.
            m.setOptionalIconsVisible(true);
        }
        // The first item carries the section title. The menu must include action_title with an
        // action view holding text_menu, or the lookup on the next line fails.
        menuItem = menu.getItem(0);
        menuItemsubTxt = ((TextView) menu.findItem(R.id.action_title).getActionView().findViewById(R.id.text_menu));
        // 1 = overview, 2 = filter cleaning, 3 = interlocking, 4 = scheduling, 5 = outdoor unit management
        switch (ConstantValues.fragmentIndex){
            case 1: {
                if (menuItem != null) {
                    menuItem.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.overview));
                    menuItemsubTxt.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.overview));
                }

                break;
            }
            case 2: {
                if (menuItem != null) {
                    menuItem.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.filter_cleaning));
                    menuItemsubTxt.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.filter_cleaning));
                }
                break;
            }
            case 3: {
                if (menuItem != null) {
                    menuItem.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.interlocking));
                    menuItemsubTxt.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.interlocking));
                }
                break;
            }
            case 4: {
                if (menuItem != null) {
                    menuItem.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.scheduling));
                    menuItemsubTxt.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.scheduling));
                }
                break;
            }
            case 5:
            {
                if (menuItem != null) {
                    // Here the title uses the full label, while initViews and the popup use the
                    // 10-character shortened form.
                    String  string = AppUtilsKt.getStringValue(appCompatActivity, R.string.outdoor_unit_mgmt);
                    menuItem.setTitle(string);
                    menuItemsubTxt.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.outdoor_unit_mgmt));
                }
                break;
            }
        }



        // The popup is inflated again on every press of btn_menu. Each entry's lambda captures
        // that press's own popupWindow so it can dismiss it.
        ImageButton ibtn =  menu.findItem(R.id.action_settings).getActionView().findViewById(R.id.btn_menu);
        ibtn.setOnClickListener(v -> {
            LayoutInflater layoutInflater
                    = (LayoutInflater)getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.popup_operation_fragment, null);
            PopupWindow popupWindow = new PopupWindow(getActivity());
            popupWindow.setContentView(popupView);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setElevation(5);
            popupWindow.setBackgroundDrawable(null);
            // Show anchored to button
            popupWindow.showAsDropDown(v, 0, 0);
            // Popup menu entries
            LinearLayout Overview = popupView.findViewById(R.id.action_overview);
            LinearLayout Filter = popupView.findViewById(R.id.action_filter);
            LinearLayout Interlocking = popupView.findViewById(R.id.action_interlocking);
            LinearLayout Scheduling = popupView.findViewById(R.id.action_scheduling);
            LinearLayout ODUMGMT = popupView.findViewById(R.id.action_odu_mgmt);
            CustomTextView scheduling = popupView.findViewById(R.id.label_scheduling);
            // The popup labels are filled through AppUtilsKt.getStringValue, the same way as the
            // menu titles.
            scheduling.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.scheduling));
            CustomTextView overview = popupView.findViewById(R.id.label_overview);
            overview.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.overview));
            CustomTextView odumgmt = popupView.findViewById(R.id.label_odu_mgmt);
            odumgmt.setText(AppUtilsKt.getStringValue(appCompatActivity,R.string.outdoor_unit_mgmt));

            Overview.setOnClickListener(v1 ->
            {
                // The shared index is written first, so later rebuilds of the view or the menu
                // reopen this section.
                ConstantValues.fragmentIndex = 1;
                menuItem.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.overview));
                menuItemsubTxt.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.overview));
                // Unlike initViews, this passes the cached gateway list and scorecard, so the new
                // overview starts with the latest data received. Either value may still be null.
                replaceFragments(OperationsOverviewFragment.newInstanceProjectChange(projectID, offlineGatewayList, indoorOutdoor), "overview");
                dashboardViewModel.updateCurrentAppScreen(AppScreen.OperaionView_Dashboard);
                popupWindow.dismiss();
            });
            // The filter cleaning and interlocking entries only show a toast and close the popup.
            // The index, the title and the child fragment stay unchanged.
            Filter.setOnClickListener(v12 -> {
                MyCustomToast customToast = new MyCustomToast(JCHApplication.getAppContext());
                customToast.showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.under_development));
                popupWindow.dismiss();
            });
            Interlocking.setOnClickListener(v13 -> {
                MyCustomToast customToast = new MyCustomToast(JCHApplication.getAppContext());
                customToast.showToast(AppUtilsKt.getStringValue(appCompatActivity, R.string.under_development));
                popupWindow.dismiss();

            });
            Scheduling.setOnClickListener(v14 -> {
                // The index is stored before the swap, as in the Overview entry.
                ConstantValues.fragmentIndex = 4;
                menuItem.setTitle(AppUtilsKt.getStringValue(appCompatActivity, R.string.scheduling));
                menuItemsubTxt.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.scheduling));
                replaceFragments(OperationsSchedulingFragment.newInstance(projectID), "scheduling");
                dashboardViewModel.updateCurrentAppScreen(AppScreen.OperaionView_SCHEDULING);
                popupWindow.dismiss();
            });
            ODUMGMT.setOnClickListener(v15 -> {
                ConstantValues.fragmentIndex = 5;
                String string = AppUtilsKt.getStringValue(appCompatActivity, R.string.outdoor_unit_mgmt);
                // Uses the same 10-character shortening as initViews, with the same minimum-length
                // requirement. The subtitle on the next line keeps the full label.
                string = string.subSequence(0, 10).toString().concat("...");
                menuItem.setTitle(string);
                menuItemsubTxt.setText(AppUtilsKt.getStringValue(appCompatActivity, R.string.outdoor_unit_mgmt));
                replaceFragments(FragmentOduListing.Companion.newInstance(0), "odumgmt");
                dashboardViewModel.updateCurrentAppScreen(AppScreen.OperaionView_ODU_MGMNT);
                popupWindow.dismiss();

            });
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item selections get no handling of their own here. Section changes go through the
        // btn_menu popup instead.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Swaps root_frame's content in the manager returned by getFragmentManager and tags the new
     * child. The refresh callbacks look up the tags "overview" and "scheduling". A null fragment
     * is ignored. Only an enter animation is set, since the exit and pop animations are 0.
     * commit() schedules the change, so a tag lookup made right after this call may not see the
     * new child yet.
     */
    public void replaceFragments(Fragment fragment, String tagName) {
        if (fragment != null) {
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.top_level_animation, 0, 0, 0)
                    .replace(R.id.root_frame, fragment, tagName)
                    .commit();
        }
    }

    public void displayReceivedData(boolean isUpdatedData) {
        // Searches the activity's support fragment manager by container id instead of by tag. It
        // forwards only to an overview child, which always receives true.
        Fragment fg = getActivity().getSupportFragmentManager().findFragmentById(R.id.root_frame);
        if (fg instanceof OperationsOverviewFragment) {
            ((OperationsOverviewFragment) fg).displayReceivedData(true);
        }
    }

    @Override
    public void refreshPage(String projectId, DashboardRefreshListener listener, boolean isCallSourceInsideDeviceMonitoring) {
        // The id is updated before the lookup, so the overview is refreshed with the new project.
        projectID = projectId;
        // A listener from any other source is not stored, so a listener stored earlier stays in
        // place.
        if(isCallSourceInsideDeviceMonitoring) {
            this.listener = listener;
        }
        // getFragmentManager() is null while the fragment is not attached. In that case the
        // callbacks only update fields.
        if(getFragmentManager() != null) {
            OperationsOverviewFragment operationsOverviewFragment = (OperationsOverviewFragment)getFragmentManager().findFragmentByTag("overview");
            if (operationsOverviewFragment != null) {
                operationsOverviewFragment.refreshTab(projectID);
            }

            OperationsSchedulingFragment operationsSchedulingFragment = (OperationsSchedulingFragment) getFragmentManager().findFragmentByTag("scheduling");

        }
    }

    @Override
    public void offlineGateway(List<ProjectGatewayDetail> projectGatewayDetailList) {
        // The list is cached even when no overview is showing, so a later Overview pick from the
        // popup can pass it on.
        this.offlineGatewayList = projectGatewayDetailList;
        if(getFragmentManager() != null) {
            OperationsOverviewFragment operationsOverviewFragment = (OperationsOverviewFragment) getFragmentManager().findFragmentByTag("overview");
            if (operationsOverviewFragment != null) {
                operationsOverviewFragment.offlineGatewayOverview(projectGatewayDetailList);
            }
        }

    }


    @Override
    public void zonesAndIdusRefresh(List<ZoneSet> addEditZone) {
        // Zone data is not cached. It reaches the overview only if one is present under its tag
        // right now.
        if(getFragmentManager() != null) {
            OperationsOverviewFragment operationsOverviewFragment = (OperationsOverviewFragment)getFragmentManager().findFragmentByTag("overview");
            if (operationsOverviewFragment != null) {
                operationsOverviewFragment.refreshZonesAndIdus(addEditZone);
            }
        }
    }

    @Override
    public void scoreCard(ProjectWiseScorecard indoorOutdoor) {
        // The scorecard is cached first, like the gateway list, for the popup's Overview entry.
        this.indoorOutdoor = indoorOutdoor;
        if(getFragmentManager() != null) {
            OperationsOverviewFragment operationsOverviewFragment = (OperationsOverviewFragment)getFragmentManager().findFragmentByTag("overview");
            if (operationsOverviewFragment != null) {
                operationsOverviewFragment.scoreCard(indoorOutdoor);
            }
        }
    }
}
