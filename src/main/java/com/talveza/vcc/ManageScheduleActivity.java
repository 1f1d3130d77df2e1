/*
 * Shows a two-tab pager of schedules and special days, with an add button that opens the create
 * screen for whichever tab is showing. onCreate reads the intent extras, then builds the toolbar
 * and the pager. When the caller passed the "shud_refr" extra, the pager opens on tab 0 and the
 * result flag is set. Fragments can set the same flag through onStatusChanged, and once it is set,
 * back navigation returns RESULT_OK to the caller. Before a create screen opens, the selection
 * fields on the application singleton are set to null and the project id is copied in.
 */
package com.talveza.vcc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ManageScheduleActivityBinding;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.fragments.ManageScheduleListFragment;
import com.talveza.vcc.fragments.ManageScheduleSpecialDaysFragment;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ActivityNevigationHelper;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.util.UpdateScheduleDay;
import com.talveza.vcc.view.schedule.CreateScheduleActivity;
import com.talveza.vcc.view.specialday.CreateSpecialDayActivity;

import org.greenrobot.eventbus.EventBus;

import spencerstudios.com.bungeelib.Bungee;

public class ManageScheduleActivity extends BaseActivity implements ManageScheduleListFragment.ScheduleListInteractionListener, ManageScheduleSpecialDaysFragment.SpecialDayListInteractionListener {

    private ManageScheduleActivityBinding binding;
    /**
     * Holds string resource ids, one per tab; their order fixes each tab's position, title and
     * fragment.
     */
    private Integer[] tabsTitle;
    private PreferenceUtil preferenceUtil;
    /**
     * flag to know, should these activity return to finish
     */
    private boolean shouldFinishWithResult = false;
    /**
     * Set from the "shud_refr" extra; when true it picks tab 0 and sets shouldFinishWithResult
     * during onCreate.
     */
    private boolean isFromCreateSchedule = false;

    // Project id passed on to the create screens
    String projectId = "";

    /**
     * Both create screens are started with this one code, so the code alone does not tell which
     * screen returned.
     */
    private int requestCode = 3253;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ManageScheduleActivityBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setEdgeToEdgeScreenWithTransparentBackground(view);
        setContentView(binding.getRoot());

        preferenceUtil = new PreferenceUtil(getApplicationContext());
        if (getIntent().getExtras() != null) {
            // getBoolean yields false when the extra is absent, and projectId stays "" when no
            // project id was passed.
            isFromCreateSchedule = getIntent().getExtras().getBoolean("shud_refr");
            projectId = getIntent().getExtras().getString("TAG_PROJECT_ID", "");
            Logger.consolePrintError("Project Id Manage Fragment ","   "+projectId);
        }
        initToolbar();
        loadData();

        // Runs after loadData, which has already read the same flag to choose the starting tab;
        // this call only sets the result flag.
        if (isFromCreateSchedule) {
            onStatusChanged();
        }
        ActivityNevigationHelper.preventActivityFinish();
    }



    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void loadData() {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.manage_schedule));
        // Must be assigned before the adapter is attached, because the adapter reads tabsTitle for
        // its count, titles and fragments.
        tabsTitle = ConstantValues.MANAGE_SCHEDULE_TABS_TITLE;
        binding.viewpagerMain.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        // Builds the tab strip from the adapter's page titles.
        binding.tabs.setupWithViewPager(binding.viewpagerMain);
        // Position 0 is the first entry of MANAGE_SCHEDULE_TABS_TITLE; every other case opens on
        // position 1.
        if (isFromCreateSchedule) {
            binding.viewpagerMain.setCurrentItem(0);
        } else {
            binding.viewpagerMain.setCurrentItem(1);
        }

        // Fab visibility based on the scheduling create permission
        if (DataHolder.isSchedulingCreatePermissionGranted(preferenceUtil)) {
            binding.fabAddScheduleSpecial.setVisibility(View.VISIBLE);
        } else {
            binding.fabAddScheduleSpecial.setVisibility(View.GONE);
        }
    }

    public void toolbarBack(View view) {
        onBackPressed();
    }

    /**
     * Does nothing but show a toast when offline; otherwise the current pager position picks the
     * screen, with 0 opening the schedule creator and any other position opening the special-day
     * creator.
     */
    public void addScheduleSpecialDay(View view) {
        if (!ConstantValues.isOnline(ManageScheduleActivity.this)) {
            new MyCustomToast(ManageScheduleActivity.this).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (binding.viewpagerMain.getCurrentItem() == 0) {
            Logger.consolePrintError("Viewpager Schedule ","--------");
            JCHApplication.getInstance().setSelectedRcGroupList(null);
            JCHApplication.getInstance().setSchedule(null);

            JCHApplication.getInstance().setProjectId(projectId);

            // Cleared before the schedule creator starts; onBackPressed sets it back to true when
            // this screen is left.
            JCHApplication.getInstance().shouldFinishAllCreateScheduleActivity.setValue(false);
            // Records this class as the origin of the schedule creation flow.
            ActivityNevigationHelper.ScheduleNavigationHelper.NAVIGATED_FROM = getClass();
            startActivityForResult(new Intent(ManageScheduleActivity.this, CreateScheduleActivity.class).putExtra("TAG_PROJECT_ID",projectId),requestCode);
            Bungee.slideLeft(ManageScheduleActivity.this);
        } else {
            Logger.consolePrintError("Viewpager Special ","--------");
            JCHApplication.getInstance().setSelectedRcGroupList(null);
            JCHApplication.getInstance().setSpecialScheduleDto(null);
            JCHApplication.getInstance().setProjectId(projectId);
            JCHApplication.getInstance().setSelectedRcGroupList(null);
            startActivityForResult(new Intent(ManageScheduleActivity.this, com.talveza.vcc.view.specialday.CreateSpecialDayActivity.class).putExtra("TAG_PROJECT_ID", projectId),requestCode);
            Bungee.slideLeft(ManageScheduleActivity.this);
        }
    }

    @Override
    public void onBackPressed() {
        // Set on both back paths. With the result flag on, the screen finishes with RESULT_OK;
        // otherwise default back handling runs. An UpdateScheduleDay event is posted either way.
        JCHApplication.getInstance().shouldFinishAllCreateScheduleActivity.setValue(true);
        if (shouldFinishWithResult) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            Bungee.slideRight(ManageScheduleActivity.this);
        } else {
            super.onBackPressed();
        }
        Bungee.slideRight(ManageScheduleActivity.this);
        EventBus.getDefault().post(new UpdateScheduleDay());
    }

    @Override
    public void onStatusChanged() {
        // Nothing in this class resets this flag, so once it is set every later back press
        // finishes with RESULT_OK.
        shouldFinishWithResult = true;
    }


    /**
     * Viewpager Adapter
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Resolves the resource id stored at this position into the tab's text.
            return ConstantValues.getString(ManageScheduleActivity.this, tabsTitle[position]);
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment = null;
            // Chooses by resource id, not by position. For example, if tabsTitle is
            // {schedule_list, special_days}, position 1 gives the special-days fragment. An id
            // that matches no case returns null.
            switch (tabsTitle[position]) {
                case R.string.manage_schedule_tab_schedule_list:
                    fragment = ManageScheduleListFragment.newInstance();
                    break;
                case R.string.manage_schedule_tab_special_days:
                    fragment = ManageScheduleSpecialDaysFragment.newInstance();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // One page per entry in tabsTitle.
            return tabsTitle.length;
        }

    }
}
