/*
 * Edits one existing schedule: it loads the schedule whose id arrives in the intent, shows its
 * name, weekdays, steps and RC groups, lets the user change them, and submits the result. Control
 * runs from onCreate through loadData to ScheduleDetailsController, whose callback stores the
 * schedule both in projectWiseScheduleInfo and in the JCHApplication instance and fills the two
 * adapters. The step, date/days and RC group screens opened from here exchange data through that
 * application instance, and onActivityResult reads it back rather than reading the returned
 * intent. next builds a ScheduleEditDto on a background thread for EditScheduleController, whose
 * callbacks re-enable the buttons and, on success, hand the updated schedule back to the caller.
 */
package com.talveza.vcc;

import android.app.Activity;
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.snackbar.Snackbar;
import com.talveza.vcc.adapter.RCGroupEditListAdapter;
import com.talveza.vcc.adapter.RCGroupListAdapter;
import com.talveza.vcc.adapter.StepConflictedAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController.EditScheduleController;
import com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController.ScheduleDetailsController;
import com.talveza.vcc.customview.CustomDayTextView;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.databinding.EditScheduleReviewActivityBinding;
import com.talveza.vcc.interfaces.schedule.EditScheduleListener;
import com.talveza.vcc.interfaces.schedule.ScheduleDetailsListener;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.Gateways;
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;
import com.talveza.vcc.model.schedule.RcGroups;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.model.schedule.Weekdays;
import com.talveza.vcc.model.schedule.dto.ScheduleEditDto;
import com.talveza.vcc.model.schedule.validation.ConflictingStep;
import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;
import com.talveza.vcc.specialdaysactivity.adapter.EditScheduleSpecialDayManageReviewStepsAdapter;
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
import java.util.Map;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Receives step edit/delete taps, RC group chip taps, and both controllers' results; the one
 * onItemClick below is the chip handler.
 */
