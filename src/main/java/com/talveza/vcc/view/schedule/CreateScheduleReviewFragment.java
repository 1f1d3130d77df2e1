/*
 * Runs the last review step of schedule creation. It shows the schedule name, the weekday
 * selection, the chosen RC groups and the steps sorted by time. From here the user can edit or
 * delete steps, remove RC groups, open the RC group or date/day editors, and submit. The Schedule
 * object arrives through the host activity's view model, while the RC group list and the step list
 * that delete works on are read from the JCHApplication singleton. Submitting builds a request
 * body from the schedule and starts an AddScheduleController. The outcome arrives in
 * scheduleAddCompleted or scheduleAddFailed, which either clear the shared singleton state and
 * open the schedule manager, or report the problem and re-enable Next; isSyncing marks the time in
 * between.
 */
package com.talveza.vcc.view.schedule;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.snackbar.Snackbar;
import com.talveza.vcc.CreateScheduleAddEditStepActivity;
import com.talveza.vcc.CreateScheduleEditDateDaysActivity;
import com.talveza.vcc.ManageScheduleActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.adapter.RCGroupListAdapter;
import com.talveza.vcc.adapter.StepConflictedAdapter;
import com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController.AddScheduleController;
import com.talveza.vcc.controller.common.CommonMethods;
import com.talveza.vcc.customview.CustomDayTextView;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.CreateScheduleAddMoreStepActivityBinding;
import com.talveza.vcc.fragments.BaseFragment;
import com.talveza.vcc.interfaces.schedule.AddScheduleListener;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.schedule.Schedule;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.model.schedule.Weekdays;
import com.talveza.vcc.model.schedule.validation.ConflictingStep;
import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;
import com.talveza.vcc.view.schedule.adapter.CreateScheduleSpecialDayManageReviewStepsAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.IntStream;
import java9.util.stream.StreamSupport;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Listens to three sources: the add-schedule controller's result callbacks, the step adapter's
 * edit/delete clicks and the RC group adapter's item clicks.
 */
public class CreateScheduleReviewFragment extends BaseFragment implements AddScheduleListener, CreateScheduleSpecialDayManageReviewStepsAdapter.OnItemClickListener, RCGroupListAdapter.OnItemClickListener {

