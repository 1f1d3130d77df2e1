/*
 * Lets the user add a new step, or edit an existing one, in a special-day schedule, choosing a
 * time, power, mode, fan speed, louver, temperature and RC lock. The schedule and the RC groups
 * come from the JCHApplication singleton, and the mode, fan and louver spinner options are built
 * from the first IDU of each group. On save, updateData validates the chosen time and builds a
 * Steps object. verifyStepBeforeAddingToSchedule then either shows an overflow snackbar or sends a
 * cloned schedule to EditSpecialDayStepValidationController. The server result comes back through
 * editSpecialDayCompleted or editSpecialDayFailed, and on success the updated schedule is stored
 * back in JCHApplication and the activity finishes with RESULT_OK.
 */
package com.talveza.vcc.specialdaysactivity;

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
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.talveza.vcc.R;
import com.talveza.vcc.adapter.SpinnerTimeAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController.EditSpecialDayStepValidationController;
import com.talveza.vcc.controller.common.CommonMethods;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.customview.EnhancedImageView;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.EditSpecialDayEditActionActivityBinding;
import com.talveza.vcc.interfaces.schedule.specialDay.EditSpecialDayListener;
import com.talveza.vcc.model.schedule.ActionSchedule;
import com.talveza.vcc.model.schedule.RcGroups;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.model.schedule.dto.BaseScheduleDto;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.CommonRCLockMethod;
import com.talveza.vcc.util.CommonViewUtil;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Implements EditSpecialDayListener so the validation controller can report its outcome back to
 * this screen; each control row has a reload button that is enabled only while its value label
 * differs from its placeholder.
 */
