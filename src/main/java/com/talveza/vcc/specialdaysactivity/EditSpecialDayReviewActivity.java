/*
 * Loads one special day by the id passed in the intent and shows its steps, RC groups and selected
 * dates. The user can change them here or in child screens before the edited day is sent to the
 * server. specialDayDetailsListCompleted builds specialScheduleDto and a flat RC group list and
 * stores both in the JCHApplication singleton. Child screens started with startActivityForResult
 * change that shared state, and onActivityResult reads it back. next validates the name, dates and
 * step times, then hands the DTO to EditSpecialDayController. Its callback re-enables the Next
 * button and, on success, returns the updated SpecialDayList to the caller and clears the shared
 * RC group lists.
 */
package com.talveza.vcc.specialdaysactivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.snackbar.Snackbar;
import com.talveza.vcc.R;
import com.talveza.vcc.adapter.EditSpecialDayStepListAdapter;
import com.talveza.vcc.adapter.RCGroupEditListAdapter;
import com.talveza.vcc.adapter.SpecialDayListAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController.EditSpecialDayController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController.SpecialDayDetailsController;
import com.talveza.vcc.controller.common.CommonMethods;
import com.talveza.vcc.customview.CustomDayTextView;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.EditSpecialDayAddMoreStepActivityBinding;
import com.talveza.vcc.interfaces.schedule.specialDay.EditSpecialDayListener;
import com.talveza.vcc.interfaces.schedule.specialDay.SpecialDayDetailsListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.Gateways;
import com.talveza.vcc.model.schedule.RcGroups;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.model.schedule.dto.BaseScheduleDto;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;
import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;
import com.talveza.vcc.specialdaysactivity.adapter.EditScheduleSpecialDayManageReviewStepsAdapter;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.CommonViewUtil;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Review screen for editing an existing special day: loads its details, lets the user
 * manage steps, RC groups, selected days and name, and sends the edited special day to the server.
 */
public class EditSpecialDayReviewActivity extends BaseActivity implements EditScheduleSpecialDayManageReviewStepsAdapter.OnItemClickListener, RCGroupEditListAdapter.OnItemClickListener, SpecialDayDetailsListener, EditSpecialDayStepListAdapter.OnItemClickListener, EditSpecialDayListener {

    EditSpecialDayAddMoreStepActivityBinding binding;
    private EditScheduleSpecialDayManageReviewStepsAdapter adapter;
    /**
     * Steps shown by the steps adapter; each change replaces it with a new list that is then
     * passed to adapter.updateData.
     */
    private List<Steps> stepArrayList = new ArrayList<>();
    private RCGroupEditListAdapter rcGroupListAdapter;
    /**
     * True from disableButtons in next until enableButtons runs in an edit callback;
     * onStepEditDelete is the only reader.
     */
    private boolean isSyncing;
    /**
     * RC groups shown in the flexbox list. After details load it is the very list object held by
     * JCHApplication, so removals in onItemClick also change the shared list. After an RC group
     * result it is a copy.
     */
    private List<RcGroups> selectedRcGroupList;
    /**
     * The DTO that is edited and sent; it stays null until details load, which is why several
     * methods check it first.
     */
    private SpecialScheduleDto specialScheduleDto;
    private EditSpecialDayController editSpecialDayController;
    private Dialog dialog;
    private PreferenceUtil preferenceUtil;
    private SpecialScheduleDto specialScheduleDtoClone;
    private boolean isRCGroupExpanded;
    private SpecialDayDetailsController specialDayDetailsController;
    private SpecialDayListAdapter specialDaysListAdapter;
    /**
     * The server's copy of the special day; it is passed to the RC group screen, updated from the
     * edits on success and returned to the caller.
     */
    private SpecialDayList specialDayInfo;
    private CommonMethods commonMethods;
    private Snackbar snackbar;
    /**
     * Keeps its default 0 when the intent carries no TAG_SPECIAL_DAY_ID extra.
     */
    private int specialDayID;
    /**
     * Colour text from the intent. The details callback converts it with
     * SpecialDayColor.fromString, and the day list falls back to BLUE while it is empty.
     */
    private  String specialDayColor = "";

    /**
     * Regroups the shared edited RC groups into one Gateways per distinct thingId, each holding
     * its groups in list order. Example: A(t1), B(t2), C(t1) gives two gateways, t1 with [A, C]
     * and t2 with [B]. The gateways come out in HashMap order, not input order. The shared list
     * must be non-null here.
     */
    public static List<Gateways> generateNewGatewaysFromEditedRcGroups() {
        List<RcGroups> rcGroups = JCHApplication.getInstance().getEditedRcGroupList();
        Map<String, Gateways> gatewayMap = new HashMap<>();

        for (RcGroups rcGroup : rcGroups) {
            // Check if the gateway exists in the map for the current rcGroup's thingId
            if (!gatewayMap.containsKey(rcGroup.thingId)) {
                // Create a new Gateway object and add it to the map
                Gateways gateway = new Gateways();
                // Relies on thingId having been stamped on each group, as
                // specialDayDetailsListCompleted does when it flattens the server's gateways.
                gateway.thingId = rcGroup.thingId;
                gateway.setRcGroups(new ArrayList<>());
                gatewayMap.put(rcGroup.thingId, gateway);
            }

            // Retrieve the gateway from the map and add the current rcGroup to its rcGroups list
            Gateways gateway = gatewayMap.get(rcGroup.thingId);
            gateway.getRcGroups().add(rcGroup);
        }

        // Convert the map values to a list of Gateways
        List<Gateways> gatewayList = new ArrayList<>(gatewayMap.values());

        return gatewayList;
    }


