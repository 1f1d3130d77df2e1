/*
 * Hosts a special-day creation flow inside a navigation host. It reads the edit flag and project
 * id from the launching intent and starts the zone list fetch for that project in the view model.
 * Back presses go through onBackPressed: on nested destinations it pops one screen, and on the RC
 * group selection destination it calls toolbarBack. toolbarBack cancels at once in edit mode, or
 * asks for confirmation otherwise. finish clears the schedule draft fields on the application
 * singleton, so every exit path leaves no draft for the next launch.
 */
package com.talveza.vcc.view.specialday;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.talveza.vcc.R;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.ActivityCreateSpecialDayBinding;
import com.talveza.vcc.util.JCHApplication;

import spencerstudios.com.bungeelib.Bungee;

public class CreateSpecialDayActivity extends BaseActivity {

    private ActivityCreateSpecialDayBinding binding;
    CreateSpecialDayViewModel createSpecialDayViewModel;
    NavController navController;
    private boolean isEdit;
    /**
     * Starts as "" rather than null so callers of getProjectId can test isEmpty before onCreate
     * has read the intent.
     */
    private String projectId = "";

    public String getProjectId() {
        return projectId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateSpecialDayBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        createSpecialDayViewModel = ViewModelProviders.of(CreateSpecialDayActivity.this).get(CreateSpecialDayViewModel.class);
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        navController = Navigation.findNavController(this, R.id.fragment_special_day_create_host);
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.add_special_day));
        // getExtras() is dereferenced directly, so the launching intent must carry extras. A
        // missing key falls back to false or "".
        isEdit = getIntent().getExtras().getBoolean("EDIT_RC_GROUP_SCHEDULE", false);
        projectId = getIntent().getExtras().getString("TAG_PROJECT_ID","");
        // Zone fetching needs the project id, so this call must stay after the extra is read.
        createSpecialDayViewModel.startZoneListFetching(projectId);

    }

    /**
     * The view argument is not used, and onBackPressed passes null.
     */
    public void toolbarBack(View view) {
        if(isEdit){
            // Edit mode leaves with RESULT_CANCELED and an empty intent, without a confirmation
            // dialog.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
            Bungee.slideLeft(this);
        }else {
            Dialog dialog = new DialogController(this).confirmationOnActivityExit();
            ((TextView) dialog.findViewById(R.id.text_view_confirm)).setText(getResources().getString(R.string.confirm_exit_title_on_create_special_day));
            dialog.findViewById(R.id.button_ok).setOnClickListener(v -> {

                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                // These resets match the ones in finish, which runs right after and clears the
                // same fields again.
                JCHApplication.getInstance().setSelectedRcGroupList(null);
                JCHApplication.getInstance().setEditedRcGroupList(null);
                JCHApplication.getInstance().setProjectWiseScheduleList(null);
                JCHApplication.getInstance().setScheduleList(null);
                JCHApplication.getInstance().setSchedule(null);
                JCHApplication.getInstance().setSpecialScheduleDto(null);

                finish();
                Bungee.slideRight(this);
            });

            dialog.findViewById(R.id.button_cancel).setOnClickListener(v -> {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            });
            dialog.show();
        }

    }

    // called on system back key pressed
    @Override
    public void onBackPressed() {
        NavDestination destination = navController.getCurrentDestination();
        if (destination == null) {
            // With no current destination, back does nothing at all, not even closing the
            // activity.
            return;
        }
        // Only the RC group selection screen treats back as leaving the flow. Every later screen
        // steps back one destination.
        if (destination.getId() != R.id.createSpecialDaysSelectRCGroupFragment) {
            navController.navigateUp();
        } else {

            toolbarBack(null);
        }
    }

    @Override
    public void finish() {
        // Runs on every way out, including the edit-mode cancel and the confirmed exit, before the
        // activity actually closes.
        JCHApplication.getInstance().setSelectedRcGroupList(null);
        JCHApplication.getInstance().setEditedRcGroupList(null);
        JCHApplication.getInstance().setProjectWiseScheduleList(null);
        JCHApplication.getInstance().setScheduleList(null);
        JCHApplication.getInstance().setSchedule(null);
        JCHApplication.getInstance().setSpecialScheduleDto(null);
        super.finish();
    }

    /**
     * Jumps back to the first screen of the flow by destination id, not by popping the stack.
     */
    public void navigateToStart() {
        navController.navigate(R.id.createSpecialDaysSelectRCGroupFragment);
    }
}
