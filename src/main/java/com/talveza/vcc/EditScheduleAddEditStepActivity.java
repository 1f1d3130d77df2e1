/*
 * Screen for adding a new step to a schedule or editing an existing one, where a step is a time
 * plus a power state, mode, fan speed, louver position, temperature and remote-controller lock. On
 * creation it reads the RC groups and a clone of the schedule from JCHApplication. It builds the
 * option spinners from the values reported by the first indoor unit of each group. If a step index
 * extra is present, it pre-fills the controls from that step. updateData checks the chosen time
 * locally, builds the step into a copied step list, and runs a local overflow check. It then asks
 * ScheduleEditStepValidationController to validate the result; on success the updated schedule is
 * stored back in JCHApplication and the screen finishes with RESULT_OK. Each reload button clears
 * one control and is enabled only while its label differs from that control's placeholder text.
 */
package com.talveza.vcc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.talveza.vcc.adapter.SpinnerTimeAdapter;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController.ScheduleEditStepValidationController;
import com.talveza.vcc.controller.common.CommonMethods;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.customview.EnhancedImageView;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.CreateScheduleAddEditStepActivityBinding;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.common.SuccessResponse;
import com.talveza.vcc.model.schedule.ActionSchedule;
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;
import com.talveza.vcc.model.schedule.RcGroups;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.model.schedule.dto.ScheduleEditDto;
import com.talveza.vcc.model.schedule.validation.ConflictingStep;
import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.CommonRCLockMethod;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Works on its own copy of the schedule, so the application's schedule is replaced only after the
 * server accepts the change.
 */
public class EditScheduleAddEditStepActivity extends BaseActivity {

    private CreateScheduleAddEditStepActivityBinding binding;
    /**
     * Position of the placeholder entry that is inserted at index 0 of every option list;
     * CustomAdapter hides this position in the drop-down.
     */
    private int hidingItemIndex = 0;

    /**
     * Mirrors the on/off switch; updateData turns it into onOff 1 or 0 for the step.
     */
    private boolean isPower=true;
    /**
     * Sends the candidate schedule for server validation; its result is observed in updateData
     * with this activity as the lifecycle owner.
     */
    private com.talveza.vcc.controller.JWT.CONTROLLERS.scheduleController.ScheduleEditStepValidationController scheduleEditStepValidationController=new ScheduleEditStepValidationController();
    /**
     * Starts empty and is replaced in loadData by the application's edited RC group list when that
     * list is non-empty; while it stays empty, no mode, fan or louver adapters are built.
     */
    private List<RcGroups> selectedRcGroupList;
    /**
     * Position of the step being edited in projectWiseScheduleInfo's steps; it is only meaningful
     * while isEditing is true.
     */
    private int stepIndex=0;
    private boolean isEditing;
    /**
     * Working schedule, filled from a clone of the application's schedule; updateData swaps in the
     * validated candidate only when the server reports success.
     */
    private ProjectWiseScheduleList projectWiseScheduleInfo;
    /**
     * RC lock command for the step; ACTION_DEFAULT means no lock has been chosen, and the reload
     * button restores that value.
     */
    private int selectedIduCommandValue=CommandValues.ACTION_DEFAULT;
    private Dialog dialog;
    /**
     * Snapshot taken when the lock popup opens, so that Cancel can restore it.
     */
    private int previousValue = -1000;
    /**
     * Counts mode-spinner selection callbacks; a Spinner also reports its initial selection, so
     * only the second and later callbacks reset the temperature and rebuild the louver list.
     */
    private int check=0;
    /**
     * Capability values gathered from the first indoor unit of each selected group; as sets, they
     * collapse duplicates across groups.
     */
    private Set<Integer> modeSet;
    private Set<Integer> fanSpeedSet;
    private Set<Integer> louversSet;
    /**
     * Number of louver options before the placeholder is added; it stays -1 until the list is
     * generated, and any value at or below zero blocks opening the louver spinner.
     */
    private int louversItemSize=-1;
    /**
     * Louver options including the placeholder; removeDataFromLouverList filters this list in
     * place.
     */
    private ArrayList<String> louverList=new ArrayList<>();
    /**
     * Two different CommonMethods classes are used: this one from the util package and the one
     * below from the controller package.
     */
    private com.talveza.vcc.util.CommonMethods commonMethodsutils;
    private CommonRCLockMethod commonRCLockMethod;
    private CommonMethods commonMethods;
    private Steps addStep;
    /**
     * Reload button ids walked by resetAllDataAndSpinner; mode comes first, so its reset rebuilds
     * the louver list before the louver reset runs.
     */
    private int[] views = {
            R.id.img_view_mode_reload,
            R.id.img_view_fan_reload,
            R.id.img_view_louver_reload,
            R.id.img_view_rc_lock_reload,
            R.id.img_view_set_temp_reload};


    /**
     * Format pattern for the temperature label, chosen by setTempUnit from the project's unit
     * preference; the number goes into the pattern's placeholder.
     */
    private String tempUnit = "";
    /**
     * Static, so every instance of this screen shares the bounds; setTempUnit and resetTemperature
     * overwrite them.
     */
    public static int tempMin = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MIN;
    public static int tempMax = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MAX;
    /**
     * Step used by the plus and minus buttons; getTempIncrementalValue sets it to 0.5 or 1, and,
     * being static, it keeps its last value when no groups are selected.
     */
    private static double TEMP_INCREMENTAL_VALUE =1.0f;
    PreferenceUtil preferenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding must be inflated before the helper methods below touch any view.
        binding = CreateScheduleAddEditStepActivityBinding.inflate(getLayoutInflater());
        setEdgeToEdgeScreenWithTransparentBackground(binding.getRoot());
        setContentView(binding.getRoot());

