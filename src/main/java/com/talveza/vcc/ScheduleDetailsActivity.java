/*
 * Shows one schedule's details (name, RC group count, creator, creation date, active state,
 * weekdays and steps) and lets the user switch it on or off, delete it, or open an editor for it.
 * onCreate runs initView, then setListener, then loadData; loadData must come after initView
 * because it reads the schedule that initView takes from the intent. Switching and deleting each
 * create a controller whose result comes back through the listener callbacks, and onStop detaches
 * those controllers. isScheduleUpdated decides whether going back returns the changed schedule to
 * the caller with RESULT_OK.
 */
package com.talveza.vcc;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.adapter.ScheduleListPopupAdapter;
import com.talveza.vcc.adapter.ScheduleStepListAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController.ActiveInactiveScheduleController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController.DeleteScheduleController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ScheduleDetailsActivityBinding;
import com.talveza.vcc.interfaces.schedule.ActiveInactiveScheduleListener;
import com.talveza.vcc.interfaces.schedule.DeleteScheduleListener;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.schedule.DeleteScheduleDto;
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;
import com.talveza.vcc.model.schedule.Weekdays;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

public class ScheduleDetailsActivity extends BaseActivity implements DeleteScheduleListener , ActiveInactiveScheduleListener {

    /**
     * Read by the DataHolder permission checks that disable the switch and hide the edit and
     * delete menu items.
     */
    private PreferenceUtil preferenceUtil;

