/*
 * Lets the user add a new step to a special-day schedule, or edit an existing one. A step holds a
 * time picked from hour and minute spinners, power on or off, a temperature, mode, fan speed,
 * louver direction and an RC lock value. The schedule and the selected RC groups live in the
 * application object. loadData reads them and an optional step index from the intent, fills the
 * spinners and, when editing, preselects the stored step. updateData checks connectivity, the date
 * and time rules and duplicate times, then builds a Steps object. verifyStepBeforeAddingToSchedule
 * sends a copy of the schedule holding that step to a validation controller, whose callback either
 * writes the step into the shared schedule and finishes with RESULT_OK, or shows a conflict dialog
 * or snackbar.
 */
package com.talveza.vcc.specialdaysactivity;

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
import com.talveza.vcc.controller.JWT.CONTROLLERS.specialDayController.SpecialDayStepValidationController;
import com.talveza.vcc.controller.common.CommonMethods;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.customview.EnhancedImageView;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.CreateSpecialDayEditActionActivityBinding;
import com.talveza.vcc.interfaces.schedule.validation.SpecialScheduleStepValidationListener;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.schedule.ActionSchedule;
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

import java.text.SimpleDateFormat;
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
 * Gets the server's verdict through the two SpecialScheduleStepValidationListener callbacks. Those
 * callbacks arrive after verifyStepBeforeAddingToSchedule starts the controller, so addStep and
 * stepIndex must still hold the step being checked at that point.
 */
