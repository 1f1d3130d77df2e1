/*
 * Shows the last step of creating a special day. It clones the shared in-progress special schedule
 * from the application singleton and shows its sorted days, the selected RC groups and the steps,
 * and it lets the user edit the name. On submit, createSchedule checks connectivity, the selected
 * days, the name and, for dates on or before today, the timing of the day and of each step. It
 * then fills the clone with project, creator, gateways, days and color and hands it to
 * AddSpecialDayController. The controller answers through scheduleLimitCrossed,
 * specialDayAddCompleted or specialDayAddFailed, which either re-enable the button or clear the
 * shared state and open the dashboard and schedule list.
 */
package com.talveza.vcc.view.specialday;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.snackbar.Snackbar;
import com.talveza.vcc.ManageScheduleActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.adapter.RCGroupListAdapter;
import com.talveza.vcc.adapter.SpecialDayListAdapter;
import com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController.AddSpecialDayController;
import com.talveza.vcc.customview.CustomDayTextView;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.CreateSpecialDayReviewActivityBinding;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.interfaces.schedule.specialDay.AddSpecialDayListener;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.model.schedule.dto.BaseScheduleDto;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;
import com.talveza.vcc.util.CommonViewUtil;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.view.schedule.adapter.CreateScheduleSpecialDayManageReviewStepsAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Listens to three sources: the add-special-day controller callbacks, step item events from the
 * review steps adapter, and RC group item clicks, which remove the tapped group.
 */