    /**
     * Replaced wholesale when the editor returns a changed schedule; the toggle callback also
     * flips its active flag in place.
     */
    private ProjectWiseScheduleList projectWiseScheduleInfo;
    private ScheduleDetailsActivityBinding binding;
    private ScheduleStepListAdapter adapter;
    /**
     * Set true after a successful toggle or an accepted edit; onBackPressed then returns the
     * schedule instead of a plain back.
     */
    private boolean isScheduleUpdated;
    /**
     * Stays -5 unless the intent supplies a schedule or a schedule id; it is the id sent in delete
     * requests and passed to the editor.
     */
    private Integer scheduleId = -5;
    /**
     * Kept in a field only so onStop can remove its listener.
     */
    private ActiveInactiveScheduleController activeInactiveScheduleController;
    private DeleteScheduleController deleteScheduleController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScheduleDetailsActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        preferenceUtil = new PreferenceUtil(getApplicationContext());
        initToolbar();
        initView();
        setListener();
        // Runs last because it reads both the binding views and the schedule set by initView.
        loadData();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        // The title is shown in the layout's own toolbarTitle view, which loadData sets, so the
        // action bar title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    /**
     * Reads intent extras in order; a TAG_SCHEDULE_ID extra is read last, so it overrides the id
     * taken from TAG_SCHEDULE_INFO.
     */
    private void initView() {

        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_SCHEDULE_INFO") != null) {
            projectWiseScheduleInfo = (ProjectWiseScheduleList) getIntent().getExtras().get("TAG_SCHEDULE_INFO");
            scheduleId = projectWiseScheduleInfo.getId();
        }
        String projectId = null;
        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_PROJECT_ID") != null) {
            projectId = (String) getIntent().getExtras().get("TAG_PROJECT_ID");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_SCHEDULE_ID") != null) {
            scheduleId = (Integer) getIntent().getExtras().get("TAG_SCHEDULE_ID");
        }
    }

    private void setListener() {
        // The switch listener also fires on programmatic setChecked calls, which onScheduleOnOff
        // filters out with isPressed.
        binding.switchOnOff.setOnCheckedChangeListener(this::onScheduleOnOff);
        binding.txtViewNumberOfRcGroup.setOnClickListener(v -> showRCGroupsPopup());
    }

    /**
     * Called from onCreate and again after an edit result, so it sets every view from the current
     * schedule rather than relying on earlier state.
     */
    private void loadData() {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.schedule_details));
        binding.txtViewScheduleName.setText(projectWiseScheduleInfo.getScheduleName());
        int count = 0;
        if (projectWiseScheduleInfo.getRcGroups() != null && projectWiseScheduleInfo.getRcGroups().size() > 0) {
            count = count + projectWiseScheduleInfo.getRcGroups().size();
        }
        // Zero-padded to two digits and underlined as a link, e.g. 3 groups shows "03"; with no
        // groups it shows "00" and the view is disabled so the popup cannot open.
        SpannableString spannableString = new SpannableString(String.format("%02d", count));
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        binding.txtViewNumberOfRcGroup.setText(spannableString);
        if (count > 0) {
            binding.txtViewNumberOfRcGroup.setEnabled(true);
        } else {
            binding.txtViewNumberOfRcGroup.setEnabled(false);
        }
        // Falls back to the "unknown" string when the creator is null or empty.
        binding.txtViewCreatedBy.setText(projectWiseScheduleInfo.getScheduleCreatedBy() != null && !projectWiseScheduleInfo.getScheduleCreatedBy().isEmpty() ?
                projectWiseScheduleInfo.getScheduleCreatedBy() : getResources().getString(R.string.unknown));
        // The stored date is parsed as yyyy-MM-dd and reformatted with the date_format2 resource
        // pattern.
        binding.txtViewCreatedOn.setText(ConstantValues.convertDateToHumanReadableDynamic(projectWiseScheduleInfo.getScheduleCreatedOn(), "yyyy-MM-dd", getResources().getString(R.string.date_format2)));
        // Because the switch is not pressed here, onScheduleOnOff returns early and no request is
        // sent.
        binding.switchOnOff.setChecked(projectWiseScheduleInfo.getActive());
        // Sorts the schedule's own weekday list in place, ascending by getDay.
        Collections.sort(projectWiseScheduleInfo.getWeekDays(), (lhs, rhs) -> lhs.getDay() - rhs.getDay());
        // Joins the day names with ", ", e.g. "MON, WED", so the checks below can search one
        // string.
        String days = "";
        for (Weekdays weekdays : projectWiseScheduleInfo.getWeekDays()) {
            if (days.equalsIgnoreCase("")) {
                days += weekdays.getDayName();
            } else {
                days += ", " + weekdays.getDayName();
            }
        }
        // Each check is a substring test, so output order is always Sunday to Saturday regardless
        // of input order, and a day listed twice appears once. A day name such as "MONDAY" also
        // matches "MON"; labels come from localized resources in upper case.
        List<String> daysList = new ArrayList<>();
        if (days.contains("SUN")) {
            daysList.add(AppUtilsKt.getStringValue(getApplicationContext(), R.string.sun).toUpperCase(Locale.getDefault()));
        }
        if (days.contains("MON")) {
            daysList.add(AppUtilsKt.getStringValue(getApplicationContext(), R.string.mon).toUpperCase(Locale.getDefault()));
        }
        if (days.contains("TUE")) {
            daysList.add(AppUtilsKt.getStringValue(getApplicationContext(), R.string.tue).toUpperCase(Locale.getDefault()));
        }
        if (days.contains("WED")) {
            daysList.add(AppUtilsKt.getStringValue(getApplicationContext(), R.string.wed).toUpperCase(Locale.getDefault()));
        }
        if (days.contains("THU")) {
            daysList.add(AppUtilsKt.getStringValue(getApplicationContext(), R.string.thu).toUpperCase(Locale.getDefault()));
        }
        if (days.contains("FRI")) {
            daysList.add(AppUtilsKt.getStringValue(getApplicationContext(), R.string.fri).toUpperCase(Locale.getDefault()));
        }
        if (days.contains("SAT")) {
            daysList.add(AppUtilsKt.getStringValue(getApplicationContext(), R.string.sat).toUpperCase(Locale.getDefault()));
        }

        // List.toString gives "[SUN, WED]"; stripping the brackets leaves "SUN, WED".
        binding.txtViewDays.setText(daysList.toString().replace("[", "").replace("]", ""));
        // Builds the adapter and binds the list; it is posted to the main thread only after the
        // steps are sorted, so the list is bound in sorted order.
        Runnable runnable = () -> {
            adapter = new ScheduleStepListAdapter(ScheduleDetailsActivity.this, projectWiseScheduleInfo.getSteps());
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            binding.recyclerView.setLayoutManager(mLayoutManager);
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setAdapter(adapter);
        };
        // Sort the steps off the main thread, then bind the list on the main thread
        BackgroundExecutor.post(() -> {
            // Collections.sort uses the steps' natural ordering and mutates the schedule's list;
            // the adapter field stays null until the posted runnable runs.
            Collections.sort(projectWiseScheduleInfo.getSteps());
            BackgroundExecutor.postOnMainThread(runnable);
        });
        // Without edit permission the switch is shown but cannot be toggled.
        if (!DataHolder.isSchedulingEditPermissionGranted(preferenceUtil)) {
            binding.switchOnOff.setEnabled(false);
        }
    }


    /**
     * Takes a View so it can act as a click handler; it just routes to onBackPressed.
     */
    public void toolbarBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When something changed, the same schedule is returned under both "edt_sch_lst" and
        // "chng_sch_info", with its active flag under "was_chk".
        if (isScheduleUpdated) {
            Intent intent = new Intent();
            intent.putExtra("was_chk", projectWiseScheduleInfo.getActive());
            intent.putExtra("edt_sch_lst", projectWiseScheduleInfo);
            intent.putExtra("chng_sch_info", projectWiseScheduleInfo);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
        // The slide-right transition runs on both paths, after finish or the default back.
        Bungee.slideRight(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A new controller is made per request, so only the latest one of each kind is detached
        // here; this keeps callbacks from reaching a stopped screen.
        if (deleteScheduleController != null) {
            deleteScheduleController.removeListener();
        }

        if (activeInactiveScheduleController != null) {
            activeInactiveScheduleController.removeListener();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_step_item, menu);
        // setOptionalIconsVisible is a restricted AppCompat call, hence the lint suppression; it
        // makes icons show in the overflow menu.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            //noinspection RestrictedApi
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem it_edit = menu.findItem(R.id.action_edit);
        MenuItem it_delete = menu.findItem(R.id.action_delete);
        // Items the user lacks permission for are hidden rather than disabled.
        if (!DataHolder.isSchedulingEditPermissionGranted(preferenceUtil)) it_edit.setVisible(false);
        if (!DataHolder.isSchedulingDeletePermissionGranted(preferenceUtil)) it_delete.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_delete) {
            // When offline, only a toast is shown and no dialog opens.
            if (!ConstantValues.isOnline(this)) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                return true;
            }
            // Delete asks for confirmation first; the request is sent only from the OK button.
            Dialog dialog = new DialogController(this).customCommonDialog();
            ((TextView) dialog.findViewById(R.id.txt_view_title)).setText(getResources().getString(R.string.delete_schedule));
            ((TextView) dialog.findViewById(R.id.txt_view_msg)).setText(getResources().getString(R.string.delete_schedule_msg));
            TextView txtViewOk = dialog.findViewById(R.id.txt_view_ok);
            txtViewOk.setText(getResources().getString(R.string.delete));
            TextView txtViewCancel = dialog.findViewById(R.id.txt_view_cancel);
            txtViewOk.setOnClickListener((view) -> {
                {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // The API takes a list of ids; here it always holds just this screen's
                    // scheduleId.
                    ArrayList<Integer> scheduleIDsList = new ArrayList<>();
                    scheduleIDsList.add(scheduleId);
                    DeleteScheduleDto dto = new DeleteScheduleDto();
                    dto.setProjectId(JCHApplication.getInstance().getProjectId());
                    dto.setSchedules(scheduleIDsList);
                    // The progress bar stays visible until scheduleDeleteCompleted or
                    // scheduleDeleteFailed hides it.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    deleteScheduleController = new DeleteScheduleController(this);
                    deleteScheduleController.start(dto);
                }
            });

            txtViewCancel.setOnClickListener((view) -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (id == R.id.action_edit) {
            if (!ConstantValues.isOnline(this)) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                return true;
            }
            // The editor gets only the id; a changed schedule comes back through onActivityResult
            // under REQUEST_CODE_EDIT_SCHEDULE.
            Intent intent = new Intent(ScheduleDetailsActivity.this, EditScheduleReviewActivity.class).putExtra("TAG_SCHEDULE_ID", scheduleId);
            startActivityForResult(intent, ConstantValues.REQUEST_CODE_EDIT_SCHEDULE);
            Bungee.slideLeft(this);
        }
        // Returns true for any item, matched or not.
        return true;
    }

    void onScheduleOnOff(CompoundButton buttonView, boolean isChecked) {
        // Only user touches pass; setChecked calls from loadData and the callbacks are ignored
        // here.
        if (!buttonView.isPressed()) {
            return;
        }
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            // Offline, the switch is put back to its state before the touch and nothing is sent.
            binding.switchOnOff.setChecked(!isChecked);
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        // Uses the schedule's own id and project id, not the scheduleId field or the application's
        // project id.
        map.put("scheduleId", projectWiseScheduleInfo.getId());
        map.put("projectId", projectWiseScheduleInfo.getProjectId());
        map.put("active", isChecked);
        activeInactiveScheduleController = new ActiveInactiveScheduleController(this);
        activeInactiveScheduleController.start(map, false);
    }


    @Override
    public void scheduleDeleteCompleted(ResponseMetadata responseMetadata) {
        binding.progressBar.setVisibility(View.GONE);
        // A not-found reply counts as deleted, since the schedule is already gone; the user gets a
        // toast, and the caller still receives if_itm_del so it can drop the row.
        if (responseMetadata.isSuccessful() || responseMetadata.isNotFoundError()) {
            if (responseMetadata.isNotFoundError()) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.failed_delete));
            }
            Intent intent = new Intent();
            intent.putExtra("if_itm_del", true);
            setResult(RESULT_OK, intent);
            finish();
            Bungee.slideLeft(this);
        } else {
            if (!isScheduleUpdated) {
                isScheduleUpdated = false;
            }
            Logger.consolePrintError("Failed to Delete Schedule", "_________________");
        }
    }

    @Override
    public void scheduleDeleteFailed(String cause) {
        binding.progressBar.setVisibility(View.GONE);
        if (!isScheduleUpdated) {
            isScheduleUpdated = false;
        }
        Logger.consolePrintError("Failed to Delete Schedule", "_________________" + cause);
    }

    @Override
    public void scheduleActiveInactiveCompleted(boolean isSuccess, boolean isScheduleActive) {
        binding.progressBar.setVisibility(View.GONE);
        if (isSuccess) {
            // The isScheduleActive argument is not used; the stored flag is flipped instead, e.g.
            // stored true shows "turned off" and becomes false.
            boolean isReallyScheduleActive = projectWiseScheduleInfo.getActive();
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(!isReallyScheduleActive ? R.string.schedule_turned_on : R.string.schedule_turned_off));
            isScheduleUpdated = true;
            projectWiseScheduleInfo.setActive(!isReallyScheduleActive);
        } else {
            if (!isScheduleUpdated) {
                isScheduleUpdated = false;
            }
            Logger.consolePrintError("Failed to Update Status of Schedule", "_________________");
        }
        // Resyncs the switch with the stored flag on both paths, so after a failure the user's
        // toggle is visually undone.
        binding.switchOnOff.setChecked(projectWiseScheduleInfo.getActive());
    }

    @Override
    public void scheduleActiveInactiveFailed(String cause) {
        // Unlike the completed callback, this path leaves the switch where the user put it.
        binding.progressBar.setVisibility(View.GONE);
        new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.status_change_failed));
        if (!isScheduleUpdated) {
            isScheduleUpdated = false;
        }
        Logger.consolePrintError("Failed to Update Status of Schedule", "_________________" + cause);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ConstantValues.REQUEST_CODE_EDIT_SCHEDULE) {
            if (resultCode == RESULT_OK) {
                isScheduleUpdated = true;
                // The editor returns the full changed schedule under "edt_sch_lst"; a null extra
                // leaves the current one in place.
                ProjectWiseScheduleList showedSchedule = (ProjectWiseScheduleList) data.getSerializableExtra("edt_sch_lst");
                if (showedSchedule != null) {
                    projectWiseScheduleInfo = showedSchedule;
                    // Rebuilds every view from the new schedule, including a fresh sort and
                    // adapter.
                    loadData();
                    // Only an adapter that was already bound is refreshed, and only when the
                    // edited schedule has steps.
                    if (adapter != null && (showedSchedule.getSteps() != null && showedSchedule.getSteps().size() > 0)) {
                        Runnable runnable = () -> {

                            adapter.updateData(projectWiseScheduleInfo.getSteps());
                            adapter.notifyDataSetChanged();

                        };
                        BackgroundExecutor.post(() -> {
                            isScheduleUpdated = true;
                            Collections.sort(projectWiseScheduleInfo.getSteps());
                            BackgroundExecutor.postOnMainThread(runnable);
                        });
                    }
                }
                // Clears the application-wide cached schedule list once an edit is accepted.
                JCHApplication.getInstance().setProjectWiseScheduleList(null);
            } else if (resultCode == RESULT_CANCELED && data != null && data.getBooleanExtra("is_del_alrdy", false)) {
                isScheduleUpdated = false;
                Intent intent = new Intent();
                intent.putExtra("if_itm_del", true);
                setResult(RESULT_OK, intent);
                finish();
                onBackPressed();
            }
        }

    }

    void showRCGroupsPopup() {
        // Only reachable when the RC group count is above zero, since the count view is disabled
        // otherwise; the list is still guarded for null or empty.
        Dialog dialog = new DialogController(this).onScheduleListPopup();

        ((TextView) dialog.findViewById(R.id.txt_view_name)).setText(projectWiseScheduleInfo.getScheduleName());

        if (projectWiseScheduleInfo.getRcGroups() != null && projectWiseScheduleInfo.getRcGroups().size() > 0) {
            ScheduleListPopupAdapter adapter = new ScheduleListPopupAdapter(getApplicationContext(), projectWiseScheduleInfo.getRcGroups());
            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_schedule_list);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setHasFixedSize(true);
        }

        dialog.findViewById(R.id.txtView_cancel).setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Shows the dialog only if it is not already on screen.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