public class EditSpecialDayAddEditStepActivity extends BaseActivity implements EditSpecialDayListener {
    EditSpecialDayEditActionActivityBinding binding;
    private CommonMethods commonMethods;
    private com.talveza.vcc.util.CommonMethods commonMethodsutils;
    private CommonRCLockMethod commonRCLockMethod;
    /**
     * True when the launching intent carries TAG_STEP_INDEX; this switches updateData between
     * replacing the step at stepIndex and appending a new one.
     */
    private boolean isEditing;
    /**
     * Distinct enMd, enFs and enFd values taken from the first IDU of each selected RC group;
     * duplicates across groups collapse in the HashSet before the spinner lists are generated.
     */
    private Set<Integer> modeSet, fanSpeedSet, louversSet;
    private List<RcGroups> selectedRcGroupList;
    private SpecialScheduleDto specialScheduleInfo;
    /**
     * Index of the dropdown row that CustomAdapter hides; it stays 0, which is the "+" placeholder
     * inserted at the front of every option list.
     */
    private int hidingItemIndex = 0;
    /**
     * Number of real louver options before the "+" placeholder is added; -1 until the louver list
     * is generated, and onClickSpinnerLouver treats zero or less as unsupported.
     */
    private int louversItemSize = -1;
    /**
     * Mirrors the on/off switch; when false, updateData writes only default values into the step
     * action.
     */
    private boolean isPower = true;
    /**
     * Position of the step being edited in specialScheduleInfo.getSteps(); it is read only when
     * isEditing is true.
     */
    private int stepIndex = 0;
    /**
     * RC lock value written into the step; ACTION_DEFAULT means no lock was chosen, and the RC
     * lock reload button resets it back to that.
     */
    private int selectedIduCommandValue = CommandValues.ACTION_DEFAULT;
    /**
     * Lock value saved when the RC lock popup opens, so Cancel can restore it after the user has
     * toggled options inside the dialog.
     */
    private int previousValue = -1000;
    /**
     * Counts mode-spinner selection callbacks; the first callback only copies the label, so
     * initial setup does not reset the temperature or rebuild the louver list.
     */
    private int check = 0;
    private Dialog dialog;
    /**
     * Working copy of the louver options, including the "+" placeholder; removeDataFromLouverList
     * filters this copy and rebuilds the louver adapter from it.
     */
    private ArrayList<String> louverList = new ArrayList<>();
    /**
     * Ids of the five reload buttons; resetAllDataAndSpinner passes each to resetSpinner when
     * power is switched off.
     */
    private int views[] = {R.id.img_view_mode_reload, R.id.img_view_fan_reload, R.id.img_view_louver_reload, R.id.img_view_rc_lock_reload, R.id.img_view_set_temp_reload};
    /**
     * Format string for the temperature label, chosen by setTempUnit from the project unit;
     * setTemperature and updateData split the formatted text on a space to read the number back.
     */
    private String tempUnit = "";
    /**
     * Public static bounds that setTemperature and updateData check against; because they are
     * static, setTempUnit reassigns them in initViews, onStop, onDestroy and on resets.
     */
    public static int tempMax = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MAX;
    public static int tempMin = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MIN;
    private EditSpecialDayStepValidationController editSpecialDayStepValidationController;
    private PreferenceUtil preferenceUtil;
    /**
     * Step used by the plus and minus buttons; static, so it keeps the last value computed by
     * getTempIncrementalValue if the RC group list is empty.
     */
    private static double TEMP_INCREMENTAL_VALUE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initViews creates the sets, helpers and preferenceUtil that loadData
        // uses, and setListener registers the mode listener before loadData fills the spinners.
        super.onCreate(savedInstanceState);
        binding = EditSpecialDayEditActionActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        initToolbar();
        initViews();
        setListener();
        loadData();
        // Runs after a delay so the reload buttons reflect the labels once the spinners and the
        // edit prefill have set them.
        resetAllReloadButtons();
    }


    private void initToolbar() {
        // Shows neither the title nor the up arrow; the toolbar text is set on toolbarTitle in
        // initViews and loadData instead.
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }


    private void initViews() {
        // Starts with the add-step title and button text; loadData switches both to the edit
        // strings when a step index is supplied.
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.add_more_step_action));
        binding.btnAddAction.setText(getResources().getString(R.string.add_step));
        // Empty defaults so later code has objects to work on even if the application singleton
        // holds no schedule or group list.
        specialScheduleInfo = new SpecialScheduleDto();
        commonMethods = new CommonMethods();
        commonMethodsutils = new com.talveza.vcc.util.CommonMethods(this);
        commonRCLockMethod = new CommonRCLockMethod(this);
        modeSet = new HashSet<>();
        fanSpeedSet = new HashSet<>();
        louversSet = new HashSet<>();
        selectedRcGroupList = new ArrayList<>();
        preferenceUtil = new PreferenceUtil(this);
        // Sets tempUnit and the static temperature range before any temperature text is formatted.
        setTempUnit();

    }

    private void loadTimeDate() {
        loadDefaultTimeData();
    }

    /**
     * Fills the hour and minute spinners from resource arrays, with a placeholder added at
     * position 0 in each.
     */
    private void loadDefaultTimeData() {

        ArrayList<String> hourData = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.hour)));
        // The placeholder shifts every real hour by one, so position p in the spinner maps to
        // resource index p - 1; position 0 means no hour chosen.
        hourData.add(0, " HH");
        SpinnerTimeAdapter hourAdapter = new SpinnerTimeAdapter(this, hourData, true);
        //Setting the ArrayAdapter data on the Spinner
        binding.spinnerHour.setAdapter(hourAdapter);

        ArrayList<String> minuteData = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.minute)));
        // Same shift for minutes; updateData rejects a save while either spinner is still on
        // position 0.
        minuteData.add(0, " MM");
        SpinnerTimeAdapter minuteAdapter = new SpinnerTimeAdapter(this, minuteData, false);

        //Setting the ArrayAdapter data on the Spinner
        binding.spinnerMinute.setAdapter(minuteAdapter);
    }

    private void loadData() {
        // Keeps the empty list from initViews unless the singleton holds a non-empty edited RC
        // group list.
        if (JCHApplication.getInstance().getEditedRcGroupList() != null && JCHApplication.getInstance().getEditedRcGroupList().size() > 0) {
            selectedRcGroupList = JCHApplication.getInstance().getEditedRcGroupList();
        }

        if (JCHApplication.getInstance().getSpecialScheduleDto() != null)
            specialScheduleInfo = JCHApplication.getInstance().getSpecialScheduleDto();
        // The mere presence of TAG_STEP_INDEX marks edit mode; getInt returns the stored index,
        // for example 2 to edit the third step.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("TAG_STEP_INDEX") != null) {
            isEditing = true;
            stepIndex = getIntent().getExtras().getInt("TAG_STEP_INDEX");
        } else
            isEditing = false;
        // Option adapters must exist before loadEditableEntryValueAsDefault searches the spinners
        // with getIndex.
        getSetsFromSelectedRCGroupList();
        loadSpinnerData();
        getTempIncrementalValue();
        if (isEditing) {
            loadEditableEntryValueAsDefault();
            binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_special_days));
            binding.btnAddAction.setText(getResources().getString(R.string.update));
        }
    }

    /**
     * Pre-fills every control from the step at stepIndex; stepTime is read as "HH:MM" and split on
     * the colon.
     */
    private void loadEditableEntryValueAsDefault() {
        if (specialScheduleInfo != null) {
            // indexOf plus one accounts for the placeholder; an hour such as "07" found at
            // resource index 7 selects position 8, and a missing hour gives -1 + 1 = 0, the
            // placeholder.
            binding.spinnerHour.setSelection(new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.hour))).indexOf(specialScheduleInfo.getSteps().get(stepIndex).getStepTime().split(":")[0]) + 1);
            binding.spinnerMinute.setSelection(new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.minute))).indexOf(specialScheduleInfo.getSteps().get(stepIndex).getStepTime().split(":")[1]) + 1);
            binding.switchOnOff.setChecked(specialScheduleInfo.getSteps().get(stepIndex).getAction().getOnOff() == 1);
            // check for relevant info and set them accordingly
            String temp = getResources().getString(R.string.set);
            {
                // The temperature is shown only for a powered-on step with a non-default
                // temperature; otherwise the label keeps the "set" text.
                if (specialScheduleInfo.getSteps().get(stepIndex).getAction().getTemp() != CommandValues.TEMPERATURE_DEFAULT && specialScheduleInfo.getSteps().get(stepIndex).getAction().getOnOff() == 1) {
                    if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                        temp = String.format(tempUnit, "" + specialScheduleInfo.getSteps().get(stepIndex).getAction().getTemp());
                    } else {
                        // Outside Celsius the value is cast to int, so a stored 72.0 is shown as
                        // 72 with no fraction.
                        temp = String.format(tempUnit, String.valueOf((int) specialScheduleInfo.getSteps().get(stepIndex).getAction().getTemp()));
                    }

                }
            }
            binding.txtViewTemperature.setText(temp);
            // getIndex falls back to position 0, the "+" placeholder, when the mode name is not
            // among the options.
            if (specialScheduleInfo.getSteps().get(stepIndex).getAction().getMode() != CommandValues.ACTION_DEFAULT) {
                binding.spinnerMode.setSelection(getIndex(binding.spinnerMode, ConstantValues.getModeNameForSchedule(this, specialScheduleInfo.getSteps().get(stepIndex).getAction().getMode())));
                // Mirrors the mode listener: cool, dry or auto trims the louver list and fan
                // disables the temperature buttons, because the listener's check counter skips its
                // first call.
                if (getResources().getString(R.string.cool).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())
                        || getResources().getString(R.string.dry).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())
                        || getResources().getString(R.string.auto).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                    removeDataFromLouverList();
                } else if (getResources().getString(R.string.fan).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                    disableTemperaturePlusMinus();
                }
            }

            if (specialScheduleInfo.getSteps().get(stepIndex).getAction().getFanSpeed() != CommandValues.ACTION_DEFAULT)
                binding.spinnerFanSpeed.setSelection(getIndex(binding.spinnerFanSpeed, ConstantValues.getFanSpeedValueForSchedule(this, specialScheduleInfo.getSteps().get(stepIndex).getAction().getFanSpeed())));
            if (specialScheduleInfo.getSteps().get(stepIndex).getAction().getFanDirection() != CommandValues.ACTION_DEFAULT)
                binding.spinnerLouvers.setSelection(getIndex(binding.spinnerLouvers, ConstantValues.getLouversValueForSchedule(this, specialScheduleInfo.getSteps().get(stepIndex).getAction().getFanDirection())));
            if (specialScheduleInfo.getSteps().get(stepIndex).getAction().getRcLock() != CommandValues.ACTION_DEFAULT) {
                binding.textViewRcLockStatus.setText(ConstantValues.getLockStatus(this, specialScheduleInfo.getSteps().get(stepIndex).getAction().getRcLock()));
                // Keeps the stored lock value so the popup opens with it and an unchanged save
                // writes it back.
                selectedIduCommandValue = specialScheduleInfo.getSteps().get(stepIndex).getAction().getRcLock();
            }
        }
    }

    /**
     * Decides the temperature step size for plus/minus from the project unit and the selected RC
     * groups.
     */
    private void getTempIncrementalValue() {
        if (selectedRcGroupList != null && selectedRcGroupList.size() != 0) {
            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                // In Celsius the step is 1 when getTemperatureIncreamentedByOne returns true for
                // the groups, otherwise 0.5; in Fahrenheit the step is always 1.
                if (commonMethodsutils.getTemperatureIncreamentedByOne(selectedRcGroupList, null)) {
                    TEMP_INCREMENTAL_VALUE = 1;
                } else
                    TEMP_INCREMENTAL_VALUE = 0.5;
            } else {
                TEMP_INCREMENTAL_VALUE = 1;
            }
        }
    }

    /**
     * Builds the mode, fan speed and louver option lists from the states of each group's first
     * IDU.
     */
    private void getSetsFromSelectedRCGroupList() {
        for (RcGroups rcGroup : selectedRcGroupList) {
            // get(0) requires every RC group to hold at least one IDU.
            modeSet.add(rcGroup.getListOfIdus().get(0).getStates().enMd);
            fanSpeedSet.add(rcGroup.getListOfIdus().get(0).getStates().enFs);
            louversSet.add(rcGroup.getListOfIdus().get(0).getStates().enFd);
        }

        // The callback puts "+" at index 0, which CustomAdapter hides in the dropdown and which
        // acts as the "no change" choice.
        commonMethods.generateListFromModeData(this, modeSet, "MODE", finalList -> {
            finalList.add(0, getResources().getString(R.string.plus));
            int hidingItemIndex = this.hidingItemIndex;
            CustomAdapter adapter = new CustomAdapter(this, android.R.layout.simple_spinner_item, finalList, hidingItemIndex);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerMode.setAdapter(adapter);
        });
        commonMethods.generateListFromModeData(this, fanSpeedSet, "FAN_SPEED", finalList -> {
            finalList.add(0, getResources().getString(R.string.plus));
            int hidingItemIndex = this.hidingItemIndex;
            CustomAdapter adapter = new CustomAdapter(this, android.R.layout.simple_spinner_item, finalList, hidingItemIndex);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerFanSpeed.setAdapter(adapter);
            // The fan listener is attached only after the adapter is set, inside the same
            // callback.
            binding.spinnerFanSpeed.setOnItemSelectedListener(listenerFanSpeed);
        });

        generateLouverSpinnerDataFresh();

    }

    /**
     * Rebuilds the louver options from louversSet, restoring any entries that
     * removeDataFromLouverList filtered out.
     */
    private void generateLouverSpinnerDataFresh() {
        commonMethods.generateListFromModeData(this, louversSet, "LOUVERS", finalList -> {
            // Captured before "+" is inserted, so a group set with no louver options leaves
            // louversItemSize at 0.
            louversItemSize = finalList.size();
            finalList.add(0, getResources().getString(R.string.plus));
            // A separate copy, so later removals edit louverList without touching the list backing
            // this adapter.
            louverList = new ArrayList<String>(finalList);
            int hidingItemIndex = this.hidingItemIndex;
            CustomAdapter adapter = new CustomAdapter(this, android.R.layout.simple_spinner_item, finalList, hidingItemIndex);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerLouvers.setAdapter(adapter);
            binding.spinnerLouvers.setOnItemSelectedListener(listenerLouvers);
        });
    }

    private void loadSpinnerData() {
        loadTimeDate();
    }

    private void setListener() {
        // RC lock text changes come from the popup's Save or from a reset, and the watcher
        // refreshes the lock reload button on each change.
        binding.textViewRcLockStatus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onSpinnerDataSet(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Each temperature label change re-evaluates the temperature reload button against the
        // "set" text.
        binding.txtViewTemperature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTemperatureDataSet(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.switchOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchOnOff(buttonView, isChecked));
        binding.spinnerMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the displayed text from the spinner's first child view; it can be null
                // before layout, in which case the mode label is left as it is.
                TextView spinnerText = (TextView) parent.getChildAt(0);
                if (spinnerText != null)
                    binding.txtViewModeValue.setText(spinnerText.getText().toString());
                check++;
                // From the second callback on, any mode change clears the temperature, because a
                // temperature set for one mode may not suit the new one.
                if (check > 1) {
                    binding.txtViewTemperature.setText(getResources().getString(R.string.set));
                    if (!getString(R.string.plus).equals(binding.txtViewModeValue.getText().toString())) {
                        enableTemperaturePlusMinus();
                        // Regenerates the full louver list first, so moving from cool, dry or auto
                        // to another mode brings back the entries that were removed.
                        generateLouverSpinnerDataFresh();
                        if (getResources().getString(R.string.cool).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())
                                || getResources().getString(R.string.dry).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())
                                || getResources().getString(R.string.auto).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                            removeDataFromLouverList();
                        } else if (getResources().getString(R.string.fan).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                            disableTemperaturePlusMinus();
                        }
                    }
                }
                // Called on every selection, including the first, with the selected mode name and
                // the selected RC groups.
                commonMethods.setTemperatureMinMaxEditSpecailDay(EditSpecialDayAddEditStepActivity.this, selectedRcGroupList, binding.spinnerMode.getSelectedItem().toString());
                updateReloadButtonState(binding.imgViewModeReload, binding.txtViewModeValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Restores the plus and minus buttons and the label to full opacity and makes the buttons
     * clickable.
     */
    private void enableTemperaturePlusMinus() {
        binding.txtViewMinus.setAlpha(1f);
        binding.txtViewMinus.setEnabled(true);
        binding.txtViewPlus.setAlpha(1f);
        binding.txtViewPlus.setEnabled(true);
        binding.txtViewTemperature.setAlpha(1f);
    }

    /**
     * Fan mode dims the temperature row to half opacity and disables plus and minus, leaving the
     * label at "set".
     */
    private void disableTemperaturePlusMinus() {
        binding.txtViewMinus.setAlpha(0.5f);
        binding.txtViewMinus.setEnabled(false);
        binding.txtViewPlus.setAlpha(0.5f);
        binding.txtViewPlus.setEnabled(false);
        binding.txtViewTemperature.setAlpha(0.5f);
    }

    /**
     * Drops the "6" and "7" entries from the working louver list and installs a new adapter over
     * what remains.
     */
    private void removeDataFromLouverList() {
        if (louverList == null || louverList.size() <= 0)
            return;
        // Removal goes through the Iterator, so the list can be changed during the loop without a
        // ConcurrentModificationException.
        for (Iterator<String> iterator = louverList.iterator(); iterator.hasNext(); ) {
            String item = iterator.next();
            if ("6".equalsIgnoreCase(item) || "7".equalsIgnoreCase(item))
                iterator.remove();
        }

        CustomAdapter adapter = new CustomAdapter(this, android.R.layout.simple_spinner_item, louverList, hidingItemIndex);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerLouvers.setAdapter(adapter);
        // A new adapter replaces the old one, so the louver listener is attached again to keep the
        // label and reload button in sync.
        binding.spinnerLouvers.setOnItemSelectedListener(listenerLouvers);
    }

    /**
     * Opens the RC lock dialog with the current lock value; CommonRCLockMethod drives the icons
     * and the combined value inside it.
     */
    public void showRCLockPopup(View view) {
        dialog = new DialogController(this).rcLockDialogForSchedule();
        ImageView imageView_lock_all = dialog.findViewById(R.id.imageView_lock_all);
        ImageView imageView_temperature = dialog.findViewById(R.id.imageView_temperature);
        ImageView imageView_mode = dialog.findViewById(R.id.imageView_mode);
        ImageView imageView_fan = dialog.findViewById(R.id.imageView_fan);
        ImageView imageView_louvers = dialog.findViewById(R.id.imageView_louvers);
        ImageView imageView_on_off = dialog.findViewById(R.id.imageView_on_off);
        TextView text_view_lock_status = dialog.findViewById(R.id.text_view_lock_status);
        commonRCLockMethod.initializeView(imageView_lock_all, imageView_temperature, imageView_mode, imageView_fan, imageView_louvers, imageView_on_off, text_view_lock_status);
        // Saved before the dialog can change anything, so Cancel can roll both the field and the
        // helper back to it.
        previousValue = selectedIduCommandValue;
        commonRCLockMethod.updateSelectedIduCommandValue(previousValue);
        commonRCLockMethod.generateLogicForRCLockPopup();
        dialog.findViewById(R.id.button_cancel).setOnClickListener(view1 -> {
            selectedIduCommandValue = previousValue;
            commonRCLockMethod.updateSelectedIduCommandValue(selectedIduCommandValue);
            if (dialog.isShowing())
                dialog.dismiss();
        });

        dialog.findViewById(R.id.button_save).setOnClickListener(view1 -> {
            // Save takes the combined value from the helper and copies the dialog's status text to
            // the screen label, which triggers the lock reload watcher.
            selectedIduCommandValue = commonRCLockMethod.getFinalValueFromRCLockPopup();
            binding.textViewRcLockStatus.setText(text_view_lock_status.getText().toString());
            if (dialog.isShowing())
                dialog.dismiss();
        });
        if (dialog != null)
            dialog.show();
    }

    /**
     * Steps the temperature label down or up by TEMP_INCREMENTAL_VALUE, keeping the result within
     * tempMin and tempMax.
     */
    public void setTemperature(View view) {

        if (view.getId() == R.id.txt_view_minus) {

            String temp = binding.txtViewTemperature.getText().toString().trim();
            String[] foo;
            // A label with no space is the "set" text; it is seeded as tempMin minus one step, so
            // minus then falls below tempMin and does nothing.
            if (temp.contains(" ")) {
                foo = temp.split(" ");
            } else {
                foo = String.format(tempUnit, tempMin - TEMP_INCREMENTAL_VALUE).split(" ");
            }

            // The number is the first token of the formatted text; for example "22.5 …" with a
            // step of 0.5 becomes 22.0 unless that is below tempMin.
            if (foo.length > 1) {
                double temperature = Double.parseDouble(foo[0]) - TEMP_INCREMENTAL_VALUE;
                if (temperature < tempMin)
                    return;
                if (temperature >= tempMin) {
                    if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                        binding.txtViewTemperature.setText(String.format(tempUnit, temperature));
                    } else {
                        // Outside Celsius the value is formatted as an int, so whole-degree steps
                        // show no decimal part.
                        binding.txtViewTemperature.setText(String.format(tempUnit, (int) temperature));
                    }

                }
            }
        } else if (view.getId() == R.id.txt_view_plus) {

            String temp = binding.txtViewTemperature.getText().toString().trim();
            String[] foo;
            // From the "set" text the seed is tempMin minus one step, so the first press of plus
            // shows exactly tempMin.
            if (temp.contains(" ")) {
                foo = temp.split(" ");
            } else {
                foo = String.format(tempUnit, tempMin - TEMP_INCREMENTAL_VALUE).split(" ");
            }


            if (foo.length > 1) {
                double temperature = Double.parseDouble(foo[0]) + TEMP_INCREMENTAL_VALUE;
                // Pressing plus at tempMax leaves the label unchanged instead of going past the
                // limit.
                if (temperature > tempMax)
                    return;
                if (temperature <= tempMax) {
                    if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                        binding.txtViewTemperature.setText(String.format(tempUnit, temperature));
                    } else {
                        binding.txtViewTemperature.setText(String.format(tempUnit, (int) temperature));
                    }

                }
            }
        }
    }

    /**
     * Returns true when an existing step already uses the selected hour and minute; used when
     * adding, so two steps cannot share a time.
     */
    public boolean checkHourMinute() {
        if (specialScheduleInfo == null)
            return false;
        if (specialScheduleInfo.getSteps().size() >= 1) {
            for (int step = 0; step < specialScheduleInfo.getSteps().size(); step++) {
                // The selected positions minus one map back into the resource arrays; updateData
                // calls this only after checking that neither spinner is on the placeholder.
                if (specialScheduleInfo.getSteps().get(step).getStepTime().split(":")[0].equalsIgnoreCase(getResources().getStringArray(R.array.hour)[binding.spinnerHour.getSelectedItemPosition() - 1])
                        && specialScheduleInfo.getSteps().get(step).getStepTime().split(":")[1].equalsIgnoreCase(getResources().getStringArray(R.array.minute)[binding.spinnerMinute.getSelectedItemPosition() - 1])) {
                    return true;
                }

            }
        }

        return false;
    }

    /**
     * Edit-mode duplicate check: steps whose time equals value, the edited step's original time,
     * are skipped so the step does not clash with itself.
     */
    public boolean checkHourMinuteEdit(List<Steps> specialScheduleInfo, String value) {
        for (Steps steps : specialScheduleInfo) {
            if (!steps.getStepTime().equals(value) && steps.getStepTime().split(":")[0].equals(getResources().getStringArray(R.array.hour)[binding.spinnerHour.getSelectedItemPosition() - 1]) &&
                    steps.getStepTime().split(":")[1].equals(getResources().getStringArray(R.array.minute)[binding.spinnerMinute.getSelectedItemPosition() - 1])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the Add/Update button: checks connectivity, validates the time, builds the step and
     * passes the new step list on for verification.
     */
    public void updateData(View view) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        // Both spinners must be past their placeholders; otherwise the choose-time toast is shown.
        if (binding.spinnerHour.getSelectedItemPosition() != 0 && binding.spinnerMinute.getSelectedItemPosition() != 0) {

            // The time-of-day checks apply only when some selected day is today or earlier, or
            // when no days are selected.
            if (checkIfAnySelectedDateIsOnOrBeforeCurrentDate()) {
                if (checkSelectedDateIsBeforeCurrentDate()) {
                    new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.can_not_make_special_day_for_previous_date));
                    return;
                } else {
                    if (checkSelectedDateIsEqualToCurrentDate()) {
                        // Even for today, a step is refused when less than nine minutes remain
                        // before 23:59:59.
                        if (!checkAtLeastNineMinutesLeftBeforeDayEnd()) {
                            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.can_not_create_special_day));
                            return;
                        }
                    }
                }
                Calendar currentTime = Calendar.getInstance();
                String hour = getResources().getStringArray(R.array.hour)[binding.spinnerHour.getSelectedItemPosition() - 1];
                String min = getResources().getStringArray(R.array.minute)[binding.spinnerMinute.getSelectedItemPosition() - 1];

                // An earlier hour is rejected; the toast suggests getConvenientTime.
                if (Integer.parseInt(hour) < currentTime.get(Calendar.HOUR_OF_DAY)) {
                    new MyCustomToast(getApplicationContext()).showToast(getString(R.string.time_should_be, getConvenientTime()));
                    return;
                } else if (Integer.parseInt(hour) >= currentTime.get(Calendar.HOUR_OF_DAY)) {
                    if (Integer.parseInt(hour) == currentTime.get(Calendar.HOUR_OF_DAY)) {
                        if (Integer.parseInt(min) < currentTime.get(Calendar.MINUTE)) {
                            new MyCustomToast(getApplicationContext()).showToast(getString(R.string.time_should_be, getConvenientTime()));
                            return;
                        } else if (Integer.parseInt(min) < currentTime.get(Calendar.MINUTE) + 5) {
                            new MyCustomToast(getApplicationContext()).showToast(getString(R.string.time_should_be, getConvenientTime()));
                            return;
                        }
                    } else {
                        // Later hours compare actual milliseconds, so a gap across the hour
                        // boundary is caught; at 14:58, 15:02 gives a diff of about four minutes
                        // and is refused.
                        Calendar now = Calendar.getInstance();
                        now.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                        now.set(Calendar.MINUTE, Integer.parseInt(min));
                        now.set(Calendar.SECOND, now.get(Calendar.SECOND));
                        now.set(Calendar.MILLISECOND, now.get(Calendar.MILLISECOND));
                        long diff = now.getTimeInMillis() - ConstantValues.getCurrentTimeInMilliSecond();
                        if (diff < 5 * 60 * 1000L) {
                            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.time_should_be, getConvenientTime()));
                            return;
                        }
                    }
                }


            }

            // The duplicate check in edit mode ignores the step's own original time; in add mode
            // every existing step is compared.
            if (isEditing) {
                if (checkHourMinuteEdit(specialScheduleInfo.getSteps(), specialScheduleInfo.getSteps().get(stepIndex).getStepTime())) {
                    new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.time_validation_msg));
                    return;
                }
            } else {
                if (checkHourMinute()) {
                    new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.time_validation_msg));
                    return;
                }
            }
            Steps step = new Steps();
            if (isEditing) {
                try {
                    // Editing starts from a clone of the stored step, so the schedule in
                    // specialScheduleInfo is not changed unless the server accepts the new
                    // version.
                    step = (Steps) specialScheduleInfo.getSteps().get(stepIndex).clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            if (specialScheduleInfo == null)
                specialScheduleInfo = new SpecialScheduleDto();

            if (specialScheduleInfo.getSteps() == null)
                specialScheduleInfo.setSteps(new ArrayList<>());

            // Builds "HH:MM" from the two resource arrays, the same layout that
            // loadEditableEntryValueAsDefault splits.
            String time = getResources().getStringArray(R.array.hour)[binding.spinnerHour.getSelectedItemPosition() - 1] + ":" + getResources().getStringArray(R.array.minute)[binding.spinnerMinute.getSelectedItemPosition() - 1];
            step.setStepTime(time);
            // A fresh action replaces any cloned one, so every field below is set from the current
            // controls.
            step.setAction(new ActionSchedule());
            step.getAction().setOnOff(isPower ? 1 : 0);            // 1 for on and 0 for off
            // A step that is switched off carries only default values, whatever the hidden
            // controls still show.
            if (step.getAction().getOnOff() == 0) {
                step.getAction().setTemp(CommandValues.TEMPERATURE_DEFAULT);
                step.getAction().setMode(CommandValues.ACTION_DEFAULT);
                step.getAction().setFanSpeed(CommandValues.ACTION_DEFAULT);
                step.getAction().setFanDirection(CommandValues.ACTION_DEFAULT);
                step.getAction().setRcLock(CommandValues.ACTION_DEFAULT);
            } else {
                if (isPower) {

                    if (binding.txtViewTemperature.getText().toString().trim().contains(" ")) {
                        String[] tempString = binding.txtViewTemperature.getText().toString().trim().split(" ");
                        // The label is parsed back to a number; a value below tempMin is not
                        // written, and "set" becomes TEMPERATURE_DEFAULT.
                        if (tempString.length > 1 && Double.parseDouble(tempString[0]) >= tempMin)
                            step.getAction().setTemp(Double.parseDouble(tempString[0]));
                    } else if (binding.txtViewTemperature.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.set)))
                        step.getAction().setTemp(CommandValues.TEMPERATURE_DEFAULT);


                } else
                    step.getAction().setTemp(CommandValues.TEMPERATURE_DEFAULT);
                // Mode, fan speed and louver values are mapped from the displayed spinner text.
                step.getAction().setMode(ConstantValues.getModeValueForSchedule(this, binding.spinnerMode.getSelectedItem().toString()));
                step.getAction().setFanSpeed(ConstantValues.getFanSpeedValueForSchedule(this, binding.spinnerFanSpeed.getSelectedItem().toString()));
                step.getAction().setFanDirection(ConstantValues.getLouversValueForSchedule(this, binding.spinnerLouvers.getSelectedItem().toString()));
                step.getAction().setRcLock(selectedIduCommandValue);
            }

            // Works on a copy, so specialScheduleInfo keeps its original steps until the server
            // reports success.
            List<Steps> items = new ArrayList<Steps>(specialScheduleInfo.getSteps());
            if (isEditing)
                items.set(stepIndex, step);
            else
                items.add(step);
            verifyStepBeforeAddingToSchedule(items);
        } else {
            new MyCustomToast(getApplicationContext()).showToast(getString(R.string.choose_time));

        }
    }

    /**
     * Sends a cloned schedule holding the candidate steps either to a local overflow check or to
     * server validation.
     */
    private void verifyStepBeforeAddingToSchedule(List<Steps> items) {

        SpecialScheduleDto specialScheduleDto = null;
        try {
            specialScheduleDto = specialScheduleInfo.clone();
            // The gateways are rebuilt from the edited RC groups before the new steps list is
            // attached.
            specialScheduleDto.setGateWays(BaseScheduleDto.generateNewGatewaysFromEditedRcGroups());
            specialScheduleDto.setSteps(items);
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        // When checkActionOverFlow reports an overflow, no request is sent; a snackbar shows the
        // number of edited RC groups instead.
        if (commonMethods.checkActionOverFlow(specialScheduleDto.getSteps())) {
            BackgroundExecutor.postOnMainThread(() -> {
                if (JCHApplication.getInstance().getEditedRcGroupList() != null)
                    showSnackBar(JCHApplication.getInstance().getEditedRcGroupList().size());
            });

        } else {
            // The progress bar stays visible until editSpecialDayCompleted or editSpecialDayFailed
            // hides it.
            binding.progressBar.setVisibility(View.VISIBLE);
            // A new controller per request; onDestroy detaches its listener.
            editSpecialDayStepValidationController = new EditSpecialDayStepValidationController(this);
            editSpecialDayStepValidationController.start(specialScheduleDto);
        }
    }

    /**
     * Suggests the earliest five-minute slot at least five minutes ahead, as "hour:minute entry",
     * with the minute taken from R.array.minute by index.
     */
    private String getConvenientTime() {
        String time;
        Calendar c = Calendar.getInstance();
        int unit = c.get(Calendar.MINUTE) / 5;
        int rest = c.get(Calendar.MINUTE) % 5;
        int value = 0;
        // On an exact multiple of five the index is minute/5 + 1, and otherwise minute/5 + 2; at
        // minute 17 this gives 3 + 2 = 5.
        if (rest == 0) {
            unit = unit + 1;
            if (unit > 11) {
                // Past the last index the slot wraps into the next hour: at minute 55 the index 12
                // becomes 0 and the hour moves up by one, with 23 turning into "00".
                unit = unit - 1 != 11 ? value + unit - 1 : value;
                time = (c.get(Calendar.HOUR_OF_DAY) + 1 <= 23 ? (c.get(Calendar.HOUR_OF_DAY) + 1) : "00") + "";
            } else {
                time = c.get(Calendar.HOUR_OF_DAY) + "";
            }
            time = time + ":" + getResources().getStringArray(R.array.minute)[unit];
        } else {
            unit = unit + 2;
            if (unit > 11) {
                // Wrap without an exact multiple of five: minute 52 (12) maps to index 0 and
                // minute 57 (13) maps to index 1, both in the next hour.
                unit = unit - 2 == 11 ? 1 : (unit - 2 == 10 ? value : value + unit - 2);
                time = (c.get(Calendar.HOUR_OF_DAY) + 1 <= 23 ? (c.get(Calendar.HOUR_OF_DAY) + 1) : "00") + "";
            } else {
                time = c.get(Calendar.HOUR_OF_DAY) + "";
            }
            time = time + ":" + getResources().getStringArray(R.array.minute)[unit];
        }
        return time;
    }

    /**
     * True when there are no selected days, or when any selected day's time is at or before the
     * current system date; either case turns on the time-of-day checks.
     */
    private boolean checkIfAnySelectedDateIsOnOrBeforeCurrentDate() {
        if (specialScheduleInfo == null || specialScheduleInfo.getSelectedDays() == null || specialScheduleInfo.getSelectedDays().isEmpty())
            return true;
        final Date currentDateFromSystem = ConstantValues.getCurrentDateFromSystem();
        for (int count = 0; count < specialScheduleInfo.getSelectedDays().size(); count++) {
            final Date date = ConstantValues.getCurrentDate(specialScheduleInfo.getSelectedDays().get(count));
            if (date != null && currentDateFromSystem != null && date.getTime() <= currentDateFromSystem.getTime())
                return true;
        }
        return false;
    }

    /**
     * True if any selected day is strictly before the current date; a null schedule counts as true
     * and a null day list as false.
     */
    private boolean checkSelectedDateIsBeforeCurrentDate() {
        if (specialScheduleInfo == null)
            return true;
        if (specialScheduleInfo.getSelectedDays() == null)
            return false;
        final Date currentDateFromSystem = ConstantValues.getCurrentDateFromSystem();
        for (int count = 0; count < specialScheduleInfo.getSelectedDays().size(); count++) {
            final Date date = ConstantValues.getCurrentDate(specialScheduleInfo.getSelectedDays().get(count));
            if (date != null && currentDateFromSystem != null && date.getTime() < currentDateFromSystem.getTime())
                return true;
        }
        return false;
    }

    /**
     * True if any selected day has exactly the same millisecond value as the current system date.
     */
    private boolean checkSelectedDateIsEqualToCurrentDate() {
        if (specialScheduleInfo == null)
            return true;
        if (specialScheduleInfo.getSelectedDays() == null)
            return false;
        final Date currentDateFromSystem = ConstantValues.getCurrentDateFromSystem();
        for (int count = 0; count < specialScheduleInfo.getSelectedDays().size(); count++) {
            final Date date = ConstantValues.getCurrentDate(specialScheduleInfo.getSelectedDays().get(count));
            if (date != null && currentDateFromSystem != null && date.getTime() == currentDateFromSystem.getTime())
                return true;
        }
        return false;
    }

    /**
     * Measures the time from now to 23:59:59 today; at 23:50:00 about 9m59s remain and it passes,
     * at 23:51:00 about 8m59s remain and it fails.
     */
    private boolean checkAtLeastNineMinutesLeftBeforeDayEnd() {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 99);
        return (calendar.getTimeInMillis() - ConstantValues.getCurrentTimeInMilliSecond()) >= 9 * 60 * 1000L;
    }

    /**
     * Called by the validation controller; each path hides the progress bar first.
     */
    @Override
    public void editSpecialDayCompleted(boolean isSpecialDayEdited, SpecialDayConflict specialDayConflict,
                                        int statusCode, SpecialScheduleDto scheduleDto) {
        binding.progressBar.setVisibility(View.GONE);
        // A conflict with conflicting dates shows a list dialog; a conflict with only overflowing
        // special days shows the snackbar with the count of groups involved.
        if (statusCode == ConstantValues.StatusCodes.CONFLICT && specialDayConflict != null) {
            if (specialDayConflict.getConflictingDates() != null && specialDayConflict.getConflictingDates().size() > 0)
                CommonViewUtil.showListDialog(this, specialDayConflict, getString(R.string.special_schedule_conflict));
            else if (specialDayConflict.getConflictingOverFlowingSpecialDays() != null && specialDayConflict.getConflictingOverFlowingSpecialDays().size() > 0) {
                final List<RcGroups> rcGroupsList = commonMethods.getSpecialDayCommonOverFlowingRcGroupsEdit(specialDayConflict);
                showSnackBar(rcGroupsList.size());
            }
        } else if (statusCode == ConstantValues.SUCCESS_RESPONSE_CODE_204 || statusCode == ConstantValues.SUCCESS_RESPONSE_CODE_200 || statusCode == ConstantValues.SUCCESS_RESPONSE_CODE_201) {
            specialScheduleInfo = scheduleDto;
            JCHApplication.getInstance().setSpecialScheduleDto(specialScheduleInfo);
            setResult(Activity.RESULT_OK, new Intent());
            finish();
            Bungee.slideLeft(this);
        }
    }

    @Override
    public void editSpecialDayFailed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        Logger.consolePrintError("scheduleStepValidationFailed", "_____________" + message);
    }

    /**
     * A long snackbar whose text and margins are built by displaySnackBarWithBottomMargin; size is
     * the RC group count placed in the message.
     */
    private void showSnackBar(int size) {
        Snackbar snackbar = Snackbar.make(binding.content, "", Snackbar.LENGTH_LONG);
        displaySnackBarWithBottomMargin(snackbar, 40, 10, size);
        snackbar.show();

    }

    public void displaySnackBarWithBottomMargin(Snackbar snackbar, int leftRightMargin, int bottomMargin, int rcSize) {
        // The count is turned into a two-digit string by convertToTwoDigitString before it goes
        // into the message.
        String rcCount = ConstantValues.convertToTwoDigitString(rcSize);
        View snackBarView = snackbar.getView();
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
        // Insets the snackbar by the given left/right and bottom margins on top of its current
        // layout margins.
        p.setMargins(p.leftMargin + leftRightMargin, p.topMargin, p.rightMargin + leftRightMargin, p.bottomMargin + bottomMargin);
        SpannableStringBuilder spanTxt = new SpannableStringBuilder("");
        spanTxt.append(getResources().getString(R.string.pattern_mismatch_16_start, "" + rcCount));
        // Only the leading formatted phrase is clickable; tapping it closes this screen with
        // RESULT_CANCELED.
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
                Bungee.slideRight(EditSpecialDayAddEditStepActivity.this);
            }
        }, spanTxt.length() - getResources().getString(R.string.pattern_mismatch_16_start, "" + rcCount).length(), spanTxt.length(), 0);
        spanTxt.append(" " + getResources().getString(R.string.pattern_mismatch_16_count_body));

        spanTxt.append(" " + getResources().getString(R.string.pattern_mismatch_16_count_end));
        TextView tv = snackBarView.findViewById(R.id.snackbar_text);
        // LinkMovementMethod is required for the ClickableSpan to receive taps inside the snackbar
        // text.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spanTxt, TextView.BufferType.SPANNABLE);
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setPadding(0, 0, 0, 0);
        tv.setMaxLines(3);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txtview_margin_12sp));
        tv.setLinkTextColor(getResources().getColor(R.color.color_snackbar_hyperlink));
        snackBarView.setLayoutParams(p);
        snackbar.show();
    }

    public void toolbarBack(View view) {
        onBackPressed();
    }

    /**
     * Switching off dims the action area, shows the mask over it and resets every control through
     * its reload path.
     */
    void onSwitchOnOff(CompoundButton buttonView, boolean isChecked) {
        isPower = isChecked;
        if (isChecked) {
            binding.linearActions.setAlpha(1f);
            binding.linearLayoutMaskView.setVisibility(View.GONE);
        } else {
            binding.linearActions.setAlpha(0.5f);
            binding.linearLayoutMaskView.setVisibility(View.VISIBLE);
            resetAllDataAndSpinner();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The temperature bounds are static, so they are set back to the unit defaults when this
        // screen stops.
        setTempUnit();
    }

    /**
     * Case-insensitive search of the spinner items; it returns 0, the "+" placeholder, when
     * nothing matches.
     */
    private int getIndex(Spinner spinner, String myString) {
        for (int i = 0; i < spinner.getCount(); i++)
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString))
                return i;
        return 0;
    }

    /**
     * The slide direction depends on whether the screen was opened to edit or to add.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (isEditing)
            Bungee.slideLeft(this);
        else
            Bungee.slideRight(this);

    }

    public void onClickSpinnerLouver(View view) {
        // With no louver options, a tap shows a not-supported toast instead of opening an empty
        // dropdown.
        if (louversItemSize <= 0) {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.louver_not_supported));
        } else {
            if (binding.spinnerLouvers != null)
                binding.spinnerLouvers.performClick();
        }
    }

    public void onClickspinnerFanSpeed(View view) {
        if (binding.spinnerFanSpeed != null)
            binding.spinnerFanSpeed.performClick();
    }

    public void onClickspinnerMode(View view) {
        if (binding.spinnerMode != null)
            binding.spinnerMode.performClick();
    }

    /**
     * Restores the static temperature bounds and detaches the controller's listener, so a late
     * response does not call into this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setTempUnit();
        if (editSpecialDayStepValidationController != null)
            editSpecialDayStepValidationController.removeListener();
    }

    /**
     * Copies the selected fan text into its label and refreshes the fan reload button.
     */
    private AdapterView.OnItemSelectedListener listenerFanSpeed = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            parent.getItemAtPosition(pos);
            // If user change the default selection
            // First item is disable and it is used for hint
            TextView spinnerText = (TextView) parent.getChildAt(0);

            // The spinner's child view can be missing before layout; the callback then returns and
            // changes nothing.
            if (spinnerText == null) {
                return;
            }
            if (parent.getId() == R.id.spinner_fan_speed) {
                binding.txtViewFanSpeedValue.setText(spinnerText.getText().toString());
                updateReloadButtonState(binding.imgViewFanReload, binding.txtViewFanSpeedValue);
            }
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Same pattern for louvers; it is attached again each time a new louver adapter is installed.
     */
    private AdapterView.OnItemSelectedListener listenerLouvers = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            parent.getItemAtPosition(pos);
            // If user change the default selection
            // First item is disable and it is used for hint
            TextView spinnerText = (TextView) parent.getChildAt(0);

            if (spinnerText == null) {
                return;
            }

            if (parent.getId() == R.id.spinner_louvers) {
                binding.txtViewLouverValue.setText(spinnerText.getText().toString());
                updateReloadButtonState(binding.imgViewLouverReload, binding.txtViewLouverValue);
            }
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * ArrayAdapter whose dropdown hides one row, the "+" placeholder at hidingItemIndex, while
     * that item can still be shown as the closed spinner's selection.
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
            // The hidden row is a new TextView with GONE visibility, so it takes no space in the
            // dropdown.
            if (position == hidingItemIndex) {
                TextView tv = new TextView(getContext());
                v = tv;
                tv.setVisibility(View.GONE);
            } else {
                // Passing null instead of convertView keeps a recycled hidden placeholder view
                // from being reused for a real item.
                v = super.getDropDownView(position, null, parent);
            }
            return v;
        }

    }

    /**
     * Runs each reload action in turn, returning mode, fan, louver, RC lock and temperature to
     * their defaults.
     */
    private void resetAllDataAndSpinner() {
        for (int i = 0; i < views.length; i++) {
            resetSpinner(findViewById(views[i]));
        }
    }

    public void resetSpinner(View v) {
        switch (v.getId()) {
            // A mode reset also restores the unit range, the full louver list and the temperature
            // buttons.
            case R.id.img_view_mode_reload:
                if (binding.spinnerMode != null)
                    binding.spinnerMode.setSelection(0);
                setTempUnit();
                generateLouverSpinnerDataFresh();
                updateReloadButtonState(binding.imgViewModeReload, binding.txtViewModeValue);
                enableTemperaturePlusMinus();
                // The temperature reset is delayed so it runs after the mode spinner's selection
                // callback, which otherwise sets the temperature again.
                new Handler().postDelayed(() -> {
                    resetTemperature();
                }, 500);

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
                binding.textViewRcLockStatus.setText(getResources().getString(R.string.plus));
                // Clears the lock both here and in the helper, so the next popup opens with
                // nothing selected.
                selectedIduCommandValue = CommandValues.ACTION_DEFAULT;
                binding.imgViewRcLockReload.setEnabled(false);
                commonRCLockMethod.updateSelectedIduCommandValue(selectedIduCommandValue);
                break;
            case R.id.img_view_set_temp_reload:
                resetTemperature();
                break;
        }
    }

    private void resetTemperature() {
        // With no mode chosen, the temperature range goes back to the unit defaults before the
        // label is cleared.
        if (binding.txtViewModeValue.getText().toString().equals(getString(R.string.plus)))
            setTempUnit();
        binding.txtViewTemperature.setText(getResources().getString(R.string.set));
        binding.imgViewSetTempReload.setEnabled(false);
    }

    /**
     * Text watcher hook for the RC lock label; the arguments are unused and only the reload button
     * state is recomputed.
     */
    public void onSpinnerDataSet(CharSequence s, int start, int before, int count) {
        updateReloadButtonState(binding.imgViewRcLockReload, binding.textViewRcLockStatus);
    }

    /**
     * The temperature reload button is compared with the trimmed "set" text, not the "+"
     * placeholder.
     */
    public void onTemperatureDataSet(CharSequence s, int start, int before, int count) {
        updateReloadButtonState(binding.imgViewSetTempReload, binding.txtViewTemperature, getResources().getString(R.string.set).trim());
    }

    // These below methods are used to generate logic for reload button enabled/disabled cases
    private void updateReloadButtonState(EnhancedImageView button, TextView textView, String defaultText) {

        // The comparison uses trimmed text, so leading or trailing spaces in the label do not
        // enable the button.
        if (!textView.getText().toString().trim().equals(defaultText))
            button.setEnabled(true);
        else
            button.setEnabled(false);
    }

    /**
     * Shorthand for controls whose placeholder is the "+" string.
     */
    private void updateReloadButtonState(EnhancedImageView button, TextView textView) {
        updateReloadButtonState(button, textView, getString(R.string.plus));
    }

    private void resetAllReloadButtons() {
        // The 500 ms delay gives the spinner callbacks and any edit prefill time to write the
        // labels before they are checked.
        new Handler().postDelayed(() -> {
            updateReloadButtonState(binding.imgViewModeReload, binding.txtViewModeValue);
            updateReloadButtonState(binding.imgViewFanReload, binding.txtViewFanSpeedValue);
            updateReloadButtonState(binding.imgViewLouverReload, binding.txtViewLouverValue);
            updateReloadButtonState(binding.imgViewRcLockReload, binding.textViewRcLockStatus);
            updateReloadButtonState(binding.imgViewSetTempReload, binding.txtViewTemperature, getResources().getString(R.string.set));
        }, 500);
    }

    /**
     * Assigns tempMin and tempMax for both Celsius and Fahrenheit.
     */
    private void setTempUnit() {
        // Pick the unit format and the allowed range from the project setting
        if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
            // Celsius uses the degree format and the default schedule range; any other unit value
            // falls through to the Fahrenheit format and range.
            tempUnit = getResources().getString(R.string.temp_value_in_degree);
            tempMax = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MAX;
            tempMin = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MIN;
        } else {
            tempUnit = getResources().getString(R.string.temp_value_in_fahrenheit);
            tempMax = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MAX_FAHRENHEIT;
            tempMin = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MIN_FAHRENHEIT;
        }
    }
}
