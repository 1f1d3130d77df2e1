/*
 * Lets the user add one timed step to the schedule held in JCHApplication, or edit an existing
 * step. A step holds a time, on/off state, temperature, mode, fan speed, louver and RC lock. On
 * start, the screen loads the shared schedule and the selected RC groups and fills the mode, fan
 * speed and louver spinners from the groups' state values. When a TAG_STEP_INDEX extra is present,
 * it prefills every control from that step. updateData rejects a missing or duplicate time, builds
 * a Steps object from the controls, checks it locally for action overflow and then sends it to
 * ScheduleStepValidationController. The result callback either reports a conflict or overflow, or
 * writes the step into the shared schedule and finishes with RESULT_OK.
 */
package com.talveza.vcc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.talveza.vcc.adapter.SpinnerTimeAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController.ScheduleStepValidationController;
import com.talveza.vcc.controller.common.CommonMethods;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.customview.EnhancedImageView;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.CreateScheduleAddEditStepActivityBinding;
import com.talveza.vcc.interfaces.schedule.validation.ScheduleStepValidationListener;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.schedule.ActionSchedule;
import com.talveza.vcc.model.schedule.Actions;
import com.talveza.vcc.model.schedule.Schedule;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.CommonRCLockMethod;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Implements ScheduleStepValidationListener so the validation controller started in
 * verifyStepBeforeAddingToSchedule reports back through scheduleStepValidationCompleted or
 * scheduleStepValidationFailed.
 */
public class CreateScheduleAddEditStepActivity extends BaseActivity implements ScheduleStepValidationListener {

    /**
     * Every CustomAdapter receives this position, so row 0 of each drop-down is hidden. That row
     * holds the plus placeholder inserted at the front of each list, and it still shows as the
     * closed spinner's initial value.
     */
    private int hidingItemIndex = 0;
    /**
     * Step used by the plus and minus buttons. It is static, so when getTempIncrementalValue
     * returns early on an empty group list, the value left by an earlier instance stays in use.
     */
    private static double TEMP_INCREMENTAL_VALUE = 1;

    /**
     * These bounds are shared statics. setTempUnit assigns them for both Celsius and Fahrenheit.
     */
    public static int tempMax = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MAX;
    public static int tempMin = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MIN;

    /**
     * Mirrors the on/off switch and starts true, so a new step is powered on unless the user turns
     * the switch off.
     */
    private boolean isPower = true;
    /**
     * Stays -1 when adding; in edit mode it indexes schedule.getAddStepList(), and every read in
     * edit mode depends on it being a valid index.
     */
    private int stepIndex = -1;
    private Schedule schedule;
    /**
     * Built in updateData and held until the validation callback, which stores this same object in
     * the shared schedule on success.
     */
    private Steps addStep;
    private boolean isEditing;

    /**
     * The three sets gather distinct state values across all selected groups, so each option is
     * listed once whatever the number of groups.
     */
    private Set<Integer> modeSet;
    private Set<Integer> fanSpeedSet;
    private Set<Integer> louversSet;
    private List<SelectRCGroupInfo> selectedRcGroupList;
    private CommonMethods commonMethods;
    private Dialog dialog;
    private ScheduleStepValidationController scheduleStepValidationController;
    /**
     * RC lock value for the step; ACTION_DEFAULT means no lock was chosen, and updateData then
     * leaves the lock field of the action untouched.
     */
    private int selectedIduCommandValue = CommandValues.ACTION_DEFAULT;
    /**
     * Snapshot taken when the RC lock popup opens, so Cancel can restore the value that was in
     * force before the popup.
     */
    private int previousValue = -1000;
    /**
     * Counts mode selections. The first callback, which the spinner fires for its initial
     * selection, therefore does not clear the temperature text, so a temperature prefilled in edit
     * mode survives.
     */
    private int check = 0;

    private CommonRCLockMethod commonRCLockMethod;
    /**
     * Number of real louver options, excluding the placeholder; -1 until the list arrives. A value
     * of 0 or less makes onClickSpinnerLouver show a toast instead of opening the spinner.
     */
    private int louversItemSize = -1;

    // For Snack bar
    private Snackbar snackbar;

    /**
     * Separate copy of the louver options including the placeholder; removeDataFromLouverList
     * filters this copy and installs it in a new adapter.
     */
    private ArrayList<String> louverList = new ArrayList<>();
    private com.talveza.vcc.util.CommonMethods commonMethodsutils;
    PreferenceUtil preferenceUtil;
    private CreateScheduleAddEditStepActivityBinding binding;