public class CreateSpecialDayAddEditStepActivity extends BaseActivity
        implements SpecialScheduleStepValidationListener {

    /**
     * Amount the plus and minus buttons add or subtract. It is static, so
     * getTempIncrementalValue's choice of 1.0 or 0.5 persists across instances and is only
     * rewritten when RC groups are present.
     */
    private static double TEMP_INCREMENTAL_VALUE = 1.0;
    /**
     * Public static bounds shared with other code. setTempUnit writes the range of the project's
     * unit into them.
     */
    public static int tempMax = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MAX;
    public static int tempMin = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MIN;
    private CreateSpecialDayEditActionActivityBinding binding;
    private SpecialScheduleDto specialScheduleDto;
    /**
     * -1 means no step is being edited. It is replaced by the TAG_STEP_INDEX extra, which indexes
     * specialScheduleDto's step list.
     */
    private int stepIndex = -1;
    private CommonRCLockMethod commonRCLockMethod;
    /**
     * RC lock value chosen in the popup. While it stays ACTION_DEFAULT, updateData leaves the
     * step's lock unset.
     */
    private int selectedIduCommandValue = CommandValues.ACTION_DEFAULT;
    private Dialog dialog;
    /**
     * Holds the lock value as it was when the popup opened, so Cancel can put it back.
     */
    private int previousValue = -1000;
    /**
     * Row index that CustomAdapter hides in drop-downs. Row 0 is the placeholder that each
     * capability list gets inserted at its front.
     */
    private int hidingItemIndex = 0;
    /**
     * Capability codes collected from the groups. Being sets, a code shared by several groups is
     * listed once in the spinner.
     */
    private Set<Integer> modeSet, fanSpeedSet, louversSet;
    private CommonMethods commonMethods;
    private boolean isEditing;
    /**
     * Built by updateData and kept in a field because the asynchronous validation callback later
     * stores this same object in the schedule.
     */
    private Steps addStep;
    private List<SelectRCGroupInfo> selectedRcGroupList;
    private SpecialDayStepValidationController specialDayStepValidationController;
    private com.talveza.vcc.util.CommonMethods commonMethodsutils;
    /**
     * Counts mode selection callbacks, so the first one, fired when the spinner first gets its
     * selection, does not wipe the temperature.
     */
    private int check = 0;
    /**
     * Working copy of the louver entries, placeholder included, which removeDataFromLouverList
     * trims and rebinds.
     */
    private ArrayList<String> louverList = new ArrayList<>();
    private PreferenceUtil preferenceUtil;
    /**
     * Reload buttons that resetAllDataAndSpinner feeds one by one into resetSpinner, as if each
     * were tapped.
     */
    private int[] views = {R.id.img_view_mode_reload, R.id.img_view_fan_reload, R.id.img_view_louver_reload,
            R.id.img_view_rc_lock_reload, R.id.img_view_set_temp_reload};

    /**
     * The order matters. initViews creates preferenceUtil and the capability sets that loadData
     * uses, and listeners are attached before loadData so that preselecting values updates the
     * labels. resetAllReloadButtons runs last, delayed, to read the settled labels.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CreateSpecialDayEditActionActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());
        initToolbar();
        initViews();
        setListener();
        loadData(); // loads the selected RC groups, the schedule and the step to edit
        resetAllReloadButtons();
    }

    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initViews() {
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.add_more_step_action));
        binding.btnAddAction.setText(getResources().getString(R.string.add_step));
        specialScheduleDto = JCHApplication.getInstance().getSpecialScheduleDto();
        commonRCLockMethod = new CommonRCLockMethod(this);
        commonMethods = new CommonMethods();
        commonMethodsutils = new com.talveza.vcc.util.CommonMethods(this);
        modeSet = new HashSet<>();
        fanSpeedSet = new HashSet<>();
        louversSet = new HashSet<>();
        selectedRcGroupList = new ArrayList<>();
        preferenceUtil = new PreferenceUtil(this);
        // Must follow the creation of preferenceUtil, which it reads to pick the unit format and
        // bounds.
        setTempUnit();
    }

    private void loadTimeDate() {
        loadDefaultTimeData();
    }

    private void loadDefaultTimeData() {
        // The placeholder goes in at position 0, so spinner position p maps to resource index p -
        // 1. Every later lookup subtracts 1, and position 0 means no time chosen.
        ArrayList<String> hourlist = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.hour)));
        hourlist.add(0, " HH");
        SpinnerTimeAdapter hourAdapter = new SpinnerTimeAdapter(this, hourlist, true);
        binding.spinnerHour.setAdapter(hourAdapter);

        ArrayList<String> minutelist = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.minute)));
        minutelist.add(0, " MM");
        SpinnerTimeAdapter minuteAdapter = new SpinnerTimeAdapter(this, minutelist, false);
        binding.spinnerMinute.setAdapter(minuteAdapter);
    }

    /**
     * Keeps the defaults from initViews when the application holds no groups, so later loops over
     * selectedRcGroupList just run zero times.
     */
    private void loadData() {
        if (JCHApplication.getInstance().getSelectedRcGroupList() != null
                && JCHApplication.getInstance().getSelectedRcGroupList().size() > 0) {
            selectedRcGroupList = JCHApplication.getInstance().getSelectedRcGroupList();
        }
        if (JCHApplication.getInstance().getSpecialScheduleDto() != null) {
            specialScheduleDto = JCHApplication.getInstance().getSpecialScheduleDto();
        }
        // The mere presence of TAG_STEP_INDEX switches to edit mode. Without it the screen adds a
        // step and keeps the add labels.
        if (getIntent().getExtras() != null
                && getIntent().getExtras().get("TAG_STEP_INDEX") != null) {
            isEditing = true;
            stepIndex = getIntent().getExtras().getInt("TAG_STEP_INDEX");
        } else {
            isEditing = false;
        }
        // Spinners and the increment are set up before edit defaults, because
        // loadEditableEntryValueAsDefault selects items in those adapters.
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
     * this method will load the default value for editing an existing entry.
     */
    private void loadEditableEntryValueAsDefault() {
        if (specialScheduleDto != null) {
            // The stored time is "hour:minute". Each part is looked up in its resource array and 1
            // is added for the placeholder. If the hour text sits at index 7, position 8 is
            // selected; a value not found gives -1 + 1 = 0, the placeholder.
            binding.spinnerHour.setSelection(new ArrayList<String>(Arrays.asList
                    (getResources().getStringArray(R.array.hour))).indexOf(specialScheduleDto.getSteps().
                    get(stepIndex).getStepTime().split(":")[0]) + 1);
            binding.spinnerMinute.setSelection(new ArrayList<String>(Arrays.asList
                    (getResources().getStringArray(R.array.minute))).indexOf(specialScheduleDto.getSteps().
                    get(stepIndex).getStepTime().split(":")[1]) + 1);
            // An onOff of 1 turns the switch on. Because setListener already ran, this also fires
            // onSwitchOnOff, and turning it off resets the other selections.
            binding.switchOnOff.setChecked((specialScheduleDto.getSteps().get(stepIndex).getAction()
                    .getOnOff() == 1));
            String text = getResources().getString(R.string.set);
            // The label shows a number only when the stored temperature is not the default and
            // power is on; otherwise it keeps the "set" text. Celsius formats the double, and any
            // other unit formats the truncated integer as a string.
            if ((specialScheduleDto.getSteps().get(stepIndex).getAction().
                    getTemp() != CommandValues.TEMPERATURE_DEFAULT) && specialScheduleDto.getSteps().
                    get(stepIndex).getAction().getOnOff() == 1) {
                if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C"))
                    text = String.format(tempUnit, specialScheduleDto.getSteps().
                            get(stepIndex).getAction().getTemp());
                else
                    text = String.format(tempUnit, String.valueOf((int) specialScheduleDto.getSteps().
                            get(stepIndex).getAction().getTemp()));
            }
            binding.txtViewTemperature.setText(text);
            if (specialScheduleDto.getSteps().get(stepIndex).getAction().getMode() != CommandValues.ACTION_DEFAULT) {
                // getIndex falls back to 0 when the stored mode's name is absent, leaving the
                // placeholder selected.
                binding.spinnerMode.setSelection(getIndex(binding.spinnerMode, ConstantValues.
                        getModeNameForSchedule(this, specialScheduleDto.getSteps().
                                get(stepIndex).getAction().getMode())));

                // Applies the same side effects as a live mode change: cool, dry and auto trim the
                // louver list, and fan greys out the temperature buttons.
                if (getResources().getString(R.string.cool).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()) ||
                        getResources().getString(R.string.dry).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()) ||
                        getResources().getString(R.string.auto).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                    removeDataFromLouverList();
                } else if (getResources().getString(R.string.fan).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                    disableTemperaturePlusMinus();
                }
            }

            if (specialScheduleDto.getSteps().get(stepIndex).getAction().getFanSpeed() != CommandValues.ACTION_DEFAULT)
                binding.spinnerFanSpeed.setSelection(getIndex(binding.spinnerFanSpeed, ConstantValues.
                        getFanSpeedValueForSchedule(this, specialScheduleDto.getSteps().
                                get(stepIndex).getAction().getFanSpeed())));
            if (specialScheduleDto.getSteps().get(stepIndex).getAction().getFanDirection() != CommandValues.ACTION_DEFAULT)
                binding.spinnerLouvers.setSelection(getIndex(binding.spinnerLouvers, ConstantValues.
                        getLouversValueForSchedule(this, specialScheduleDto.getSteps().
                                get(stepIndex).getAction().getFanDirection())));
            // Restores both the visible lock label and the value updateData writes, so an
            // unchanged edit keeps its lock.
            if (specialScheduleDto.getSteps().get(stepIndex).getAction().getRcLock() != CommandValues.ACTION_DEFAULT) {
                binding.textViewRcLockStatus.setText(ConstantValues.getLockStatus(this,
                        specialScheduleDto.getSteps().get(stepIndex).getAction().getRcLock()));
                selectedIduCommandValue = specialScheduleDto.getSteps().get(stepIndex).getAction().getRcLock();

            }
        }
    }

    /**
     * With no groups the static increment is left as it was. For Celsius, commonMethodsutils
     * decides between whole and half degrees across the selected groups; any other unit always
     * steps by 1.0.
     */
    private void getTempIncrementalValue() {
        if (selectedRcGroupList != null && selectedRcGroupList.size() != 0) {
            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                if (commonMethodsutils.getTemperatureIncreamentedByOne(null, selectedRcGroupList))
                    TEMP_INCREMENTAL_VALUE = 1.0;
                else
                    TEMP_INCREMENTAL_VALUE = 0.5;
            } else
                TEMP_INCREMENTAL_VALUE = 1.0;
        }
    }

    private void getSetsFromSelectedRCGroupList() {
        for (SelectRCGroupInfo selectRCGroupInfo : selectedRcGroupList) {
            // The first IDU of each group stands for the whole group, so each group needs at least
            // one IDU here.
            modeSet.add(selectRCGroupInfo.getListOfIdus().get(0).getStates().enMd);
            fanSpeedSet.add(selectRCGroupInfo.getListOfIdus().get(0).getStates().enFs);
            louversSet.add(selectRCGroupInfo.getListOfIdus().get(0).getStates().enFd);
        }
        // The placeholder is inserted at row 0 inside the callback, matching hidingItemIndex. The
        // mode spinner's listener comes from setListener, while fan speed and louvers attach
        // theirs here.
        commonMethods.generateListFromModeData(this, modeSet, "MODE", new CommonMethods.OnFinishListener() {
            @Override
            public void onCompleted(ArrayList<String> finalList) {
                finalList.add(0, getResources().getString(R.string.plus));
                CustomAdapter adapter = new CustomAdapter(CreateSpecialDayAddEditStepActivity.this,
                        android.R.layout.simple_spinner_item,
                        finalList , hidingItemIndex);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spinnerMode.setAdapter(adapter);
            }
        });
        commonMethods.generateListFromModeData(this, fanSpeedSet, "FAN_SPEED", new CommonMethods.OnFinishListener() {
            @Override
            public void onCompleted(ArrayList<String> finalList) {
                finalList.add(0, getResources().getString(R.string.plus));
                CustomAdapter adapter = new CustomAdapter(CreateSpecialDayAddEditStepActivity.this,
                        android.R.layout.simple_spinner_item,
                        finalList,hidingItemIndex);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spinnerFanSpeed.setAdapter(adapter);
                binding.spinnerFanSpeed.setOnItemSelectedListener(listenerFanSpeed);
            }
        });
        generateLouverSpinnerDataFresh();
    }

    /**
     * Also called after mode changes and resets to restore the full louver list, undoing any
     * trimming by removeDataFromLouverList.
     */
    private void generateLouverSpinnerDataFresh() {
        commonMethods.generateListFromModeData(this, louversSet, "LOUVERS",
                finalList -> {
                    // Recorded before the placeholder is added, so it counts only real louver
                    // options. onClickSpinnerLouver refuses to open when this is 0 or still -1.
                    louversItemSize = finalList.size();
                    finalList.add(0, getResources().getString(R.string.plus));
                    // A separate copy, so later removals from louverList leave the list bound to
                    // this adapter untouched.
                    louverList = new ArrayList<>(finalList);
                    CustomAdapter adapter = new CustomAdapter(this,
                            android.R.layout.simple_spinner_item, finalList, hidingItemIndex);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.spinnerLouvers.setAdapter(adapter);
                    binding.spinnerLouvers.setOnItemSelectedListener(listenerLouvers);
                });
    }

    private void loadSpinnerData() {
        loadTimeDate();
    }

    /**
     * Hides the hidingItemIndex row only in the open drop-down, by returning a GONE TextView. The
     * closed spinner still shows that row, so the placeholder is visible until something is
     * picked.
     */
    public class CustomAdapter extends ArrayAdapter<String> {
        private int hidingItemIndex;

        public CustomAdapter(Context context, int textViewResourceId,
                             ArrayList<String> objects, int hidingItemIndex) {
            super(context, textViewResourceId, objects);
            this.hidingItemIndex = hidingItemIndex;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View v = null;
            if (position == hidingItemIndex) {
                TextView tv = new TextView(getContext());
                tv.setVisibility(View.GONE);
                v = tv;
            } else {
                // Passing null instead of convertView stops the hidden zero-size TextView from
                // being recycled as a normal row.
                v = super.getDropDownView(position, null, parent);
            }
            return v;
        }
    }

    /**
     * Copies the closed spinner's displayed text into the fan label, then refreshes the fan reload
     * button. It reads the spinner's first child view, and returns early if that view is not laid
     * out yet.
     */
    private AdapterView.OnItemSelectedListener listenerFanSpeed = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View v,
                                   int position, long id) {
            parent.getItemAtPosition(position);
            TextView tv = (TextView) parent.getChildAt(0);
            if (tv == null)
                return;
            if (parent.getId() == R.id.spinner_fan_speed) {
                binding.txtViewFanSpeedValue.setText(tv.getText().toString());
                updateReloadButtonState(binding.imgViewFanReload, binding.txtViewFanSpeedValue);
            }
        }

        public void onNothingSelected(AdapterView<?> arg0) {
        }

    };

    /**
     * Same as the fan listener, but mirrors into the louver label and its reload button.
     */
    private AdapterView.OnItemSelectedListener listenerLouvers = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View v,
                                   int position, long id) {
            parent.getItemAtPosition(position);
            TextView tv = (TextView) parent.getChildAt(0);
            if (tv == null)
                return;
            if (parent.getId() == R.id.spinner_louvers) {
                binding.txtViewLouverValue.setText(tv.getText().toString());
                updateReloadButtonState(binding.imgViewLouverReload, binding.txtViewLouverValue);
            }
        }

        public void onNothingSelected(AdapterView<?> arg0) {
        }

    };

    /**
     * Called by the lock label's text watcher, so any text change, from the popup or a reset,
     * refreshes the lock reload button.
     */
    public void onSpinnerDataSet(CharSequence s, int start, int before, int count) {
        updateReloadButtonState(binding.imgViewRcLockReload, binding.textViewRcLockStatus);
    }

    /**
     * The temperature reload button counts the "set" text as empty, rather than the plus
     * placeholder the other buttons use.
     */
    public void onTemperatureDataSet(CharSequence s, int start, int before, int count) {
        updateReloadButtonState(binding.imgViewSetTempReload, binding.txtViewTemperature,
                getResources().getString(R.string.set));
    }

    /**
     * Read by updateData to choose between an off step with default fields and a full step.
     */
    private boolean isPower = true;

    /**
     * Turning power off dims both sections, shows the mask view over them and resets every
     * selection. Turning it back on restores only the look, not the earlier values.
     */
    void onSwitchOnOff(CompoundButton buttonView, boolean isChecked) {
        isPower = isChecked;
        if (isChecked) {
            binding.linearTemperature.setAlpha(1.0f);
            binding.linearActions.setAlpha(1.0f);
            binding.linearLayoutMaskView.setVisibility(View.GONE);
        } else {
            binding.linearTemperature.setAlpha(0.5f);
            binding.linearActions.setAlpha(0.5f);
            binding.linearLayoutMaskView.setVisibility(View.VISIBLE);
            resetAllDataAndSpinner();
        }
    }

    private void setListener() {
        binding.switchOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchOnOff(buttonView, isChecked));
        binding.textViewRcLockStatus.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                onSpinnerDataSet(s, start, before, count);
            }

            public void afterTextChanged(Editable s) {
            }
        });

        binding.txtViewTemperature.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                onTemperatureDataSet(s, start, before, count);
            }

            public void afterTextChanged(Editable s) {
            }
        });

        binding.spinnerMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The label shows the spinner's rendered text, which can be missing on the first
                // pass before layout.
                TextView tv = (TextView) parent.getChildAt(0);
                if (tv != null)
                    binding.txtViewModeValue.setText(tv.getText().toString());
                // From the second callback on, every mode change resets the temperature to "set",
                // because the mode's bounds may differ from the old value.
                check++;
                if (check > 1) {
                    binding.txtViewTemperature.setText(getResources().getString(R.string.set));
                    // Choosing the placeholder skips this block, so controls stay as they were and
                    // the louver list is not rebuilt.
                    if (!getString(R.string.plus).equals(binding.txtViewModeValue.getText().toString())) {
                        enableTemperaturePlusMinus();
                        generateLouverSpinnerDataFresh();
                        if (getResources().getString(R.string.cool).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()) ||
                                getResources().getString(R.string.dry).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()) ||
                                getResources().getString(R.string.auto).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                            removeDataFromLouverList();
                        } else if (getResources().getString(R.string.fan).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                            disableTemperaturePlusMinus();
                        }
                    }
                }
                // Runs on every callback, placeholder included, letting commonMethods rewrite the
                // static temperature bounds for the selected mode.
                commonMethods.setTemperatureMinMaxForRunTimeEditSpecailDay(
                        CreateSpecialDayAddEditStepActivity.this, selectedRcGroupList,
                        binding.spinnerMode.getSelectedItem().toString());
                updateReloadButtonState(binding.imgViewModeReload, binding.txtViewModeValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void enableTemperaturePlusMinus() {
        binding.txtViewMinus.setAlpha(1.0f);
        binding.txtViewMinus.setEnabled(true);
        binding.txtViewPlus.setAlpha(1.0f);
        binding.txtViewPlus.setEnabled(true);
        binding.txtViewTemperature.setAlpha(1.0f);
    }

    private void disableTemperaturePlusMinus() {
        binding.txtViewMinus.setAlpha(0.5f);
        binding.txtViewMinus.setEnabled(false);
        binding.txtViewPlus.setAlpha(0.5f);
        binding.txtViewPlus.setEnabled(false);
        binding.txtViewTemperature.setAlpha(0.5f);
    }

    private int louversItemSize = -1;

    /**
     * Drops the entries whose text is "6" or "7" and rebinds the spinner. A second call finds
     * nothing left to remove. louversItemSize is not changed.
     */
    private void removeDataFromLouverList() {
        if (louverList != null && louverList.size() > 0) {
            // Removing through the iterator avoids the ConcurrentModificationException a removal
            // inside a for-each loop would raise.
            Iterator iter = louverList.iterator();
            while (iter.hasNext()) {
                String str = (String) iter.next();
                if ("6".equalsIgnoreCase(str) ||
                        "7".equalsIgnoreCase(str)) {
                    iter.remove();
                }
            }
            CustomAdapter adapter = new CustomAdapter(this,
                    android.R.layout.simple_spinner_item,
                    louverList, hidingItemIndex);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerLouvers.setAdapter(adapter);
            binding.spinnerLouvers.setOnItemSelectedListener(listenerLouvers);
        }
    }

    /**
     * Builds the lock dialog each time it opens, and seeds commonRCLockMethod with the current
     * value so the icons reflect it.
     */
    public void showRCLockPopup(View view) {
        dialog = new DialogController(this).rcLockDialogForSchedule();
        ImageView imageViewLock = dialog.findViewById(R.id.imageView_lock_all);
        ImageView imageViewTemperature = dialog.findViewById(R.id.imageView_temperature);
        ImageView imageViewMode = dialog.findViewById(R.id.imageView_mode);
        ImageView imageViewFan = dialog.findViewById(R.id.imageView_fan);
        ImageView imageViewLouvers = dialog.findViewById(R.id.imageView_louvers);
        ImageView imageViewOnOff = dialog.findViewById(R.id.imageView_on_off);
        TextView textViewStatus = dialog.findViewById(R.id.text_view_lock_status);
        commonRCLockMethod.initializeView(imageViewLock,
                imageViewTemperature,
                imageViewMode,
                imageViewFan,
                imageViewLouvers,
                imageViewOnOff,
                textViewStatus);
        previousValue = selectedIduCommandValue;
        commonRCLockMethod.updateSelectedIduCommandValue(previousValue);
        commonRCLockMethod.generateLogicForRCLockPopup();

        // Cancel restores both this screen's value and the helper's state, discarding toggles made
        // in the dialog.
        dialog.findViewById(R.id.button_cancel).setOnClickListener(view1 -> {
            selectedIduCommandValue = previousValue;
            commonRCLockMethod.updateSelectedIduCommandValue(previousValue);
            if (dialog.isShowing())
                dialog.dismiss();
        });
        // Save takes the value computed by the helper. Copying the dialog's status text into the
        // lock label fires its text watcher, which enables the reload button.
        dialog.findViewById(R.id.button_save).setOnClickListener(view2 -> {
            selectedIduCommandValue = commonRCLockMethod.getFinalValueFromRCLockPopup();
            binding.textViewRcLockStatus.setText(textViewStatus.getText().toString());
            if (dialog.isShowing())
                dialog.dismiss();
        });
        if (dialog != null)
            dialog.show();
    }

    /**
     * Format pattern for one temperature value. Empty until setTempUnit runs in initViews.
     */
    private String tempUnit = "";

    /**
     * Parses the number before the first space of the label and steps it by
     * TEMP_INCREMENTAL_VALUE, keeping it within tempMin and tempMax. Out-of-range steps leave the
     * label unchanged.
     */
    public void setTemperature(View v) {
        String[] selectedTemperatureArray;
        switch (v.getId()) {
            case R.id.txt_view_minus:
                String text = binding.txtViewTemperature.getText().toString().trim();
                // Text with no space, such as "set", starts from tempMin minus one step. With
                // tempMin 18 and step 0.5 the start is 17.5, so plus shows 18.0, while minus
                // computes 17.0, below the range, and does nothing.
                if (text.contains(" "))
                    selectedTemperatureArray = binding.txtViewTemperature.getText().toString().trim().split(" ");
                else
                    selectedTemperatureArray =
                            String.format(tempUnit, (tempMin - TEMP_INCREMENTAL_VALUE)).split(" ");
                // This relies on tempUnit putting a space between the number and the unit. A
                // format without one leaves a single element and no change.
                if (selectedTemperatureArray.length > 1) {
                    double tempminus = Double.parseDouble(selectedTemperatureArray[0]) - TEMP_INCREMENTAL_VALUE;
                    if (tempminus >= tempMin) {
                        if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C"))
                            binding.txtViewTemperature.setText(String.format(tempUnit, tempminus));
                        else
                            binding.txtViewTemperature.setText(String.format(tempUnit, (int) tempminus));
                    }
                }
                break;
            case R.id.txt_view_plus:
                String text1 = binding.txtViewTemperature.getText().toString().trim();
                if (text1.contains(" "))
                    selectedTemperatureArray = binding.txtViewTemperature.getText().toString().trim().split(" ");
                else
                    selectedTemperatureArray = String.format(tempUnit, (tempMin - TEMP_INCREMENTAL_VALUE)).split(" ");
                if (selectedTemperatureArray.length > 1) {
                    double tempplus = Double.parseDouble(selectedTemperatureArray[0]) + TEMP_INCREMENTAL_VALUE;
                    if (tempplus <= tempMax) {
                        if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C"))
                            binding.txtViewTemperature.setText(String.format(tempUnit, tempplus));
                        else
                            binding.txtViewTemperature.setText(String.format(tempUnit, (int) tempplus));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Used when adding a step: true when any existing step has the same hour and minute as the
     * spinners. The spinners must be off position 0, which updateData checks first. A null
     * schedule or no steps gives false.
     */
    public boolean checkHourMinute() {
        if (specialScheduleDto == null) {
            return false;
        } else if (specialScheduleDto.getSteps() != null
                && specialScheduleDto.getSteps().size() != 0) {
            if (specialScheduleDto.getSteps().size() >= 1) {
                for (int j = 0; j < specialScheduleDto.getSteps().size(); j++) {
                    if (specialScheduleDto.getSteps().get(j).getStepTime().split(":")[0].
                            equalsIgnoreCase(getResources().getStringArray(R.array.hour)
                                    [binding.spinnerHour.getSelectedItemPosition() - 1]) &&
                            specialScheduleDto.getSteps().get(j).getStepTime().split(":")[1].
                                    equalsIgnoreCase(getResources().getStringArray(R.array.minute)
                                            [binding.spinnerMinute.getSelectedItemPosition() - 1]))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Used when editing: every step whose time equals stepTime, the edited step's original time,
     * is skipped. Keeping the step at its own time therefore is not a clash, but moving it onto
     * another step's time is.
     */
    public boolean checkHourMinuteEdit(List<Steps> stepsList, String stepTime) {
        for (Steps step : stepsList) {
            if (step.getStepTime().equals(stepTime)) {
                continue;
            }
            if (step.getStepTime().split(":")[0].
                    equals(getResources().getStringArray(R.array.hour)
                            [binding.spinnerHour.getSelectedItemPosition() - 1]) &&
                    step.getStepTime().split(":")[1].
                            equals(getResources().getStringArray(R.array.minute)
                                    [binding.spinnerMinute.getSelectedItemPosition() - 1])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the checks in order: connectivity, a chosen time, date and time rules, then duplicate
     * time. Any failure shows a toast and returns before a step is built.
     */
    public void updateData(View v) {
        if (!ConstantValues.isOnline(this)) {
            new MyCustomToast(JCHApplication.getAppContext())
                    .showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        // Position 0 is the placeholder on either spinner, meaning no time chosen.
        if (binding.spinnerHour.getSelectedItemPosition() == 0 ||
                binding.spinnerMinute.getSelectedItemPosition() == 0) {
            new MyCustomToast(getApplicationContext()).showToast(getString(R.string.choose_time));
            return;
        }

        // The time-of-day rules apply only when a selected day is today or earlier, or when there
        // is no schedule or no selected days.
        if (checkIfAnySelectedDateIsOnOrBeforeCurrentDate()) {
            if (checkSelectedDateIsBeforeCurrentDate()) {
                new MyCustomToast(getApplicationContext()).showToast(getResources().
                        getString(R.string.can_not_make_special_day_for_previous_date));
                return;
            } else if (checkSelectedDateIsEqualToCurrentDate()) {
                // For today, creation is refused once fewer than nine minutes remain before the
                // day ends.
                if (!checkAtLeastNineMinutesLeftBeforeDayEnd()) {
                    new MyCustomToast(getApplicationContext()).showToast(getResources().
                            getString(R.string.can_not_create_special_day));
                    return;
                }
            }
            // The chosen time must be at least five minutes ahead of now. An earlier hour fails at
            // once, and within the same hour the minute must be at least the current minute plus
            // 5.
            Calendar currentDateTImeCal = Calendar.getInstance();
            String selectedHour = getResources().getStringArray(R.array.hour)[binding.spinnerHour.getSelectedItemPosition() - 1];
            String selectedMinute = getResources().getStringArray(R.array.minute)[binding.spinnerMinute.getSelectedItemPosition() - 1];
            if (Integer.parseInt(selectedHour) < currentDateTImeCal.get(Calendar.HOUR_OF_DAY)) {
                new MyCustomToast(getApplicationContext()).showToast(getResources().
                        getString(R.string.time_should_be, getConvenientTime()));
                return;
            } else if (Integer.parseInt(selectedHour) >= currentDateTImeCal.get(Calendar.HOUR_OF_DAY)) {
                if (Integer.parseInt(selectedHour) == currentDateTImeCal.get(Calendar.HOUR_OF_DAY)) {
                    if (Integer.parseInt(selectedMinute) < currentDateTImeCal.get(Calendar.MINUTE)) {
                        new MyCustomToast(getApplicationContext()).showToast(getResources().
                                getString(R.string.time_should_be, getConvenientTime()));
                        return;
                    } else if (Integer.parseInt(selectedMinute) < currentDateTImeCal.get(Calendar.MINUTE) + 5) {
                        new MyCustomToast(getApplicationContext()).showToast(getResources().
                                getString(R.string.time_should_be, getConvenientTime()));
                        return;
                    }
                } else {
                    // A later hour is compared in milliseconds on today's date; 300000 ms is five
                    // minutes.
                    Calendar selectedTimeCal = Calendar.getInstance();
                    selectedTimeCal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(selectedHour)); // sets hour in 24 hour format
                    selectedTimeCal.set(Calendar.MINUTE, Integer.parseInt(selectedMinute));
                    selectedTimeCal.set(Calendar.SECOND, selectedTimeCal.get(Calendar.SECOND));
                    selectedTimeCal.set(Calendar.MILLISECOND, selectedTimeCal.get(Calendar.MILLISECOND));
                    long selectedTimeMillies = selectedTimeCal.getTimeInMillis();
                    long currentTimeInMillis = ConstantValues.getCurrentTimeInMilliSecond();
                    if (selectedTimeMillies - currentTimeInMillis < 300000) {
                        new MyCustomToast(getApplicationContext()).showToast(getResources().
                                getString(R.string.time_should_be, getConvenientTime()));
                        return;
                    }
                }
            }
        }

        // Editing and adding use different duplicate checks so an edited step does not clash with
        // its own time.
        if (isEditing) {
            if (checkHourMinuteEdit(specialScheduleDto.getSteps(),
                    specialScheduleDto.getSteps().get(stepIndex).getStepTime())) {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(
                        R.string.time_validation_msg));
                return;
            }
        } else {
            if (checkHourMinute()) {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(
                        R.string.time_validation_msg));
                return;
            }
        }
        addStep = new Steps();
        if (isEditing) {
            // Starting from a clone keeps the edited step's other fields; the action is replaced
            // below in both modes. If cloning fails, a fresh Steps is used instead.
            try {
                addStep = (Steps) specialScheduleDto.getSteps().get(stepIndex).clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        // Guards for the schedule and its step list come before the fields are written.
        if (specialScheduleDto == null) {
            specialScheduleDto = new SpecialScheduleDto();
        }
        if (specialScheduleDto.getSteps() == null) {
            specialScheduleDto.setSteps(new ArrayList<Steps>());
        }
        // Stored as "hour:minute" from the resource arrays, the same form that the duplicate
        // checks and loadEditableEntryValueAsDefault split on ":".
        addStep.setStepTime(getResources().getStringArray(R.array.hour)[binding.spinnerHour.getSelectedItemPosition() - 1]
                + ":" + getResources().getStringArray(R.array.minute)[binding.spinnerMinute.getSelectedItemPosition() - 1]);

        addStep.setAction(new ActionSchedule());
        addStep.getAction().setOnOff(isPower ? 1 : 0);

        // An off step carries only defaults, whatever the spinners show.
        if (addStep.getAction().getOnOff() == 0) { //OFF
            addStep.getAction().setTemp(CommandValues.TEMPERATURE_DEFAULT);
            addStep.getAction().setMode(CommandValues.ACTION_DEFAULT);
            addStep.getAction().setFanSpeed(CommandValues.ACTION_DEFAULT);
            addStep.getAction().setFanDirection(CommandValues.ACTION_DEFAULT);
            addStep.getAction().setRcLock(CommandValues.ACTION_DEFAULT);
        } else {
            if (isPower) {
                // A label with a space is parsed and kept only if it is at least tempMin. "set"
                // stores the default temperature. Any other text leaves the new ActionSchedule's
                // own temperature.
                if (binding.txtViewTemperature.getText().toString().trim().contains(" ")) {
                    String[] temperatureArray = binding.txtViewTemperature.
                            getText().toString().trim().split(" ");
                    if (temperatureArray.length > 1 && Double.parseDouble(temperatureArray[0]) >= tempMin) {
                        addStep.getAction().setTemp(Double.parseDouble(temperatureArray[0]));
                    }
                } else if (binding.txtViewTemperature.getText().toString().trim().
                        equalsIgnoreCase(getResources().getString(R.string.set))) {
                    addStep.getAction().setTemp(CommandValues.TEMPERATURE_DEFAULT);
                }
            } else {
                addStep.getAction().setTemp(CommandValues.TEMPERATURE_DEFAULT);
            }
            // Spinner texts, placeholder included, are turned into codes by ConstantValues.
            addStep.getAction().setMode(ConstantValues.getModeValueForSchedule(this, binding.spinnerMode.getSelectedItem().toString()));
            addStep.getAction().setFanSpeed(ConstantValues.getFanSpeedValueForSchedule(this, binding.spinnerFanSpeed.getSelectedItem().toString()));
            addStep.getAction().setFanDirection(ConstantValues.getLouversValueForSchedule(this, binding.spinnerLouvers.getSelectedItem().toString()));
            // Without a lock chosen, the step's lock stays at what a new ActionSchedule holds.
            if (selectedIduCommandValue != CommandValues.ACTION_DEFAULT)
                addStep.getAction().setRcLock(selectedIduCommandValue);
        }
        // The step is not stored yet; storing waits for the validation callback.
        verifyStepBeforeAddingToSchedule();
    }

    /**
     * True when any selected day's date is on or before today's date. Days whose date cannot be
     * obtained are skipped.
     */
    private boolean checkIfAnySelectedDateIsOnOrBeforeCurrentDate() {
        if (specialScheduleDto == null || specialScheduleDto.getSelectedDays() == null || specialScheduleDto.getSelectedDays().isEmpty())
            return true;
        Date currentdate = ConstantValues.getCurrentDateFromSystem();
        for (int i = 0; i < specialScheduleDto.getSelectedDays().size(); i++) {
            Date bookingStartDate = ConstantValues.getCurrentDate(specialScheduleDto.getSelectedDays().get(i));
            if (bookingStartDate != null && currentdate != null) {
                if (bookingStartDate.getTime() <= currentdate.getTime()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the earliest suggested time for the toast: the current minute's 5-minute slot plus 1
     * when the minute is a multiple of 5, otherwise plus 2. Minute 20 gives index 5 and minute 23
     * gives index 6, in the same hour. Past index 11 it wraps to the next hour: minute 55 gives
     * index 0, 58 gives index 1 and 52 gives index 0.
     */
    private String getConvenientTime() {
        String time = "";
        Calendar cal = Calendar.getInstance();
        if (cal.get(Calendar.MINUTE) % 5 == 0) {
            int minuteIndex = (cal.get(Calendar.MINUTE) / 5) + 1;
            if (minuteIndex > 11) {
                minuteIndex = cal.get(Calendar.MINUTE) / 5;
                if (minuteIndex == 11) {
                    minuteIndex = 0;
                }
                // After hour 23 it shows "00". Other hours are not zero-padded, so hour 9 becomes
                // "9".
                time = "" + ((cal.get(Calendar.HOUR_OF_DAY) + 1 <= 23) ? cal.get(Calendar.HOUR_OF_DAY) + 1 : "00") + "";
            } else {
                time = "" + cal.get(Calendar.HOUR_OF_DAY);
            }
            time = time + ":" + getResources().getStringArray(R.array.minute)[minuteIndex];
        } else {
            int minuteIndex = (cal.get(Calendar.MINUTE) / 5) + 2;
            if (minuteIndex > 11) {
                minuteIndex = cal.get(Calendar.MINUTE) / 5;
                if (minuteIndex == 11) {
                    minuteIndex = 1;
                } else if (minuteIndex == 10) {
                    minuteIndex = 0;
                }
                time = "" + ((cal.get(Calendar.HOUR_OF_DAY) + 1 <= 23) ? cal.get(Calendar.HOUR_OF_DAY) + 1 : "00") + "";
            } else {
                time = cal.get(Calendar.HOUR_OF_DAY) + "";
            }
            time = time + ":" + getResources().getStringArray(R.array.minute)[minuteIndex];
        }
        return time;
    }

    /**
     * True when any selected date is strictly before today. A null schedule counts as true.
     * A null list of selected days counts as false.
     */
    private boolean checkSelectedDateIsBeforeCurrentDate() {
        if (specialScheduleDto == null)
            return true;
        if (specialScheduleDto.getSelectedDays() == null)
            return false;
        Date currentdate = ConstantValues.getCurrentDateFromSystem();
        for (int i = 0; i < specialScheduleDto.getSelectedDays().size(); i++) {
            Date bookingStartDate = ConstantValues.getCurrentDate(specialScheduleDto.getSelectedDays().get(i));
            if (bookingStartDate != null && currentdate != null) {
                if (bookingStartDate.getTime() < currentdate.getTime()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares the Date values from ConstantValues for exact equality of milliseconds. A null
     * schedule counts as true, a null list as false.
     */
    private boolean checkSelectedDateIsEqualToCurrentDate() {
        if (specialScheduleDto == null)
            return true;
        if (specialScheduleDto.getSelectedDays() == null)
            return false;
        Date currentdate = ConstantValues.getCurrentDateFromSystem();
        for (int i = 0; i < specialScheduleDto.getSelectedDays().size(); i++) {
            Date bookingStartDate = ConstantValues.getCurrentDate(specialScheduleDto.getSelectedDays().get(i));
            if (bookingStartDate != null && currentdate != null) {
                if (bookingStartDate.getTime() == currentdate.getTime()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Measures to 23:59:59 plus 99 ms; 540000 ms is nine minutes. At 23:50:30 about 9.5 minutes
     * remain, giving true; at 23:51:00 it is 8 minutes 59.099 seconds, giving false.
     */
    private boolean checkAtLeastNineMinutesLeftBeforeDayEnd() {
        Calendar dayEndCal = Calendar.getInstance();
        dayEndCal.set(Calendar.HOUR_OF_DAY, 23); // sets hour in 24 hour format
        dayEndCal.set(Calendar.MINUTE, 59);
        dayEndCal.set(Calendar.SECOND, 59);
        dayEndCal.set(Calendar.MILLISECOND, 99);
        return (dayEndCal.getTimeInMillis() - ConstantValues.getCurrentTimeInMilliSecond()) >= 540000;
    }

    /**
     * Formats a millisecond instant with the given SimpleDateFormat pattern, in the default locale
     * and time zone. It builds a new formatter on each call.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Validates a copy, so the shared schedule changes only after success. The gateways are
     * regenerated from the selected groups.
     */
    private void verifyStepBeforeAddingToSchedule() {
        SpecialScheduleDto dto = null;
        try {
            dto = JCHApplication.getInstance().getSpecialScheduleDto().clone();
            dto.setGateWays(BaseScheduleDto.generateNewGatewaysFromSelectedRcGroups());
            // A new list, so adding or replacing the step does not touch the shared schedule's own
            // list.
            dto.setSteps(new ArrayList<>(JCHApplication.getInstance().getSpecialScheduleDto().getSteps()));
            if (!isEditing) {
                dto.getSteps().add(addStep);
            } else if (stepIndex > -1) {
                dto.getSteps().set(stepIndex, addStep);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A local overflow check runs before any network call. When it fails, the snackbar shows
        // the number of selected groups.
        if (commonMethods.checkActionOverFlow(dto.getSteps())) {
            BackgroundExecutor.postOnMainThread(() -> showSnackBar(JCHApplication.getInstance().
                    getSelectedRcGroupList().size()));
            return;
        }
        // The progress bar stays visible until either listener callback hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        specialDayStepValidationController = new SpecialDayStepValidationController(CreateSpecialDayAddEditStepActivity.this);
        specialDayStepValidationController.start(dto);
    }

    /**
     * A conflict listing dates opens a dialog; a conflict listing overflowing days shows a
     * snackbar with that count. Success codes 200, 201 and 204 commit the step. Any other code
     * only hides the progress bar.
     */
    @Override
    public void scheduleStepValidationCompleted(Integer code, SpecialDayConflict specialDayConflict) {
        binding.progressBar.setVisibility(View.GONE);
        if (code == ConstantValues.StatusCodes.CONFLICT && specialDayConflict != null) {
            if (specialDayConflict.getConflictingDates() != null && specialDayConflict.getConflictingDates().size() > 0) {
                CommonViewUtil.showListDialog(this, specialDayConflict, getString(R.string.special_schedule_conflict));
            } else if (specialDayConflict.getConflictingOverFlowingSpecialDays() != null && specialDayConflict.getConflictingOverFlowingSpecialDays().size() > 0) {
                showSnackBar(commonMethods.getSpecialDayCommonOverFlowingSteps(specialDayConflict).size());
            }
        } else if (code == ConstantValues.SUCCESS_RESPONSE_CODE_204 || code == ConstantValues.SUCCESS_RESPONSE_CODE_200 || code == ConstantValues.SUCCESS_RESPONSE_CODE_201) {
            // Here specialScheduleDto is the object read from the application, so the step lands
            // in the shared schedule. It is set back afterwards as well.
            if (isEditing)
                specialScheduleDto.getSteps().set(stepIndex, addStep);
            else {
                specialScheduleDto.getSteps().add(addStep);
            }
            JCHApplication.getInstance().setSpecialScheduleDto(specialScheduleDto);
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
            Bungee.slideRight(this);
        }
    }

    /**
     * On failure the screen stays open with its inputs and only logs the message.
     */
    @Override
    public void scheduleStepValidationFailed(String msg) {
        binding.progressBar.setVisibility(View.GONE);
        Logger.consolePrintError("scheduleStepValidationFailed", "_____________" + msg);
    }

    public void toolbarBack(View v) {
        onBackPressed();
    }

    /**
     * Finishes without setResult, so the caller gets RESULT_CANCELED. The slide direction depends
     * on edit mode.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (isEditing)
            Bungee.slideLeft(this);
        else {
            Bungee.slideRight(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Resets the static bounds to the unit defaults, undoing any mode-specific values written
     * while this screen was open.
     */
    @Override
    public void onStop() {
        super.onStop();
        setTempUnit();
    }

    /**
     * Case-insensitive match on each item's text. Returns 0, the placeholder row, when nothing
     * matches.
     */
    private int getIndex(Spinner spinner, String myString) {
        for (int i = 0; i < spinner.getCount(); i++)
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString))
                return i;
        return 0;
    }

    public void onClickSpinnerLouver(View v) {
        // Covers both -1, before the louver list is generated, and 0, when no louver option
        // exists.
        if (louversItemSize <= 0) {
            new MyCustomToast(JCHApplication.getAppContext()).
                    showToast(getResources().getString(R.string.louver_not_supported));
            return;
        }
        if (binding.spinnerLouvers != null)
            binding.spinnerLouvers.performClick();
    }

    public void onClickspinnerFanSpeed(View v) {
        if (binding.spinnerFanSpeed != null)
            binding.spinnerFanSpeed.performClick();
    }

    public void onClickspinnerMode(View v) {
        if (binding.spinnerMode != null)
            binding.spinnerMode.performClick();
    }

    /**
     * Detaching the listener keeps a late validation response from reaching a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        setTempUnit();
        if (specialDayStepValidationController != null) {
            specialDayStepValidationController.removeListener();
        }
    }

    /**
     * Looks up each reload button and resets it through resetSpinner, so power-off runs the same
     * reset path as tapping each button.
     */
    private void resetAllDataAndSpinner() {
        for (int i = 0; i < views.length; i++) {
            resetSpinner(findViewById(views[i]));
        }
    }

    /**
     * Selecting position 0 picks the placeholder; the spinner listeners then mirror it into the
     * labels and disable the reload buttons.
     */
    public void resetSpinner(View v) {

        switch (v.getId()) {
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
            // A mode reset also restores the unit's bounds and the full louver list, since the
            // mode-based trimming no longer applies.
            case R.id.img_view_mode_reload:
                if (binding.spinnerMode != null)
                    binding.spinnerMode.setSelection(0);
                setTempUnit();
                generateLouverSpinnerDataFresh();

                updateReloadButtonState(binding.imgViewModeReload, binding.txtViewModeValue);
                enableTemperaturePlusMinus();
                // Delayed so it runs after the mode selection callback triggered by
                // setSelection(0). By then the mode label shows the placeholder, and
                // resetTemperature reapplies the unit format and the bounds.
                new Handler().postDelayed(() -> resetTemperature(), 500);
                break;
            // Clears the lock label and value, and syncs the popup helper, so reopening the popup
            // starts unlocked.
            case R.id.img_view_rc_lock_reload:
                binding.textViewRcLockStatus.setText(getResources().getString(R.string.plus));
                selectedIduCommandValue = CommandValues.ACTION_DEFAULT;
                binding.imgViewRcLockReload.setEnabled(false);
                commonRCLockMethod.updateSelectedIduCommandValue(selectedIduCommandValue);
                break;

            case R.id.img_view_set_temp_reload:
                resetTemperature();
                break;
        }
    }

    /**
     * size is the count printed in the message: the number of selected groups for a local
     * overflow, or the overflowing steps from the server.
     */
    private void showSnackBar(int size) {
        Snackbar customSnackbar = Snackbar.make(binding.content, "",
                Snackbar.LENGTH_LONG);
        displaySnackBarWithBottomMargin(customSnackbar, 40, 10, size);
        customSnackbar.show();
    }

    /**
     * Widens the snackbar's existing margins and builds a three-part message. Only the first part,
     * holding the count padded by convertToTwoDigitString, is clickable.
     */
    public void displaySnackBarWithBottomMargin(Snackbar snackbar, int sideMargin,
                                                int marginBottom, int size) {
        String count = ConstantValues.convertToTwoDigitString(size);
        View view = snackbar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin + sideMargin, params.topMargin,
                params.rightMargin + sideMargin, params.bottomMargin + marginBottom);
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // The link closes the screen with RESULT_CANCELED and the is_sl_rc_grp flag set to
                // true.
                setResult(RESULT_CANCELED, new Intent().putExtra("is_sl_rc_grp", true));
                finish();
                Bungee.slideRight(CreateSpecialDayAddEditStepActivity.this);
            }
        };
        builder.append(getResources().getString(R.string.pattern_mismatch_16_start, "" + count));
        int endIndexOfLink = builder.length();
        // The builder starts empty, so the span runs from 0 to the end of the first string,
        // exactly that part.
        builder.setSpan(clickableSpan, endIndexOfLink - getResources().
                        getString(R.string.pattern_mismatch_16_start, "" + count).length(),
                builder.length(), 0);
        builder.append(" " + getResources().getString(R.string.pattern_mismatch_16_count_body));
        builder.append(" " + getResources().getString(R.string.pattern_mismatch_16_count_end));
        TextView snackText = view.findViewById(R.id.snackbar_text);
        // Without LinkMovementMethod the TextView would ignore taps on the ClickableSpan.
        snackText.setMovementMethod(LinkMovementMethod.getInstance());
        snackText.setText(builder, TextView.BufferType.SPANNABLE);
        snackText.setTextColor(this.getResources().getColor(R.color.white));
        snackText.setPadding(0, 0, 0, 0);
        snackText.setMaxLines(3);
        // getDimension already returns pixels, hence the pixel unit, which avoids scaling twice.
        snackText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txtview_margin_12sp));
        snackText.setLinkTextColor(getResources().getColor(R.color.color_snackbar_hyperlink));
        view.setLayoutParams(params);
        snackbar.show();
    }

    /**
     * When no mode is chosen, setTempUnit reapplies the unit format and its bounds; with a mode
     * chosen, the mode-specific bounds stay.
     */
    private void resetTemperature() {
        if (binding.txtViewModeValue.getText().toString().equals(getString(R.string.plus))) {
            setTempUnit();
        }
        binding.txtViewTemperature.setText(getResources().getString(R.string.set));
        binding.imgViewSetTempReload.setEnabled(false);
    }

    /**
     * Enabled when the label differs from the given placeholder; the match is exact and
     * case-sensitive.
     */
    private void updateReloadButtonState(EnhancedImageView imgViewReload, TextView textView, String plus) {
        if (!textView.getText().toString().equals((plus)))
            imgViewReload.setEnabled(true);
        else
            imgViewReload.setEnabled(false);
    }

    private void updateReloadButtonState(EnhancedImageView imgViewReload, TextView textView) {
        updateReloadButtonState(imgViewReload, textView, getString(R.string.plus));
    }

    /**
     * Delayed half a second so the labels already hold the values that loading and the spinner
     * listeners set.
     */
    private void resetAllReloadButtons() {
        new Handler().postDelayed(() -> {
            updateReloadButtonState(binding.imgViewModeReload, binding.txtViewModeValue);
            updateReloadButtonState(binding.imgViewFanReload, binding.txtViewFanSpeedValue);
            updateReloadButtonState(binding.imgViewLouverReload, binding.txtViewLouverValue);
            updateReloadButtonState(binding.imgViewRcLockReload, binding.textViewRcLockStatus);
            updateReloadButtonState(binding.imgViewSetTempReload, binding.txtViewTemperature, getResources().getString(R.string.set));
        }, 500);
    }

    /**
     * tempUnit is a format string for one temperature value. It also sets tempMin and tempMax to
     * 17 to 30 for Celsius, or to 62 to 86 for Fahrenheit.
     */
    private void setTempUnit() {
        // The unit matches "C" in any case; every other value is treated as Fahrenheit.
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
}