public class EditScheduleReviewActivity extends BaseActivity implements EditScheduleSpecialDayManageReviewStepsAdapter.OnItemClickListener,
        EditScheduleListener, RCGroupListAdapter.OnItemClickListener, RCGroupEditListAdapter.OnItemClickListener, ScheduleDetailsListener {
    /**
     * Holds only the exit confirmation dialog built in onBackPressed; the other dialogs are
     * locals.
     */
    private Dialog dialog;
    private EditScheduleReviewActivityBinding binding;
    /**
     * View ids in Monday-to-Sunday order, so index i stands for the 1-based day number i + 1 used
     * by Weekdays: day 1 is Monday and day 7 is Sunday.
     */
    private int[] weekDays = new int[]{R.id.txt_view_monday, R.id.txt_view_tuesday, R.id.txt_view_wednesday,
            R.id.txt_view_thursday, R.id.txt_view_friday, R.id.txt_view_saturday, R.id.txt_view_sunday};
    private ScheduleDetailsController scheduleDetailsController;
    private EditScheduleController editScheduleController;

    private ProjectWiseScheduleList projectWiseScheduleInfo;
    private EditScheduleSpecialDayManageReviewStepsAdapter adapter;
    /**
     * True from the moment next submits until an edit callback arrives; onStepEditDelete ignores
     * taps while it is set.
     */
    private boolean isSyncing;
    private RCGroupEditListAdapter rcGroupListAdapter;
    /**
     * After loading this is the very list held as the application's edited RC group list, so
     * removals in onItemClick change the shared list directly.
     */
    private List<RcGroups> selectedGroup;
    private boolean isRCGroupExpanded;
    private Snackbar snackbar;
    /**
     * Stays 0 when the intent carries no TAG_SCHEDULE_ID, and that 0 is still passed to the
     * details controller.
     */
    private int scheduleID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        binding = EditScheduleReviewActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        initToolbar();
        initViews();
        setListener();
        // The details request is asynchronous; its result lands in scheduleDetailsListCompleted
        // after onCreate has returned.
        loadData();
        // Clears isSyncing and makes Next and Add Action usable before any data has arrived.
        enableButtons();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initViews() {
        // Both checks keep getInt from running on an intent without extras or without the id,
        // which leaves scheduleID at 0.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_SCHEDULE_ID") != null) {
            scheduleID = getIntent().getExtras().getInt("TAG_SCHEDULE_ID");
        }
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_schedule));
        adapter = new EditScheduleSpecialDayManageReviewStepsAdapter(this, this, new ArrayList<>(), true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerViewSteps.setLayoutManager(layoutManager);
        binding.recyclerViewSteps.setItemAnimator(new DefaultItemAnimator());
        // Puts 50 px below every step row except the last one.
        RecyclerView.ItemDecoration itemDecoration = new VerticalSpaceItemDecoration(50);
        binding.recyclerViewSteps.addItemDecoration(itemDecoration);
        binding.recyclerViewSteps.setAdapter(adapter);

        rcGroupListAdapter = new RCGroupEditListAdapter(this, this, new ArrayList<>());
        // Lays the RC group chips out in rows that wrap and start from the left edge.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getApplicationContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recyclerViewRcGroup.setLayoutManager(manager);
        binding.recyclerViewRcGroup.setAdapter(rcGroupListAdapter);

        // Shows "(0)" until loadDateAndDaysData fills in the real count.
        binding.txtViewDays.setText(getResources().getString(R.string.days_only) + " (0)");
        AppUtilsKt.addInputFilterFordisableEmoji(binding.editTxtScheduleName);
    }

    private void loadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        scheduleDetailsController = new ScheduleDetailsController(this);
        scheduleDetailsController.start(scheduleID);
    }

    /**
     * Day selection lives only in the day views' colours, which getSelectedWeekDays later reads
     * back, so this painting is what defines the selection.
     */
    private void loadDateAndDaysData() {
        if (projectWiseScheduleInfo == null)
            return;

        if (projectWiseScheduleInfo.getScheduleName() != null) {
            binding.editTxtScheduleName.setText(projectWiseScheduleInfo.getScheduleName());
        }

        // Every day is reset to grey first, so repainting after a date/time edit
        // (REQUEST_CODE_FOR_EDIT_DATE_DAYS) clears days that are no longer selected.
        for (int i = 0; i < weekDays.length; i++) {
            // Every day is first greyed, so only days present in the current weekday list end up
            // red after a repaint.
            findViewById(weekDays[i]).setBackground(getResources().getDrawable(R.drawable.gray_background_days));
            ((CustomDayTextView) findViewById(weekDays[i])).setTextColor(getResources().getColor(R.color.gray_days_unselected_text));
        }

        if (projectWiseScheduleInfo.getWeekDays() != null) {
            setTxtViewDaysCount(projectWiseScheduleInfo.getWeekDays().size());
            if (projectWiseScheduleInfo.getWeekDays().size() > 0) {
                for (int i = 0; i < projectWiseScheduleInfo.getWeekDays().size(); i++) {
                    // getDay is 1-based and must lie in 1..7; day 3 maps to index 2, the Wednesday
                    // view.
                    findViewById(weekDays[projectWiseScheduleInfo.getWeekDays().get(i).getDay() - 1]).setBackground(getResources().getDrawable(R.drawable.red_background_days));
                    ((CustomDayTextView) findViewById(weekDays[projectWiseScheduleInfo.getWeekDays().get(i).getDay() - 1]))
                            .setTextColor(getResources().getColor(R.color.white));
                }
            }
        }
    }

    /**
     * A count of 7 or more shows the "all" string instead of a number; for example 3 gives "(3)"
     * and 7 gives the all text.
     */
    private void setTxtViewDaysCount(int count) {
        binding.txtViewDays.setText(getResources().getString(R.string.days_only)
                + " (" + ((count >= 7) ? getResources().getString(R.string.all_text) : count) + ")");
    }

    /**
     * The toggle flips the day's colours, and the count is read only after that, so the label
     * counts the new selection; the label update is posted to the main thread.
     */
    public void onDaysClicked(View view) {
        if (view instanceof CustomDayTextView) {
            CustomDayTextView displayTextView = (CustomDayTextView) view;
            displayTextView.toggle();
        }

        int count = getSelectedWeekDays().size();
        BackgroundExecutor.postOnMainThread(()->setTxtViewDaysCount(count));
    }

    /**
     * The result comes back through onActivityResult with REQUEST_CODE_FOR_EDIT_DATE_DAYS, where
     * the shared schedule is re-read and repainted.
     */
    public void editScheduleDateAndDays(View view) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        startActivityForResult(new Intent(this, EditScheduleSelectTimeDateActivity.class), ConstantValues.REQUEST_CODE_FOR_EDIT_DATE_DAYS);
        Bungee.slideRight(this);
    }

    @Override
    public void onStepEditDelete(int stepNumber, boolean isEdit) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (isSyncing) {
            return;
        }

        if (snackbar != null && snackbar.isShown())
            snackbar.dismiss();

        if (isEdit) {
            if (getSelectedWeekDays() == null || getSelectedWeekDays().size() <= 0) {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.select_week));
                return;
            }
            // The index sent as TAG_STEP_INDEX must exist in the shared application list; a
            // missing list or an index past the end quietly does nothing.
            if (JCHApplication.getInstance().getProjectWiseScheduleList() == null || JCHApplication.getInstance().getProjectWiseScheduleList().getSteps().size() <= stepNumber)
                return;

            Intent intent = new Intent(this, EditScheduleAddEditStepActivity.class).putExtra("TAG_STEP_INDEX", stepNumber);
            startActivityForResult(intent, ConstantValues.REQUEST_CODE_ACTION_EDIT);
            Bungee.slideRight(this);
        } else {
            // The last remaining step cannot be deleted here, so this path always leaves at least
            // one step.
            if (projectWiseScheduleInfo != null && projectWiseScheduleInfo.getSteps() != null && projectWiseScheduleInfo.getSteps().size() == 1) {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.when_last_step_delete));
            } else {
                Dialog dialog = new DialogController(this).customCommonDialog();
                ((TextView) dialog.findViewById(R.id.txt_view_title)).setText(getResources().getString(R.string.delete_step));
                ((TextView) dialog.findViewById(R.id.txt_view_msg)).setText(getResources().getString(R.string.delete_step_msg));

                TextView txtViewOk = dialog.findViewById(R.id.txt_view_ok);
                txtViewOk.setText(getResources().getString(R.string.delete));
                txtViewOk.setOnClickListener(view -> {
                    if (dialog.isShowing())
                        dialog.dismiss();
                    // The bounds are checked again on confirm because the list may have changed
                    // while the dialog was open.
                    if (projectWiseScheduleInfo == null || projectWiseScheduleInfo.getSteps() == null || projectWiseScheduleInfo.getSteps().size() <= stepNumber)
                        return;

                    projectWiseScheduleInfo.getSteps().remove(stepNumber);
                    if (adapter != null) {
                        adapter.updateData(projectWiseScheduleInfo.getSteps());
                        adapter.notifyDataSetChanged();
                    }
                    new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.step_deleted_msg));
                });

                dialog.findViewById(R.id.txt_view_cancel).setOnClickListener(view -> {if (dialog.isShowing()) dialog.dismiss();});
                dialog.show();
            }
        }
    }

    @Override
    public void scheduleEditCompleted(boolean status, ScheduleStepValidation createScheduleResponse, int errorCode) {
        binding.progressBar.setVisibility(View.GONE);
        enableButtons();
        if (status) {

            JCHApplication.getInstance().setSelectedRcGroupList(null);
            JCHApplication.getInstance().setScheduleList(null);
            JCHApplication.getInstance().setSchedule(null);

            Intent intent = new Intent();
            projectWiseScheduleInfo.setWeekDays(getSelectedWeekDays());
            projectWiseScheduleInfo.setGateWays(generateNewGatewaysFromEditedRcGroups());
            intent.putExtra("edt_sch_lst", projectWiseScheduleInfo);
            setResult(RESULT_OK, intent);
            finish();
            Bungee.slideRight(this);
        } else {
            if (errorCode == ConstantValues.StatusCodes.CONFLICT) {
                if (createScheduleResponse != null && createScheduleResponse.getConflicting_steps() != null && createScheduleResponse.getConflicting_steps().size() > 0) {
                    List<String> errors = new ArrayList<>();
                    for (ConflictingStep step : createScheduleResponse.getConflicting_steps()) {
                        // Drops the last three characters before the lookup below, so a value such
                        // as "08:30:00" becomes "08:30"; the match then depends on
                        // ConflictingStep's equals against the local steps.
                        if (step.getStepTime() != null && step.getStepTime().length() > 3)
                            step.setStepTime(step.getStepTime().substring(0, step.getStepTime().length() - 3));

                        int position = projectWiseScheduleInfo.getSteps().indexOf(step);
                        if (position > -1) {
                            // Positions are shown 1-based with two digits: index 0 becomes
                            // "Conflict on Step : 01".
                            errors.add("Conflict on Step : " + String.format("%02d", position + 1));
                        }
                    }

                    // When no conflicting step matches a local step, the list stays empty and no
                    // dialog is shown.
                    if (errors.size() > 0) {
                        Dialog dialog = new DialogController(this).onScheduleListPopup();
                        ((TextView) dialog.findViewById(R.id.txt_view_name)).setText(getResources().getString(R.string.attention));
                        StepConflictedAdapter adapter = new StepConflictedAdapter(this, errors);
                        RecyclerView recyclerViewScheduleList = dialog.findViewById(R.id.recycler_view_schedule_list);
                        recyclerViewScheduleList.setAdapter(adapter);
                        recyclerViewScheduleList.setLayoutManager(new LinearLayoutManager(this));
                        recyclerViewScheduleList.setHasFixedSize(true);
                        dialog.findViewById(R.id.txtView_cancel).setOnClickListener(view -> {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                } else {
                    // A conflict without conflicting steps is shown as a snackbar with the RC
                    // group count when overflowing steps are reported, and as a duplicate-name
                    // toast otherwise.
                    if (createScheduleResponse != null && createScheduleResponse.getConflicting_overflowing_steps() != null && createScheduleResponse.getConflicting_overflowing_steps().size() > 0) {
                        String allGroupNameStr = getResources().getString(R.string.pattern_mismatch_16,
                                JCHApplication.getInstance().getEditedRcGroupList() == null ? 0 : "" + JCHApplication.getInstance().getEditedRcGroupList().size());
                        showSnackBar(allGroupNameStr);
                    } else
                        new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.schedule_name_already_exists));
                }
            } else if(errorCode == ConstantValues.RESPONSE_CODE_404){
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.schedule_not_exists));

            }else {
               new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.update_schedule_failed));
            }
        }
    }


    @Override
    public void scheduleEditFailed(String errorMsg) {
        binding.progressBar.setVisibility(View.GONE);
        enableButtons();
        Logger.consolePrint("Failed to Create Schedule", "__________________" + errorMsg);

        new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.update_schedule_failed));
    }

    private void setListener() {
        // Only onTextChanged does work; it sets whether Next is enabled from the trimmed name.
        binding.editTxtScheduleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onEditScheduleTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * The snackbar is kept in a field so that later step edits or adding a step can dismiss it.
     */
    private void showSnackBar(String message) {
        snackbar = Snackbar.make(binding.content, message, Snackbar.LENGTH_LONG);
        displaySnackBarWithBottomMargin(snackbar, 40, 10);
        snackbar.show();
    }

    /**
     * Adds the given values to the existing margins, for example 40 px on each side and 10 px at
     * the bottom from showSnackBar, then sets white text of at most three lines.
     */
    public void displaySnackBarWithBottomMargin(Snackbar mSnackBar, int sideMargin, int bottomMargin) {
        View mSnackBarView = mSnackBar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mSnackBarView.getLayoutParams();
        params.setMargins(params.leftMargin + sideMargin, params.topMargin, params.rightMargin + sideMargin, params.bottomMargin + bottomMargin);
        TextView snackBarText = mSnackBarView.findViewById(R.id.snackbar_text);
        snackBarText.setTextColor(getResources().getColor(R.color.white));
        snackBarText.setPadding(0, 0, 0, 0);
        snackBarText.setMaxLines(3);
        snackBarText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txtview_margin_12sp));
        mSnackBarView.setLayoutParams(params);
        mSnackBar.show();
    }

    /**
     * Checks run in order: at least one day, connectivity, a loaded schedule, a non-empty trimmed
     * name, and a name of at most 255 characters. Only then are the buttons disabled and the
     * request sent.
     */
    public void next(View view) {
        if (getSelectedWeekDays().size() == 0) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.select_one_day_msg));
            return;
        }
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (projectWiseScheduleInfo == null) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.noschedule_msg));
            return;
        }

        if (binding.editTxtScheduleName.getText().toString().trim().length() > 0) {
            if (binding.editTxtScheduleName.getText().toString().trim().length() > 255) {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.entered_name_is_too_lon));
                return;
            }
            
            ConstantValues.hideKeyboard(this);
            binding.progressBar.setVisibility(View.VISIBLE);
            disableButtons();
            // The trimmed name is stored, so "  Morning  " is saved as "Morning".
            projectWiseScheduleInfo.setScheduleName(binding.editTxtScheduleName.getText().toString().trim());
            // The days are read here on the main thread, because they come from view colours; the
            // background task below only uses the captured list.
            List<Weekdays> selectedWeekDays = getSelectedWeekDays();
            BackgroundExecutor.post(() -> {
                ScheduleEditDto scheduleDetailsDto = ScheduleEditDto.fromProjectWiseScheduleListAndWeekDays(projectWiseScheduleInfo, selectedWeekDays);
                // The controller is created inside the background task, and onDestroy detaches it
                // only if this assignment has already run.
                editScheduleController = new EditScheduleController(this);
                editScheduleController.start(scheduleDetailsDto);
            });
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.enter_schedule_name));
        }
    }

    /**
     * Also sets isSyncing, which blocks onStepEditDelete until a result callback calls
     * enableButtons.
     */
    private void disableButtons() {
        isSyncing = true;
        binding.btnNext.setEnabled(false);
        binding.btnNext.setAlpha(0.5f);
        binding.btnAddAction.setEnabled(false);
        binding.btnAddAction.setAlpha(0.5f);
    }


    private void enableButtons() {
        isSyncing = false;
        binding.btnNext.setEnabled(true);
        binding.btnNext.setAlpha(1.0f);
        binding.btnAddAction.setEnabled(true);
        binding.btnAddAction.setAlpha(1.0f);
    }

    /**
     * Copies the on-screen name and days into the shared application schedule before opening the
     * add-step screen, so that screen works with the values not yet saved.
     */
    public void updateData(View view) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if (snackbar != null && snackbar.isShown())
            snackbar.dismiss();
        if (getSelectedWeekDays() == null || getSelectedWeekDays().size() <= 0) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.select_week));
            return;
        }
        ProjectWiseScheduleList projectWiseScheduleList = JCHApplication.getInstance().getProjectWiseScheduleList();
        if (projectWiseScheduleList != null) {
            projectWiseScheduleList.setScheduleName(binding.editTxtScheduleName.getText().toString().trim());
            projectWiseScheduleList.setWeekDays(getSelectedWeekDays());
        }
        startActivityForResult(new Intent(this, EditScheduleAddEditStepActivity.class), ConstantValues.REQUEST_CODE_FOR_ADD_STEP);
        Bungee.slideLeft(this);
    }

    /**
     * Confirming clears all five application-level caches this flow uses, so none of this screen's
     * unsaved state stays in the application object after finish.
     */
    @Override
    public void onBackPressed() {
        dialog = new DialogController(this).confirmationOnActivityExit();
        ((TextView) dialog.findViewById(R.id.text_view_confirm)).setText(getResources().getString(R.string.confirm_exit_title_on_edit_schedule));
        dialog.findViewById(R.id.button_ok).setOnClickListener(view -> {
            JCHApplication.getInstance().setSelectedRcGroupList(null);
            JCHApplication.getInstance().setEditedRcGroupList(null);
            JCHApplication.getInstance().setProjectWiseScheduleList(null);
            JCHApplication.getInstance().setScheduleList(null);
            JCHApplication.getInstance().setSchedule(null);

            if (dialog.isShowing()) dialog.dismiss();
            finish();
            Bungee.slideRight(this);
        });
        dialog.findViewById(R.id.button_cancel).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    public void toolbarBack(View v) {
        onBackPressed();
    }

    /**
     * The current schedule is passed as a serializable extra, but the chosen groups come back
     * through the application's edited RC group list in onActivityResult.
     */
    public void editSelectedRCGroup(View view) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAG_SCHEDULE_INFO", projectWiseScheduleInfo);
        startActivityForResult(new Intent(this, EditScheduleSelectRCGroupActivity.class)
                .putExtras(bundle)
                .putExtra("from", "AddMoreStep"), ConstantValues.REQUEST_CODE_FOR_RC_GROUP);
        Bungee.slideRight(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from both controllers when it is destroyed.
        if (editScheduleController != null)
            editScheduleController.removeListener();
        if (scheduleDetailsController != null)
            scheduleDetailsController.removeListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ConstantValues.REQUEST_CODE_FOR_ADD_STEP) {
            if (resultCode == RESULT_OK) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.step_succcessfully_added));
                updateStepList();
            }
        } else if (requestCode == ConstantValues.REQUEST_CODE_ACTION_EDIT) {
            if (resultCode == RESULT_OK) {
                new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.step_succcessfully_updated));
                updateStepList();
            }
        } else if (requestCode == ConstantValues.REQUEST_CODE_FOR_RC_GROUP) {
            // An empty or missing edited list leaves the previously shown groups and count
            // unchanged.
            if (JCHApplication.getInstance().getEditedRcGroupList() != null && JCHApplication.getInstance().getEditedRcGroupList().size() > 0) {
                selectedGroup = JCHApplication.getInstance().getEditedRcGroupList();
                binding.txtViewRcGroupNumber.setText(String.format("%02d", selectedGroup.size()));
                if (rcGroupListAdapter != null) {
                    rcGroupListAdapter.updateData(selectedGroup);
                    rcGroupListAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == ConstantValues.REQUEST_CODE_FOR_EDIT_DATE_DAYS) {
            if (JCHApplication.getInstance().getProjectWiseScheduleList() != null) {
                projectWiseScheduleInfo = JCHApplication.getInstance().getProjectWiseScheduleList();
                loadDateAndDaysData();
            }
        }
    }

    /**
     * Points projectWiseScheduleInfo at the shared schedule, sorts its steps by their natural
     * order off the main thread, then refreshes the adapter on the main thread. Because both
     * references share one list, the indexes used for delete match the sorted display.
     */
    private void updateStepList() {
        if (adapter != null) {
            projectWiseScheduleInfo = JCHApplication.getInstance().getProjectWiseScheduleList();
            BackgroundExecutor.post(()->{
                Collections.sort(JCHApplication.getInstance().getProjectWiseScheduleList().getSteps());
                BackgroundExecutor.postOnMainThread(()->{
                    adapter.updateData(JCHApplication.getInstance().getProjectWiseScheduleList().getSteps());
                    adapter.notifyDataSetChanged();
                });
            });
        }

    }

    /**
     * Each tap flips the expanded flag, turns the arrow to 180 or back to 0 degrees over 400 ms,
     * and shows or hides the chip list.
     */
    public void loadRCGroupData(View view) {
        isRCGroupExpanded = !(isRCGroupExpanded);

        if (isRCGroupExpanded) {
            view.animate().rotation(180).setDuration(400).start();
            binding.recyclerViewRcGroup.setVisibility(View.VISIBLE);
        } else {
            view.animate().rotation(0).setDuration(400).start();
            binding.recyclerViewRcGroup.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClick(View view, int index) {
        if (selectedGroup != null && selectedGroup.size() > index) {
            selectedGroup.remove(index);
            rcGroupListAdapter.updateData(selectedGroup);
            rcGroupListAdapter.notifyDataSetChanged();
            if (selectedGroup != null && selectedGroup.size() > 0) {
                binding.txtViewRcGroupNumber.setText(String.format("%02d", selectedGroup.size()));
            }
            JCHApplication.getInstance().setEditedRcGroupList(selectedGroup);
        }
    }


    @Override
    public void scheduleDetailsListCompleted(SuccessResponse<ProjectWiseScheduleList> listOfScheduleResponse) {
        binding.progressBar.setVisibility(View.GONE);
        if (listOfScheduleResponse.getResponseMetadata().isNotFoundError()) {
            Intent intent = new Intent();
            intent.putExtra("is_del_alrdy", true);
            setResult(Activity.RESULT_CANCELED, intent);
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getString(R.string.failed_delete));
            finish();
            Bungee.slideRight(this);
        } else {
            ProjectWiseScheduleList schedule = listOfScheduleResponse.getResponseData();
            if (schedule != null) {
                JCHApplication.getInstance().setProjectWiseScheduleList(schedule);
                projectWiseScheduleInfo = schedule;
                List<RcGroups> rcGroups = new ArrayList<>();
                if (schedule.getGateWays() != null && schedule.getGateWays().size() > 0){
                    for (Gateways gateway : schedule.getGateWays()) {
                        if (gateway.getRcGroups() != null && gateway.getRcGroups().size() > 0){
                            for (RcGroups group : gateway.getRcGroups()) {
                                // Each group gets its gateway's thingId, which
                                // generateNewGatewaysFromEditedRcGroups uses as the key to regroup
                                // them, and rc_id copied from its id.
                                group.thingId = gateway.thingId;
                                group.setRc_id(group.getId());
                                rcGroups.add(group);
                            }
                        }
                    }
                }
                JCHApplication.getInstance().setEditedRcGroupList(rcGroups);
                if (schedule != null && schedule.getSteps() != null && schedule.getSteps().size() > 0) {
                    List<Steps> steps = schedule.getSteps();
                    adapter.updateData(steps);
                    adapter.notifyDataSetChanged();
                    // The name is filled here only when the schedule has steps;
                    // loadDateAndDaysData below fills it again whenever it is non-null.
                    binding.editTxtScheduleName.setText(schedule.getScheduleName());
                }
                if (JCHApplication.getInstance().getEditedRcGroupList() != null && JCHApplication.getInstance().getEditedRcGroupList().size() > 0) {
                    selectedGroup = JCHApplication.getInstance().getEditedRcGroupList();
                    if (selectedGroup != null && selectedGroup.size() > 0) {
                        binding.txtViewRcGroupNumber.setText(String.format("%02d", selectedGroup.size()));
                        rcGroupListAdapter.updateData(selectedGroup);
                        rcGroupListAdapter.notifyDataSetChanged();
                    }
                }
                loadDateAndDaysData();
            }
        }
    }

    @Override
    public void scheduleDetailsListFailed(String errorMsg) {
        // Only hides progress and logs; the screen stays open with empty lists, and next then
        // refuses with the no-schedule toast.
        binding.progressBar.setVisibility(View.GONE);
        Logger.consolePrintError("Failed to load schedule details", "______________" + errorMsg);
    }

    /**
     * Next is enabled exactly when the trimmed text is non-empty, so a name made only of spaces
     * keeps it disabled.
     */
    public void onEditScheduleTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().trim().length() > 0) {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setAlpha(1.0f);
        } else {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setAlpha(0.5f);
        }
    }

    // A day counts as selected when its label is drawn in white
    private List<Weekdays> getSelectedWeekDays() {
        // Returns a fresh list in Monday-first order; if only Tuesday and Friday are white the
        // result holds days 2 and 5, named from WEEEKDAY_NAMES at indexes 1 and 4.
        List<Weekdays> selectedList = new ArrayList<>();
        for (int i = 0; i < weekDays.length; i++) {
            CustomDayTextView day = findViewById(weekDays[i]);

            Weekdays weekdays = new Weekdays();
            if (day.getCurrentTextColor() == getResources().getColor(R.color.white)) {
                weekdays.setDay(i + 1);
                weekdays.setDayName(ConstantValues.WEEEKDAY_NAMES[i]);
                selectedList.add(weekdays);
            }
        }
        return selectedList;
    }

    // Groups the edited RC groups back under gateways keyed by their thing id
    public static List<Gateways> generateNewGatewaysFromEditedRcGroups() {
        // Groups keep their relative order inside each gateway, but the gateway order follows the
        // HashMap. For example A(t1), B(t2), C(t1) give t1:[A, C] and t2:[B].
        List<RcGroups> editedRcGroups = JCHApplication.getInstance().getEditedRcGroupList();

        Map<String, Gateways> thingIdAndGateWaysMap = new HashMap<>();
        for (RcGroups rcGroups : editedRcGroups) {
            if (!thingIdAndGateWaysMap.containsKey(rcGroups.thingId)) {
                Gateways gateways = new Gateways();
                gateways.thingId = rcGroups.thingId;
                gateways.setRcGroups(new ArrayList<>());
                gateways.getRcGroups().add(rcGroups);
                thingIdAndGateWaysMap.put(rcGroups.thingId, gateways);
            } else {
                thingIdAndGateWaysMap.get(rcGroups.thingId).getRcGroups().add(rcGroups);
            }
        }

        return new ArrayList<>(thingIdAndGateWaysMap.values());
    }

    /**
     * Adds spacing below items so that there is no trailing gap under the last one.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int verticalSpaceHeight;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the last adapter position gets no bottom offset; every other row gets
            // verticalSpaceHeight pixels.
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = verticalSpaceHeight;
            }
        }
    }

}