    /**
     * Reload button ids in the order resetAllDataAndSpinner resets them; mode comes first and
     * schedules a delayed temperature reset.
     */
    private int views[] = new int[]{
            R.id.img_view_mode_reload,
            R.id.img_view_fan_reload,
            R.id.img_view_louver_reload,
            R.id.img_view_rc_lock_reload,
            R.id.img_view_set_temp_reload
    };
    /**
     * Format string with one placeholder. Elsewhere the number is read back as the text before the
     * first space of the formatted label, so that space is required.
     */
    private String tempUnit = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView and before any helper below reads
        // binding fields.
        binding = CreateScheduleAddEditStepActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        // Order matters: initViews creates the sets, helpers and preferenceUtil used by
        // setListener and loadData. resetAllReloadButtons runs last and evaluates after a delay.
        initToolbar();
        initViews();
        setListener();
        loadData();
        resetAllReloadButtons();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initViews() {
        // Titles for add mode; loadData replaces them when an edit index is present.
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.add_more_step_action));
        binding.btnAddAction.setText(getResources().getString(R.string.add_step));
        // Placeholder schedule with empty Actions, replaced in loadData by the shared schedule
        // when one exists.
        schedule = new Schedule();
        schedule.setActions(new Actions());
        commonMethods = new CommonMethods();
        commonMethodsutils = new com.talveza.vcc.util.CommonMethods(this);
        commonRCLockMethod = new CommonRCLockMethod(this);
        modeSet = new HashSet<Integer>();
        fanSpeedSet = new HashSet<Integer>();
        louversSet = new HashSet<Integer>();
        selectedRcGroupList = new ArrayList<>();
        preferenceUtil = new PreferenceUtil(this);
        // Needs preferenceUtil from the line above; it sets tempUnit and the static bounds before
        // any temperature text is formatted.
        setTempUnit();
    }

    /**
     * Chooses the display format for the unit. It also sets the shared bounds to 17 to 30 for
     * Celsius, or to 62 to 86 for Fahrenheit.
     */
    private void setTempUnit() {
        // Any unit other than "C" (case ignored) is handled as Fahrenheit.
        if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
            tempUnit = getResources().getString(R.string.temp_value_in_degree);
            tempMax = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MAX;
            tempMin = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MIN;
        } else {
            tempUnit = getResources().getString(R.string.temp_value_in_fahrenheit);
            tempMax = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MAX_FAHRENHEIT;
            tempMin = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MIN_FAHRENHEIT;
        }
    }

    private void loadTimeDate() {
        loadDefaultTimeData();
    }

    private void loadDefaultTimeData() {
        // " HH" is inserted at position 0, so spinner position p maps to hour array index p-1, and
        // position 0 means no hour was chosen; updateData rejects that case. The minute spinner
        // follows the same rule with " MM".
        ArrayList<String> hourStringList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.hour)));
        hourStringList.add(0, " HH");
        SpinnerTimeAdapter spinnerHourAdapter = new SpinnerTimeAdapter(this, hourStringList, true);
        binding.spinnerHour.setAdapter(spinnerHourAdapter);

        ArrayList<String> minuteStringList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.minute)));
        minuteStringList.add(0, " MM");

        SpinnerTimeAdapter spinnerMinuteAdapter = new SpinnerTimeAdapter(this, minuteStringList, false);
        binding.spinnerMinute.setAdapter(spinnerMinuteAdapter);
    }

    private void loadData() {

        // The shared group list replaces the empty default only when it has entries; otherwise the
        // sets stay empty and the spinners list only the placeholder.
        if (JCHApplication.getInstance().getSelectedRcGroupList() != null && JCHApplication.getInstance().getSelectedRcGroupList().size() > 0) {
            selectedRcGroupList = JCHApplication.getInstance().getSelectedRcGroupList();
        }

        if (JCHApplication.getInstance().getSchedule() != null) {
            schedule = JCHApplication.getInstance().getSchedule();
        }

        // The presence of the TAG_STEP_INDEX extra alone switches the screen to edit mode.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_STEP_INDEX") != null) {
            isEditing = true;
            stepIndex = getIntent().getExtras().getInt("TAG_STEP_INDEX");
        } else {
            isEditing = false;
        }

        // Spinner adapters are built here and time adapters in loadSpinnerData, both before
        // loadEditableEntryValueAsDefault, because it selects items by matching their labels.
        getSetsFromSelectedRCGroupList();
        loadSpinnerData();
        getTempIncrementalValue();
        if (isEditing) {
            loadEditableEntryValueAsDefault();
            binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_step));
            binding.btnAddAction.setText(getResources().getString(R.string.update));
        }
    }

    /**
     * Prefills the controls from the step at stepIndex. Each spinner is matched by label, and a
     * missing label falls back to position 0, the placeholder.
     */
    private void loadEditableEntryValueAsDefault() {

        if (schedule != null) {

            // The stored time is split on ':'. The resource index is shifted by +1 to skip the
            // placeholder; for example, an hour found at array index 7 selects position 8. A hour
            // not found gives -1 + 1 = 0.
            binding.spinnerHour.setSelection(new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.hour)))
                    .indexOf(schedule.getAddStepList().get(stepIndex).getStepTime().split(":")[0]) + 1);

            binding.spinnerMinute.setSelection(new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.minute)))
                    .indexOf(schedule.getAddStepList().get(stepIndex).getStepTime().split(":")[1]) + 1);

            binding.switchOnOff.setChecked(schedule.getAddStepList().get(stepIndex).getAction().getOnOff() == 1);

            String set = getResources().getString(R.string.set);
            // A temperature is shown only when the step is on and its temperature is not
            // TEMPERATURE_DEFAULT; otherwise the label keeps the "set" text. Fahrenheit values are
            // truncated to a whole number before formatting.
            if (schedule.getAddStepList().get(stepIndex).getAction().getTemp() != CommandValues.TEMPERATURE_DEFAULT && schedule.getAddStepList().get(stepIndex).getAction().getOnOff() == 1) {
                if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C"))
                    set = String.format(tempUnit, schedule.getAddStepList().get(stepIndex).getAction().getTemp());
                else
                    set = String.format(tempUnit, String.valueOf((int) schedule.getAddStepList().get(stepIndex).getAction().getTemp()));
            }

            binding.txtViewTemperature.setText(set);

            // After the mode is matched, the same rules as the mode listener apply: cool, dry and
            // auto filter the louver list, and fan disables the temperature buttons.
            if (schedule.getAddStepList().get(stepIndex).getAction().getMode() != CommandValues.ACTION_DEFAULT) {
                binding.spinnerMode.setSelection(getIndex(binding.spinnerMode, ConstantValues.getModeNameForSchedule(this, schedule.getAddStepList().get(stepIndex).getAction().getMode())));

                if (getResources().getString(R.string.cool).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()) || getResources().getString(R.string.dry).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()) || getResources().getString(R.string.auto).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                    removeDataFromLouverList();
                } else if (getResources().getString(R.string.fan).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                    disableTemperaturePlusMinus();
                }
            }

            if (schedule.getAddStepList().get(stepIndex).getAction().getFanSpeed() != CommandValues.ACTION_DEFAULT) {
                binding.spinnerFanSpeed.setSelection(getIndex(binding.spinnerFanSpeed, ConstantValues.getFanSpeedValueForSchedule(this, schedule.getAddStepList().get(stepIndex).getAction().getFanSpeed())));
            }

            if (schedule.getAddStepList().get(stepIndex).getAction().getFanDirection() != CommandValues.ACTION_DEFAULT) {
                binding.spinnerLouvers.setSelection(getIndex(binding.spinnerLouvers, ConstantValues.getLouversValueForSchedule(this, schedule.getAddStepList().get(stepIndex).getAction().getFanDirection())));
            }

            // Restores both the lock label and selectedIduCommandValue, so saving without opening
            // the popup keeps the step's lock.
            if (schedule.getAddStepList().get(stepIndex).getAction().getRcLock() != CommandValues.ACTION_DEFAULT) {
                binding.textViewRcLockStatus.setText(ConstantValues.getLockStatus(this, schedule.getAddStepList().get(stepIndex).getAction().getRcLock()));
                this.selectedIduCommandValue = schedule.getAddStepList().get(stepIndex).getAction().getRcLock();
            }
        }
    }

    /**
     * For Celsius, uses whole-degree steps when getTemperatureIncreamentedByOne reports so for the
     * groups, and half-degree steps otherwise; Fahrenheit always uses whole degrees. Nothing
     * changes when no groups are selected.
     */
    private void getTempIncrementalValue() {
        if (selectedRcGroupList == null || selectedRcGroupList.size() == 0) {
            return;
        }
        if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
            if (commonMethodsutils.getTemperatureIncreamentedByOne(null, selectedRcGroupList)) {
                TEMP_INCREMENTAL_VALUE = 1;
            } else {
                TEMP_INCREMENTAL_VALUE = 0.5;
            }
        } else {
            TEMP_INCREMENTAL_VALUE = 1;
        }
    }

    /**
     * Reads enMd, enFs and enFd from only the first entry of getListOfIdus() in each group. The
     * list must be non-empty for every group.
     */
    private void getSetsFromSelectedRCGroupList() {
        for (SelectRCGroupInfo rgInfo : selectedRcGroupList) {
            modeSet.add(rgInfo.getListOfIdus().get(0).getStates().enMd);
            fanSpeedSet.add(rgInfo.getListOfIdus().get(0).getStates().enFs);
            louversSet.add(rgInfo.getListOfIdus().get(0).getStates().enFd);
        }

        // Each callback puts the plus placeholder at index 0, matching hidingItemIndex, and
        // installs a CustomAdapter. The mode spinner gets its listener in setListener instead of
        // here.
        commonMethods.generateListFromModeData(this, modeSet, "MODE",
                new CommonMethods.OnFinishListener() {
                    @Override
                    public void onCompleted(ArrayList<String> finalList) {
                        finalList.add(0, getResources().getString(R.string.plus));
                        int hidingItemIndex = CreateScheduleAddEditStepActivity.this.hidingItemIndex;
                        CustomAdapter adapter = new CustomAdapter(CreateScheduleAddEditStepActivity.this, android.R.layout.simple_spinner_item, finalList, hidingItemIndex);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.spinnerMode.setAdapter(adapter);
                    }
                });
        commonMethods.generateListFromModeData(this, fanSpeedSet, "FAN_SPEED",
                new CommonMethods.OnFinishListener() {
                    @Override
                    public void onCompleted(ArrayList<String> finalList) {
                        finalList.add(0, getResources().getString(R.string.plus));
                        int hidingItemIndex = CreateScheduleAddEditStepActivity.this.hidingItemIndex;
                        CustomAdapter adapter = new CustomAdapter(CreateScheduleAddEditStepActivity.this, android.R.layout.simple_spinner_item, finalList, hidingItemIndex);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.spinnerFanSpeed.setAdapter(adapter);
                        binding.spinnerFanSpeed.setOnItemSelectedListener(listenerFanSpeed);
                    }
                });
        generateLouverSpinnerDataFresh();

    }

    // get fresh data for louvers spinner
    private void generateLouverSpinnerDataFresh() {
        commonMethods.generateListFromModeData(this, louversSet, "LOUVERS",
                new CommonMethods.OnFinishListener() {
                    @Override
                    public void onCompleted(ArrayList<String> finalList) {
                        // Recorded before the placeholder is added: three options give
                        // louversItemSize 3 and a list of 4.
                        louversItemSize = finalList.size();
                        finalList.add(0, getResources().getString(R.string.plus));
                        // Copied so that removeDataFromLouverList can filter its own list without
                        // touching the list held by this adapter.
                        louverList = new ArrayList<>(finalList);
                        int hidingItemIndex = CreateScheduleAddEditStepActivity.this.hidingItemIndex;
                        CustomAdapter adapter = new CustomAdapter(CreateScheduleAddEditStepActivity.this, android.R.layout.simple_spinner_item, finalList, hidingItemIndex);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.spinnerLouvers.setAdapter(adapter);
                        binding.spinnerLouvers.setOnItemSelectedListener(listenerLouvers);
                    }
                });
    }

    /**
     * Only the time spinners are loaded here; the mode, fan and louver spinners are filled by
     * getSetsFromSelectedRCGroupList.
     */
    private void loadSpinnerData() {

        loadTimeDate();
    }

    private void setListener() {

        binding.spinnerMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Takes the label from the spinner's first child view rather than from the
                // adapter. While that view is not yet laid out it is null, and the mode label
                // keeps its previous text.
                TextView textView = (TextView) adapterView.getChildAt(0);
                if (textView != null)
                    binding.txtViewModeValue.setText(textView.getText().toString());
                check++;
                // From the second selection on, any mode change clears the temperature back to the
                // "set" text.
                if (check > 1) {
                    binding.txtViewTemperature.setText(getResources().getString(R.string.set));
                    // For a real mode (not the placeholder), the temperature buttons are
                    // re-enabled and the louver list is rebuilt before the cool/dry/auto filter or
                    // the fan disable is applied.
                    if (!getString(R.string.plus).equals(binding.txtViewModeValue.getText().toString())) {
                        enableTemperaturePlusMinus();
                        generateLouverSpinnerDataFresh();
                        if (getResources().getString(R.string.cool).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()) || getResources().getString(R.string.dry).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()) || getResources().getString(R.string.auto).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                            removeDataFromLouverList();
                        } else if (getResources().getString(R.string.fan).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                            disableTemperaturePlusMinus();
                        }
                    }
                }
                // Runs on every selection, including the first, and passes the selected groups and
                // the current mode label.
                commonMethods.setTemperatureMinMaxForRunTimeEdit(CreateScheduleAddEditStepActivity.this, selectedRcGroupList, binding.spinnerMode.getSelectedItem().toString());

                updateReloadButtonState(binding.imgViewModeReload, binding.txtViewModeValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Turning the switch off dims and masks both sections and clears all values through
        // resetAllDataAndSpinner. Turning it back on restores only the look, so the values stay
        // cleared.
        binding.switchOnOff.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            isPower = isChecked;
            if (isChecked) {
                binding.linearTemperature.setAlpha(1f);
                binding.linearActions.setAlpha(1f);
                binding.linearLayoutMaskView.setVisibility(View.GONE);
            } else {
                binding.linearTemperature.setAlpha(0.5f);
                binding.linearActions.setAlpha(0.5f);
                binding.linearLayoutMaskView.setVisibility(View.VISIBLE);
                resetAllDataAndSpinner();
            }
        });

        // Keeps the RC lock reload button enabled only while the status text differs from the plus
        // placeholder; it also reacts to text set by the popup's Save button.
        binding.textViewRcLockStatus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateReloadButtonState(binding.imgViewRcLockReload, binding.textViewRcLockStatus);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The temperature reload button compares against the trimmed "set" text instead of the
        // plus placeholder.
        binding.txtViewTemperature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateReloadButtonState(binding.imgViewSetTempReload, binding.txtViewTemperature, getResources().getString(R.string.set).trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void enableTemperaturePlusMinus() {
        binding.txtViewMinus.setAlpha(1f);
        binding.txtViewMinus.setEnabled(true);
        binding.txtViewPlus.setAlpha(1f);
        binding.txtViewPlus.setEnabled(true);
        binding.txtViewTemperature.setAlpha(1f);
    }

    private void disableTemperaturePlusMinus() {
        binding.txtViewMinus.setAlpha(0.5f);
        binding.txtViewMinus.setEnabled(false);
        binding.txtViewPlus.setAlpha(0.5f);
        binding.txtViewPlus.setEnabled(false);
        binding.txtViewTemperature.setAlpha(0.5f);
    }

    /**
     * Removes every entry equal to "6" or "7" (case ignored) from louverList and installs a fresh
     * adapter with the louver listener. Because this filters louverList in place, the removed
     * entries come back only when generateLouverSpinnerDataFresh rebuilds the list.
     */
    private void removeDataFromLouverList() {
        if (louverList != null && louverList.size() > 0) {
            for (Iterator<String> iterator = louverList.iterator(); iterator.hasNext(); ) {
                String scheduleInfo = iterator.next();
                if ("6".equalsIgnoreCase(scheduleInfo) || "7".equalsIgnoreCase(scheduleInfo)) {
                    iterator.remove();
                }
            }
            CustomAdapter adapter = new CustomAdapter(CreateScheduleAddEditStepActivity.this, android.R.layout.simple_spinner_item, louverList, hidingItemIndex);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerLouvers.setAdapter(adapter);
            binding.spinnerLouvers.setOnItemSelectedListener(listenerLouvers);
        }
    }

    /**
     * Copies the displayed fan speed text into its value label and refreshes the reload button; it
     * returns early while the child view is not yet laid out.
     */
    private AdapterView.OnItemSelectedListener listenerFanSpeed = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
            adapterView.getItemAtPosition(i);
            TextView textView = (TextView) adapterView.getChildAt(0);
            if (textView == null)
                return;
            // The id check ensures the listener only writes the fan label when it is attached to
            // the fan speed spinner.
            if (adapterView.getId() == R.id.spinner_fan_speed) {
                binding.txtViewFanSpeedValue.setText(textView.getText().toString());
                updateReloadButtonState(binding.imgViewFanReload, binding.txtViewFanSpeedValue);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Same pattern as listenerFanSpeed, for the louver spinner and its label.
     */
    private AdapterView.OnItemSelectedListener listenerLouvers = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
            adapterView.getItemAtPosition(i);

            TextView textView = (TextView) adapterView.getChildAt(0);
            if (textView == null)
                return;
            if (adapterView.getId() == R.id.spinner_louvers) {
                binding.txtViewLouverValue.setText(textView.getText().toString());
                updateReloadButtonState(binding.imgViewLouverReload, binding.txtViewLouverValue);

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Views must be bound by initializeView before the current value and the popup logic are
     * applied. The popup always opens showing the value that is currently saved.
     */
    public void showRCLockPopup(View view) {
        dialog = new DialogController(CreateScheduleAddEditStepActivity.this).rcLockDialogForSchedule();

        ImageView imageViewLockAll = dialog.findViewById(R.id.imageView_lock_all);
        ImageView imageViewTemperature = dialog.findViewById(R.id.imageView_temperature);
        ImageView imageViewMode = dialog.findViewById(R.id.imageView_mode);
        ImageView imageViewFan = dialog.findViewById(R.id.imageView_fan);
        ImageView imageViewLouvers = dialog.findViewById(R.id.imageView_louvers);
        ImageView imageViewOnOff = dialog.findViewById(R.id.imageView_on_off);
        TextView textViewLockStatus = dialog.findViewById(R.id.text_view_lock_status);
        commonRCLockMethod.initializeView(imageViewLockAll, imageViewTemperature, imageViewMode, imageViewFan, imageViewLouvers, imageViewOnOff, textViewLockStatus);
        previousValue = selectedIduCommandValue;
        commonRCLockMethod.updateSelectedIduCommandValue(previousValue);

        commonRCLockMethod.generateLogicForRCLockPopup();
        // Cancel restores the snapshot both here and inside commonRCLockMethod, so the next popup
        // starts from the last saved value.
        dialog.findViewById(R.id.button_cancel).setOnClickListener(cancelView -> {
            selectedIduCommandValue = previousValue;
            commonRCLockMethod.updateSelectedIduCommandValue(selectedIduCommandValue);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        // Copying the dialog's status text to the main label fires the RC lock text watcher, which
        // refreshes the reload button.
        dialog.findViewById(R.id.button_save).setOnClickListener(saveView -> {
            // get the final rc lock value from the popup
            selectedIduCommandValue = commonRCLockMethod.getFinalValueFromRCLockPopup();
            binding.textViewRcLockStatus.setText(textViewLockStatus.getText().toString());
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        if (dialog != null)
            dialog.show();
    }

    /**
     * Parses the number before the first space of the label. When the label has no space, as with
     * the "set" text, it uses tempMin minus one step instead. With a tempMin of 17 and a 0.5 step,
     * the first plus gives 16.5 + 0.5 = 17.0, and the first minus gives 16.0, which is below the
     * bound and is ignored.
     */
    public void setTemperature(View view) {
        String[] temperature;
        switch (view.getId()) {
            case R.id.txt_view_minus:
                temperature = binding.txtViewTemperature.getText().toString().trim().contains(" ") ?
                        binding.txtViewTemperature.getText().toString().trim().split(" ") : String.format(tempUnit, tempMin - TEMP_INCREMENTAL_VALUE).split(" ");

                // Requires a unit part after the space; a label without one is left unchanged.
                if (temperature != null && temperature.length > 1) {
                    double value = Double.parseDouble(temperature[0]);
                    value = value - TEMP_INCREMENTAL_VALUE;
                    // Values below tempMin are dropped silently, so the label keeps its last valid
                    // value.
                    if (value >= tempMin) {
                        // Celsius keeps the fraction; Fahrenheit is truncated to int before
                        // formatting.
                        if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C"))
                            binding.txtViewTemperature.setText(String.format(tempUnit, value));
                        else
                            binding.txtViewTemperature.setText(String.format(tempUnit, ((int) value)));
                    }
                }
                break;
            case R.id.txt_view_plus:
                temperature = binding.txtViewTemperature.getText().toString().trim().contains(" ") ?
                        binding.txtViewTemperature.getText().toString().trim().split(" ") : String.format(tempUnit, tempMin - TEMP_INCREMENTAL_VALUE).split(" ");
                if (temperature != null && temperature.length > 1) {
                    double value = Double.parseDouble(temperature[0]);
                    value = value + TEMP_INCREMENTAL_VALUE;
                    // Mirror of the minus case: values above tempMax are dropped.
                    if (value <= tempMax) {
                        if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C"))
                            binding.txtViewTemperature.setText(String.format(tempUnit, value));
                        else
                            binding.txtViewTemperature.setText(String.format(tempUnit, ((int) value)));


                    }
                }
                break;
        }
    }

    /**
     * Used when adding: returns true if any existing step has the same hour and minute as the
     * spinners. Both spinner positions must be above 0, which updateData checks before calling.
     */
    public boolean checkHourMinute() {
        if (schedule.getAddStepList().size() >= 1) {
            for (int i = 0; i < schedule.getAddStepList().size(); i++) {
                if (schedule.getAddStepList().get(i).getStepTime().split(":")[0].equalsIgnoreCase(getResources().getStringArray(R.array.hour)[binding.spinnerHour.getSelectedItemPosition() - 1])
                        && schedule.getAddStepList().get(i).getStepTime().split(":")[1].equalsIgnoreCase(getResources().getStringArray(R.array.minute)[binding.spinnerMinute.getSelectedItemPosition() - 1])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Edit variant: steps whose time equals stepTime, the edited step's original time, are
     * skipped, so keeping the same time is not reported as a clash.
     */
    public boolean checkHourMinuteEdit(List<Steps> listSteps, String stepTime) {
        for (Steps step : listSteps) {
            if (!step.getStepTime().equals(stepTime)) {
                if (step.getStepTime().split(":")[0].equals(getResources().getStringArray(R.array.hour)[binding.spinnerHour.getSelectedItemPosition() - 1])
                        && step.getStepTime().split(":")[1].equals(getResources().getStringArray(R.array.minute)[binding.spinnerMinute.getSelectedItemPosition() - 1])) {
                    return true;
                }
            }
        }
        return false;
    }

    public void updateData(View view) {
        // Runs first: when offline, only a toast is shown and no step is built.
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        // Hides any overflow snackbar left from an earlier attempt before validating again.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }

        // Position 0 of either spinner is the placeholder, so the time is incomplete.
        if (binding.spinnerHour.getSelectedItemPosition() == 0 || binding.spinnerMinute.getSelectedItemPosition() == 0) {
            new MyCustomToast(getApplicationContext()).showToast(getString(R.string.choose_time));
            return;
        } else {
            if (isEditing) {
                if (checkHourMinuteEdit(schedule.getAddStepList(), schedule.getAddStepList().get(stepIndex).getStepTime())) {
                    new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.time_validation_msg));
                    return;
                }
            } else {
                if (checkHourMinute()) {
                    new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.time_validation_msg));
                    return;
                }
            }
            // In edit mode the step is cloned so its other fields carry over. The stored step
            // stays unchanged until the server accepts the change.
            addStep = new Steps();
            if (isEditing) {
                try {
                    addStep = (Steps) schedule.getAddStepList().get(stepIndex).clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }

            if (schedule == null) {
                schedule = new Schedule();
            }

            if (schedule.getAddStepList() == null) {
                schedule.setAddStepList(new ArrayList<>());
            }
            // Rebuilds the "hour:minute" string from the resource arrays, using the same -1 offset
            // as the duplicate checks.
            addStep.setStepTime(getResources().getStringArray(R.array.hour)[binding.spinnerHour.getSelectedItemPosition() - 1] + ":" + getResources().getStringArray(R.array.minute)[binding.spinnerMinute.getSelectedItemPosition() - 1]);
            // A fresh action each time, so every action field comes from the current controls and
            // not from the cloned step.
            addStep.setAction(new ActionSchedule());
            addStep.getAction().setOnOff(isPower ? 1 : 0);

            // A step that is off stores every action field as its default value.
            if (addStep.getAction().getOnOff() == 0) {
                addStep.getAction().setTemp(CommandValues.TEMPERATURE_DEFAULT);
                addStep.getAction().setMode(CommandValues.ACTION_DEFAULT);
                addStep.getAction().setFanSpeed(CommandValues.ACTION_DEFAULT);
                addStep.getAction().setFanDirection(CommandValues.ACTION_DEFAULT);
                addStep.getAction().setRcLock(CommandValues.ACTION_DEFAULT);
            } else {
                if (isPower) {
                    // Only a label with a space carries a number; values below tempMin leave the
                    // temperature unset, and the "set" text stores TEMPERATURE_DEFAULT.
                    if (binding.txtViewTemperature.getText().toString().trim().contains(" ")) {
                        String[] temp = binding.txtViewTemperature.getText().toString().trim().split(" ");
                        if (temp.length > 1) {
                            if (Double.parseDouble(temp[0]) >= tempMin) {
                                addStep.getAction().setTemp(Double.parseDouble(temp[0]));
                            }
                        }
                    } else if (binding.txtViewTemperature.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.set))) {
                        addStep.getAction().setTemp(CommandValues.TEMPERATURE_DEFAULT);
                    }
                } else {
                    addStep.getAction().setTemp(CommandValues.TEMPERATURE_DEFAULT);
                }
                // Mode, fan speed and louver are converted from the selected spinner labels back
                // to values by ConstantValues.
                addStep.getAction().setMode(ConstantValues.getModeValueForSchedule(this, binding.spinnerMode.getSelectedItem().toString()));
                addStep.getAction().setFanSpeed(ConstantValues.getFanSpeedValueForSchedule(this, binding.spinnerFanSpeed.getSelectedItem().toString()));
                addStep.getAction().setFanDirection(ConstantValues.getLouversValueForSchedule(this, binding.spinnerLouvers.getSelectedItem().toString()));
                if (selectedIduCommandValue != CommandValues.ACTION_DEFAULT) {
                    addStep.getAction().setRcLock(selectedIduCommandValue);
                }
            }
            verifyStepBeforeAddingToSchedule();
        }
    }

    /**
     * Builds the complete step list as it would be after this change: appended when adding,
     * replaced at stepIndex when editing. On a local overflow it shows the snackbar and sends
     * nothing. Otherwise it starts the controller with a cloned schedule carrying that list.
     */
    private void verifyStepBeforeAddingToSchedule() {
        Schedule scheduleNew = null;
        try {
            scheduleNew = (Schedule) schedule.clone();
            // Temporary single-step list; it is replaced by the complete list before the request
            // is sent.
            scheduleNew.setAddStepList(new ArrayList<>());
            scheduleNew.getAddStepList().add(addStep);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The list is copied so the shared schedule stays unchanged while the server validates.
        List<Steps> addStepsAll = new ArrayList<>(schedule.getAddStepList());

        if (!isEditing) {
            addStepsAll.add(addStep);
        } else {
            if (stepIndex != -1) {
                addStepsAll.set(stepIndex, addStep);
            }
        }

        if (commonMethods.checkActionOverFlow(addStepsAll)) {
            // The overflow count passed here is the number of selected RC groups; the server path
            // instead counts the overflowing groups it returns.
            BackgroundExecutor.postOnMainThread(() -> showSnackBar(JCHApplication.getInstance().getSelectedRcGroupList().size()));
            return;
        }

        scheduleNew.setAddStepList(addStepsAll);
        // The progress bar stays visible until one of the two listener callbacks hides it.
        binding.progressBar.setVisibility(View.VISIBLE);

        scheduleStepValidationController = new ScheduleStepValidationController(CreateScheduleAddEditStepActivity.this);
        scheduleStepValidationController.start(commonMethods.scheduleAddResponseBody(scheduleNew));
    }

    /**
     * CONFLICT with conflicting steps opens the conflict dialog; otherwise, overflowing steps show
     * the snackbar. A 200, 201 or 204 code commits addStep to the shared schedule and closes with
     * RESULT_OK. Any other code only hides the progress bar, and the screen stays open.
     */
    @Override
    public void scheduleStepValidationCompleted(Integer code, ScheduleStepValidation scheduleStepValidation) {
        binding.progressBar.setVisibility(View.GONE);
        if (code == ConstantValues.StatusCodes.CONFLICT && scheduleStepValidation != null) {
            if (scheduleStepValidation.getConflicting_steps() != null && scheduleStepValidation.getConflicting_steps().size() > 0) {
                commonMethods.showConflictDialog(CreateScheduleAddEditStepActivity.this, scheduleStepValidation);
            } else if (scheduleStepValidation.getConflicting_overflowing_steps() != null && scheduleStepValidation.getConflicting_overflowing_steps().size() > 0) {
                showSnackBar(commonMethods.getCommonOverFlowingRcGroups(scheduleStepValidation).size());
            }
        } else if (code == ConstantValues.SUCCESS_RESPONSE_CODE_204 || code == ConstantValues.SUCCESS_RESPONSE_CODE_200 || code == ConstantValues.SUCCESS_RESPONSE_CODE_201) {
            if (isEditing) {
                schedule.getAddStepList().set(stepIndex, addStep);
            } else {
                schedule.getAddStepList().add(addStep);
            }
            JCHApplication.getInstance().setSchedule(schedule);
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            Bungee.slideRight(this);
        }
    }

    @Override
    public void scheduleStepValidationFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        Logger.consolePrintError("scheduleStepValidationFailed", "_____________" + message);
    }

    /**
     * Passes a 40-pixel side margin and a 10-pixel bottom margin, which are added to the
     * snackbar's existing margins.
     */
    private void showSnackBar(int totalImpRcCount) {
        snackbar = Snackbar.make(binding.content, "", Snackbar.LENGTH_LONG);
        displaySnackBarWithBottomMargin(snackbar, 40, 10, totalImpRcCount);
        snackbar.show();
    }

    /**
     * The message begins with the start text, which holds the count formatted by
     * convertToTwoDigitString, followed by the body and end texts. The builder starts empty, so
     * the clickable span runs from 0 to the length of the start text; for a 20-character start
     * text that is 0 to 20.
     */
    public void displaySnackBarWithBottomMargin(Snackbar snackbar, int marginSide, int marginBottom, int rcCount) {
        final View view = snackbar.getView();
        // The cast requires the snackbar view to use FrameLayout.LayoutParams.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(
                params.leftMargin + marginSide,
                params.topMargin,
                params.rightMargin + marginSide,
                params.bottomMargin + marginBottom);


        String textString = ConstantValues.convertToTwoDigitString(rcCount);
        SpannableStringBuilder spannable = new SpannableStringBuilder("");
        spannable.append(getResources().getString(R.string.pattern_mismatch_16_start, "" + textString));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Tapping the link closes the screen with RESULT_CANCELED and the is_sl_rc_grp
                // extra set to true.
                setResult(Activity.RESULT_CANCELED, new Intent().putExtra("is_sl_rc_grp", true));
                finish();
                Bungee.slideRight(CreateScheduleAddEditStepActivity.this);
            }
        };

        spannable.setSpan(clickableSpan, (spannable.length() - getResources().getString(R.string.pattern_mismatch_16_start, "" + textString).length()), spannable.length(), 0);
        spannable.append(" ").append(getResources().getString(R.string.pattern_mismatch_16_count_body));
        spannable.append(" ").append(getResources().getString(R.string.pattern_mismatch_16_count_end));

        TextView snackBarTextView = view.findViewById(R.id.snackbar_text);
        // LinkMovementMethod is required for the clickable span to receive taps.
        snackBarTextView.setMovementMethod(LinkMovementMethod.getInstance());
        snackBarTextView.setText(spannable, TextView.BufferType.SPANNABLE);
        snackBarTextView.setTextColor(getResources().getColor(R.color.white));
        snackBarTextView.setPadding(0, 0, 0, 0);
        snackBarTextView.setMaxLines(3);
        snackBarTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txtview_margin_12sp));
        snackBarTextView.setLinkTextColor(getResources().getColor(R.color.color_snackbar_hyperlink));
        view.setLayoutParams(params);
        snackbar.show();
    }

    public void toolbarBack(View view) {
        onBackPressed();
    }

    /**
     * Both branches finish with the same slide-right transition; no result is set, so the caller
     * receives RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (isEditing) {
            Bungee.slideRight(this);
        } else {
            Bungee.slideRight(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Resets the shared static bounds to the project unit's defaults when this screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        setTempUnit();
    }

    /**
     * Case-insensitive linear search over the spinner's items; it returns 0, the placeholder, when
     * nothing matches.
     */
    private int getIndex(Spinner spinner, String myString) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Hides one drop-down row by returning a GONE TextView for the position given in the
     * constructor.
     */
    public class CustomAdapter extends ArrayAdapter<String> {
        private int hidingItemIndex;

        public CustomAdapter(Context context, int textViewResourceId, ArrayList<String> objects, int hidingItemIndex) {
            super(context, textViewResourceId, objects);
            this.hidingItemIndex = hidingItemIndex;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View v;

            if (position == hidingItemIndex) {
                TextView tv = new TextView(getContext());
                tv.setVisibility(View.GONE);
                v = tv;
            } else {
                // Passing null instead of convertView stops a hidden GONE view from being recycled
                // into a visible row.
                v = super.getDropDownView(position, null, parent);
            }

            return v;
        }
    }

    /**
     * Opens the louver spinner only when at least one louver option exists.
     */
    public void onClickSpinnerLouver(View view) {
        if (louversItemSize <= 0) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.louver_not_supported));
            return;
        }

        if (binding.spinnerLouvers != null)
            binding.spinnerLouvers.performClick();
    }

    public void onClickspinnerFanSpeed(View view) {
        if (binding.spinnerFanSpeed != null)
            binding.spinnerFanSpeed.performClick();
    }

    public void onClickspinnerMode(View view) {
        if (binding.spinnerMode != null)
            binding.spinnerMode.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the bounds to the unit defaults here as well as in onStop.
        setTempUnit();
        if (scheduleStepValidationController != null) {
            // Detaches this activity from the validation controller once it is destroyed.
            scheduleStepValidationController.removeListener();
        }
    }

    /**
     * Looks up each reload button by id and resets it through resetSpinner, in the order of the
     * views array.
     */
    private void resetAllDataAndSpinner() {

        for (int i = 0; i < views.length; i++) {
            resetSpinner(findViewById(views[i]));
        }
    }

    /**
     * Chooses what to reset from the id of the given view.
     */
    public void resetSpinner(View view) {
        switch (view.getId()) {
            case R.id.img_view_mode_reload:

                if (binding.spinnerMode != null)
                    binding.spinnerMode.setSelection(0); // not loading default options; on reload the set button resets to neutral position
                // Mode reset also restores the bounds, rebuilds the unfiltered louver list and
                // re-enables the temperature buttons.
                setTempUnit();
                generateLouverSpinnerDataFresh();
                updateReloadButtonState(binding.imgViewModeReload, binding.txtViewModeValue);
                enableTemperaturePlusMinus();
                // reset the temperature after a short delay
                new Handler().postDelayed(this::resetTemperature, 500);
                break;

            case R.id.img_view_fan_reload:
                if (binding.spinnerFanSpeed != null)
                    binding.spinnerFanSpeed.setSelection(0);
                updateReloadButtonState(binding.imgViewFanReload, binding.txtViewFanSpeedValue);
                break;

            case R.id.img_view_louver_reload:
                if (binding.spinnerLouvers != null)
                    binding.spinnerLouvers.setSelection(0);
                updateReloadButtonState(binding.imgViewLouverReload, binding.txtViewLouverValue);
                break;

            case R.id.img_view_rc_lock_reload:

                // Restores the placeholder and the default lock, both here and in
                // commonRCLockMethod, so the next popup starts with no lock.
                binding.textViewRcLockStatus.setText(getResources().getString(R.string.plus));
                selectedIduCommandValue = CommandValues.ACTION_DEFAULT;
                commonRCLockMethod.updateSelectedIduCommandValue(selectedIduCommandValue);
                binding.imgViewRcLockReload.setEnabled(false);
                break;

            case R.id.img_view_set_temp_reload:
                resetTemperature();

                break;
        }
    }

    /**
     * The bounds are restored only while no mode is selected; the label returns to the "set" text
     * in every case.
     */
    private void resetTemperature() {
        if (binding.txtViewModeValue.getText().toString().equals(getString(R.string.plus))) {
            setTempUnit();
        }
        binding.txtViewTemperature.setText(getResources().getString(R.string.set));
        binding.imgViewSetTempReload.setEnabled(false);
    }

    /**
     * Enables the button only while the trimmed label differs from compareValue.
     */
    private void updateReloadButtonState(EnhancedImageView imgViewReload, TextView txtViewValue, String compareValue) {
        if (!txtViewValue.getText().toString().trim().equals(compareValue)) {
            imgViewReload.setEnabled(true);
        } else {
            imgViewReload.setEnabled(false);
        }
    }

    /**
     * Uses the plus placeholder as the neutral value.
     */
    private void updateReloadButtonState(EnhancedImageView imgViewReload, TextView txtViewValue) {
        updateReloadButtonState(imgViewReload, txtViewValue, getString(R.string.plus));
    }

    /**
     * The 500 ms delay lets the spinner callbacks fill their labels first, so each reload button
     * reflects the prefilled values.
     */
    private void resetAllReloadButtons() {
        new Handler().postDelayed(() -> {
            updateReloadButtonState(binding.imgViewModeReload, binding.txtViewModeValue);
            updateReloadButtonState(binding.imgViewFanReload, binding.txtViewFanSpeedValue);
            updateReloadButtonState(binding.imgViewLouverReload, binding.txtViewLouverValue);
            updateReloadButtonState(binding.imgViewRcLockReload, binding.textViewRcLockStatus);
            updateReloadButtonState(binding.imgViewSetTempReload, binding.txtViewTemperature, getResources().getString(R.string.set).trim());

        }, 500);
    }


}
