/*
 * Hosts the schedule-creation flow as a navigation host activity. onCreate sets up the toolbar,
 * reads the project id and edit flag from the intent extras, clears application-wide schedule
 * state, and starts zone fetching on an activity-scoped view model that the hosted fragments reach
 * through the createScheduleViewModel field. Back presses step up the navigation graph until the
 * RC group selection destination; there, closing either finishes directly in edit mode or asks for
 * confirmation first. Every finish runs through the overridden finish(), which nulls the shared
 * schedule state held on the application singleton.
 */
package com.talveza.vcc.view.schedule;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.talveza.vcc.R;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.databinding.ActivityScheduleCreateBinding;
import com.talveza.vcc.util.ActivityNevigationHelper;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;

import spencerstudios.com.bungeelib.Bungee;

public class CreateScheduleActivity extends BaseActivity {

    NavController navController;
    private ActivityScheduleCreateBinding binding;
    CreateScheduleViewModel createScheduleViewModel;
    String  projectId = "";
    Boolean isEdit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScheduleCreateBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Without extras onCreate stops here, so navController, isEdit and createScheduleViewModel
        // stay unassigned and the toolbar title and close listener are not set.
        Intent it = getIntent();
        if (it.getExtras() == null)
            return;

        // The selected RC group list is cleared only when the flow was entered from the dashboard;
        // entries from other screens keep their selection.
        if(ActivityNevigationHelper.ScheduleNavigationHelper.NAVIGATED_FROM == DashboardActivity.class){
            JCHApplication.getInstance().setSelectedRcGroupList(null);
        }
        JCHApplication.getInstance().setSchedule(null);
        // isEdit decides in onClosePressed whether the exit confirmation is skipped; it is false
        // when the key is absent.
        isEdit = it.getExtras().getBoolean("EDIT_RC_GROUP_SCHEDULE" ,false);
        navController = Navigation.findNavController(this, R.id.fragment_schedule_create_host);
        projectId = it.getExtras().getString("TAG_PROJECT_ID");
        // Scoped to this activity, so every fragment in fragment_schedule_create_host gets this
        // same instance through hostActivity.createScheduleViewModel.
        createScheduleViewModel = ViewModelProviders.of(this).get(CreateScheduleViewModel.class);
        createScheduleViewModel.startZoneListFetching(projectId);

        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.create_new_schedule));

        binding.layoutLogo.toolbarBack.setOnClickListener(v -> onClosePressed());
    }

    @Override
    public void onBackPressed() {
        NavDestination currentDestinationDest = navController.getCurrentDestination();


        // With no current destination the back press is ignored entirely.
        if (currentDestinationDest == null) {
            return;
        }

        // Any screen other than RC group selection goes one step back in the graph; on that first
        // screen back acts like the toolbar close button.
        if (!(currentDestinationDest.getId() == R.id.createScheduleSelectRCGroupFragment)) {
            navController.navigateUp();
        } else {
            onClosePressed();
        }
    }

    public void onClosePressed() {
        if(isEdit){
            finish();
            Bungee.slideLeft(this);
        }else {
            // In create mode closing needs confirmation: OK clears state and finishes, Cancel only
            // dismisses and keeps the user in the flow.
            Dialog dialog = new DialogController(this).confirmationOnActivityExit();
            dialog.findViewById(R.id.button_ok).setOnClickListener((clickedView) -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                JCHApplication.getInstance().setEditedRcGroupList(null);
                JCHApplication.getInstance().setProjectWiseScheduleList(null);
                JCHApplication.getInstance().setScheduleList(null);
                JCHApplication.getInstance().setSchedule(null);
                JCHApplication.getInstance().setSelectedRcGroupList(null);
                finish();
                Bungee.slideRight(this);
                // Both application-wide flags are set to true after finishing, so whatever
                // observes them is told the schedule creation was abandoned.
                JCHApplication.getInstance().scheduleAddingCancelled.setValue(true);
                JCHApplication.getInstance().shouldFinishAllCreateScheduleActivity.setValue(true);
            });

            dialog.findViewById(R.id.button_cancel).setOnClickListener((clickedView) -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    /**
     * Every exit path, including onClosePressed in either mode, ends here, so the shared schedule
     * fields are nulled before the activity goes away and a later flow starts empty.
     */
    @Override
    public void finish() {
        JCHApplication.getInstance().setEditedRcGroupList(null);
        JCHApplication.getInstance().setProjectWiseScheduleList(null);
        JCHApplication.getInstance().setScheduleList(null);
        JCHApplication.getInstance().setSchedule(null);
        JCHApplication.getInstance().setSelectedRcGroupList(null);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // this result code asks to go back to the RC group selection
        if (resultCode == ConstantValues.RESULT_CODE_RC_GROUP_SELECTION_CALLED){
            navigateToStart();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Also called by the manage-steps fragment when a returned step activity result asks for RC
     * group selection.
     */
    public void navigateToStart(){
        navController.navigate(R.id.createScheduleSelectRCGroupFragment);
    }
}