        // Order matters: initViews creates the sets, lists and preference access that loadData
        // fills; the listeners are attached before loadData so the pre-fill triggers them.
        initToolbar();
        initViews();
        setListener();
        loadData();
        // Runs last and is delayed inside the method, so the reload buttons reflect the labels
        // after the pre-fill.
        resetAllReloadButtons();
    }

    /**
     * Shows the custom title view instead of the action bar's own title.
     */
    private void initToolbar() {
        setSupportActionBar(binding.layoutLogo.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Starts with the add-mode title and button text; loadData switches them to edit wording when
     * a step index was passed.
     */
    private void initViews() {
        projectWiseScheduleInfo=new ProjectWiseScheduleList();
        binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.add_more_step_action));
        binding.btnAddAction.setText(getResources().getString(R.string.add_step));
        commonMethods=new CommonMethods();
        commonMethodsutils=new com.talveza.vcc.util.CommonMethods(this);
        commonRCLockMethod=new CommonRCLockMethod(this);

        modeSet=new HashSet<>();
        fanSpeedSet=new HashSet<>();
        louversSet=new HashSet<>();
        selectedRcGroupList=new ArrayList<>();
        preferenceUtil=new PreferenceUtil(this);
        // Must come after preferenceUtil is created, because it reads the temperature unit from
        // it.
        setTempUnit();

    }

    private void loadTimeDate() {
        loadDefaultTimeData();
    }

    /**
     * Inserts an " HH" or " MM" placeholder at position 0, so spinner position p maps to array
     * index p-1. For example, position 3 in the hour spinner is hour array item 2, and position 0
     * means no time has been chosen yet.
     */
    private void loadDefaultTimeData() {

        ArrayList<String> hours = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.hour)));
        String s = " HH";
        hours.add(0,s);
        SpinnerTimeAdapter adapterSelectCreatedBy = new SpinnerTimeAdapter(this, hours,true);
        binding.spinnerHour.setAdapter(adapterSelectCreatedBy);
        ArrayList<String> minutes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.minute)));
        String s1 = " MM";
        minutes.add(0,s1);
        SpinnerTimeAdapter adapterSelectMon = new SpinnerTimeAdapter(this, minutes,false);
        binding.spinnerMinute.setAdapter(adapterSelectMon);
    }

    private void loadData() {

        // Only a non-empty edited group list replaces the empty default, so every capability
        // lookup below depends on it.
        if (JCHApplication.getInstance().getEditedRcGroupList() != null && JCHApplication.getInstance().getEditedRcGroupList().size() > 0) {
            selectedRcGroupList = JCHApplication.getInstance().getEditedRcGroupList();
        }

        if (getIntent().getExtras() != null) {
            getIntent().getExtras().get("TAG_PROJECT_ID");
        }

        // Pre-fill and validation work on a clone; if cloning fails, an empty schedule is used
        // instead.
        if (JCHApplication.getInstance().getProjectWiseScheduleList() != null) {
            try {
                projectWiseScheduleInfo = JCHApplication.getInstance().getProjectWiseScheduleList().clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                projectWiseScheduleInfo=new ProjectWiseScheduleList();
            }
        }


        // The presence of TAG_STEP_INDEX alone switches the screen into edit mode.
        if(getIntent().getExtras()!=null&&getIntent().getExtras().get("TAG_STEP_INDEX")!=null)
        {
            isEditing=true;
            stepIndex=getIntent().getExtras().getInt("TAG_STEP_INDEX");
        }
        else
            isEditing=false;


        // Spinner adapters are created before the pre-fill, because
        // loadEditableEntryValueAsDefault looks items up through getIndex.
        getSetsFromSelectedRCGroupList();
        loadSpinnerData();
        getTempIncrementalValue();
        if(isEditing)
        {
            loadEditableEntryValueAsDefault();

            binding.layoutLogo.toolbarTitle.setText(getResources().getString(R.string.edit_step));
            binding.btnAddAction.setText(getResources().getString(R.string.update));
        }

    }


    /**
     * Copies the stored step's time, power, temperature, mode, fan speed, louvers and lock into
     * the controls. The order matters: the mode is applied before the louvers because a mode
     * change replaces the louver adapter, which would drop an earlier louver selection.
     */
    private void loadEditableEntryValueAsDefault() {
        if(projectWiseScheduleInfo!=null)
        {
            // The stored time has the form "HH:MM"; its hour part is looked up in the hour array
            // and shifted by one for the placeholder. For example, "07:30" with "07" at index 7
            // selects position 8, and an hour not found gives indexOf -1, which becomes position
            // 0, the placeholder.
            binding.spinnerHour.setSelection(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.hour))).indexOf(projectWiseScheduleInfo.getSteps().get(stepIndex).getStepTime().split(":")[0])+1);
            binding.spinnerMinute.setSelection(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.minute))).indexOf(projectWiseScheduleInfo.getSteps().get(stepIndex).getStepTime().split(":")[1])+1);
            binding.switchOnOff.setChecked(projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getOnOff()==1 ? true : false);
            String temp = getResources().getString(R.string.set);
        // A temperature is shown only when one was stored and the step is powered on; otherwise
        // the label keeps the "Set" text.
        if (projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getTemp() != CommandValues.TEMPERATURE_DEFAULT && projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getOnOff() == 1) {
            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                temp = String.format(tempUnit, ""+projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getTemp());
            } else {
                // In Fahrenheit the value is cast to int, which drops any fraction; for example,
                // 72.0 is shown as 72.
                temp = String.format(tempUnit, String.valueOf((int) projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getTemp()));
            }
        }
        binding.txtViewTemperature.setText(temp);

            // The stored mode value is turned into its display name, then matched
            // case-insensitively against the spinner items.
            if(projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getMode()!=CommandValues.ACTION_DEFAULT)
            {
                binding.spinnerMode.setSelection(getIndex(binding.spinnerMode, ConstantValues.getModeNameForSchedule(EditScheduleAddEditStepActivity.this,projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getMode())));
                if(getResources().getString(R.string.cool).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()) ||
                        getResources().getString(R.string.dry).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()) ||
                        getResources().getString(R.string.auto).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()))
                {
                    // Cool, dry and auto modes use the reduced louver list, while fan mode greys
                    // out the temperature controls.
                    removeDataFromLouverList();
                }else if(getResources().getString(R.string.fan).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()))
                {
                    disableTemperaturePlusMinus();
                }

            }

            if(projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getFanSpeed()!=CommandValues.ACTION_DEFAULT)
            {
                binding.spinnerFanSpeed.setSelection(getIndex(binding.spinnerFanSpeed, ConstantValues.getFanSpeedValueForSchedule(EditScheduleAddEditStepActivity.this,projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getFanSpeed())));
            }


            if(projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getFanDirection()!=CommandValues.ACTION_DEFAULT)
            {
                binding.spinnerLouvers.setSelection(getIndex(binding.spinnerLouvers, ConstantValues.getLouversValueForSchedule(EditScheduleAddEditStepActivity.this,projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getFanDirection())));
            }

            if(projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getRcLock()!=CommandValues.ACTION_DEFAULT)
            {
                binding.textViewRcLockStatus.setText(ConstantValues.getLockStatus(EditScheduleAddEditStepActivity.this,projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getRcLock()));
                // Keeps the stored lock value, so that saving without opening the lock popup does
                // not clear it.
                selectedIduCommandValue=projectWiseScheduleInfo.getSteps().get(stepIndex).getAction().getRcLock();
            }

        }
    }


    /**
     * Celsius uses a 1-degree step only when the helper reports it for the selected groups, and
     * 0.5 otherwise; Fahrenheit always uses 1. With no groups, the value is left unchanged.
     */
    private void getTempIncrementalValue() {
        if (selectedRcGroupList != null && selectedRcGroupList.size() != 0) {
            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                if (commonMethodsutils.getTemperatureIncreamentedByOne(selectedRcGroupList, null)) {
                    TEMP_INCREMENTAL_VALUE = 1f;
                } else {
                    TEMP_INCREMENTAL_VALUE = 0.5f;
                }
            }else{
                TEMP_INCREMENTAL_VALUE = 1f;
            }
        }
    }

    /**
     * Only the first indoor unit of each group is read, and groups without units are skipped. Each
     * list is prefixed with the placeholder so that position 0 means "not set".
     */
    private void getSetsFromSelectedRCGroupList() {
        if(selectedRcGroupList!=null&&selectedRcGroupList.size()!=0)
        {
            for(RcGroups rcGroups:selectedRcGroupList)
            {
                if(rcGroups.getListOfIdus()!=null&&rcGroups.getListOfIdus().size()!=0)
                {
                    modeSet.add(rcGroups.getListOfIdus().get(0).getStates().enMd);
                    fanSpeedSet.add(rcGroups.getListOfIdus().get(0).getStates().enFs);
                    louversSet.add(rcGroups.getListOfIdus().get(0).getStates().enFd);
                }

            }

            commonMethods.generateListFromModeData(this, modeSet, "MODE", s -> {
                s.add(0, getResources().getString(R.string.plus));
                CustomAdapter spinnerArrayAdapterMode = new CustomAdapter(EditScheduleAddEditStepActivity.this, android.R.layout.simple_spinner_item, s,hidingItemIndex);
                spinnerArrayAdapterMode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spinnerMode.setAdapter(spinnerArrayAdapterMode);
            });


            // The fan speed listener is attached here, with its adapter; the mode listener is
            // attached separately in setListener.
            commonMethods.generateListFromModeData(this, fanSpeedSet, "FAN_SPEED", s -> {
                s.add(0, getResources().getString(R.string.plus));
                CustomAdapter spinnerFanSpeedArrayAdapter = new CustomAdapter(EditScheduleAddEditStepActivity.this, android.R.layout.simple_spinner_item, s,hidingItemIndex);
                spinnerFanSpeedArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spinnerFanSpeed.setAdapter(spinnerFanSpeedArrayAdapter);
                binding.spinnerFanSpeed.setOnItemSelectedListener(listenerFanSpeed);
            });


            generateLouverSpinnerDataFresh();

        }
    }

    /**
     * Rebuilds the louver list from the full louversSet, undoing any trimming made by
     * removeDataFromLouverList. For example, 3 generated options give louversItemSize 3 and a
     * 4-item louverList.
     */
    private void generateLouverSpinnerDataFresh() {
        commonMethods.generateListFromModeData(this, louversSet, "LOUVERS", s -> {
            louversItemSize=s.size();
            s.add(0, getResources().getString(R.string.plus));
            louverList=new ArrayList<>(s);
            CustomAdapter spinnerLouverArrayAdapter = new CustomAdapter(EditScheduleAddEditStepActivity.this, android.R.layout.simple_spinner_item, s,hidingItemIndex);
            spinnerLouverArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerLouvers.setAdapter(spinnerLouverArrayAdapter);
            binding.spinnerLouvers.setOnItemSelectedListener(listenerLouver);
        });
    }


    private void loadSpinnerData() {

        loadTimeDate();

    }

    /**
     * Copies the text of the spinner's first child view, which shows the current selection, into
     * the louver label. It returns early when that view does not exist yet.
     */
    private AdapterView.OnItemSelectedListener listenerLouver = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            parent.getItemAtPosition(position);
            TextView mainTextView = (TextView) parent.getChildAt(0);
            if (mainTextView == null) {
                return;
            }
            if (parent.getId() == R.id.spinner_louvers) {
                binding.txtViewLouverValue.setText(mainTextView.getText().toString());
                updateReloadButtonState(binding.imgViewLouverReload, binding.txtViewLouverValue);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Same pattern as listenerLouver, but for the fan speed label and its reload button.
     */
    private AdapterView.OnItemSelectedListener listenerFanSpeed = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            parent.getItemAtPosition(position);
            TextView mainTextView = (TextView) parent.getChildAt(0);
            if (mainTextView == null) {
                return;
            }
            if (parent.getId() == R.id.spinner_fan_speed) {
                binding.txtViewFanSpeedValue.setText(mainTextView.getText().toString());
                updateReloadButtonState(binding.imgViewFanReload, binding.txtViewFanSpeedValue);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };



    /**
     * Wires up the mode spinner, the on/off switch and watchers on the lock and temperature
     * labels, so that each reload button follows its label.
     */
    private void setListener() {

        binding.spinnerMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // The label takes the text shown in the spinner's current view, and that text is
                // made bold.
                TextView mainTextView = (TextView) adapterView.getChildAt(0);
                if (mainTextView != null) {
                    binding.txtViewModeValue.setText(mainTextView.getText().toString());
                    mainTextView.setTypeface(mainTextView.getTypeface(), Typeface.BOLD);
                }
                // Every mode change after the first clears the temperature to "Set". A real mode
                // choice also rebuilds the full louver list before cool, dry or auto trims it
                // again.
                if (++check > 1) {
                    binding.txtViewTemperature.setText(getResources().getString(R.string.set));
                    if (!getString(R.string.plus).equals(binding.txtViewModeValue.getText().toString())) {
                        generateLouverSpinnerDataFresh();
                        enableTemperaturePlusMinus();
                        if (getResources().getString(R.string.cool).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()) ||
                                getResources().getString(R.string.dry).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString()) ||
                                getResources().getString(R.string.auto).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                            removeDataFromLouverList();
                        } else if (getResources().getString(R.string.fan).equalsIgnoreCase(binding.spinnerMode.getSelectedItem().toString())) {
                            disableTemperaturePlusMinus();
                        }
                    }
                }
                // Runs on every callback, including the first, so the temperature bounds follow
                // the selected mode text, placeholder included.
                commonMethods.setTemperatureMinMaxForEdit(EditScheduleAddEditStepActivity.this,selectedRcGroupList,binding.spinnerMode.getSelectedItem().toString());
                updateReloadButtonState(binding.imgViewModeReload, binding.txtViewModeValue);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.switchOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSwitchOnOff(buttonView,isChecked);
        });
        // Any change to the lock text, from the popup or a reset, re-evaluates the lock reload
        // button.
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


        // The temperature reload button compares against the trimmed "Set" string rather than the
        // placeholder.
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

    /**
     * Full opacity and enabled plus/minus; the temperature label itself is only made opaque.
     */
    private void enableTemperaturePlusMinus() {
        binding.txtViewMinus.setAlpha((float) 1);
        binding.txtViewMinus.setEnabled(true);
        binding.txtViewPlus.setAlpha((float) 1);
        binding.txtViewPlus.setEnabled(true);
        binding.txtViewTemperature.setAlpha((float) 1);
    }
    /**
     * Half opacity and disabled plus/minus; used for fan mode.
     */
    private void disableTemperaturePlusMinus() {
        binding.txtViewMinus.setAlpha((float) 0.5);
        binding.txtViewMinus.setEnabled(false);
        binding.txtViewPlus.setAlpha((float) 0.5);
        binding.txtViewPlus.setEnabled(false);
        binding.txtViewTemperature.setAlpha((float) 0.5);
    }
    /**
     * Removes the entries whose text is exactly "6" or "7" from louverList, in place, so repeated
     * calls have no further effect. It then installs a new adapter, which moves the louver spinner
     * back to its first item.
     */
    private void removeDataFromLouverList() {
        if (louverList != null && louverList.size() > 0) {
            for (Iterator<String> iterator = louverList.iterator(); iterator.hasNext(); ) {
                String s = iterator.next();
                if ("6".equalsIgnoreCase(s) || "7".equalsIgnoreCase(s)) {
                    iterator.remove();
                }
            }
            CustomAdapter adapterSelectMon = new CustomAdapter(this, android.R.layout.simple_spinner_item, louverList,hidingItemIndex);
            adapterSelectMon.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinnerLouvers.setAdapter(adapterSelectMon);
            binding.spinnerLouvers.setOnItemSelectedListener(listenerLouver);
        }
    }

    /**
     * Opens the lock dialog with the current value loaded into CommonRCLockMethod. Save takes the
     * helper's final value and copies the dialog's status text into the screen's label. Cancel
     * puts both the field and the helper back to the value they had when the dialog opened.
     */
    public void showRCLockPopup(View v) {
        dialog = new DialogController(this).rcLockDialogForSchedule();

        ImageView imageViewLockAll =  dialog.findViewById(R.id.imageView_lock_all);
        ImageView imageViewTemperature =  dialog.findViewById(R.id.imageView_temperature);
        ImageView imageViewMode =  dialog.findViewById(R.id.imageView_mode);
        ImageView imageViewFan =  dialog.findViewById(R.id.imageView_fan);
        ImageView imageViewLouvers =  dialog.findViewById(R.id.imageView_louvers);
        ImageView imageViewOnOff =  dialog.findViewById(R.id.imageView_on_off);
        TextView textViewRCLockStatus =  dialog.findViewById(R.id.text_view_lock_status);
        commonRCLockMethod.initializeView(imageViewLockAll,imageViewTemperature,imageViewMode,imageViewFan,imageViewLouvers,imageViewOnOff,textViewRCLockStatus);
        previousValue = selectedIduCommandValue;
        commonRCLockMethod.updateSelectedIduCommandValue(previousValue);
        commonRCLockMethod.generateLogicForRCLockPopup();

        dialog.findViewById(R.id.button_cancel).setOnClickListener(v1 -> {
            selectedIduCommandValue = previousValue;
            commonRCLockMethod.updateSelectedIduCommandValue(selectedIduCommandValue);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.button_save).setOnClickListener(v1 -> {
            selectedIduCommandValue = commonRCLockMethod.getFinalValueFromRCLockPopup();
            binding.textViewRcLockStatus.setText(textViewRCLockStatus.getText().toString());
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });

        if (dialog != null)
            dialog.show();
    }

    /**
     * When the label has no space (for example "Set"), it starts from tempMin minus one step. So
     * the first plus press gives exactly tempMin, while the first minus press gives a value below
     * tempMin and is ignored. For example, with tempMin 16 and a step of 1, plus turns "Set" into
     * 16. The number is read as the text before the first space, and Fahrenheit values are
     * truncated to int.
     */
    public void setTemperature(View view) {
        if (view.getId() == R.id.txt_view_minus) {
            String text = binding.txtViewTemperature.getText().toString().trim();
            text = text.contains(" ") ? text : String.format(tempUnit, tempMin - TEMP_INCREMENTAL_VALUE);
            String[] texts = text.split(" ");
            if (texts.length > 1) {
                double temp_ = Double.parseDouble(texts[0]) - TEMP_INCREMENTAL_VALUE;
                if (temp_ >= tempMin) {
                    if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                        binding.txtViewTemperature.setText(String.format(tempUnit, temp_));
                    } else {
                        binding.txtViewTemperature.setText(String.format(tempUnit, ((int) temp_)));
                    }
                }
            }
        } else {
            if (view.getId() == R.id.txt_view_plus) {
                String text = binding.txtViewTemperature.getText().toString().trim();
                text = text.contains(" ") ? text : String.format(tempUnit, tempMin - TEMP_INCREMENTAL_VALUE);
                String[] texts = text.split(" ");
                if (texts.length > 1) {
                    double temp_ = Double.parseDouble(texts[0]) + TEMP_INCREMENTAL_VALUE;
                    if (temp_ <= tempMax) {
                        if (temp_ <= tempMax) {
                            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                                binding.txtViewTemperature.setText(String.format(tempUnit, temp_));
                            } else {
                                binding.txtViewTemperature.setText(String.format(tempUnit, ((int) temp_)));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used when adding a step: it returns true if any existing step has the selected hour and
     * minute. It needs both spinners past the placeholder, because position 0 would index -1;
     * updateData checks that before calling it.
     */
    public  boolean checkHourMinute()
    {
        if(projectWiseScheduleInfo!=null&&projectWiseScheduleInfo.getSteps()!=null&&!projectWiseScheduleInfo.getSteps().isEmpty()) {
            if (projectWiseScheduleInfo.getSteps() !=null&&!projectWiseScheduleInfo.getSteps().isEmpty()) {

                for (int i = 0; i < projectWiseScheduleInfo.getSteps().size(); i++)
                    if (projectWiseScheduleInfo.getSteps().get(i).getStepTime().split(":")[0].equalsIgnoreCase(getResources().getStringArray(R.array.hour)[binding.spinnerHour.getSelectedItemPosition() - 1]))
                        if (projectWiseScheduleInfo.getSteps().get(i).getStepTime().split(":")[1].equalsIgnoreCase(getResources().getStringArray(R.array.minute)[binding.spinnerMinute.getSelectedItemPosition() - 1]))
                            return true;
            }
        }
        return false;
    }
    /**
     * Used when editing: steps whose time equals commonTime, the edited step's original time, are
     * skipped, so keeping the same time is not a clash. For example, with steps at 08:00 and
     * 09:30, changing the 08:00 step to 09:30 returns true.
     */
    public  boolean checkHourMinuteEdit(List<Steps> stepsList,String commonTime)
    {
        for(Steps steps:stepsList)
        {
            if(steps.getStepTime().equals(commonTime))
                continue;
            else if(steps.getStepTime().split(":")[0].equals(getResources().getStringArray(R.array.hour)[binding.spinnerHour.getSelectedItemPosition() - 1]))
                    if(steps.getStepTime().split(":")[1].equals(getResources().getStringArray(R.array.minute)[binding.spinnerMinute.getSelectedItemPosition() - 1]))
                        return true;

        }
        return false;
    }

    /**
     * Checks run in order: connectivity, a chosen hour and minute, then a time clash (skipping the
     * step's own time when editing). Only then is the step built, checked locally for overflow and
     * sent for server validation.
     */
    public void updateData(View view) {
        if(!ConstantValues.isOnline(this))
        {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
            return;
        }
        if(binding.spinnerHour.getSelectedItemPosition()==0 ||binding.spinnerMinute.getSelectedItemPosition()==0) {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.choose_time));
            return;
        }
        if(isEditing)
        {
            if(checkHourMinuteEdit(projectWiseScheduleInfo.getSteps(),projectWiseScheduleInfo.getSteps().get(stepIndex).getStepTime()))
            {
                new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.time_validation_msg));
                return;

            }
        }
        else if(checkHourMinute())
        {
            new MyCustomToast(getApplicationContext()).showToast(getResources().getString(R.string.step_overlaps_msg));
            return;
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        if(isEditing)
        {
            try {
                // Editing starts from a clone of the stored step, so the schedule's own list is
                // changed only through listSteps below.
                addStep=(Steps) projectWiseScheduleInfo.getSteps().get(stepIndex).clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();

            }

        }
        else {

            addStep = new Steps();


            if (projectWiseScheduleInfo != null && projectWiseScheduleInfo.getSteps() != null && !projectWiseScheduleInfo.getSteps().isEmpty())
            {
                if(projectWiseScheduleInfo.getSteps().get(0)!=null)
                    projectWiseScheduleInfo.setWeekDays(projectWiseScheduleInfo.getWeekDays());
            }
        }


        if(projectWiseScheduleInfo==null)
            projectWiseScheduleInfo=new ProjectWiseScheduleList();

        if(projectWiseScheduleInfo.getSteps()==null)
            projectWiseScheduleInfo.setSteps(new ArrayList<>());

        // Builds "HH:MM" from the two spinners, each shifted by one for the placeholder; for
        // example, positions 8 and 3 give hour[7] + ":" + minute[2].
        addStep.setStepTime(getResources().getStringArray(R.array.hour)[binding.spinnerHour.getSelectedItemPosition() - 1]+":"+getResources().getStringArray(R.array.minute)[binding.spinnerMinute.getSelectedItemPosition() - 1]);
        if (addStep.getAction() == null) {
            addStep.setAction(new ActionSchedule());
        }
        addStep.getAction().setOnOff(isPower?1:0);
        // A powered-off step carries no settings, so every action field is reset to its default.
        if(addStep.getAction().getOnOff()==0)
        {
            addStep.getAction().setTemp(CommandValues.TEMPERATURE_DEFAULT);
            addStep.getAction().setMode(CommandValues.ACTION_DEFAULT);
            addStep.getAction().setFanSpeed(CommandValues.ACTION_DEFAULT);
            addStep.getAction().setFanDirection(CommandValues.ACTION_DEFAULT);
            addStep.getAction().setRcLock(CommandValues.ACTION_DEFAULT);
        }

        else {

            if (isPower) {
                // Only a label of the form "number unit" with a number at or above tempMin sets
                // the temperature. The "Set" text clears it, and any other text keeps the value
                // taken from the cloned step.
                if (binding.txtViewTemperature.getText().toString().trim().contains(" ")) {
                    String[] texts = binding.txtViewTemperature.getText().toString().trim().split(" ");
                    if (texts.length > 1) {
                        if (Double.parseDouble(texts[0]) >= tempMin)
                            addStep.getAction().setTemp(Double.parseDouble(texts[0]));
                    }
                } else if (binding.txtViewTemperature.getText().toString().trim().equalsIgnoreCase(getResources().getString(R.string.set)))
                    addStep.getAction().setTemp(CommandValues.TEMPERATURE_DEFAULT);
            }else addStep.getAction().setTemp(CommandValues.TEMPERATURE_DEFAULT);
            // Each spinner's selected text, placeholder included, is mapped back to its command
            // value through ConstantValues.
            Object objMode = binding.spinnerMode.getSelectedItem();
            if (objMode != null) {
                addStep.getAction().setMode(ConstantValues.getModeValueForSchedule(EditScheduleAddEditStepActivity.this,objMode.toString()));
            }
            Object objFanSpeed = binding.spinnerFanSpeed.getSelectedItem();
            if (objFanSpeed != null) {
                addStep.getAction().setFanSpeed(ConstantValues.getFanSpeedValueForSchedule(EditScheduleAddEditStepActivity.this,objFanSpeed.toString()));
            }

            Object objLouvers = binding.spinnerLouvers.getSelectedItem();
            if (objLouvers!= null) {
                addStep.getAction().setFanDirection(ConstantValues.getLouversValueForSchedule(EditScheduleAddEditStepActivity.this,objLouvers.toString()));
            }


            addStep.getAction().setRcLock(selectedIduCommandValue);
        }
            // Works on a copy of the steps: editing replaces the entry at stepIndex, and adding
            // appends, so a rejected step never reaches projectWiseScheduleInfo.
            List<Steps> listSteps=new ArrayList<>(projectWiseScheduleInfo.getSteps());
            if(isEditing)
                listSteps.set(stepIndex,addStep);
            else
            listSteps.add(addStep);

        // Local overflow check before any network call. The count shown uses the selected group
        // list first, and the edited list only when the selected list is empty.
        if(commonMethods.checkActionOverFlowForSteps(listSteps))
        {
            int rcCount=0;
            if (JCHApplication.getInstance().getSelectedRcGroupList() != null && JCHApplication.getInstance().getSelectedRcGroupList().size() > 0) {
                rcCount= JCHApplication.getInstance().getSelectedRcGroupList().size();
            }else if(JCHApplication.getInstance().getEditedRcGroupList() != null && JCHApplication.getInstance().getEditedRcGroupList().size() > 0)
            {
                rcCount=JCHApplication.getInstance().getEditedRcGroupList().size();
            }
            int finalRcCount = rcCount;
            BackgroundExecutor.postOnMainThread(()->showSnackBar(finalRcCount));
            if(binding.progressBar.getVisibility()==View.VISIBLE) binding.progressBar.setVisibility(View.GONE);
            return;
        }

        ProjectWiseScheduleList projectWiseScheduleList= null;
        try {
            // The candidate schedule is a clone holding the new step list; the request sends it
            // together with the step itself.
            projectWiseScheduleList = projectWiseScheduleInfo.clone();

            projectWiseScheduleList.setSteps(listSteps);
            binding.progressBar.setVisibility(View.VISIBLE);
            ProjectWiseScheduleList finalProjectWiseScheduleList = projectWiseScheduleList;
            scheduleEditStepValidationController.start(ScheduleEditDto.fromProjectWiseScheduleList(projectWiseScheduleList, addStep)).observe(this, scheduleStepValidationSuccessResponse -> {
                binding.progressBar.setVisibility(View.GONE);
                // A null result is reported as lost connectivity. On success the candidate becomes
                // the working schedule before the completion handler stores it in the application.
                if(scheduleStepValidationSuccessResponse==null)
                {
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.no_internet_message));
                }else
                {
                    if(scheduleStepValidationSuccessResponse.getResponseMetadata().isSuccessful())
                    {
                        projectWiseScheduleInfo=finalProjectWiseScheduleList;
                    }
                    scheduleStepValidationCompleted(scheduleStepValidationSuccessResponse);
                }
            });
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

    }
    /**
     * True when the two "HH:MM" strings have the same hour and minute parts.
     */
    public boolean checkTime(Steps steps,ConflictingStep conflictStep)
    {
        String[] stepsTime = steps.getStepTime().split(":");
        String[] conflictingStep = conflictStep.getStepTime().split(":");
        return stepsTime[0].equals(conflictingStep[0]) && stepsTime[1].equals(conflictingStep[1]);
    }
    /**
     * On a conflict, the dialog is shown only when both conflicting steps and conflicting existing
     * schedules are non-empty; otherwise overflowing steps produce a snackbar with the number of
     * overflowing groups. On success the schedule is saved to the application and the screen
     * finishes with RESULT_OK. Any other outcome only hides the progress bar.
     */
    public void scheduleStepValidationCompleted(SuccessResponse<ScheduleStepValidation> scheduleStepValidationSuccessResponse) {

        ScheduleStepValidation scheduleStepValidation= scheduleStepValidationSuccessResponse.getResponseData();
        ResponseMetadata responseMetadata= scheduleStepValidationSuccessResponse.getResponseMetadata();
        binding.progressBar.setVisibility(View.GONE);

        if(responseMetadata.isConflict())
        {
            if((scheduleStepValidation!=null && scheduleStepValidation.getConflicting_steps() != null && scheduleStepValidation.getConflicting_steps().size() > 0) &&
                    (scheduleStepValidation.getConflicting_existing_schedules() != null && scheduleStepValidation.getConflicting_existing_schedules().size() > 0))
            {
                commonMethods.showConflictDialog(this, scheduleStepValidation);
            }
            else if(scheduleStepValidation!=null&&scheduleStepValidation.getConflicting_overflowing_steps()!=null&&scheduleStepValidation.getConflicting_overflowing_steps().size()>0)
            {
                showSnackBar(commonMethods.getCommonOverFlowingRcGroupsEdit(scheduleStepValidation).size());
            }

        }
        else
        if(responseMetadata.isSuccessful())
        {
            JCHApplication.getInstance().setProjectWiseScheduleList(projectWiseScheduleInfo);
            setResult(RESULT_OK,new Intent());
            finish();
            Bungee.slideLeft(this);
        }

    }

    /**
     * Long-duration snackbar, with its text and margins filled in by
     * displaySnackBarWithBottomMargin.
     */
    private void showSnackBar(int rcCount) {
        final Snackbar snackBar = Snackbar.make(binding.content, "", Snackbar.LENGTH_LONG);
        displaySnackBarWithBottomMargin(snackBar, 40, 10,rcCount);
        snackBar.show();
    }

    /**
     * Adds the given side and bottom margins to the snackbar's current layout parameters, which
     * are cast to FrameLayout params. Builds a three-part message in which only the first part,
     * carrying the group count, is a link.
     */
    public void displaySnackBarWithBottomMargin(Snackbar snackbar, int side, int bottomMargin, int rcCount) {
        View snackbarView = snackbar.getView();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.setMargins(
                params.leftMargin + side,
                params.topMargin,
                params.rightMargin + side,
                params.bottomMargin + bottomMargin);
        String stCount= ConstantValues.convertToTwoDigitString(rcCount);
        SpannableStringBuilder spanTxt = new SpannableStringBuilder("");
        spanTxt.append(getResources().getString(R.string.pattern_mismatch_16_start,""+stCount));
        // Because the builder starts empty, the span runs from 0 to the length of the first part;
        // for example, a 20-character first part gives the range 0 to 20. Tapping it opens RC
        // group selection with the application's schedule and closes this screen.
        spanTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("TAG_SCHEDULE_INFO", JCHApplication.getInstance().getProjectWiseScheduleList());
                startActivityForResult(new Intent(EditScheduleAddEditStepActivity.this, EditScheduleSelectRCGroupActivity.class).putExtras(bundle).putExtra("from","AddMoreStep"),ConstantValues.REQUEST_CODE_FOR_RC_GROUP);
                Bungee.slideRight(EditScheduleAddEditStepActivity.this);
                finish();
            }
        }, spanTxt.length() - getResources().getString(R.string.pattern_mismatch_16_start,""+stCount).length(), spanTxt.length(), 0);
        spanTxt.append(" "+getResources().getString(R.string.pattern_mismatch_16_count_body));
        spanTxt.append(" "+getResources().getString(R.string.pattern_mismatch_16_count_end));

        TextView textView =   snackbarView.findViewById(R.id.snackbar_text);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps inside the snackbar
        // text.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanTxt, TextView.BufferType.SPANNABLE);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setPadding(0, 0, 0, 0);
        textView.setMaxLines(3);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.txtview_margin_12sp));
        textView.setLinkTextColor(getResources().getColor(R.color.color_snackbar_hyperlink));
        snackbarView.setLayoutParams(params);
        snackbar.show();
    }



    public void toolbarBack(View v) {
        onBackPressed();
    }

    /**
     * Turning power off dims the action area, shows the mask over it and resets every control
     * through its reload handler. Turning it back on does not restore the cleared values.
     */
    void onSwitchOnOff(CompoundButton buttonView,boolean isChecked)
    {
        isPower=isChecked;
        if(isChecked){
            binding.linearActions.setAlpha((float)1);
            binding.linearLayoutMaskView.setVisibility(View.GONE);
        } else {
            binding.linearActions.setAlpha((float)0.5);
            binding.linearLayoutMaskView.setVisibility(View.VISIBLE);
            resetAllDataAndSpinner();
        }
    }

    /**
     * Finishes without setting a result; the slide direction depends on whether a step was being
     * edited or added.
     */
    @Override
    public void onBackPressed() {
        finish();
        if(isEditing)
        Bungee.slideLeft(this);
        else
        Bungee.slideRight(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reapplies the unit-based pattern and, for Fahrenheit, the shared static bounds when the
     * screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        setTempUnit();
    }

    /**
     * Case-insensitive match on item text; when nothing matches, it returns 0, which is the
     * placeholder.
     */
    private int getIndex(Spinner spinner, String myString){
        for (int i=0;i<spinner.getCount();i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                return i;

            }
        }

        return 0;
    }


    /**
     * Blocks opening the louver list when no louver options were generated, which also covers the
     * initial -1.
     */
    public void onClickSpinnerLouver(View view) {
        if(louversItemSize<=0)
        {
            new MyCustomToast(JCHApplication.getAppContext()).showToast(getResources().getString(R.string.louver_not_supported));
            return;
        }
        if(binding.spinnerLouvers!=null)
            binding.spinnerLouvers.performClick();
    }

    public void onClickspinnerFanSpeed(View view) {
        if(binding.spinnerFanSpeed!=null)
            binding.spinnerFanSpeed.performClick();
    }

    public void onClickspinnerMode(View view) {

        if(binding.spinnerMode!=null)
            binding.spinnerMode.performClick();
    }

    private void onSelectRcGroupPressed(View view) {

    }

    // Hides the placeholder item at hidingItemIndex in the drop-down list.
    public class CustomAdapter extends ArrayAdapter<String> {

        /**
         * Position rendered as a hidden view in the drop-down list.
         */
        private int hidingItemIndex;

        public CustomAdapter(Context context, int textViewResourceId, ArrayList<String> objects, int hidingItemIndex) {
            super(context, textViewResourceId, objects);
            this.hidingItemIndex = hidingItemIndex;
        }

        /**
         * The hidden row is returned as a GONE TextView. Other rows are built with a null
         * convertView, so a recycled hidden view is never reused for a visible row.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view;

            if(position == hidingItemIndex) {
                TextView tv = new TextView(getContext());
                tv.setVisibility(View.GONE);
                view = tv;
            } else {
                view = super.getDropDownView(position, null, parent);
            }

            return view;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setTempUnit();
    }

    /**
     * Looks up each reload button by id and passes it to resetSpinner, as though each button had
     * been clicked.
     */
    private void resetAllDataAndSpinner() {
        for (int i = 0; i < views.length; i++) {
            View reloadImgView = findViewById(views[i]);
            resetSpinner(reloadImgView);
        }
    }

    /**
     * Click handler for the reload buttons, also called by resetAllDataAndSpinner; each case
     * returns its control to the placeholder and updates its button. The mode case also rebuilds
     * louvers and re-enables the temperature controls. It delays resetTemperature by 500 ms, so
     * that it runs after the spinner's posted selection callback has set the mode label back to
     * the placeholder.
     */
    public void resetSpinner(View v) {
        switch (v.getId()) {

            case R.id.img_view_mode_reload: {
                if (binding.spinnerMode != null)
                    binding.spinnerMode.setSelection(0);
                setTempUnit();
                generateLouverSpinnerDataFresh();
                updateReloadButtonState(binding.imgViewModeReload, binding.txtViewModeValue);
                enableTemperaturePlusMinus();
                new Handler().postDelayed(this::resetTemperature, 500);
                break;
            }
            case R.id.img_view_fan_reload: {
                if (binding.spinnerFanSpeed != null)
                    binding.spinnerFanSpeed.setSelection(0);
                updateReloadButtonState(binding.imgViewFanReload, binding.txtViewFanSpeedValue);
                break;
            }

            case R.id.img_view_set_temp_reload: {
                resetTemperature();
                break;
            }

            case R.id.img_view_rc_lock_reload: {
                // The lock is cleared both on screen and in CommonRCLockMethod, so the next popup
                // opens unlocked.
                binding.textViewRcLockStatus.setText(getResources().getString(R.string.plus));
                selectedIduCommandValue = CommandValues.ACTION_DEFAULT;
                binding.imgViewRcLockReload.setEnabled(false);
                commonRCLockMethod.updateSelectedIduCommandValue(selectedIduCommandValue);
                break;
            }

            case R.id.img_view_louver_reload: {
                if (binding.spinnerLouvers != null)
                    binding.spinnerLouvers.setSelection(0);
                updateReloadButtonState(binding.imgViewLouverReload, binding.txtViewLouverValue);
                break;
            }

        }

    }

    /**
     * The bounds fall back to the default constants only when no mode is selected. The label
     * returns to "Set", and its reload button is disabled.
     */
    private void resetTemperature() {
        if (binding.txtViewModeValue.getText().toString().equals(getString(R.string.plus))) {
            tempMin = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MIN;
            tempMax = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MAX;
        }
        binding.txtViewTemperature.setText(getResources().getString(R.string.set));
        binding.imgViewSetTempReload.setEnabled(false);
    }

    /**
     * Enables the button exactly when the trimmed label differs from the default text; for
     * example, "Set" leaves the temperature button disabled and any number enables it.
     */
    private void updateReloadButtonState(EnhancedImageView targetRelaodImageView, TextView pairedTxtView, String defaultTextString) {
        if (!pairedTxtView.getText().toString().trim().equals(defaultTextString)) {
            targetRelaodImageView.setEnabled(true);
        } else
            targetRelaodImageView.setEnabled(false);
    }

    /**
     * Most controls use the placeholder string as their default text.
     */
    private void updateReloadButtonState(EnhancedImageView targetRelaodImageView, TextView pairedTxtView) {
        updateReloadButtonState(targetRelaodImageView, pairedTxtView, getString(R.string.plus));
    }

    /**
     * Delayed by 500 ms so that spinner labels and pre-filled values are in place before the
     * buttons are evaluated.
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

    /**
     * Celsius only switches the format pattern and leaves the static bounds unchanged, while
     * Fahrenheit also sets the Fahrenheit bounds.
     */
    private void setTempUnit() {
        if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
            tempUnit = getResources().getString(R.string.temp_value_in_degree);
        } else {
            tempUnit = getResources().getString(R.string.temp_value_in_fahrenheit);
            tempMax = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MAX_FAHRENHEIT;
            tempMin = ConstantValues.SCHEDULE_STEP_DEFAULT_TEMP_MIN_FAHRENHEIT;

        }
    }

}