public class CreateSpecialDayReviewFragment extends BaseFragment implements AddSpecialDayListener,
        CreateScheduleSpecialDayManageReviewStepsAdapter.OnItemClickListener, RCGroupListAdapter.OnItemClickListener {

    private PreferenceUtil preferenceUtil;
    /**
     * Working copy made by clone() in initViews; it stays null if cloning throws, and then the
     * days list, name and steps are not shown.
     */
    private SpecialScheduleDto specialScheduleDto;
    /**
     * Toggled by the down arrow; true while the RC group list is visible.
     */
    private boolean isRCGroupExpanded;
    private RCGroupListAdapter rcGroupListAdapter;
    /**
     * Read from the application singleton in loadData; it stays null when the singleton holds no
     * groups, so onItemClick then does nothing.
     */
    private List<SelectRCGroupInfo> selectedRcGroupList;
    private CreateSpecialDayActivity hostActivity;
    private Intent hostIntent;
    private AddSpecialDayController addSpecialDayController;
    private CreateSpecialDayReviewActivityBinding binding;
    private Dialog dialog;
    /**
     * Set by disableButtons and cleared by enableButtons; while true, name edits cannot re-enable
     * the next button.
     */
    private boolean isSyncing;
    /**
     * Last conflict snackbar, kept so that a new submit can dismiss it.
     */
    private Snackbar snackbar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CreateSpecialDayReviewActivityBinding.inflate(LayoutInflater.from((getContext())), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be CreateSpecialDayActivity; its navController drives all
        // back and edit navigation here.
        hostActivity = (CreateSpecialDayActivity) getActivity();
        hostIntent = hostActivity != null ? hostActivity.getIntent() : null;
        // initViews must run before loadData, which uses the adapter and the working copy that
        // initViews creates.
        initViews();
        setListener();
        loadData();
    }

    private void initViews() {
        try {
            // If clone() throws, the exception is only printed and specialScheduleDto keeps its
            // previous value, null on first use.
            specialScheduleDto = JCHApplication.getInstance().specialScheduleDto.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

       preferenceUtil = new PreferenceUtil(hostActivity);
        // Starts with an empty list; loadData fills it with the selected groups.
        rcGroupListAdapter = new RCGroupListAdapter(hostActivity, this, new ArrayList<>(), false);
        // ROW direction with FLEX_START wraps the group items left-aligned across as many lines as
        // they need.
        final FlexboxLayoutManager rcGroupLayoutManager = new FlexboxLayoutManager(hostActivity.getApplicationContext());
        rcGroupLayoutManager.setFlexDirection(FlexDirection.ROW);
        rcGroupLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerViewRcGroup.setLayoutManager(rcGroupLayoutManager);
        binding.recyclerViewRcGroup.setAdapter(rcGroupListAdapter);

        if (specialScheduleDto != null && specialScheduleDto.getSelectedDays() != null && specialScheduleDto.getSelectedDays().size() > 0){
            // The count is zero-padded to two digits, e.g. 3 days gives "(03)".
            binding.selectedDaysWithCount.setText(getResources().getString(R.string.selected_days) + " (" +
                    String.format("%02d", specialScheduleDto.getSelectedDays().size()) + ")");
            // Sorts the day list in place by the elements' natural order, so the horizontal list
            // shows them in that order.
            Collections.sort(specialScheduleDto.getSelectedDays());
            SpecialDayListAdapter specialDayAdapter = new SpecialDayListAdapter(hostActivity ,specialScheduleDto.getSelectedDays(),
                    specialScheduleDto.getSpecialDayColor().getText());
            LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false);
            binding.recyclerViewSpecialDays.setLayoutManager(layoutManager);
            binding.recyclerViewSpecialDays.setAdapter(specialDayAdapter);

        }
    }

    /**
     * Fills the RC group section from the application singleton, then the name and the vertical
     * steps list from the working copy.
     */
    private void loadData() {
        if (JCHApplication.getInstance().getSelectedRcGroupList() != null && JCHApplication.getInstance().getSelectedRcGroupList().size() > 0){
            selectedRcGroupList = JCHApplication.getInstance().getSelectedRcGroupList();
            if (selectedRcGroupList != null && selectedRcGroupList.size() > 0){
                // Header count, zero-padded, e.g. 7 groups shows "07".
                binding.txtViewRcGroupNumber.setText(""+ String.format("%02d", selectedRcGroupList.size()));
                rcGroupListAdapter.updateData(selectedRcGroupList);
                rcGroupListAdapter.notifyDataSetChanged();
            }
        }

        // Without a working copy there is no name or step list to show.
        if (specialScheduleDto == null)
            return;
        loadDateAndDaysData();

        List<Steps> steps = specialScheduleDto.getSteps();
        CreateScheduleSpecialDayManageReviewStepsAdapter adapter = new CreateScheduleSpecialDayManageReviewStepsAdapter(hostActivity, this,
                steps, false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(hostActivity.getApplicationContext());
        binding.recyclerViewSteps.setLayoutManager(layoutManager1);
        binding.recyclerViewSteps.setItemAnimator(new DefaultItemAnimator());
        // Puts a 20 px gap under each step except the last; see VerticalSpaceItemDecoration.
        VerticalSpaceItemDecoration stepsDecoration = new VerticalSpaceItemDecoration(20);
        binding.recyclerViewSteps.addItemDecoration(stepsDecoration);
        binding.recyclerViewSteps.setAdapter(adapter);
    }

    private void loadDateAndDaysData() {
        if (specialScheduleDto == null)
            return;
        if (specialScheduleDto.getName() != null){
            binding.editTxtSpecialDayName.setText(specialScheduleDto.getName());
            // Places the cursor at the trimmed length, so for "Holiday  " it lands at 7, before
            // the trailing spaces rather than at the very end.
            binding.editTxtSpecialDayName.setSelection(binding.editTxtSpecialDayName.getText().toString().trim().length());
        }
    }

    /**
     * Removes a group by adapter position. The size > pos guard ignores taps beyond the list's
     * end. The shortened list then refreshes the adapter and the header count and is stored back
     * in the application singleton.
     */
    @Override
    public void onItemClick(View view, int pos) {
        if (selectedRcGroupList != null && selectedRcGroupList.size() > pos){
            selectedRcGroupList.remove(pos);
            rcGroupListAdapter.updateData(selectedRcGroupList);
            rcGroupListAdapter.notifyDataSetChanged();
            if (selectedRcGroupList != null){
                binding.txtViewRcGroupNumber.setText(""+String.format("%02d", selectedRcGroupList.size()));
            }
            JCHApplication.getInstance().setSelectedRcGroupList(selectedRcGroupList);
        }
    }

    @Override
    public void onStepEditDelete(int pos, boolean isEdit) {

    }

    /**
     * Each call flips isRCGroupExpanded; opening rotates the arrow to 180 degrees over 400 ms and
     * shows the list, closing rotates it back to 0 and takes the list out of layout with GONE.
     */
    void loadRCGroupData(View view) {
        isRCGroupExpanded = !isRCGroupExpanded;
        if (isRCGroupExpanded) {
            view.animate().rotation(180).setDuration(400).start();
            binding.recyclerViewRcGroup.setVisibility(View.VISIBLE);
        } else {
            view.animate().rotation(0).setDuration(400).start();
            binding.recyclerViewRcGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the state of a CustomDayTextView; views of any other type are ignored.
     */
    public void onDaysClicked(View view) {
        if (view instanceof CustomDayTextView) {
            CustomDayTextView customTextView = (CustomDayTextView) view;
            customTextView.toggle();

        }
    }

    /**
     * Wires the edit icons, the back button, submit, the name watcher and the expand arrow; called
     * once from onActivityCreated after initViews.
     */
    private void setListener() {
        requestBack();
        backToPreviousPage();
        binding.btnNext.setOnClickListener(v -> createSchedule());
        binding.editTxtSpecialDayName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged drives the next button's state; the other two callbacks are
                // empty.
                onScheduleNameTextChange(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable et) {

            }
        });
        binding.imgViewDownArrow.setOnClickListener(v -> loadRCGroupData(v));
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast: network, empty day
     * list, blank name, then the date and time rules. Only when all of them pass does it fill the
     * working copy and start the controller.
     */
    void createSchedule() {
        if (!ConstantValues.isOnline(hostActivity)) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        // A snackbar from an earlier conflict would otherwise stay over the new attempt.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }

        // Reads the days from the shared schedule, not the working copy; a null list passes this
        // check and an empty one fails it.
        if (JCHApplication.getInstance().getSpecialScheduleDto().getSelectedDays() != null &&
                JCHApplication.getInstance().getSpecialScheduleDto().getSelectedDays().size() == 0) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.select_dates));
            return;
        }

        if (binding.editTxtSpecialDayName.getText().toString().trim().length() <= 0) {
            MyCustomToast myCustomToast = new MyCustomToast(hostActivity.getApplicationContext());
            myCustomToast.showToast(getResources().getString(R.string.enter_special_day_name));
            return;
        }

        // The time rules apply only when some day is today or earlier. Any past day rejects the
        // request, a day equal to today needs at least nine minutes left before midnight, and then
        // every step is checked against the current clock. Selections made only of future days
        // skip this block.
        if (checkIfAnySelectedDateIsOnOrBeforeCurrentDate()){
            if (checkSelectedDateIsBeforeCurrentDate()){
                MyCustomToast myCustomToast = new MyCustomToast(getActivity());
                myCustomToast.showToast(getResources().getString(R.string.can_not_make_special_day_for_previous_date));
                return;
            }else if (checkSelectedDateIsEqualToCurrentDate() && !checkAtLeastNineMinutesLeftBeforeDayEnd()){
                MyCustomToast myCustomToast = new MyCustomToast(getActivity());
                myCustomToast.showToast(getResources().getString(R.string.can_not_create_special_day));
                return;
            }else {
                // Step times are "HH:mm" strings split on the colon; the first failing step is
                // reported 1-based, e.g. index 0 shows step 1.
                for (int i = 0; i < specialScheduleDto.getSteps().size(); i++) {
                    if (checkMyStepsFoundAnyProblem(specialScheduleDto.getSteps().get(i).getStepTime().split(":")[0],
                            specialScheduleDto.getSteps().get(i).getStepTime().split(":")[1])) {
                        MyCustomToast myCustomToast = new MyCustomToast(getActivity());
                        myCustomToast.showToast(String.format(getString(R.string.found_problem_in_step), i + 1));
                        return;
                    }
                }
            }
        }

        if (specialScheduleDto == null) {

            try {
                specialScheduleDto = new SpecialScheduleDto();
                JCHApplication.getInstance().specialScheduleDto = specialScheduleDto.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        // Ensures the request carries a non-null step list.
        if (specialScheduleDto.getSteps() == null) {
            specialScheduleDto.setSteps(new ArrayList<>());
        }

        if (binding.editTxtSpecialDayName.getText().toString().trim().length() > 0) {
            ConstantValues.hideKeyboard(hostActivity);
            binding.progressBar.setVisibility(View.VISIBLE);
            // Locks the button and sets isSyncing, so edits to the name during the request cannot
            // unlock it.
            disableButtons();

            specialScheduleDto.setProjectId(JCHApplication.getInstance().getProjectId());
            specialScheduleDto.setName(binding.editTxtSpecialDayName.getText().toString().trim());
            specialScheduleDto.setSpecialDayCreatedBy(preferenceUtil.retrieveLoginData().getUserID());
            specialScheduleDto.setActive(true);
            // Gateways are built from the selected RC groups held by the application, which
            // onItemClick updates on each removal.
            specialScheduleDto.setGateWays(BaseScheduleDto.generateNewGatewaysFromSelectedRcGroups());
            // Days and color are taken from the shared schedule rather than from the working copy.
            specialScheduleDto.setSelectedDays(JCHApplication.getInstance().getSpecialScheduleDto().getSelectedDays());
            specialScheduleDto.setSpecialDayColor(JCHApplication.getInstance().getSpecialScheduleDto().getSpecialDayColor());
            // A new controller is created for each submit; the field keeps the latest one so that
            // onDestroy can detach it.
            addSpecialDayController = new AddSpecialDayController(this);
            addSpecialDayController.start(specialScheduleDto);
        }
    }

    /**
     * Returns true when a step time for today is in the past or less than five minutes ahead. At
     * 14:30: 13:50 fails on the hour, 14:32 fails as it falls within 14:30–14:34, 14:20 fails as
     * an earlier minute, and 14:36 passes. A later hour goes through the millisecond path: 15:02
     * is 32 minutes ahead and passes, while 15:03 checked at 14:59 is 4 minutes ahead and fails.
     */
    private boolean checkMyStepsFoundAnyProblem(String spinnerSelectedHour, String spinnerSelectedMinute) {
        Calendar calendarCurrent = Calendar.getInstance();
        if (Integer.parseInt(spinnerSelectedHour) < calendarCurrent.get(Calendar.HOUR_OF_DAY)) {
            return true;
        } else if (Integer.parseInt(spinnerSelectedHour) >= calendarCurrent.get(Calendar.HOUR_OF_DAY)) {
            if (Integer.parseInt(spinnerSelectedHour) == calendarCurrent.get(Calendar.HOUR_OF_DAY)) {
                if (Integer.parseInt(spinnerSelectedMinute) >= calendarCurrent.get(Calendar.MINUTE) &&
                        Integer.parseInt(spinnerSelectedMinute) < calendarCurrent.get(Calendar.MINUTE) + 5) {
                    return true;
                } else if (Integer.parseInt(spinnerSelectedMinute) < calendarCurrent.get(Calendar.MINUTE)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                Calendar selectedTimeCal = Calendar.getInstance();
                selectedTimeCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(spinnerSelectedHour));
                selectedTimeCal.set(Calendar.MINUTE, Integer.parseInt(spinnerSelectedMinute));
                // Seconds and milliseconds keep the current values, so the gap to now comes out
                // close to a whole number of minutes.
                selectedTimeCal.set(Calendar.SECOND, selectedTimeCal.get(Calendar.SECOND));
                selectedTimeCal.set(Calendar.MILLISECOND, selectedTimeCal.get(Calendar.MILLISECOND));

                long selectedTimeInMilli = selectedTimeCal.getTimeInMillis();

                // 5 * 60 * 1000 is five minutes in milliseconds.
                if (selectedTimeInMilli - ConstantValues.getCurrentTimeInMilliSecond() < 5 * 60 * 1000) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * The day end is set to 23:59:59 plus 99 ms on today's date. At 23:52:00 about 7 minutes 59
     * seconds remain, under nine minutes, so it returns false. At 23:50:00 the gap is just over
     * nine minutes, so it returns true.
     */
    private boolean checkAtLeastNineMinutesLeftBeforeDayEnd(){

        Calendar dayEndCal = Calendar.getInstance();
        dayEndCal.set(Calendar.HOUR_OF_DAY, 23);
        dayEndCal.set(Calendar.MINUTE, 59);
        dayEndCal.set(Calendar.SECOND, 59);
        dayEndCal.set(Calendar.MILLISECOND, 99);

        long diffTime = dayEndCal.getTimeInMillis() - ConstantValues.getCurrentTimeInMilliSecond();

        if (diffTime < (9 * 60 * 1000) )
            return false;
        else
            return true;
    }

    /**
     * Stops at the first selected day at or before the current date; days for which the date
     * helper returns null are skipped. Returns true with no working copy, which sends
     * createSchedule into the rejecting branch.
     */
    private boolean checkIfAnySelectedDateIsOnOrBeforeCurrentDate(){
        boolean isTodayOrEarlierDateFound = false;

        if (specialScheduleDto == null)
            return true;

        Date currentDate = ConstantValues.getCurrentDateFromSystem();

        for (int i = 0; i < specialScheduleDto.getSelectedDays().size(); i++){
            Date date2 = ConstantValues.getCurrentDate(specialScheduleDto.getSelectedDays().get(i));

            if (date2 != null && currentDate != null){
                if (date2.getTime() <= currentDate.getTime()){
                    isTodayOrEarlierDateFound = true;
                    break;
                }
            }
        }

        return isTodayOrEarlierDateFound;
    }

    /**
     * Same scan as above with a strict <, true as soon as any day falls before the current date.
     */
    private boolean checkSelectedDateIsBeforeCurrentDate(){
        boolean isDateBeforeCurrentDate = false;

        if (specialScheduleDto == null)
            return true;

        Date currentDate = ConstantValues.getCurrentDateFromSystem();

        for (int i = 0; i < specialScheduleDto.getSelectedDays().size(); i++){
            Date date2 = ConstantValues.getCurrentDate(specialScheduleDto.getSelectedDays().get(i));

            if (date2 != null && currentDate != null){
                if (date2.getTime() < currentDate.getTime()){
                    isDateBeforeCurrentDate = true;
                    break;
                }
            }
        }

        return isDateBeforeCurrentDate;
    }

    /**
     * Same scan with ==; also true when there is no working copy.
     */
    private boolean checkSelectedDateIsEqualToCurrentDate(){
        boolean isDateEqualToCurrentDate = false;

        if (specialScheduleDto == null)
            return true;

        Date currentDate = ConstantValues.getCurrentDateFromSystem();

        for (int i = 0; i < specialScheduleDto.getSelectedDays().size(); i++){
            Date date2 = ConstantValues.getCurrentDate(specialScheduleDto.getSelectedDays().get(i));

            if (date2 != null && currentDate != null){
                // Exact millisecond equality, so a day matches only when both date helpers produce
                // the same time of day.
                if (date2.getTime() == currentDate.getTime()){
                    isDateEqualToCurrentDate = true;
                    break;
                }
            }
        }

        return isDateEqualToCurrentDate;
    }

    /**
     * Half alpha marks the button as disabled alongside setEnabled(false).
     */
    private void disableButtons() {
        isSyncing = true;
        binding.btnNext.setEnabled(false);
        binding.btnNext.setAlpha(0.5f);

    }

    private void enableButtons() {
        isSyncing = false;
        binding.btnNext.setEnabled(true);
        binding.btnNext.setAlpha(1f);
    }

    /**
     * Only the controller from the most recent submit is held, so only that one is detached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (addSpecialDayController != null)
            addSpecialDayController.removeListener();
    }

    /**
     * Enables next only while no request is pending and the trimmed name is non-empty; typing only
     * spaces keeps it disabled.
     */
    void onScheduleNameTextChange(CharSequence s, int start, int before, int count) {
        if (!isSyncing && s.toString().trim().length() > 0) {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setAlpha(1f);

        } else {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setAlpha(0.5f);
        }
    }

    /**
     * Back returns to the previous destination in the host's navigation graph.
     */
    void backToPreviousPage() {
        binding.btnBack.setOnClickListener(v -> {
            hostActivity.navController.navigateUp();
        });
    }

    /**
     * Hides the progress bar and shows the limit message; this path leaves the button disabled and
     * isSyncing true.
     */
    @Override
    public void scheduleLimitCrossed() {
        binding.progressBar.setVisibility(View.GONE);
        MyCustomToast myCustomToast = new MyCustomToast(hostActivity.getApplicationContext());
        myCustomToast.showToast(getResources().getString(R.string.special_day_limit_crossed));
    }

    /**
     * CONFLICT splits three ways. Conflicting dates open a list dialog, conflicting overflowing
     * special days show a snackbar with the group count, and any other conflict is reported as a
     * duplicate name; all three re-enable the button. Codes 200, 201 and 204 count as success, and
     * any other code re-enables the button and shows a failure toast.
     */
    @Override
    public void specialDayAddCompleted(int successCode, SpecialDayConflict specialDayConflict) {
        binding.progressBar.setVisibility(View.GONE);
        if (successCode == ConstantValues.StatusCodes.CONFLICT) {
            if (specialDayConflict != null && specialDayConflict.getConflictingDates() != null &&
                    specialDayConflict.getConflictingDates().size() > 0) {
                CommonViewUtil.showListDialog(hostActivity, specialDayConflict,
                        getString(R.string.special_schedule_conflict));
            } else if (specialDayConflict != null && specialDayConflict.getConflictingOverFlowingSpecialDays() != null && specialDayConflict.getConflictingOverFlowingSpecialDays().size() > 0) {
                // The format argument is the group count, or the string "0" when no groups are
                // selected.
                showSnackBar(getResources().getString(R.string.pattern_mismatch_16,selectedRcGroupList != null && selectedRcGroupList.size() > 0 ? selectedRcGroupList.size() : "0"));
            } else {
                MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
                myCustomToast.showToast(getResources().getString(R.string.special_day_name_already_exists));
            }
            enableButtons();
        } else if (successCode == ConstantValues.SUCCESS_RESPONSE_CODE_201 || successCode == ConstantValues.SUCCESS_RESPONSE_CODE_204 || successCode == ConstantValues.SUCCESS_RESPONSE_CODE_200) {
            // Clears the shared schedule state so the next creation flow starts empty.
            JCHApplication.getInstance().setSelectedRcGroupList(null);
            JCHApplication.getInstance().setEditedRcGroupList(null);
            JCHApplication.getInstance().setProjectWiseScheduleList(null);
            JCHApplication.getInstance().setScheduleList(null);
            JCHApplication.getInstance().setSchedule(null);
            JCHApplication.getInstance().setSpecialDayColorEnum(null);
            JCHApplication.getInstance().setSpecialScheduleDto(null);

            Intent intent = new Intent(hostActivity, DashboardActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing dashboard forward and finishes the
            // activities above it instead of stacking a new one; the schedule list is then opened
            // on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

            Intent intent1 = new Intent(hostActivity, ManageScheduleActivity.class);
            intent1.putExtra("TAG_PROJECT_ID", JCHApplication.getInstance().getProjectId());
            // FORWARD_RESULT passes the calling activity's result target on to the new activity.
            intent1.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent1);
            JCHApplication.getInstance().requestScoreBoardUpdate();
        } else {
            enableButtons();
            Logger.consolePrintError("Add Schedule_scheduleAddCompleted", "__________________" + successCode);
            MyCustomToast myCustomToast = new MyCustomToast(hostActivity.getApplicationContext());
            myCustomToast.showToast(getResources().getString(R.string.create_special_day_failed));
        }
    }

    /**
     * Unlike scheduleLimitCrossed, this path re-enables the button so that the user can retry.
     */
    @Override
    public void specialDayAddFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        enableButtons();
        Logger.consolePrintError("Add Schedule_scheduleAddFailed", "__________________" + message);
        MyCustomToast myCustomToast = new MyCustomToast(hostActivity.getApplicationContext());
        myCustomToast.showToast(getResources().getString(R.string.create_special_day_failed));
    }

    /**
     * Uses a 40 px side inset and 10 px of extra bottom margin.
     */
    private void showSnackBar(String msg) {

        snackbar = Snackbar.make(binding.content, msg, Snackbar.LENGTH_LONG);
        displaySnackBarWithBottomMargin(snackbar, 40, 10);
        snackbar.show();
    }

    /**
     * Adds to the existing margins rather than replacing them. The cast needs the snackbar view's
     * parameters to be FrameLayout.LayoutParams, or it throws ClassCastException. The text is
     * white, unpadded, at most three lines, and sized in pixels from a dimension resource.
     */
    public void displaySnackBarWithBottomMargin(Snackbar snackbar, int sideMargin, int bottomMargin) {
        View snackbarView = snackbar.getView();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin + sideMargin, layoutParams.topMargin,
                layoutParams.rightMargin + sideMargin, layoutParams.bottomMargin + bottomMargin);

        TextView textView = snackbarView.findViewById(com.talveza.vcc.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setPadding(0,0,0,0);
        textView.setMaxLines(3);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txtview_margin_12sp));
        snackbarView.setLayoutParams(layoutParams);
        snackbar.show();
    }

    /**
     * Adds bottom spacing under every item but the last, e.g. with 3 steps, items 0 and 1 get 20
     * px and item 2 gets none.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int verticalSpaceHeight;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // A view being removed can report NO_POSITION (-1), which differs from the last index,
            // so it also gets the gap.
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = verticalSpaceHeight;
            }
        }
    }

    /**
     * The group and day edit icons navigate by action id to their selection screens, while the
     * steps edit icon just navigates up.
     */
    public void requestBack() {
        binding.imgEditRcGroups.setOnClickListener(v -> hostActivity.navController.navigate(R.id.action_createSpecialDayReviewFragment_to_createSpecialDaysSelectRCGroupFragment));
        binding.imgEditSelectedDays.setOnClickListener(v -> hostActivity.navController.navigate(R.id.action_createSpecialDayReviewFragment_to_createSpecialDaysSelectDaysFragment));
        binding.imgEditSteps.setOnClickListener(v -> hostActivity.navController.navigateUp());
    }
}