    /**
     * initViews must run before loadData: it reads specialDayID from the intent and creates the
     * adapters that the details callback fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditSpecialDayAddMoreStepActivityBinding.inflate(getLayoutInflater());
        // A new edit starts without the colour an earlier edit left on the days screen.
        CreateSpecialDaysEditSelectDays.previouslySelectedColor = null;
        // Lets the layout draw behind the system bars with a transparent background before the
        // root view is set as content.
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        initToolbar();
        initViews();
        setListener();
        loadData();
    }

    private void initToolbar() {
        // The built-in title is hidden; initViews writes the screen title into the custom
        // toolbarTitle view instead.
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initViews() {
        // Each extra is read only when its key is present, so a missing id or colour leaves the
        // field's default in place.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_SPECIAL_DAY_ID") != null) {
            specialDayID = getIntent().getExtras().getInt("TAG_SPECIAL_DAY_ID");
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_SPECIAL_DAY_COLOR") != null) {
            specialDayColor = getIntent().getExtras().getString("TAG_SPECIAL_DAY_COLOR");
        }
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_special_days));
        preferenceUtil = new PreferenceUtil(this);
        commonMethods = new CommonMethods();
        // The adapter is built over the still-empty step list; rows appear only once the details
        // callback supplies data.
        adapter = new EditScheduleSpecialDayManageReviewStepsAdapter(this, this, stepArrayList, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerViewSteps.setLayoutManager(layoutManager);
        binding.recyclerViewSteps.setItemAnimator(new DefaultItemAnimator());
        // 50 px of bottom spacing between step rows, with none after the last row.
        VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(50);
        binding.recyclerViewSteps.addItemDecoration(verticalSpaceItemDecoration);
        binding.recyclerViewSteps.setAdapter(adapter);

        // Starts empty and is filled either when details load or when the RC group screen returns.
        rcGroupListAdapter = new RCGroupEditListAdapter(this, this, new ArrayList<RcGroups>());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getApplicationContext());
        // RC groups are laid out as chips in a row, packed from the start edge.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerViewRcGroup.setLayoutManager(flexboxLayoutManager);
        binding.recyclerViewRcGroup.setAdapter(rcGroupListAdapter);
        // Applies the AppUtilsKt input filter to the name field before any text is loaded into it.
        AppUtilsKt.addInputFilterFordisableEmoji(binding.editTxtSpecialDayName);
    }

    /**
     * The progress bar shown here is hidden again by both detail callbacks. start(specialDayID)
     * requests the details, and the answer arrives in specialDayDetailsListCompleted or
     * specialDayDetailsListFailed.
     */
    private void loadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        specialDayDetailsController = new SpecialDayDetailsController(this);
        specialDayDetailsController.start(specialDayID);
        binding.imgViewEditSpecialDays.setOnClickListener(this::onClickEditSelectedDays);
        // Only onTextChanged does work; it keeps the Next button's enabled state in step with
        // whether the name is blank.
        binding.editTxtSpecialDayName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onScheduleNameTextChange(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Steps adapter callback: isForEdit true opens the step editor for that index, and false asks
     * before deleting the step. Both are ignored while offline or while an edit request is in
     * flight.
     */
    @Override
    public void onStepEditDelete(int pos, boolean isForEdit) {
        if (!ConstantValues.isOnline(this)) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (isSyncing) {
            return;
        }

        if (isForEdit) {
            // Only the index is passed in the intent, so it is checked against the DTO's steps
            // first; an out-of-range tap does nothing.
            if (specialScheduleDto != null && specialScheduleDto.getSteps().size() > pos) {
                startActivityForResult(new Intent(EditSpecialDayReviewActivity.this, EditSpecialDayAddEditStepActivity.class).putExtra("TAG_STEP_INDEX", pos), ConstantValues.REQUEST_CODE_ACTION_EDIT);
                Bungee.slideRight(EditSpecialDayReviewActivity.this);
            }
        } else {
            // Refuses to delete when exactly one step remains, so a special day keeps at least one
            // step through this path.
            if (specialScheduleDto != null && specialScheduleDto.getSteps() != null && (specialScheduleDto.getSteps().size() == 1)) {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.when_last_step_delete));
                return;
            }

            DialogController dc = new DialogController(this);
            final Dialog dialog = dc.customCommonDialog();
            TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);