    /**
     * Inflated in onCreateView; every view access in this class goes through it.
     */
    CreateScheduleAddMoreStepActivityBinding binding;
    /**
     * Filled Monday to Sunday in onActivityCreated. Index i stands for weekday number i + 1 in
     * both getSelectedWeekDays and setSelectedWeekDays, so this order must not change.
     */
    public List<CustomDayTextView> customDayTextViewsWeekDays = new ArrayList<>();
    private Dialog dialog;
    /**
     * Cast from getActivity(), so this fragment only works inside a CreateScheduleActivity.
     */
    private CreateScheduleActivity hostActivity;
    private AddScheduleController addScheduleController;
    private RCGroupListAdapter rcGroupListAdapter;
    /**
     * True while the RC group list is shown and the arrow is rotated 180 degrees; flipped by
     * loadRCGroupData.
     */
    private boolean isRCGroupExpanded;
    /**
     * Keeps its empty default unless the host intent carries TAG_PROJECT_ID. It is forwarded to
     * the date/day editor and stored in the singleton on success.
     */
    private String projectID = "";
    private Intent hostIntent;
    private Schedule schedule;
    /**
     * Copy of the view-model schedule's steps that the step adapter is built with. A delete later
     * hands the adapter the singleton's list instead.
     */
    private List<Steps> addStepList = new ArrayList<>();
    private CommonMethods commonMethods;
    /**
     * Taken from JCHApplication in loadData and stays null when the singleton holds no groups;
     * onItemClick removes from it and writes it back.
     */
    private List<SelectRCGroupInfo> selectedRcGroupList;
    private CreateScheduleSpecialDayManageReviewStepsAdapter adapter;
    private Context context;
    /**
     * Set by disableButtons and cleared by enableButtons. While true, step edit/delete clicks are
     * ignored and name typing cannot re-enable Next.
     */
    private boolean isSyncing;
    /**
     * Kept so that createSchedule can dismiss a still-visible conflict message before a new
     * attempt.
     */
    private Snackbar snackbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only for layout parameters (attach is false); the fragment
        // framework adds the returned root.
        binding = CreateScheduleAddMoreStepActivityBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // hostIntent becomes null only when the fragment is not attached to an activity.
        hostActivity = (CreateScheduleActivity) getActivity();
        hostIntent = (hostActivity == null ? null : hostActivity.getIntent());
        // The day views must be in the list before initViews runs, because initViews attaches the
        // click listeners by iterating this list.
        customDayTextViewsWeekDays.add(binding.txtViewMonday);
        customDayTextViewsWeekDays.add(binding.txtViewTuesday);
        customDayTextViewsWeekDays.add(binding.txtViewWednesday);
        customDayTextViewsWeekDays.add(binding.txtViewThursday);
        customDayTextViewsWeekDays.add(binding.txtViewFriday);
        customDayTextViewsWeekDays.add(binding.txtViewSaturday);
        customDayTextViewsWeekDays.add(binding.txtViewSunday);
        initViews();
        // Puts a 20-pixel gap under every step card except the last one.
        CreateScheduleReviewFragment.VerticalSpaceItemDecoration verticalSpaceItemDecoration = new CreateScheduleReviewFragment.VerticalSpaceItemDecoration(20);
        binding.recyclerViewSteps.addItemDecoration(verticalSpaceItemDecoration);
        // Each schedule emitted by the view model replaces the field and rebuilds the whole screen
        // through loadData. The observer is bound to the view lifecycle, so it stops when the view
        // is destroyed.
        hostActivity.createScheduleViewModel.getScheduleLiveData().observe(getViewLifecycleOwner(), schedule -> {
            this.schedule = schedule;
            loadData();
        });
    }


    /**
     * Creates the RC group adapter and wires all click and text listeners once per view creation;
     * the data itself is filled later by loadData.
     */
    private void initViews() {
        context = hostActivity;
        commonMethods = new CommonMethods();
        // Starts with an empty list; loadData supplies the selected groups.
        rcGroupListAdapter = new RCGroupListAdapter(context, this, new ArrayList<>(), false);
        // Flexbox in row direction with start justification lays the RC group chips out left to
        // right and wraps them onto new rows.
        FlexboxLayoutManager layoutManagerListAvailFeatures = new FlexboxLayoutManager(hostActivity.getApplicationContext());
        layoutManagerListAvailFeatures.setFlexDirection(FlexDirection.ROW);
        layoutManagerListAvailFeatures.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerViewRcGroup.setLayoutManager(layoutManagerListAvailFeatures);
        binding.recyclerViewRcGroup.setAdapter(rcGroupListAdapter);
        binding.imgViewDownArrow.setOnClickListener(this::loadRCGroupData);
        StreamSupport.stream(customDayTextViewsWeekDays).forEach(day -> day.setOnClickListener(this::onDaysClicked));
        binding.btnNext.setOnClickListener(view -> createSchedule());
        // Both the Back button and the edit-step icon return to the previous screen, where the
        // steps are edited.
        binding.btnBack.setOnClickListener(view -> back());
        binding.imgViewEditStep.setOnClickListener(view -> back());
        binding.imgViewEditRcGroup.setOnClickListener(view -> editSelectedRCGroup());
        binding.imgViewEditDateDays.setOnClickListener(view -> editScheduleDateAndDays());
        // Only onTextChanged is used, to toggle the Next button as the name changes.
        binding.editTxtScheduleName.addTextChangedListener(new TextWatcher() {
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
     * Refreshes everything shown from the current schedule and the singleton: project id, RC
     * groups with their count, name and weekdays, then the sorted step list.
     */
    private void loadData() {
        if (hostIntent.getExtras() != null && hostIntent.getExtras().get("TAG_PROJECT_ID") != null) {
            projectID = hostIntent.getExtras().getString("TAG_PROJECT_ID");
        }
        // The count is shown with two digits, so 3 groups read "03" and 12 read "12".
        if (JCHApplication.getInstance().getSelectedRcGroupList() != null && JCHApplication.getInstance().getSelectedRcGroupList().size() > 0) {
            selectedRcGroupList = JCHApplication.getInstance().getSelectedRcGroupList();
            if (selectedRcGroupList != null && selectedRcGroupList.size() > 0) {
                binding.txtViewRcGroupNumber.setText("" + String.format("%02d", selectedRcGroupList.size()));
                rcGroupListAdapter.updateData(selectedRcGroupList);
                rcGroupListAdapter.notifyDataSetChanged();
            }
        }
        loadDateAndDaysData();
        // Sorts the step list held by JCHApplication, the same list that delete removes from. The
        // adapter below is built from the view-model schedule's steps.
        sortStepListAccordingToTime();
        if (schedule != null && schedule.getAddStepList() != null) {
            // Copied into a new list so the adapter does not share the schedule's list object. If
            // the schedule or its steps are null, the previous list is kept.
            addStepList = new ArrayList<>(schedule.getAddStepList());
        }
        // A fresh adapter is created on every call, so each LiveData emission fully replaces the
        // displayed steps.
        adapter = new CreateScheduleSpecialDayManageReviewStepsAdapter(hostActivity, this, addStepList, false);
        LinearLayoutManager linearLayoutManagerCharging = new LinearLayoutManager(hostActivity.getApplicationContext());
        binding.recyclerViewSteps.setLayoutManager(linearLayoutManagerCharging);
        binding.recyclerViewSteps.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewSteps.setAdapter(adapter);
        if (schedule != null && schedule.getScheduleName() != null) {
            binding.editTxtScheduleName.setText(schedule.getScheduleName());
        }
    }

    public void unSelectAllWeekDays() {
        StreamSupport.stream(customDayTextViewsWeekDays).forEach(CustomDayTextView::switchOff);
    }

    public void selectAllWeekDays() {
        StreamSupport.stream(customDayTextViewsWeekDays).forEach(CustomDayTextView::switchOn);
    }

    /**
     * Does nothing until a schedule has been received. It is also called from onResume so that
     * values changed on other screens are shown again.
     */
    private void loadDateAndDaysData() {
        if (schedule == null) {
            return;
        }
        if (schedule.getScheduleName() != null) {
            binding.editTxtScheduleName.setText(schedule.getScheduleName());
        }
        setSelectedWeekDays();
    }

    /**
     * Decides by list size: 0 switches every day off and 7 switches every day on. Otherwise a
     * boolean array is filled on a background thread and applied on the main thread. For days [1,
     * 3], slots 0 and 2 are set, so Monday and Wednesday switch on and the label reads "(2)".
     */
    public void setSelectedWeekDays() {
        if (schedule != null && schedule.getWeekDays() != null) {
            List<Weekdays> selectedWeekList = schedule.getWeekDays();
            if (selectedWeekList.size() == 0) {
                unSelectAllWeekDays();
                setTxtViewDaysCount(0);
            } else if (selectedWeekList.size() == 7) {
                selectAllWeekDays();
                setTxtViewDaysCount(7);
            } else {
                BackgroundExecutor.post(() -> {
                    boolean[] daysOfWeeks = new boolean[7];
                    // Each getDay() must be between 1 and 7, because it indexes the seven-slot
                    // array as getDay() - 1.
                    StreamSupport.stream(selectedWeekList).forEach(weekday -> daysOfWeeks[weekday.getDay() - 1] = true);
                    // Switching views and setting the label must happen on the main thread, so the
                    // array is handed back there.
                    BackgroundExecutor.postOnMainThread(() -> {
                        int selectedDaysCount = 0;
                        for (int i = 0; i < 7; i++) {
                            if (daysOfWeeks[i]) {
                                customDayTextViewsWeekDays.get(i).switchOn();
                                selectedDaysCount++;
                            } else {
                                customDayTextViewsWeekDays.get(i).switchOff();
                            }
                        }
                        // also update "days count" view here.
                        setTxtViewDaysCount(selectedDaysCount);
                    });
                });
            }
        }
    }

    /**
     * A count of 7 or more shows the all_text string; any other count is shown as a number, for
     * example days_only followed by " (3)".
     */
    private void setTxtViewDaysCount(int selectedDaysCount) {
        binding.txtViewDaysCount.setText(getResources().getString(R.string.days_only) + " (" + (selectedDaysCount >= 7 ? getResources().getString(R.string.all_text) : selectedDaysCount) + ")");
    }

    @Override
    public void onStepEditDelete(int position, boolean isEdit) {
        if (isSyncing) return;
        if (isEdit) {
            if (!ConstantValues.isOnline(hostActivity)) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                return;
            }
            // Saves the on-screen day choice into the schedule so it is not lost while the step
            // editor is open.
            schedule.setWeekDays(getSelectedWeekDays());
            // The position is checked against the singleton's step list, which the step editor is
            // given by index through TAG_STEP_INDEX.
            if (JCHApplication.getInstance().getSchedule() != null && JCHApplication.getInstance().getSchedule().getAddStepList().size() > position) {
                Intent intent = new Intent(hostActivity, CreateScheduleAddEditStepActivity.class).putExtra("TAG_STEP_INDEX", position);
                startActivityForResult(intent, 1000);
                Bungee.slideRight(hostActivity);
            }
        } else {
            // A schedule must keep at least one step, so deleting the last one only shows a
            // message.
            if (JCHApplication.getInstance().getSchedule() != null && JCHApplication.getInstance().getSchedule().getAddStepList().size() == 1) {
                new MyCustomToast(hostActivity.getApplicationContext()).showToast(getResources().getString(R.string.when_last_step_delete));
                return;
            }
            Dialog dialog = new DialogController(hostActivity).customCommonDialog();
            TextView txtViewTitle = dialog.findViewById(R.id.txt_view_title);
            txtViewTitle.setText(getResources().getString(R.string.delete_step));
            TextView txtViewMsg = dialog.findViewById(R.id.txt_view_msg);
            txtViewMsg.setText(getResources().getString(R.string.delete_step_msg));
            TextView textViewOk = dialog.findViewById(R.id.txt_view_ok);
            textViewOk.setText(getResources().getString(R.string.delete));
            textViewOk.setOnClickListener(view -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The bounds are checked again on confirm, because the list can change while the
                // dialog is open.
                if (JCHApplication.getInstance().getSchedule() != null && JCHApplication.getInstance().getSchedule().getAddStepList().size() > position) {
                    JCHApplication.getInstance().getSchedule().getAddStepList().remove(position);
                    // From here on the adapter shows the singleton's list rather than the copy
                    // made in loadData.
                    adapter.updateData(JCHApplication.getInstance().getSchedule().getAddStepList());
                    adapter.notifyDataSetChanged();
                    // When no steps remain, the RC group selection is cleared and navigation goes
                    // up one screen.
                    if (JCHApplication.getInstance().getSchedule() != null && JCHApplication.getInstance().getSchedule().getAddStepList().size() == 0) {
                        JCHApplication.getInstance().setSelectedRcGroupList(null);
                        hostActivity.navController.navigateUp();
                    }
                }
            });
            dialog.findViewById(R.id.txt_view_cancel).setOnClickListener(view -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (selectedRcGroupList != null && selectedRcGroupList.size() > position) {
            selectedRcGroupList.remove(position);
            rcGroupListAdapter.updateData(selectedRcGroupList);
            rcGroupListAdapter.notifyDataSetChanged();
            if (selectedRcGroupList != null && selectedRcGroupList.size() > 0) {
                binding.txtViewRcGroupNumber.setText("" + String.format("%02d", selectedRcGroupList.size()));
            }
            JCHApplication.getInstance().setSelectedRcGroupList(selectedRcGroupList);
        }
    }

    /**
     * Toggles the RC group list. The arrow turns to 180 degrees when opening and back to 0 when
     * closing, each over 400 ms.
     */
    void loadRCGroupData(final View view) {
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
     * Only flips the day view; the choice is read later through isChecked() in
     * getSelectedWeekDays.
     */
    public void onDaysClicked(View view) {
        if (view instanceof CustomDayTextView) {
            CustomDayTextView dayView = (CustomDayTextView) view;
            dayView.toggle();
        }
    }


    @Override
    public void scheduleAddCompleted(int responseCode, ScheduleStepValidation scheduleStepValidationInfo) {
        binding.progressBar.setVisibility(View.GONE);
        switch (responseCode) {
            case ConstantValues.SUCCESS_RESPONSE_CODE_200:
            case ConstantValues.SUCCESS_RESPONSE_CODE_201:
            case ConstantValues.SUCCESS_RESPONSE_CODE_204:
                JCHApplication.getInstance().setTempSelectedRcGroups(JCHApplication.getInstance().getSelectedRcGroupList());
                JCHApplication.getInstance().setEditedRcGroupList(null);
                JCHApplication.getInstance().setProjectWiseScheduleList(null);
                JCHApplication.getInstance().setScheduleList(null);
                JCHApplication.getInstance().setSchedule(null);
                JCHApplication.getInstance().setSelectedRcGroupList(null);
                JCHApplication.getInstance().setProjectId(projectID);
                // FLAG_ACTIVITY_FORWARD_RESULT passes the host activity's result target on to the
                // manager screen that replaces it.
                startActivity(new Intent(hostActivity, ManageScheduleActivity.class)
                        .putExtra("shud_refr", true)
                        .putExtra("TAG_PROJECT_ID", JCHApplication.getInstance().getProjectId())
                        .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                hostActivity.finish();
                break;
            // conflict reported by the server
            case ConstantValues.StatusCodes.CONFLICT:
                // First choice is to list the conflicting steps. Each server step time loses its
                // last three characters (for example "08:30:00" becomes "08:30"), and the entry is
                // then looked up with indexOf in the local step list.
                if (scheduleStepValidationInfo != null && scheduleStepValidationInfo.getConflicting_steps() != null && scheduleStepValidationInfo.getConflicting_steps().size() > 0) {
                    List<String> conflictingSteps = new ArrayList<>();
                    for (ConflictingStep stepIndexInfo : scheduleStepValidationInfo.getConflicting_steps()) {
                        if (stepIndexInfo.getStepTime() != null && stepIndexInfo.getStepTime().length() > 3) {
                            stepIndexInfo.setStepTime(stepIndexInfo.getStepTime().substring(0, stepIndexInfo.getStepTime().length() - 3));
                        }
                        int index = schedule.getAddStepList().indexOf(stepIndexInfo);
                        if (index > -1) {
                            // Steps are numbered from 1 with two digits, so a match at index 0
                            // reads "Conflict on Step : 01".
                            conflictingSteps.add("Conflict on Step : " + String.format("%02d", index + 1));
                        }
                    }
                    // The popup opens only if at least one conflicting entry matched a local step.
                    if (conflictingSteps.size() > 0) {
                        Dialog openListPopup = new DialogController(hostActivity).onScheduleListPopup();
                        TextView txtViewMsg = openListPopup.findViewById(R.id.txt_view_name);
                        txtViewMsg.setText(getResources().getString(R.string.attention));
                        StepConflictedAdapter pendingProductsItemAdapter = new StepConflictedAdapter(context, conflictingSteps);
                        RecyclerView rvBleDevices = openListPopup.findViewById(R.id.recycler_view_schedule_list);
                        rvBleDevices.setAdapter(pendingProductsItemAdapter);
                        rvBleDevices.setLayoutManager(new LinearLayoutManager(hostActivity));
                        rvBleDevices.setHasFixedSize(true);
                        openListPopup.findViewById(R.id.txtView_cancel).setOnClickListener(view -> {
                            if (openListPopup != null && openListPopup.isShowing())
                                openListPopup.dismiss();
                        });
                        openListPopup.show();
                    }
                } else if (scheduleStepValidationInfo != null && scheduleStepValidationInfo.getConflicting_overflowing_steps() != null && scheduleStepValidationInfo.getConflicting_overflowing_steps().size() > 0) {
                    showSnackBar(getResources().getString(R.string.pattern_mismatch_16, (JCHApplication.getInstance().getSelectedRcGroupList() == null ? 0 : "" + JCHApplication.getInstance().getSelectedRcGroupList().size())));
                } else {
                    new MyCustomToast(hostActivity.getApplicationContext()).showToast(getResources().getString(R.string.schedule_name_already_exists));
                }
                enableButtons();
                break;
            default:
                enableButtons();
                Logger.consolePrintError("Add Schedule_scheduleAddCompleted", "__________________" + responseCode);
                new MyCustomToast(hostActivity.getApplicationContext()).showToast(getResources().getString(R.string.create_schedule_failed));
        }

    }

    @Override
    public void scheduleAddFailed(String error_message) {
        binding.progressBar.setVisibility(View.GONE);
        enableButtons();
        Logger.consolePrintError("Add Schedule_scheduleAddFailed", "__________________" + error_message);
        new MyCustomToast(hostActivity.getApplicationContext()).showToast(getResources().getString(R.string.create_schedule_failed));
    }

    @Override
    public void scheduleLimitCrossed() {

    }


    /**
     * Shows a long snackbar with 40 extra pixels on each side and 10 extra pixels at the bottom.
     */
    private void showSnackBar(String msg) {
        snackbar = Snackbar.make(binding.content, msg, Snackbar.LENGTH_LONG);
        displaySnackBarWithBottomMargin(snackbar, 40, 10);
        snackbar.show();
    }

    /**
     * Adds the given margins to the snackbar view's existing margins instead of replacing them; a
     * left margin of 0 becomes 40. It requires the snackbar view's layout params to be
     * FrameLayout.LayoutParams.
     */
    public void displaySnackBarWithBottomMargin(Snackbar snackbar, int sideMargin, int marginBottom) {
        View snackbarView = snackbar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.setMargins(params.leftMargin + sideMargin, params.topMargin, params.rightMargin + sideMargin, params.bottomMargin + marginBottom);
        TextView textView = snackbarView.findViewById(com.talveza.vcc.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setPadding(0, 0, 0, 0);
        textView.setMaxLines(3);
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txtview_margin_12sp));
        snackbarView.setLayoutParams(params);
        snackbar.show();
    }

    /**
     * Adds bottom spacing between list items. With 3 items, the gap is added after positions 0 and
     * 1 but not after 2.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int verticalSpaceHeight;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = verticalSpaceHeight;
            }
        }
    }

    /**
     * Checks for a connection and then validates in this order: a non-empty name, a name of at
     * most 255 trimmed characters, and at least one selected day. Any failure stops the call with
     * a message before a request is made.
     */
    void createSchedule() {
        if (!ConstantValues.isOnline(hostActivity)) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        List<Weekdays> list = getSelectedWeekDays();
        if (binding.editTxtScheduleName.getText().toString().trim().length() <= 0) {
            new MyCustomToast(hostActivity.getApplicationContext()).showToast(getResources().getString(R.string.enter_schedule_name));
            return;
        } else if (binding.editTxtScheduleName.getText().toString().trim().length() > 255) {
            new MyCustomToast(hostActivity.getApplicationContext()).showToast(getResources().getString(R.string.entered_name_is_too_lon));
            return;
        } else if (list == null || list.size() == 0) {
            new MyCustomToast(hostActivity.getApplicationContext()).showToast(getResources().getString(R.string.select_week));
            return;
        }
        List<Integer> rcIds = new ArrayList<>();
        for (SelectRCGroupInfo selectRCGroupInfo : JCHApplication.getInstance().getSelectedRcGroupList()) {
            rcIds.add(Integer.parseInt(selectRCGroupInfo.getRcID()));
        }

        // Makes sure the schedule and its lists exist, so the request body can be built even if no
        // schedule was delivered.
        if (schedule == null) {
            schedule = new Schedule();
        }
        if (schedule.getAddStepList() == null) {
            schedule.setAddStepList(new ArrayList<>());
        }
        if (schedule.getWeekDays() == null) {
            schedule.setWeekDays(new ArrayList<>());
        }
        schedule.setWeekDays(list);
        if (binding.editTxtScheduleName.getText().toString().trim().length() > 0) {
            // When checkActionOverFlow reports the steps as overflowing, a message with the RC
            // group count is shown and no request is sent.
            if (commonMethods.checkActionOverFlow(schedule.getAddStepList())) {
                BackgroundExecutor.postOnMainThread(() -> new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.pattern_mismatch_16, "" + JCHApplication.getInstance().getSelectedRcGroupList().size())));
                return;
            }
            // The keyboard is hidden, the progress bar shown and Next disabled before the request
            // starts; the result callbacks undo this.
            ConstantValues.hideKeyboard(hostActivity);
            binding.progressBar.setVisibility(View.VISIBLE);
            disableButtons();
            schedule.setScheduleName(binding.editTxtScheduleName.getText().toString().trim());
            // A new controller is created for each submission and kept in the field, so onDestroy
            // can detach this fragment from it.
            addScheduleController = new AddScheduleController(this);
            addScheduleController.start(commonMethods.scheduleAddResponseBody(schedule));
        }
    }

    /**
     * Greys Next out at half opacity and marks a request as in flight; enableButtons reverses
     * both.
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

    public void back() {
        hostActivity.onBackPressed();
    }


    /**
     * Needs a connection. Typed, non-empty name text is stored in the schedule before leaving, so
     * it is there on return. The RC group list is collapsed visually after navigating.
     */
    void editSelectedRCGroup() {
        if (!ConstantValues.isOnline(hostActivity)) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        binding.editTxtScheduleName.clearFocus();
        String enteredScheduleName = binding.editTxtScheduleName.getText().toString();
        if (!enteredScheduleName.isEmpty() && schedule != null) {
            schedule.setScheduleName(enteredScheduleName);
        }
        hostActivity.navController.navigate(R.id.action_createScheduleReviewFragment_to_createScheduleSelectRCGroupFragment);
        Bungee.slideRight(hostActivity);
        if (isRCGroupExpanded) {
            binding.imgViewDownArrow.animate().rotation(0).setDuration(400).start();
            binding.recyclerViewRcGroup.setVisibility(View.GONE);
        }
    }


    /**
     * Opens the date/day editor with the project id, using the shared edit-date request code.
     */
    void editScheduleDateAndDays() {
        Intent intent = new Intent(hostActivity, CreateScheduleEditDateDaysActivity.class).putExtra("TAG_PROJECT_ID", projectID);
        startActivityForResult(intent, ConstantValues.REQUEST_CODE_FOR_EDIT_DATE_DAYS);
        Bungee.slideRight(hostActivity);
    }


    @Override
    public void onResume() {
        super.onResume();
        loadDateAndDaysData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the controller's listener so a late response does not call into a destroyed
        // fragment.
        if (addScheduleController != null) {
            addScheduleController.removeListener();
        }
    }


    /**
     * Turns the checked day views into Weekdays objects: view index i gives day number i + 1 and
     * the name at WEEEKDAY_NAMES[i]. With Tuesday and Friday checked, days 2 and 5 are returned.
     * An empty list comes back unless exactly seven day views are registered.
     */
    private List<Weekdays> getSelectedWeekDays() {
        if (customDayTextViewsWeekDays != null && customDayTextViewsWeekDays.size() == 7) {
            return IntStream.range(0, 7)
                    .filter(index -> customDayTextViewsWeekDays.get(index).isChecked())
                    .mapToObj(index -> {
                        String weekday = ConstantValues.WEEEKDAY_NAMES[index];
                        Weekdays weekdays = new Weekdays();
                        weekdays.setDayName(weekday);
                        weekdays.setDay(index + 1);
                        return weekdays;
                    }).collect(Collectors.toList());
        }
        return new ArrayList<>();
    }

    /**
     * Sorts the singleton's steps by time of day in ascending order, so "14:00" then "08:30"
     * becomes "08:30", "14:00". A time that cannot be parsed as HH:mm compares as equal to
     * anything, so it does not move relative to its neighbours.
     */
    private void sortStepListAccordingToTime() {
        if (JCHApplication.getInstance().getSchedule() != null && JCHApplication.getInstance().getSchedule().getAddStepList() != null && JCHApplication.getInstance().getSchedule().getAddStepList().size() > 0) {
            Collections.sort(JCHApplication.getInstance().getSchedule().getAddStepList(), (step1, step2) -> {
                try {
                    return new SimpleDateFormat("HH:mm").parse(step1.getStepTime()).compareTo(new SimpleDateFormat("HH:mm").parse(step2.getStepTime()));
                } catch (ParseException e) {
                    return 0;
                }
            });
        }
    }


    void onScheduleNameTextChange(CharSequence s, int start, int before, int count) {
        // Next is enabled only while the trimmed name is non-empty and no create request is in
        // flight.
        if (!isSyncing && s.toString().trim().length() > 0) {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setAlpha(1f);
        } else {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setAlpha(0.5f);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.editTxtScheduleName.clearFocus();
        String enteredScheduleName = binding.editTxtScheduleName.getText().toString();
        if (!enteredScheduleName.isEmpty() && schedule != null) {
            schedule.setScheduleName(enteredScheduleName);
        }
    }

}