            txtViewTitle.setText(getResources().getString(R.string.delete_step));
            TextView txtViewMsg = dialog.findViewById(R.id.txt_view_msg);
            txtViewMsg.setText(getResources().getString(R.string.delete_step_msg));

            // The view held in txtViewIgnore is the confirming Delete button; the txt_view_cancel
            // view held in txtViewYes only closes the dialog.
            TextView txtViewIgnore = dialog.findViewById(R.id.txt_view_ok);
            txtViewIgnore.setText(getResources().getString(R.string.delete));
            txtViewIgnore.setOnClickListener(v -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Bounds are checked again because this runs later, when the user confirms.
                if (specialScheduleDto != null && specialScheduleDto.getSteps().size() > pos) {
                    // Removes the step from the DTO, copies the steps into a fresh list and
                    // publishes the DTO to JCHApplication so child screens see the removal. Only
                    // then is the adapter refreshed.
                    specialScheduleDto.getSteps().remove(pos);
                    stepArrayList = new ArrayList<>(specialScheduleDto.getSteps());
                    JCHApplication.getInstance().setSpecialScheduleDto(specialScheduleDto);
                    adapter.updateData(stepArrayList);
                    adapter.notifyDataSetChanged();
                    if (specialScheduleDto != null && specialScheduleDto.getSteps().size() == 0) {

                        JCHApplication.getInstance().setEditedRcGroupList(null);
                        JCHApplication.getInstance().setSpecialScheduleDto(null);
                        finish();
                    }
                }
            });

            final TextView txtViewYes = dialog.findViewById(R.id.txt_view_cancel);
            txtViewYes.setOnClickListener(v -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        }
    }

    /**
     * use to click for edit and delete RC group
     *
     * @param pos
     */
    @Override
    public void onItemClick(View view, int pos) {
        // Removes the tapped RC group and writes the list back to JCHApplication. next builds its
        // gateways from that shared list, so the removal is sent. An out-of-range position is
        // ignored.
        if (selectedRcGroupList != null && selectedRcGroupList.size() > pos) {
            selectedRcGroupList.remove(pos);
            rcGroupListAdapter.updateData(selectedRcGroupList);
            rcGroupListAdapter.notifyDataSetChanged();
            if (selectedRcGroupList != null) {
                // Two-digit count, e.g. 7 becomes "07" and 12 stays "12".
                binding.txtViewRcGroupNumber.setText("" + String.format("%02d", selectedRcGroupList.size()));
            }
            JCHApplication.getInstance().setEditedRcGroupList(selectedRcGroupList);
        }
    }

    /**
     * use to click on arrow button for expand and collaps. RC group list
     *
     * @param view
     */
    public void loadRCGroupData(View view) {
        // The arrow is turned 180 degrees when the list is expanded and back to 0 when collapsed,
        // over 400 ms.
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
     * use for edit selected schedule days from here user can select schedule days
     *
     * @param view
     */
    void onClickEditSelectedDays(View view) {
        // The day picker's choice is read back in onActivityResult from the DTO held by
        // JCHApplication, not from the result intent.
        if (!ConstantValues.isOnline(this)) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        startActivityForResult(new Intent(EditSpecialDayReviewActivity.this, CreateSpecialDaysEditSelectDays.class).putExtra("fromWhere", true),
                ConstantValues.REQUEST_CODE_FOR_EDIT_DATE_DAYS);
        Bungee.slideRight(EditSpecialDayReviewActivity.this);
    }

    /**
     * Only CustomDayTextView taps toggle; other views are ignored.
     */
    public void onDaysClicked(View view) {
        if (view instanceof CustomDayTextView) {
            ((CustomDayTextView) view).toggle();
        }
    }

    /**
     * move to next screen and get all selected data and created an object from same and pass to server
     *
     * @param view
     */
    public void next(View view) {
        // Checks run in this order: connectivity, name length, past dates, today's cut-off, then
        // step times; the first failure shows a toast and stops.
        if (!ConstantValues.isOnline(this)) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }

        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }

        // A blank or whitespace-only name is rejected; a trimmed name longer than 255 characters
        // is rejected next.
        if (binding.editTxtSpecialDayName.getText().toString().trim().length() <= 0) {
            MyCustomToast myCustomToast = new MyCustomToast(getApplicationContext());
            myCustomToast.showToast(getResources().getString(R.string.enter_special_day_name));
            return;
        }

        if (binding.editTxtSpecialDayName.getText().toString().trim().length() > 255) {
            MyCustomToast myCustomToast = new MyCustomToast(getApplicationContext());
            myCustomToast.showToast(getResources().getString(R.string.entered_name_is_too_lon));
            return;
        }
        // Date and step-time checks run only when some selected day is today or earlier; if every
        // day lies in the future, step times are not checked. A null DTO also enters here, and the
        // next check then reports it as a past date.
        if (checkIfAnySelectedDateIsOnOrBeforeCurrentDate()) {

            if (checkSelectedDateIsBeforeCurrentDate()) {
                MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
                myCustomToast.showToast(getResources().getString(R.string.can_not_make_special_day_for_previous_date));
                return;
            } else if (checkSelectedDateIsEqualToCurrentDate() && !checkAtLeastNineMinutesLeftBeforeDayEnd()) {
                MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
                myCustomToast.showToast(getResources().getString(R.string.can_not_create_special_day));
                return;
            }

            // Each step time is split on ':' into hour and minute. The first failing step is
            // reported by its 1-based position, so index 0 shows as 1.
            for (int i = 0; i < specialScheduleDto.getSteps().size(); i++) {
                final boolean foundProblem = checkMyStepsFoundAnyProblem(specialScheduleDto.getSteps().get(i).getStepTime().split(":")[0], specialScheduleDto.getSteps().get(i).getStepTime().split(":")[1]);
                if (foundProblem) {
                    MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
                    myCustomToast.showToast(String.format(getString(R.string.found_problem_in_step), i + 1));
                    return;
                }
            }


        }


        // Iterating the shared edited list requires it to be non-null; the details callback sets
        // it.
        List<String> selectedRcGroupsIds = new ArrayList<>();
        for (RcGroups rcGroups : JCHApplication.getInstance().getEditedRcGroupList()) {
            selectedRcGroupsIds.add("" + rcGroups.getRc_id());
        }
        if (binding.editTxtSpecialDayName.getText().toString().trim().length() > 0) {

            ConstantValues.hideKeyboard(EditSpecialDayReviewActivity.this);
            /* set the schedule name here in specialScheduleDto*/
            specialScheduleDto.setName(binding.editTxtSpecialDayName.getText().toString().trim());
            // Gateways are rebuilt from the shared edited RC groups by the BaseScheduleDto
            // generator; the completion callback uses this class's own generator for the returned
            // SpecialDayList.
            specialScheduleDto.setGateWays(BaseScheduleDto.generateNewGatewaysFromEditedRcGroups());
            binding.progressBar.setVisibility(View.VISIBLE);
            // Sets isSyncing, which makes onStepEditDelete ignore taps. It is cleared by
            // enableButtons when editSpecialDayCompleted or editSpecialDayFailed arrives.
            disableButtons();

            // The DTO is published before sending so that later readers of JCHApplication, such as
            // the completion callback's selected days, see the name and gateways just set.
            JCHApplication.getInstance().setSpecialScheduleDto(specialScheduleDto);
            // A new controller is made for each send; onDestroy removes the listener only from the
            // latest one.
            editSpecialDayController = new EditSpecialDayController(this);
            editSpecialDayController.start(specialScheduleDto);
        }
    }

    /**
     * Treats the step time as a time today and returns true when it is already past or less than 5
     * minutes ahead. Same hour: with now 10:20, a step at 10:24 fails (24 < 25) and 10:25 passes.
     * Later hour: with now 10:58, a step at 11:02 is about 4 minutes ahead and fails, while 11:05
     * passes. Non-numeric parts make parseInt throw.
     */
    private boolean checkMyStepsFoundAnyProblem(String selectedHour, String selectedMinutes) {
        final Calendar now = Calendar.getInstance();
        if (Integer.parseInt(selectedHour) < now.get(Calendar.HOUR_OF_DAY)) {
            return true;
        } else if (Integer.parseInt(selectedHour) >= now.get(Calendar.HOUR_OF_DAY)) {
            if (Integer.parseInt(selectedHour) == now.get(Calendar.HOUR_OF_DAY)) {
                if (Integer.parseInt(selectedMinutes) < now.get(Calendar.MINUTE)) {
                    return true;

                } else if (Integer.parseInt(selectedMinutes) < (now.get(Calendar.MINUTE) + 5)) {
                    return true;
                } else {
                   return false;
                }
            } else {
                Calendar value = Calendar.getInstance();
                value.set(Calendar.HOUR_OF_DAY, Integer.parseInt(selectedHour));
                value.set(Calendar.MINUTE, Integer.parseInt(selectedMinutes));
                // Setting seconds and milliseconds to their current values keeps them, so the
                // difference depends on hour and minute against the current time.
                value.set(Calendar.SECOND, value.get(Calendar.SECOND));
                value.set(Calendar.MILLISECOND, value.get(Calendar.MILLISECOND));

                final long selectedTime = value.getTimeInMillis() - ConstantValues.getCurrentTimeInMilliSecond();
                if (selectedTime < 5 * 60 * 1000) {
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
     * Counts milliseconds until 23:59:59 and 99 ms today and requires at least 540000 (9 minutes).
     * Example: at 23:50:30 about 9.5 minutes remain and it returns true; at 23:51:00 about 8m59s
     * remain and it returns false.
     */
    private boolean checkAtLeastNineMinutesLeftBeforeDayEnd() {
        Calendar endOfDay = Calendar.getInstance();

        endOfDay.set(Calendar.HOUR_OF_DAY, 23);
        endOfDay.set(Calendar.MINUTE, 59);
        endOfDay.set(Calendar.SECOND, 59);
        endOfDay.set(Calendar.MILLISECOND, 99);
        final long remainingTime = endOfDay.getTimeInMillis() - ConstantValues.getCurrentTimeInMilliSecond();

        if (remainingTime < 9 * 60 * 1000) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true as soon as one selected date is on or before today, comparing getTime values.
     * Dates that ConstantValues.getCurrentDate returns as null are skipped. A null DTO also
     * returns true.
     */
    private boolean checkIfAnySelectedDateIsOnOrBeforeCurrentDate() {

        boolean problemFound = false;
        if (specialScheduleDto == null) {
            return true;
        }

        final Date today = ConstantValues.getCurrentDateFromSystem();


        for (int i = 0; i < specialScheduleDto.getSelectedDays().size(); i++) {
            final Date selectedDate = ConstantValues.getCurrentDate(specialScheduleDto.getSelectedDays().get(i));

            if (selectedDate != null && today != null && selectedDate.getTime() <= today.getTime()) {
                return true;
            }

        }

        return problemFound;
    }

    /**
     * Same loop as above but strictly before today, so a date equal to today does not count here.
     */
    private boolean checkSelectedDateIsBeforeCurrentDate() {
        boolean problemFound = false;
        if (specialScheduleDto == null) {
            return true;
        }

        final Date today = ConstantValues.getCurrentDateFromSystem();


        for (int i = 0; i < specialScheduleDto.getSelectedDays().size(); i++) {
            final Date selectedDate = ConstantValues.getCurrentDate(specialScheduleDto.getSelectedDays().get(i));

            if (selectedDate != null && today != null && selectedDate.getTime() < today.getTime()) {
                problemFound = true;
                break;
            }

        }

        return problemFound;
    }

    /**
     * Needs exact millisecond equality, so a day counts as today only when both ConstantValues
     * helpers give the identical instant for it.
     */
    private boolean checkSelectedDateIsEqualToCurrentDate() {
        boolean foundProblemOnlyDateIsEqual = false;
        if (specialScheduleDto == null) {
            return true;
        }

        final Date today = ConstantValues.getCurrentDateFromSystem();


        for (int i = 0; i < specialScheduleDto.getSelectedDays().size(); i++) {
            final Date selectedDate = ConstantValues.getCurrentDate(specialScheduleDto.getSelectedDays().get(i));

            if (selectedDate != null && today != null && (selectedDate.getTime() == today.getTime())) {
                foundProblemOnlyDateIsEqual = true;
                break;
            }

        }

        return foundProblemOnlyDateIsEqual;
    }

    /**
     * The Next button is disabled and dimmed to half opacity, and the flag blocks step edits and
     * deletes.
     */
    private void disableButtons() {
        isSyncing = true;
        binding.btnNext.setEnabled(false);
        binding.btnNext.setAlpha(0.5f);
    }

    /**
     * Undoes disableButtons; both edit callbacks call it whatever the outcome.
     */
    private void enableButtons() {
        isSyncing = false;
        binding.btnNext.setEnabled(true);
        binding.btnNext.setAlpha(1.0f);
    }

    /**
     * edit selected RC Group
     *
     * @param view
     */
    public void editSelectedRCGroup(View view) {
        // Passes the server's special day and the "AddMoreStep" marker to the RC group screen. It
        // collapses the RC group list on screen if it was open.
        if (!ConstantValues.isOnline(this)) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAG_SPECIAL_DAY_INFO", specialDayInfo);
        startActivityForResult(new Intent(EditSpecialDayReviewActivity.this, EditSpecialDaySelectRCGroupActivity.class).putExtras(bundle).putExtra("from", "AddMoreStep"), ConstantValues.REQUEST_CODE_FOR_RC_GROUP);
        Bungee.slideRight(EditSpecialDayReviewActivity.this);
        if (isRCGroupExpanded) {
            binding.imgViewDownArrow.animate().rotation(0).setDuration(400).start();
            binding.recyclerViewRcGroup.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from both controllers when it is destroyed.
        if (editSpecialDayController != null) {
            editSpecialDayController.removeListener();
        }
        if (specialDayDetailsController != null) {
            specialDayDetailsController.removeListener();
        }

    }

    /**
     * move to next activity for select new step
     *
     * @param view
     */
    public void addStepButton(View view) {
        // Opens the step editor without a step index; the new step comes back through the shared
        // DTO.
        if (!ConstantValues.isOnline(this)) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        startActivityForResult(new Intent(EditSpecialDayReviewActivity.this, EditSpecialDayAddEditStepActivity.class), ConstantValues.REQUEST_CODE_FOR_ADD_STEP);
        Bungee.slideLeft(EditSpecialDayReviewActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // RESULT_OK reloads steps from the shared DTO. RESULT_CANCELED with result data opens
            // the RC group screen, like editSelectedRCGroup but without its connectivity check. A
            // plain cancel with no data does nothing.
            case ConstantValues.REQUEST_CODE_FOR_ADD_STEP:
                if (resultCode == RESULT_OK) {
                    MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
                    myCustomToast.showToast(getResources().getString(R.string.step_succcessfully_added));
                    updateStepList();
                } else if (resultCode == RESULT_CANCELED && data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TAG_SPECIAL_DAY_INFO", specialDayInfo);
                    startActivityForResult(new Intent(EditSpecialDayReviewActivity.this, EditSpecialDaySelectRCGroupActivity.class).putExtras(bundle).putExtra("from", "AddMoreStep"), ConstantValues.REQUEST_CODE_FOR_RC_GROUP);
                    Bungee.slideRight(EditSpecialDayReviewActivity.this);
                }
                break;
            case ConstantValues.REQUEST_CODE_ACTION_EDIT:
                if (resultCode == RESULT_OK) {
                    MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
                    myCustomToast.showToast(getResources().getString(R.string.step_succcessfully_updated));
                    updateStepList();
                }
                break;
            // Runs whatever the result code is. The shared list is copied only when it is
            // non-empty, so an empty list leaves the previous display as it was.
            case ConstantValues.REQUEST_CODE_FOR_RC_GROUP:
                if (JCHApplication.getInstance().getEditedRcGroupList() != null && JCHApplication.getInstance().getEditedRcGroupList().size() > 0) {
                    selectedRcGroupList = new ArrayList<>(JCHApplication.getInstance().getEditedRcGroupList());
                    binding.txtViewRcGroupNumber.setText("" + String.format("%02d", selectedRcGroupList.size()));
                    if (rcGroupListAdapter != null) {
                        rcGroupListAdapter.updateData(selectedRcGroupList);
                        rcGroupListAdapter.notifyDataSetChanged();
                    }
                }

                break;
            case ConstantValues.REQUEST_CODE_FOR_EDIT_DATE_DAYS:
                // Leaves early when the shared DTO has no days or the day adapter was never built
                // because the loaded day had no selected dates.
                if (JCHApplication.getInstance().getSpecialScheduleDto() == null || JCHApplication.getInstance().getSpecialScheduleDto().getSelectedDays() == null || JCHApplication.getInstance().getSpecialScheduleDto().getSelectedDays().size() <= 0 || specialDaysListAdapter == null) {
                    return;
                }
                List<String> selectedDays = JCHApplication.getInstance().getSpecialScheduleDto().getSelectedDays();
                // Sorts the shared day list in place as strings, then uses it for the DTO and the
                // adapter. A missing colour falls back to BLUE's text.
                Collections.sort(selectedDays);
                specialScheduleDto.setSelectedDays(selectedDays);
                specialScheduleDto.setSpecialDayColor(JCHApplication.getInstance().getSpecialScheduleDto().getSpecialDayColor());
                specialDaysListAdapter.updateData(selectedDays, JCHApplication.getInstance().getSpecialScheduleDto().getSpecialDayColor() != null ? JCHApplication.getInstance().getSpecialScheduleDto().getSpecialDayColor().getText() : ConstantValues.SpecialDayColor.BLUE.getText());
                specialDaysListAdapter.notifyDataSetChanged();
                binding.selectedDaysWithCount.setText(getResources().getString(R.string.selected_days) + " (" + String.format("%02d", selectedDays.size()) + ")");
                break;
        }
    }

    /**
     * Takes the shared DTO as this screen's DTO and sorts its steps in place using the Steps
     * natural ordering. It then shows a copy of them.
     */
    private void updateStepList() {
        if (adapter == null) {
            return;
        }
        // Reading and sorting the shared steps happens on the main thread, as does the adapter
        // update.
        BackgroundExecutor.postOnMainThread(() -> {
            specialScheduleDto = JCHApplication.getInstance().getSpecialScheduleDto();
            Collections.sort(JCHApplication.getInstance().getSpecialScheduleDto().getSteps());
            stepArrayList = new ArrayList<>(JCHApplication.getInstance().getSpecialScheduleDto().getSteps());
            BackgroundExecutor.postOnMainThread(() -> {
                adapter.updateData(stepArrayList);
                adapter.notifyDataSetChanged();
            });
        });

    }

    /**
     * Only the text matters; the position arguments are ignored. Setting the loaded name in the
     * details callback also passes through here and enables Next.
     */
    void onScheduleNameTextChange(CharSequence s, int start, int before, int count) {
        if (s.toString().trim().length() > 0) {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setAlpha(1.0f);
        } else {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setAlpha(0.5f);
        }
    }

    @Override
    public void specialDayDetailsListCompleted(SuccessResponse<SpecialDayList> responseDto) {
        // A not-found reply means the day no longer exists. The screen returns RESULT_CANCELED
        // with is_del_alrdy set to true and closes.
        if (responseDto.getResponseMetadata().isNotFoundError()) {

            Intent intent = new Intent();
            intent.putExtra("is_del_alrdy", true);
            setResult(RESULT_CANCELED, intent);
            binding.progressBar.setVisibility(View.GONE);
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.failed_delete));
            finish();
            Bungee.slideRight(this);
            return;
        }
        SpecialDayList mySchedule = responseDto.getResponseData();
        if (mySchedule != null) {
            specialDayInfo = mySchedule;
            List<RcGroups> rcGroupsList = new ArrayList<>();
            if (specialDayInfo.getGateWays() != null && specialDayInfo.getGateWays().size() > 0) {

                for (Gateways gateways : specialDayInfo.getGateWays()) {
                    if (gateways.getRcGroups() != null && gateways.getRcGroups().size() > 0) {
                        for (RcGroups rcGroups : gateways.getRcGroups()) {
                            // Each group is stamped with its gateway's thingId so the gateway
                            // generators can later regroup the flat list.
                            rcGroups.thingId = gateways.thingId;
                            rcGroupsList.add(rcGroups);
                        }
                    }

                }
            }
            JCHApplication.getInstance().setEditedRcGroupList(rcGroupsList);
            // CommonMethods builds the DTO from the server data together with the logged-in user's
            // id, and the intent's colour is then applied to it.
            this.specialScheduleDto = commonMethods.createDtoForSpecialDayList(specialDayInfo, preferenceUtil.retrieveLoginData().getUserID());
            this.specialScheduleDto.setSpecialDayColor(ConstantValues.SpecialDayColor.fromString(specialDayColor));
            JCHApplication.getInstance().setSpecialScheduleDto(specialScheduleDto);
            // The name field is filled only when the day has at least one step; the cursor is
            // placed after the last character.
            if (specialDayInfo.getSteps() != null && specialDayInfo.getSteps().size() > 0) {
                stepArrayList = specialDayInfo.getSteps();
                adapter.updateData(stepArrayList);
                adapter.notifyDataSetChanged();
                binding.editTxtSpecialDayName.setText(specialDayInfo.getName());
                binding.editTxtSpecialDayName.setSelection(binding.editTxtSpecialDayName.getText().toString().length());
            }
            if (JCHApplication.getInstance().getEditedRcGroupList() != null && JCHApplication.getInstance().getEditedRcGroupList().size() > 0) {
                // This assigns the shared list itself, not a copy, which is why onItemClick's
                // removals reach JCHApplication.
                selectedRcGroupList = JCHApplication.getInstance().getEditedRcGroupList();
                if (selectedRcGroupList != null && selectedRcGroupList.size() > 0) {
                    binding.txtViewRcGroupNumber.setText("" + String.format("%02d", selectedRcGroupList.size()));
                    rcGroupListAdapter.updateData(selectedRcGroupList);
                    rcGroupListAdapter.notifyDataSetChanged();
                }
            }
            if (specialDayInfo.getSelectedDays() != null && specialDayInfo.getSelectedDays().size() > 0) {
                binding.selectedDaysWithCount.setText(getResources().getString(R.string.selected_days) + " (" + String.format("%02d", specialDayInfo.getSelectedDays().size()) + ")");
                // The count text is set first, then the day list is sorted in place, and the
                // adapter is built on that same list.
                Collections.sort(specialDayInfo.getSelectedDays());
                specialDaysListAdapter = new SpecialDayListAdapter(this, specialDayInfo.getSelectedDays(),
                        specialDayColor != null && !specialDayColor.isEmpty() ? specialDayColor : ConstantValues.SpecialDayColor.BLUE.getText());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                layoutManager.setSmoothScrollbarEnabled(true);
                binding.recyclerViewSpecialDays.setLayoutManager(layoutManager);
                binding.recyclerViewSpecialDays.setAdapter(specialDaysListAdapter);
            }
        }
        binding.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void specialDayDetailsListFailed(String errorMessage) {
        // Only the spinner is hidden; no message is shown and the lists stay empty.
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void editSpecialDayCompleted(boolean isEditSpecial, SpecialDayConflict specialDayDates, int reponseCode, SpecialScheduleDto specialDayInfo) {
        // The shared colour state is reset and the button re-enabled on every outcome, so the user
        // can retry after a failure.
        CreateSpecialDaysEditSelectDays.previouslySelectedColor = null;

        enableButtons();
        JCHApplication.getInstance().setSpecialDayColorEnum(null);
        if (isEditSpecial) {
            Intent intent = new Intent();
            this.specialDayInfo.setName(binding.editTxtSpecialDayName.getText().toString());
            this.specialDayInfo.setActive(specialScheduleDto.getActive());
            // Must run before setEditedRcGroupList(null) below, because the generator reads that
            // shared list.
            this.specialDayInfo.setGateWays(generateNewGatewaysFromEditedRcGroups());
            this.specialDayInfo.setSteps(specialScheduleDto.getStepsFromAddStep());
            this.specialDayInfo.setSpecialDayColor(specialScheduleDto.getSpecialDayColor());
            this.specialDayInfo.setSelectedDays(JCHApplication.getInstance().getSpecialScheduleDto().getSelectedDays());
            this.specialDayInfo.setRcGroups(selectedRcGroupList);
            // The caller receives the updated SpecialDayList under "edt_sch_lst" with RESULT_OK.
            intent.putExtra("edt_sch_lst", this.specialDayInfo);
            setResult(RESULT_OK, intent);
            JCHApplication.getInstance().setSelectedRcGroupList(null);
            JCHApplication.getInstance().setEditedRcGroupList(null);
            JCHApplication.getInstance().setSpecialDayColorEnum(null);
            binding.progressBar.setVisibility(View.GONE);
            finish();
        } else if (reponseCode == ConstantValues.StatusCodes.CONFLICT) {
            // On a conflict, conflicting dates are shown in a list dialog; otherwise overflowing
            // special days produce a snackbar quoting the edited RC group count; failing both, the
            // name is taken to exist already.
            if (specialDayDates != null && specialDayDates.getConflictingDates() != null && specialDayDates.getConflictingDates().size() > 0) {
                CommonViewUtil.showListDialog(this, specialDayDates, getString(R.string.special_day_conflict));
            } else if (specialDayDates != null && specialDayDates.getConflictingOverFlowingSpecialDays() != null && specialDayDates.getConflictingOverFlowingSpecialDays().size() > 0) {
                if (specialDayDates.getConflictingOverFlowingSpecialDays() != null && specialDayDates.getConflictingOverFlowingSpecialDays().size() > 0) {
                    showSnackBar(getResources().getString(R.string.pattern_mismatch_16, JCHApplication.getInstance().getEditedRcGroupList() == null ? 0 : JCHApplication.getInstance().getEditedRcGroupList().size() + ""));
                }
            } else {
                MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
                myCustomToast.showToast(getResources().getString(R.string.special_day_name_already_exists));
            }
            binding.progressBar.setVisibility(View.GONE);
        } else if (reponseCode == ConstantValues.RESPONSE_CODE_404) {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.special_day_not_exists));
            binding.progressBar.setVisibility(View.GONE);
        } else {
            MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
            myCustomToast.showToast(getResources().getString(R.string.update_special_day_failed));
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void editSpecialDayFailed(String erroMessage) {
        // Same reset as the failure paths of editSpecialDayCompleted, with a generic failure
        // toast.
        binding.progressBar.setVisibility(View.GONE);
        enableButtons();
        CreateSpecialDaysEditSelectDays.previouslySelectedColor = null;
        MyCustomToast myCustomToast = new MyCustomToast(JCHApplication.getAppContext());
        myCustomToast.showToast(getResources().getString(R.string.update_special_day_failed));
    }

    private void showSnackBar(String msg) {
        // The snackbar is kept in a field so next can dismiss it before sending again.
        snackbar = Snackbar.make(binding.content, msg, Snackbar.LENGTH_LONG);
        displaySnackBarWithBottomMargin(snackbar, 40, 10);
        snackbar.show();
    }

    public void displaySnackBarWithBottomMargin(Snackbar snackBar, int side, int bottom) {
        // Get SnackBar's layout view
        View layout = snackBar.getView();

        // Set new margins to SnackBar's layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        // Adds side to the left and right margins and bottom to the bottom margin, in pixels. This
        // assumes the snackbar view's params are FrameLayout.LayoutParams, otherwise the cast
        // throws.
        params.setMargins(params.leftMargin + side,
                params.topMargin,
                params.rightMargin + side,
                params.bottomMargin + bottom);

        // Update SnackBar's text color.
        TextView textView = layout.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setPadding(0, 0, 0, 0);
        textView.setMaxLines(3);
        // The text size comes from a dimension resource applied in raw pixels, so it is not scaled
        // twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txtview_margin_12sp));
        layout.setLayoutParams(params);

        // Show SnackBar.
        snackBar.show();
    }

    @Override
    public void onBackPressed() {

        // The dialog is kept in a field so both button handlers can check and dismiss it.
        dialog = new DialogController(this).confirmationOnActivityExit();
        TextView confirmTextView = dialog.findViewById(R.id.text_view_confirm);
        confirmTextView.setText(getResources().getString(R.string.confirm_exit_title_on_edit_special_day));

        dialog.findViewById(R.id.button_ok).setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Confirming clears both shared RC group lists but not the shared DTO, and finishes
            // without setting a result.
            JCHApplication.getInstance().setSelectedRcGroupList(null);
            JCHApplication.getInstance().setEditedRcGroupList(null);
            finish();
            Bungee.slideRight(EditSpecialDayReviewActivity.this);
        });

        dialog.findViewById(R.id.button_cancel).setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void toolbarBack(View view) {
        // The toolbar back arrow goes through the same confirmation as the system back button.
        onBackPressed();
    }

    private void setListener() {

    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Item decoration that adds verticalSpaceHeight pixels below every item except the last.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int verticalSpaceHeight;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The last item is found by comparing the view's adapter position with the adapter's
            // item count minus one.
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                // Apply space only if the view is not the last item
                outRect.bottom = verticalSpaceHeight;
            }
        }
    }
}
