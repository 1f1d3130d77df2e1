/*
 * Helpers for a screen that controls groups of indoor units. The code opens a dialog that sets
 * mode, fan speed and temperature for several groups at once, works out bounds and capability
 * masks from each unit's reported state, and turns lock icons into a five-position lock value and
 * back again. Capability masks are read as binary strings and then reversed, so index 0 is the
 * lowest bit. Lock values are padded to five characters, so index 0 is the leftmost of the five.
 * The lock icons keep their state in their image tags: setLockStatusForRCLock paints the icons
 * from a value, and the two generateCommandForRCLock methods read the tags back into a number.
 */
package com.talveza.vcc.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.talveza.vcc.R;
import com.talveza.vcc.controller.JWT.CONTROLLERS.iotCommand.SendCommandController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.model.addZone.AlarmInfo;
import com.talveza.vcc.model.addZone.IduInfo;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.schedule.RcGroups;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * One instance belongs to one Activity. Every dialog and listener it creates reads and writes the
 * instance fields below, so those fields are shared by everything opened through the same object.
 */
public class CommonMethods {
    /**
     * Upper bound for the dialog's plus button. setAllFeature writes it, and the button's listener
     * reads it only when clicked, so a later setAllFeature call on the same instance also moves
     * the bound of a dialog that is still open.
     */
    public int tempMaxForSet = 0;
    /**
     * Lower bound for the dialog's minus button. It follows the same click-time rule as
     * tempMaxForSet.
     */
    public int tempMinForSet = 0;
    private SendCommandController sendCommandController;
    private Activity activity;
    /**
     * Set only when the selected groups report exactly one fan speed. It is null until then and
     * keeps its last value across later calls.
     */
    private Integer modeForSetAllofFan;
    /**
     * The single mode shared by the selected groups, or null if none has been found on this
     * instance yet. setAllFeature uses it to pick the temperature range. When a later call finds
     * no single shared mode, the value from the earlier call stays and still drives that choice.
     */
    private Integer modeForSetAllofMode;
    /**
     * The lock value being edited through setClickListeners. Each icon click reads it, flips one
     * position and stores the result. getFanSpeedToLowBody also writes this field.
     */
    private int selectedIduCommandValue;
    /**
     * Step used by the plus and minus buttons: 0.5 when the common set-temperature mask has bit 0
     * set, otherwise 1.
     */
    private double tempValueForSet;
    /**
     * One parser for 24-hour "HH:mm" text, shared by every instance through convertHhMmToDate.
     */
    private static SimpleDateFormat hhmmConverter = new SimpleDateFormat("HH:mm");
    PreferenceUtil preferenceUtil;

    /**
     * Keeps the Activity for building dialogs and reading string resources.
     */
    public CommonMethods(Activity activity) {
        this.activity = activity;
        preferenceUtil = new PreferenceUtil(activity);
    }

    /**
     * Builds and shows the set-all dialog for the given groups. It reveals only the mode and fan
     * buttons that the combined masks allow, preselects a mode or fan speed when all groups share
     * one, shows the lowest current set temperature and picks step and bounds for the plus and
     * minus buttons. The save handler builds one set-point command per group. Layout child order
     * must match the mask bit order for preselection to pick the right button.
     */
    public void setAllFeature(final ArrayList<RCGroupInfo> selectedRCGroupList) {

        DialogController dialogController = new DialogController(activity);
        Dialog dialog = dialogController.setAllDialog();
        final RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
        RadioButton btnDry3 = dialog.findViewById(R.id.radio_btndry3);
        RadioButton btnDry2 = dialog.findViewById(R.id.radio_btndry2);
        RadioButton btnDry1 = dialog.findViewById(R.id.radio_btndry1);
        RadioButton btnHeat = dialog.findViewById(R.id.radio_btn_heat);
        RadioButton btnFan = dialog.findViewById(R.id.radio_btn_fan);
        RadioButton btnDry = dialog.findViewById(R.id.radio_btn_dry);
        RadioButton btnCool = dialog.findViewById(R.id.radio_btn_cool);
        RadioButton btnAuto = dialog.findViewById(R.id.radio_btn_auto);

        // Show only the modes supported by the selected groups (bit mask, lowest bit first)
        String binary = Integer.toBinaryString(DataManipulation.modeSupportedforSelectedRcGroup(selectedRCGroupList, ConstantValues.IDUModeType.enMd));
        // Reversing makes character i equal bit i. For example, mask 145 is "10010001", which
        // reverses to "10001001", so DRY3 (bit 0), FAN (bit 4) and AUTO (bit 7) become visible.
        StringBuilder n = new StringBuilder(binary);
        n.reverse();

        int i = 0;
        // limit is the smaller of the string length and 8. Bits above 7 are ignored, and a short
        // mask never indexes past its end.
        int limit = 8;
        if (n.toString().length() >= 8) {
            limit = 8;
        } else {
            limit = n.toString().length();
        }
        // Each index maps to one fixed button. Buttons are only ever made visible here and never
        // hidden, so a button whose bit is 0 keeps the visibility the layout gave it.
        while (i < limit) {
            if (i == 0) {
                if (n.toString().charAt(0) == '1') {
                    btnDry3.setVisibility(View.VISIBLE);
                }
            }
            if (i == 1) {
                if (n.toString().charAt(1) == '1') {
                    btnDry2.setVisibility(View.VISIBLE);
                }
            }
            if (i == 2) {
                if (n.toString().charAt(2) == '1') {
                    btnDry1.setVisibility(View.VISIBLE);
                }
            }
            if (i == 3) {
                if (n.toString().charAt(3) == '1') {
                    btnHeat.setVisibility(View.VISIBLE);
                }
            }
            if (i == 4) {
                if (n.toString().charAt(4) == '1') {
                    btnFan.setVisibility(View.VISIBLE);
                }
            }
            if (i == 5) {
                if (n.toString().charAt(5) == '1') {
                    btnDry.setVisibility(View.VISIBLE);
                }
            }
            if (i == 6) {
                if (n.toString().charAt(6) == '1') {
                    btnCool.setVisibility(View.VISIBLE);
                }
            }
            if (i == 7) {
                if (n.toString().charAt(7) == '1') {
                    btnAuto.setVisibility(View.VISIBLE);
                }
            }

            i = i + 1;
        }
        // Preselect the mode when all selected groups share the same one
        Logger.consolePrintError("Node Value", " for mode size  " + DataManipulation.getSetofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.mode).size());
        // Logs each distinct mode. Every getSetofSelectedMode call recomputes the set from the
        // list.
        Iterator<Integer> modeLogIterator = DataManipulation.getSetofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.mode).iterator();
        while (modeLogIterator.hasNext()) {
            Logger.consolePrintError("Node Value", " for model size " + modeLogIterator.next());
        }
        // A set of size 1 means every selected group reports the same mode. Otherwise nothing is
        // preselected.
        if (DataManipulation.getSetofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.mode).size() == 1) {

            // The loop runs once, so the field ends up holding the only element.
            Iterator<Integer> modeIterator = DataManipulation.getSetofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.mode).iterator();
            while (modeIterator.hasNext()) {
                modeForSetAllofMode = modeIterator.next();

            }

            // Radio child index follows the mask order: child 0 is DRY3, through to child 7 for
            // AUTO. Both auto values map to child 7. A mode matching none of these leaves the
            // group unchecked.
            if (modeForSetAllofMode.equals(CommandValues.MODE_DRY3)) {
                radioGroup.check(radioGroup.getChildAt(0).getId());

            } else if (modeForSetAllofMode.equals(CommandValues.MODE_DRY2)) {
                radioGroup.check(radioGroup.getChildAt(1).getId());

            } else if (modeForSetAllofMode.equals(CommandValues.MODE_DRY1)) {
                radioGroup.check(radioGroup.getChildAt(2).getId());

            } else if (modeForSetAllofMode.equals(CommandValues.MODE_HEAT)) {
                radioGroup.check(radioGroup.getChildAt(3).getId());

            } else if (modeForSetAllofMode.equals(CommandValues.MODE_FAN)) {
                radioGroup.check(radioGroup.getChildAt(4).getId());

            } else if (modeForSetAllofMode.equals(CommandValues.MODE_DRY)) {
                radioGroup.check(radioGroup.getChildAt(5).getId());

            } else if (modeForSetAllofMode.equals(CommandValues.MODE_COOL)) {
                radioGroup.check(radioGroup.getChildAt(6).getId());

            } else if (modeForSetAllofMode.equals(CommandValues.MODE_AUTO) || modeForSetAllofMode.equals(CommandValues.MODE_AUTO_2)) {
                radioGroup.check(radioGroup.getChildAt(7).getId());
            }
        }

        // Fan speeds supported by the selected groups
        RadioButton btnLow = dialog.findViewById(R.id.radio_btn_low);
        RadioButton btnMedium = dialog.findViewById(R.id.radio_btn_medium);
        RadioButton btnHigh = dialog.findViewById(R.id.radio_btn_high);
        RadioButton btnBorzeWind = dialog.findViewById(R.id.radio_btn_brz_wind);
        RadioButton btnMediumWind = dialog.findViewById(R.id.radio_btn_brz_medium_wind);
        RadioButton btnHSharpWind = dialog.findViewById(R.id.radio_btn_h_sharp_wind);
        RadioButton btnAutoFan = dialog.findViewById(R.id.radio_btn_fans_auto);

        // The fan mask is read the same way. Index 0 has no button, so only bits 1 to 7 matter.
        // For example, 138 is "10001010", which reverses to "01010001" and reveals low (bit 1),
        // high (bit 3) and auto (bit 7).
        String binaryFan = Integer.toBinaryString(DataManipulation.modeSupportedforSelectedRcGroup(selectedRCGroupList, ConstantValues.IDUModeType.enFs));
        StringBuilder binfan = new StringBuilder(binaryFan);
        binfan.reverse();
        int fanIndex = 0;
        int fanLimit = 8;
        if (binfan.toString().length() >= 8) {
            fanLimit = 8;
        } else {
            fanLimit = binfan.toString().length();
        }
        while (fanIndex < fanLimit) {
            if (fanIndex == 1) {
                if (binfan.toString().charAt(1) == '1') {
                    btnLow.setVisibility(View.VISIBLE);

                }
            }
            if (fanIndex == 2) {
                if (binfan.toString().charAt(2) == '1') {
                    btnMedium.setVisibility(View.VISIBLE);
                }
            }
            if (fanIndex == 3) {
                if (binfan.toString().charAt(3) == '1') {
                    btnHigh.setVisibility(View.VISIBLE);
                }
            }
            if (fanIndex == 4) {
                if (binfan.toString().charAt(4) == '1') {
                    btnBorzeWind.setVisibility(View.VISIBLE);
                }
            }
            if (fanIndex == 5) {
                if (binfan.toString().charAt(5) == '1') {
                    btnMediumWind.setVisibility(View.VISIBLE);
                }
            }
            if (fanIndex == 6) {
                if (binfan.toString().charAt(6) == '1') {
                    btnHSharpWind.setVisibility(View.VISIBLE);
                }
            }
            if (fanIndex == 7) {
                if (binfan.toString().charAt(7) == '1') {
                    btnAutoFan.setVisibility(View.VISIBLE);
                }
            }

            fanIndex = fanIndex + 1;
        }
        Logger.consolePrintError("Node Value", "  " + DataManipulation.getSetofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.fanS).size());
        // Logs each distinct fan speed before deciding whether one can be preselected.
        Iterator<Integer> it = DataManipulation.getSetofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.fanS).iterator();
        while (it.hasNext()) {

            Logger.consolePrintError("Node Value", " for " + it.next());
        }

        // Preselects only when all selected groups share one fan speed. An unlisted value leaves
        // every fan button unchecked.
        if (DataManipulation.getSetofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.fanS).size() == 1) {
            Iterator<Integer> fanSpeedIterator = DataManipulation.getSetofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.fanS).iterator();
            while (fanSpeedIterator.hasNext()) {
                modeForSetAllofFan = fanSpeedIterator.next();

            }
            Logger.consolePrintError("Node Value", "  " + modeForSetAllofFan);
            if (modeForSetAllofFan.equals(CommandValues.FAN_SPEED_LOW)) {
                btnLow.setChecked(true);
            } else if (modeForSetAllofFan.equals(CommandValues.FAN_SPEED_MEDIUM)) {
                btnMedium.setChecked(true);

            } else if (modeForSetAllofFan.equals(CommandValues.FAN_SPEED_HIGH)) {
                btnHigh.setChecked(true);

            } else if (modeForSetAllofFan.equals(CommandValues.FAN_SPEED_BREEZE_WIND)) {
                btnBorzeWind.setChecked(true);

            } else if (modeForSetAllofFan.equals(CommandValues.FAN_SPEED_MEDIUM_WIND)) {
                btnMediumWind.setChecked(true);

            } else if (modeForSetAllofFan.equals(CommandValues.FAN_SPEED_HSHARP_WIND)) {
                btnHSharpWind.setChecked(true);
            } else if (modeForSetAllofFan.equals(CommandValues.FAN_SPEED_AUTO)) {
                btnAutoFan.setChecked(true);
            }
        }

        final TextView txtViewTemp = dialog.findViewById(R.id.txt_view_temperature);
        // Shows the lowest current set temperature among the selected groups. minTemp throws if
        // that list is empty.
        txtViewTemp.setText("" + minTemp(DataManipulation.getTemperatureListofSelectedMode(selectedRCGroupList, ConstantValues.IDUModeType.ts)));
        String tempratureMask = Integer.toBinaryString(DataManipulation.modeValueforSelectedRcGroup(selectedRCGroupList, ConstantValues.IDUModeType.enSt));
        StringBuilder temp = new StringBuilder(tempratureMask);
        temp.reverse();
        // Lowest bit set means half-degree steps
        if (temp.toString().charAt(0) == '1') {
            tempValueForSet = .5;
        } else if (temp.toString().charAt(0) == '0') {
            tempValueForSet = 1;
        }
        // Picks the bounds from the common mode. Auto uses the auto limits and heat uses the heat
        // limits. Null, the cool, dry and fan family and any other value all use the cool limits,
        // including MODE_AUTO_2, which the radio preselection treats as auto.
        if (modeForSetAllofMode == null) {
            tempMaxForSet = maxTempCool(selectedRCGroupList);
            tempMinForSet = minTempCool(selectedRCGroupList);

        } else if (modeForSetAllofMode.equals(CommandValues.MODE_AUTO)) {
            tempMaxForSet = maxTempAuto(selectedRCGroupList);
            tempMinForSet = minTempAuto(selectedRCGroupList);

        } else if (modeForSetAllofMode.equals(CommandValues.MODE_HEAT)) {
            tempMaxForSet = maxTempHeat(selectedRCGroupList);
            tempMinForSet = minTempHeat(selectedRCGroupList);

        } else if (modeForSetAllofMode.equals(CommandValues.MODE_DRY) || modeForSetAllofMode.equals(CommandValues.MODE_COOL) || modeForSetAllofMode.equals(CommandValues.MODE_FAN) || modeForSetAllofMode.equals(CommandValues.MODE_DRY3) || modeForSetAllofMode.equals(CommandValues.MODE_DRY2) || modeForSetAllofMode.equals(CommandValues.MODE_DRY1)) {
            tempMaxForSet = maxTempCool(selectedRCGroupList);
            tempMinForSet = minTempCool(selectedRCGroupList);

        } else {
            tempMaxForSet = maxTempCool(selectedRCGroupList);
            tempMinForSet = minTempCool(selectedRCGroupList);
        }
        Button btnTempMinus = dialog.findViewById(R.id.btn_temperature_minus);
        Button btnTempPlus = dialog.findViewById(R.id.btn_temperature_plus);
        final Switch switchPower = dialog.findViewById(R.id.switch_power);
        // The check runs before stepping. With the shown value 29.0, max 30 and step 1, one click
        // shows "30.0" and the next click does nothing. The text is a double's string form, so
        // parseDouble can read it back.
        btnTempPlus.setOnClickListener(v -> {
            double shownTemperature = Double.parseDouble(txtViewTemp.getText().toString());
            if (shownTemperature < tempMaxForSet) {
                txtViewTemp.setText("" + (shownTemperature + tempValueForSet));
            }
        });
        // Mirrors the plus button. With min 16 and step 0.5, 16.5 becomes 16.0 and further clicks
        // stop.
        btnTempMinus.setOnClickListener(v -> {
            double shownTemperature = Double.parseDouble(txtViewTemp.getText().toString());
            if (shownTemperature > tempMinForSet) {
                txtViewTemp.setText("" + (shownTemperature - tempValueForSet));
            }
        });

        TextView textViewSAVE = dialog.findViewById(R.id.txt_view_save);
        // Save closes the dialog first, then builds commands from the temperature shown at that
        // moment.
        textViewSAVE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                // An empty selection builds nothing.
                if (selectedRCGroupList.size() > 0) {
                    ArrayList<HashMap<String, Object>> listjson = new ArrayList<>();

                    // One command per group. Each IDU adds its id and the shown temperature
                    // truncated to an int, so "24.5" becomes 24. extra stays empty.
                    for (int i = 0; i < selectedRCGroupList.size(); i++) {
                        ArrayList<String> arrayListIDU = new ArrayList<>();
                        ArrayList temp = new ArrayList<Integer>();
                        ArrayList extra = new ArrayList<Integer>();
                        for (IduInfo iduInfo : selectedRCGroupList.get(i).getListOfIdus()) {
                            arrayListIDU.add("" + iduInfo.getIduId());
                            temp.add((int) Double.parseDouble(txtViewTemp.getText().toString().trim()));
                        }
                        // The command uses the fixed FAN_SPEED, SETPOINT_AUTO_LOW and
                        // SETPOINT_AUTO_HIGH constants and fixed label strings, whatever mode or
                        // fan button is checked.
                        HashMap<String, Object> setPointCommand = ConstantValues.generateCommandForSetPoint(selectedRCGroupList.get(i).getThingID(), "" + selectedRCGroupList.get(i).getRc_id(), "preference util give ", CommandValues.FAN_SPEED, CommandValues.SETPOINT_AUTO_LOW, CommandValues.SETPOINT_AUTO_HIGH, arrayListIDU, temp, extra, "schema", "Set RcPoint-Android", "Set RcPoint-Android");


                        listjson.add(setPointCommand);
                    }

                    // Wraps the per-group list under "batchCommands", the same shape the other
                    // builders return.
                    HashMap<String, Object> finalHashmap = new HashMap<>();
                    finalHashmap.put("batchCommands", listjson);

                }
            }
        });
        switchPower.setOnCheckedChangeListener((v, isChecked) -> {
            if (v.isPressed()) {

            }
        });

        // Shown only after every listener and preselection is in place.
        dialog.show();
    }

    /**
     * Returns the smallest value by a linear scan. The list must not be empty, because get(0)
     * throws. For example, [24.0, 22.5, 26.0] gives 22.5.
     */
    public double minTemp(ArrayList<Double> temp) {
        double min = temp.get(0);

        for (int i = 1; i < temp.size(); i++) {
            if (temp.get(i) < min) {
                min = temp.get(i);
            }
        }
        return min;

    }

    /**
     * Largest auto upper limit across groups, read only from each group's first IDU. Every group
     * needs at least one IDU and the list at least one group, or get(0) throws. For example,
     * first-IDU limits 30, 32 and 28 give 32.
     */
    public int maxTempAuto(ArrayList<RCGroupInfo> rcGroups) {
        int max = rcGroups.get(0).getListOfIdus().get(0).getStates().usTaStatic;

        for (int i = 1; i < rcGroups.size(); i++) {
            if (rcGroups.get(i).getListOfIdus().get(0).getStates().usTaStatic > max) {
                max = rcGroups.get(i).getListOfIdus().get(0).getStates().usTaStatic;
            }
        }
        return max;


    }

    /**
     * Smallest auto lower limit across groups, from each group's first IDU only. It has the same
     * non-empty preconditions as maxTempAuto.
     */
    public int minTempAuto(ArrayList<RCGroupInfo> rcGroups) {
        int min = rcGroups.get(0).getListOfIdus().get(0).getStates().lsTaStatic;

        for (int i = 1; i < rcGroups.size(); i++) {
            if (rcGroups.get(i).getListOfIdus().get(0).getStates().lsTaStatic < min) {
                min = rcGroups.get(i).getListOfIdus().get(0).getStates().lsTaStatic;
            }
        }
        return min;


    }

    /**
     * Largest heat upper limit across groups, first IDU of each group only.
     */
    public int maxTempHeat(ArrayList<RCGroupInfo> rcGroups) {
        int max = rcGroups.get(0).getListOfIdus().get(0).getStates().htUt;

        for (int i = 1; i < rcGroups.size(); i++) {
            if (rcGroups.get(i).getListOfIdus().get(0).getStates().htUt > max) {
                max = rcGroups.get(i).getListOfIdus().get(0).getStates().htUt;
            }
        }
        return max;


    }

    /**
     * Smallest heat lower limit across groups, first IDU of each group only.
     */
    public int minTempHeat(ArrayList<RCGroupInfo> rcGroups) {
        int min = rcGroups.get(0).getListOfIdus().get(0).getStates().htLt;

        for (int i = 1; i < rcGroups.size(); i++) {
            if (rcGroups.get(i).getListOfIdus().get(0).getStates().htLt < min) {
                min = rcGroups.get(i).getListOfIdus().get(0).getStates().htLt;
            }
        }
        return min;


    }

    /**
     * Largest cool upper limit across groups, first IDU of each group only. It is also the
     * fallback bound for modes without their own range.
     */
    public int maxTempCool(ArrayList<RCGroupInfo> rcGroups) {
        int max = rcGroups.get(0).getListOfIdus().get(0).getStates().cdUt;

        for (int i = 1; i < rcGroups.size(); i++) {
            if (rcGroups.get(i).getListOfIdus().get(0).getStates().cdUt > max) {
                max = rcGroups.get(i).getListOfIdus().get(0).getStates().cdUt;
            }
        }
        return max;


    }

    /**
     * Smallest cool lower limit across groups, first IDU of each group only.
     */
    public int minTempCool(ArrayList<RCGroupInfo> rcGroups) {
        int min = rcGroups.get(0).getListOfIdus().get(0).getStates().cdLt;

        for (int i = 1; i < rcGroups.size(); i++) {
            if (rcGroups.get(i).getListOfIdus().get(0).getStates().cdLt < min) {
                min = rcGroups.get(i).getListOfIdus().get(0).getStates().cdLt;
            }
        }
        return min;


    }


    /**
     * True only when every IDU in every selected group has auto (bit 7) in its mode mask.
     */
    public boolean checkAutoModeAvailableOrNot(final ArrayList<RCGroupInfo> selectedRCGroupsTemp) {
        ArrayList<Integer> listOfMode = getModeList(selectedRCGroupsTemp);
        // Throws when the groups hold no IDUs at all, because getModeList then returns an empty
        // list.
        int number = listOfMode.get(0);
        for (int i = 1; i < listOfMode.size(); i++) {
            // AND keeps only the bits set in every unit. For example, 129 & 144 = 128, which
            // reverses to "00000001", so bit 7 is set and the method returns true.
            number = number & listOfMode.get(i);
        }

        String binary = Integer.toBinaryString(number);
        StringBuilder n = new StringBuilder(binary);
        n.reverse();

        // Auto is bit 7 of the common mode mask
        if (n.length() >= 8) {
            // A mask shorter than eight digits cannot have bit 7, so it yields false.
            if (n.toString().charAt(7) == '1') {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when no unit offers half-degree steps, meaning the AND of all set-temperature
     * masks has bit 0 clear. The first list is used when non-empty, otherwise the second. For
     * example, masks 3 and 2 give 2, which reads "01" reversed, so bit 0 is 0 and the method
     * returns true.
     */
    public boolean getTemperatureIncreamentedByOne(final List<RcGroups> selectedRCGroupsTemp, List<SelectRCGroupInfo> selectedRCGroups) {
        ArrayList<Integer> listOfMode = new ArrayList<>();
        if (selectedRCGroupsTemp != null && selectedRCGroupsTemp.size() > 0) {
            listOfMode = getListOfSetTemperature(selectedRCGroupsTemp, null);
        } else if (selectedRCGroups != null && selectedRCGroups.size() > 0) {
            listOfMode = getListOfSetTemperature(null, selectedRCGroups);
        }
        // If both lists are null or empty, listOfMode is empty and get(0) throws.
        int number = listOfMode.get(0);
        for (int i = 1; i < listOfMode.size(); i++) {
            number = number & listOfMode.get(i);
        }
        String binary = Integer.toBinaryString(number);
        StringBuilder n = new StringBuilder(binary);
        n.reverse();

        // The binary string always has at least one digit, so only bit 0 decides the result.
        if (n.length() >= 1) {
            if (n.toString().charAt(0) == '0') {
                return true;
            }
        }
        return false;
    }

    /**
     * Flattens the mode mask of every IDU in every group, in group order. Groups with null or
     * empty IDU lists are skipped, and a null or empty input gives an empty list.
     */
    public ArrayList<Integer> getModeList(final ArrayList<RCGroupInfo> selectedRCGroupsTemp) {
        ArrayList<Integer> listofMode = new ArrayList<>();
        if (selectedRCGroupsTemp != null && selectedRCGroupsTemp.size() > 0) {
            for (RCGroupInfo rcGroups : selectedRCGroupsTemp) {
                if (rcGroups.getListOfIdus() != null && rcGroups.getListOfIdus().size() > 0) {
                    for (IduInfo iduInfo : rcGroups.getListOfIdus()) {
                        listofMode.add(iduInfo.getStates().enMd);
                    }
                }
            }
        }
        return listofMode;
    }

    /**
     * Flattens each IDU's set-temperature mask. The first list wins whenever it is non-empty, and
     * the second is read only when the first is null or empty. Groups without IDUs are skipped.
     */
    public ArrayList<Integer> getListOfSetTemperature(final List<RcGroups> selectedRCGroupsTemp, final List<SelectRCGroupInfo> selectedRCGroups) {
        ArrayList<Integer> listofMode = new ArrayList<>();
        if (selectedRCGroupsTemp != null && selectedRCGroupsTemp.size() > 0) {
            for (RcGroups rcGroups : selectedRCGroupsTemp) {
                if (rcGroups.getListOfIdus() != null && rcGroups.getListOfIdus().size() > 0) {
                    for (IduInfo iduInfo : rcGroups.getListOfIdus()) {
                        listofMode.add(iduInfo.getStates().enSt);
                    }
                }
            }
        } else if (selectedRCGroups != null && selectedRCGroups.size() > 0) {
            for (SelectRCGroupInfo rcGroups : selectedRCGroups) {
                if (rcGroups.getListOfIdus() != null && rcGroups.getListOfIdus().size() > 0) {
                    for (IduInfo iduInfo : rcGroups.getListOfIdus()) {
                        listofMode.add(iduInfo.getStates().enSt);
                    }
                }
            }
        }
        return listofMode;
    }

    /**
     * With isMax true, reports whether every group's first IDU has the same auto upper limit.
     * Otherwise it compares auto lower limits. It returns at the first mismatch, and a single
     * group is always true. It needs at least one group with an IDU.
     */
    public boolean checkIsAnyMax(boolean isMax, final ArrayList<RCGroupInfo> rcGroups) {
        if (isMax) {
            int max = rcGroups.get(0).getListOfIdus().get(0).getStates().usTaStatic;
            for (int i = 1; i < rcGroups.size(); i++) {
                if (max != rcGroups.get(i).getListOfIdus().get(0).getStates().usTaStatic) {
                    return false;
                }
            }
            return true;
        }
        int min = rcGroups.get(0).getListOfIdus().get(0).getStates().lsTaStatic;

        for (int i = 1; i < rcGroups.size(); i++) {
            if (min != rcGroups.get(i).getListOfIdus().get(0).getStates().lsTaStatic) {
                return false;
            }
        }
        return true;
    }

    /**
     * Toggles the lock-all icon and repaints the five part icons to match. A green icon turns red
     * and yields 31, and a red one turns green and yields 0. The caller stores the returned value.
     */
    public int checkImageAndSetCommandValueForLockAll(Activity activity, ImageView imageView, ImageView imageView_temp, ImageView imageView_mode, ImageView imageView_fan, ImageView imageView_louvers, ImageView imageView_on_off, TextView textViewStatus) {
        int val = 0;
        // Casting getTag() to int needs each icon to already carry an Integer tag; a null or
        // non-Integer tag throws.
        if ((int) imageView.getTag() == R.drawable.lock_green) {
            imageView.setImageResource(R.drawable.lock_red);
            imageView.setTag(R.drawable.lock_red);
            // 31 is "11111", so all five positions are locked and setLockStatusForRCLock shows the
            // locked status.
            val = 31;
        } else {
            imageView.setImageResource(R.drawable.lock_green);
            imageView.setTag(R.drawable.lock_green);
            val = 0;
        }
        // Padding to five digits gives setLockStatusForRCLock a character for every position. For
        // example, 0 becomes "00000", which paints all icons green and shows "unlocked".
        String min = Integer.toBinaryString(val);
        min = getBinaryData(min);
        setLockStatusForRCLock(activity, min, imageView, imageView_temp, imageView_mode, imageView_fan, imageView_louvers, imageView_on_off, textViewStatus);
        return val;
    }

    /**
     * Returns min with one position set to 1 if the icon is currently green, or to 0 if it is red.
     * The icon itself is not changed here, so the caller repaints.
     */
    public int checkImageAndSetCommandValue(int min, ImageView imageView, int charPosition) {
        int valueChanged = 0;
        if ((int) imageView.getTag() == R.drawable.lock_green) {
            String nodeValue = Integer.toBinaryString(min);
            nodeValue = getBinaryData(nodeValue);
            StringBuilder name = new StringBuilder(nodeValue);
            // The position is counted from the left of the padded string. For example, min 0 with
            // position 3 gives "00010", which is 2, and position 0 gives "10000", which is 16.
            name.setCharAt(charPosition, '1');
            int color = Integer.parseInt(name.toString(), 2);
            valueChanged = color;
        } else {
            String nodeValue = Integer.toBinaryString(min);
            nodeValue = getBinaryData(nodeValue);
            StringBuilder name = new StringBuilder(nodeValue);
            name.setCharAt(charPosition, '0');
            int color = Integer.parseInt(name.toString(), 2);
            valueChanged = color;

        }
        return valueChanged;
    }

    /**
     * Paints the five part icons red or green from a five-character lock string and sets the
     * status text to locked, partially locked or unlocked. It writes both image and tag each time,
     * so later tag reads match what is shown.
     */
    public void setLockStatusForRCLock(Activity activity, String min, ImageView imageViewLockAll, ImageView imageViewTemperature, ImageView imageViewMode, ImageView imageViewFan, ImageView imageViewLouvers, ImageView imageViewSetPoint, TextView textViewStatus) {

        // Becomes true only when position 0 is '1'. Any later '0' or missing position clears it,
        // so full lock needs all five positions set.
        boolean isFullLocked = false;

        // Only the exact string "0" takes this branch. A padded "00000" reaches the else branch
        // and ends with the same all-green, unlocked result.
        if ("0".equalsIgnoreCase(min)) {
            imageViewLockAll.setImageResource(R.drawable.lock_green);
            imageViewLockAll.setTag(R.drawable.lock_green);
            imageViewTemperature.setImageResource(R.drawable.lock_green);
            imageViewTemperature.setTag(R.drawable.lock_green);
            imageViewMode.setImageResource(R.drawable.lock_green);
            imageViewMode.setTag(R.drawable.lock_green);
            imageViewFan.setImageResource(R.drawable.lock_green);
            imageViewFan.setTag(R.drawable.lock_green);
            imageViewLouvers.setImageResource(R.drawable.lock_green);
            imageViewLouvers.setTag(R.drawable.lock_green);
            imageViewSetPoint.setImageResource(R.drawable.lock_green);
            imageViewSetPoint.setTag(R.drawable.lock_green);
            textViewStatus.setText(activity.getResources().getString(R.string.unlocked));

        } else {
            //temperature 0
            if (min.length() > 0) {
                if (min.charAt(0) == '1') {
                    imageViewTemperature.setImageResource(R.drawable.lock_red);
                    imageViewTemperature.setTag(R.drawable.lock_red);
                    isFullLocked = true;
                } else {
                    imageViewTemperature.setImageResource(R.drawable.lock_green);
                    imageViewTemperature.setTag(R.drawable.lock_green);
                    isFullLocked = false;
                }
            }
            //louver 1
            if (min.length() > 1) {
                if (min.charAt(1) == '1') {
                    imageViewLouvers.setImageResource(R.drawable.lock_red);
                    imageViewLouvers.setTag(R.drawable.lock_red);
                } else {
                    imageViewLouvers.setImageResource(R.drawable.lock_green);
                    imageViewLouvers.setTag(R.drawable.lock_green);
                    if (isFullLocked) {
                        isFullLocked = false;
                    }
                }
            } else {
                // A string too short to hold this position counts as not locked for the full-lock
                // test.
                if (isFullLocked) {
                    isFullLocked = false;
                }
            }
            //fan 2
            if (min.length() > 2) {
                if (min.charAt(2) == '1') {
                    imageViewFan.setImageResource(R.drawable.lock_red);
                    imageViewFan.setTag(R.drawable.lock_red);
                } else {
                    imageViewFan.setImageResource(R.drawable.lock_green);
                    imageViewFan.setTag(R.drawable.lock_green);
                    if (isFullLocked) {
                        isFullLocked = false;
                    }
                }
            } else {
                if (isFullLocked) {
                    isFullLocked = false;
                }
            }
            //mode 3
            if (min.length() > 3) {
                if (min.charAt(3) == '1') {
                    imageViewMode.setImageResource(R.drawable.lock_red);
                    imageViewMode.setTag(R.drawable.lock_red);
                    imageViewLockAll.setImageResource(R.drawable.lock_red);
                    imageViewLockAll.setTag(R.drawable.lock_red);
                } else {
                    imageViewMode.setImageResource(R.drawable.lock_green);
                    imageViewMode.setTag(R.drawable.lock_green);
                    if (isFullLocked) {
                        isFullLocked = false;
                    }
                }
            } else {
                if (isFullLocked) {
                    isFullLocked = false;
                }
            }
            //setPoint 4
            if (min.length() >= 5) {
                if (min.charAt(4) == '1') {
                    imageViewSetPoint.setImageResource(R.drawable.lock_red);
                    imageViewSetPoint.setTag(R.drawable.lock_red);
                } else {
                    imageViewSetPoint.setImageResource(R.drawable.lock_green);
                    imageViewSetPoint.setTag(R.drawable.lock_green);
                    if (isFullLocked) {
                        isFullLocked = false;
                    }
                }
            } else {
                if (isFullLocked) {
                    isFullLocked = false;
                }
            }

            // For example, "11111" shows lock-all red and "locked", while "10111" has position 1
            // green, so lock-all is green and the status becomes "partially locked".
            if (isFullLocked) {
                imageViewLockAll.setImageResource(R.drawable.lock_red);
                imageViewLockAll.setTag(R.drawable.lock_red);
                textViewStatus.setText(activity.getResources().getString(R.string.locked));
            } else {
                imageViewLockAll.setImageResource(R.drawable.lock_green);
                imageViewLockAll.setTag(R.drawable.lock_green);
                textViewStatus.setText(activity.getResources().getString(R.string.unlocked));
                // These tags were just painted above, so any red part icon turns "unlocked" into
                // "partially locked".
                if ((int) imageViewSetPoint.getTag() == R.drawable.lock_red) {
                    textViewStatus.setText(activity.getResources().getString(R.string.partially_locked));
                } else if ((int) imageViewLouvers.getTag() == R.drawable.lock_red) {
                    textViewStatus.setText(activity.getResources().getString(R.string.partially_locked));
                } else if ((int) imageViewFan.getTag() == R.drawable.lock_red) {
                    textViewStatus.setText(activity.getResources().getString(R.string.partially_locked));
                } else if ((int) imageViewMode.getTag() == R.drawable.lock_red) {
                    textViewStatus.setText(activity.getResources().getString(R.string.partially_locked));
                } else if ((int) imageViewTemperature.getTag() == R.drawable.lock_red) {
                    textViewStatus.setText(activity.getResources().getString(R.string.partially_locked));
                }
            }
        }
    }

    /**
     * Builds a lock command for one group from the icon tags. Every IDU in the group gets the same
     * lock value, and the result is wrapped under "batchCommands".
     */
    public HashMap<String, Object> generateCommandForRCLock(RCGroupInfo rcGroups, ImageView imageViewLockAll, ImageView imageViewTemperature, ImageView imageViewLouvers, ImageView imageViewFan, ImageView imageViewMode, ImageView imageViewSetPoint) {
        // Starts from the first IDU's reported lock value, so positions beyond the five rewritten
        // below keep their reported bits.
        String nodeValue = Integer.toBinaryString(rcGroups.getListOfIdus().get(0).getStates().getRmCt());
        int min = 0;
        // A red lock-all icon sends 31 whatever the part icons show.
        if ((int) imageViewLockAll.getTag() == R.drawable.lock_red) {
            min = 31;
        } else {
            // Each part icon rewrites one position. For example, temperature red and mode red with
            // the rest green give "10010", which is 18.
            StringBuilder stringBuilder = new StringBuilder(getBinaryData(nodeValue));

            if ((int) imageViewTemperature.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(0, '0');
            } else {
                stringBuilder.setCharAt(0, '1');
            }

            if ((int) imageViewLouvers.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(1, '0');
            } else {
                stringBuilder.setCharAt(1, '1');
            }

            if ((int) imageViewFan.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(2, '0');
            } else {
                stringBuilder.setCharAt(2, '1');
            }

            if ((int) imageViewMode.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(3, '0');
            } else {
                stringBuilder.setCharAt(3, '1');
            }

            if ((int) imageViewSetPoint.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(4, '0');
            } else {
                stringBuilder.setCharAt(4, '1');
            }

            min = Integer.parseInt(stringBuilder.toString(), 2);
        }
        ArrayList<String> arrayListIDU = new ArrayList<>();
        ArrayList<Integer> values = new ArrayList<>();
        ArrayList<HashMap<String, Object>> lisjson = new ArrayList<>();

        // Each IDU gets the same value, so ids and values stay index-aligned.
        for (IduInfo iduInfo : rcGroups.getListOfIdus()) {
            arrayListIDU.add("" + iduInfo.getIduId());
            values.add(min);
        }
        HashMap<String, Object> finalHashmap = new HashMap<>();
        // Built through the fan-speed builder, with LOCK as the command key and fixed label
        // strings.
        lisjson.add(ConstantValues.generateCommandForFanSpeed(rcGroups.getThingID(), "" + rcGroups.getRc_id(), CommandValues.LOCK, arrayListIDU, values, "schema", "Set Lock for OnOff-Android", "Set Lock for OnOff-Android"));
        finalHashmap.put("batchCommands", lisjson);
        return finalHashmap;
    }

    /**
     * Computes the same lock value as generateCommandForRCLock but returns only the number, based
     * on the first selected group's first IDU.
     */
    public int generateCommandForRCLockFromPopup(ArrayList<RCGroupInfo> selectedRCGroupList, ImageView imageViewLockAll, ImageView imageViewTemperature, ImageView imageViewLouvers, ImageView imageViewFan, ImageView imageViewMode, ImageView imageViewSetPoint) {
        int min = 0;
        if ((int) imageViewLockAll.getTag() == R.drawable.lock_red) {
            min = 31;
        } else {
            // The reported lock value is read only when lock-all is green, so a red lock-all never
            // touches the list.
            String nodeValue = Integer.toBinaryString(selectedRCGroupList.get(0).getListOfIdus().get(0).getStates().getRmCt());
            StringBuilder stringBuilder = new StringBuilder(getBinaryData(nodeValue));

            if ((int) imageViewTemperature.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(0, '0');
            } else {
                stringBuilder.setCharAt(0, '1');
            }

            if ((int) imageViewLouvers.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(1, '0');
            } else {
                stringBuilder.setCharAt(1, '1');
            }

            if ((int) imageViewFan.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(2, '0');
            } else {
                stringBuilder.setCharAt(2, '1');
            }

            if ((int) imageViewMode.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(3, '0');
            } else {
                stringBuilder.setCharAt(3, '1');
            }

            if ((int) imageViewSetPoint.getTag() == R.drawable.lock_green) {
                stringBuilder.setCharAt(4, '0');
            } else {
                stringBuilder.setCharAt(4, '1');
            }
            min = Integer.parseInt(stringBuilder.toString(), 2);
        }
        return min;
    }


    // Left-pads the binary string to five digits
    private String getBinaryData(String nodeValue) {
        // Strings that are empty or already five or more digits come back unchanged. A value above
        // 31 therefore stays six or more characters long, and left-counted positions then shift.
        // For example, "101" becomes "00101".
        if (nodeValue.length() == 1) {
            nodeValue = "0000" + nodeValue;
        } else if (nodeValue.length() == 2) {
            nodeValue = "000" + nodeValue;
        } else if (nodeValue.length() == 3) {
            nodeValue = "00" + nodeValue;
        } else if (nodeValue.length() == 4) {
            nodeValue = "0" + nodeValue;
        }
        return nodeValue;
    }

    /**
     * Returns the first IDU's bounds for its current mode, with the upper limit at index 0 and the
     * lower limit at index 1. The group must have at least one IDU.
     */
    public int[] getTempValueAccordingtoMode(RCGroupInfo rcGroups) {
        int[] range = new int[2];

        if (rcGroups.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_AUTO)) {
            range[0] = rcGroups.getListOfIdus().get(0).getStates().getUsTaStatic();
            range[1] = rcGroups.getListOfIdus().get(0).getStates().getLsTaStatic();

        } else if (rcGroups.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_HEAT)) {
            range[0] = rcGroups.getListOfIdus().get(0).getStates().getHtUt();
            range[1] = rcGroups.getListOfIdus().get(0).getStates().getHtLt();
        } else if (rcGroups.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_DRY) ||
                rcGroups.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_COOL) ||
                rcGroups.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_FAN) ||
                rcGroups.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_DRY3) ||
                rcGroups.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_DRY2) ||
                rcGroups.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_DRY1)) {
            range[0] = rcGroups.getListOfIdus().get(0).getStates().getCdUt();
            range[1] = rcGroups.getListOfIdus().get(0).getStates().getCdLt();
        } else {
            // Any mode not listed above, MODE_AUTO_2 included, gets 30 as upper and 10 as lower.
            range[0] = 30;
            range[1] = 10;
        }
        return range;
    }

    /**
     * Parses 24-hour "HH:mm" text into a Date on the epoch day in the default time zone.
     * Unparseable text throws ParseException.
     */
    public static Date convertHhMmToDate(String HhmmTime) throws ParseException {
        return hhmmConverter.parse(HhmmTime);
    }

    /**
     * Wires the six lock icons so each click updates selectedIduCommandValue and repaints every
     * icon through setLockStatusForRCLock.
     */
    public int setClickListeners(ImageView imageViewLockAll, ImageView imageViewTemperature, ImageView imageViewMode, ImageView imageViewFan, ImageView imageViewLouvers, ImageView imageViewOnOff, TextView textViewStatus) {
        // Lock-all replaces the whole value with 31 or 0 instead of flipping one position.
        imageViewLockAll.setOnClickListener(view -> {
            selectedIduCommandValue = checkImageAndSetCommandValueForLockAll(activity, imageViewLockAll, imageViewTemperature, imageViewMode, imageViewFan, imageViewLouvers, imageViewOnOff, textViewStatus);
        });

        imageViewTemperature.setOnClickListener(v -> {
            // Temperature is position 0, louvers 1, fan 2, mode 3 and the on/off icon 4. For
            // example, with value 0 and a green temperature icon, a click gives 16, which is
            // "10000", and paints that icon red.
            selectedIduCommandValue = checkImageAndSetCommandValue(selectedIduCommandValue, imageViewTemperature, 0);
            String nodeValue = Integer.toBinaryString(selectedIduCommandValue);
            nodeValue = getBinaryData(nodeValue);
            setLockStatusForRCLock(activity, nodeValue, imageViewLockAll, imageViewTemperature, imageViewMode, imageViewFan, imageViewLouvers, imageViewOnOff, textViewStatus);
        });
        imageViewMode.setOnClickListener(v -> {
            selectedIduCommandValue = checkImageAndSetCommandValue(selectedIduCommandValue, imageViewMode, 3);
            String nodeValue = Integer.toBinaryString(selectedIduCommandValue);
            nodeValue = getBinaryData(nodeValue);
            setLockStatusForRCLock(activity, nodeValue, imageViewLockAll, imageViewTemperature, imageViewMode, imageViewFan, imageViewLouvers, imageViewOnOff, textViewStatus);
        });
        imageViewFan.setOnClickListener(v -> {
            selectedIduCommandValue = checkImageAndSetCommandValue(selectedIduCommandValue, imageViewFan, 2);
            String nodeValue = Integer.toBinaryString(selectedIduCommandValue);
            nodeValue = getBinaryData(nodeValue);
            setLockStatusForRCLock(activity, nodeValue, imageViewLockAll, imageViewTemperature, imageViewMode, imageViewFan, imageViewLouvers, imageViewOnOff, textViewStatus);
        });
        imageViewLouvers.setOnClickListener(v -> {
            selectedIduCommandValue = checkImageAndSetCommandValue(selectedIduCommandValue, imageViewLouvers, 1);
            String nodeValue = Integer.toBinaryString(selectedIduCommandValue);
            nodeValue = getBinaryData(nodeValue);
            setLockStatusForRCLock(activity, nodeValue, imageViewLockAll, imageViewTemperature, imageViewMode, imageViewFan, imageViewLouvers, imageViewOnOff, textViewStatus);
        });
        imageViewOnOff.setOnClickListener(v -> {
            selectedIduCommandValue = checkImageAndSetCommandValue(selectedIduCommandValue, imageViewOnOff, 4);
            String nodeValue = Integer.toBinaryString(selectedIduCommandValue);
            nodeValue = getBinaryData(nodeValue);
            setLockStatusForRCLock(activity, nodeValue, imageViewLockAll, imageViewTemperature, imageViewMode, imageViewFan, imageViewLouvers, imageViewOnOff, textViewStatus);

        });

        // Returns the value at registration time. Later clicks only update the field, which
        // callers must read again.
        return selectedIduCommandValue;
    }


    /**
     * Maps a mode to its icon. The three dry levels and plain dry share one icon, and both auto
     * values share another. Unknown values return 0.
     */
    public int getIconForMode(int modeValue) {
        if (modeValue == CommandValues.MODE_DRY3) {
            return R.drawable.dry;
        } else if (modeValue == CommandValues.MODE_DRY2) {
            return R.drawable.dry;
        } else if (modeValue == CommandValues.MODE_DRY1) {
            return R.drawable.dry;
        } else if (modeValue == CommandValues.MODE_HEAT) {
            return R.drawable.heat;
        } else if (modeValue == CommandValues.MODE_FAN) {
            return R.drawable.fan_icon;
        } else if (modeValue == CommandValues.MODE_DRY) {
            return R.drawable.dry;
        } else if (modeValue == CommandValues.MODE_COOL) {
            return R.drawable.cool_icon;
        } else if (modeValue == CommandValues.MODE_AUTO || modeValue == CommandValues.MODE_AUTO_2) {
            return R.drawable.ic_mode_auto;
        }
        return 0;
    }

    /**
     * Maps each fan-speed value to its icon; unknown values return 0.
     */
    public int getIconForFanSpeed(int fanSpeedValue) {
        if (fanSpeedValue == CommandValues.FAN_SPEED_LOW) {
            return R.drawable.ic_fanspeed_low;
        } else if (fanSpeedValue == CommandValues.FAN_SPEED_MEDIUM) {
            return R.drawable.ic_fanspeed_low_2;
        } else if (fanSpeedValue == CommandValues.FAN_SPEED_HIGH) {
            return R.drawable.ic_fanspeed_med_minus;
        } else if (fanSpeedValue == CommandValues.FAN_SPEED_BREEZE_WIND) {
            return R.drawable.ic_fanspeed_med;
        } else if (fanSpeedValue == CommandValues.FAN_SPEED_MEDIUM_WIND) {
            return R.drawable.high;
        } else if (fanSpeedValue == CommandValues.FAN_SPEED_HSHARP_WIND) {
            return R.drawable.ic_fanspeed_high_2;
        } else if (fanSpeedValue == CommandValues.FAN_SPEED_AUTO) {
            return R.drawable.auto_fanspeed;
        }
        return 0;
    }

    /**
     * Maps each louver direction, plus swing, to its icon; unknown values return 0.
     */
    public int getIconForLouverFanDirection(int louverFanDirectionValue) {
        if (louverFanDirectionValue == CommandValues.FAN_DIRECTION_LOW) {
            return R.drawable.louver_direction_one;
        } else if (louverFanDirectionValue == CommandValues.FAN_DIRECTION_MEDIUM) {
            return R.drawable.louver_direction_two;
        } else if (louverFanDirectionValue == CommandValues.FAN_DIRECTION_HIGH) {
            return R.drawable.louver_direction_three;
        } else if (louverFanDirectionValue == CommandValues.FAN_DIRECTION_4) {
            return R.drawable.louver_direction_four;
        } else if (louverFanDirectionValue == CommandValues.FAN_DIRECTION_5) {
            return R.drawable.louver_direction_five;
        } else if (louverFanDirectionValue == CommandValues.FAN_DIRECTION_6) {
            return R.drawable.louver_direction_six;
        } else if (louverFanDirectionValue == CommandValues.FAN_DIRECTION_7) {
            return R.drawable.louver_direction_seven;
        } else if (louverFanDirectionValue == CommandValues.FAN_DIRECTION_SWING) {
            return R.drawable.ic_louver_swing;
        }
        return 0;
    }

    /**
     * When the flag is true, 0 shows "off" and any other value shows "on". When it is false, the
     * "plus" string is returned instead.
     */
    public String setPowerValue(boolean isOnOffValueOnandOff, int powerNodeValue) {
        if (isOnOffValueOnandOff) {
            return powerNodeValue == 0 ? activity.getResources().getString(R.string.off) : activity.getResources().getString(R.string.on);
        }
        return activity.getResources().getString(R.string.plus);
    }

    /**
     * Returns the mode name when the flag is true, otherwise the "plus" string.
     */
    public String setModeValue(boolean isModeValueOnandOff, int modeNodeValueSame) {
        if (isModeValueOnandOff) {
            return ConstantValues.getModeNameForRCGroup(activity, modeNodeValueSame);
        }
        return activity.getResources().getString(R.string.plus);
    }

    /**
     * Returns the mode icon when the flag is true, otherwise the plus icon. An unknown mode gives
     * 0.
     */
    public int setModeIconForValue(boolean isModeValueOnandOff, int modeNodeValueSame) {
        if (isModeValueOnandOff) {
            return getIconForMode(modeNodeValueSame);
        }
        return R.drawable.icon_plus_rc_operation;
    }

    /**
     * Returns the fan-speed name when the flag is true, otherwise the "plus" string.
     */
    public String setFanSpeedValue(boolean isFanSpeedValueOnandOff, int fanNodeValueSame) {
        if (isFanSpeedValueOnandOff) {
            return ConstantValues.geFanSpeedNameForRCGroup(activity, fanNodeValueSame);
        }
        return activity.getResources().getString(R.string.plus);
    }

    /**
     * Returns the fan-speed icon when the flag is true, otherwise the plus icon.
     */
    public int setFanSpeedIconForValue(boolean isFanSpeedValueOnandOff, int fanNodeValueSame) {
        if (isFanSpeedValueOnandOff) {
            return getIconForFanSpeed(fanNodeValueSame);
        }
        return R.drawable.icon_plus_rc_operation;
    }

    /**
     * Returns the louver name when the flag is true, otherwise the "plus" string.
     */
    public String setFanDirectionValue(boolean isLouverFanDirectionValueOnandOff, int fanDirectionNodeValueSame) {
        if (isLouverFanDirectionValueOnandOff) {
            return ConstantValues.geLouverNameForRCGroup(activity, fanDirectionNodeValueSame);
        }
        return activity.getResources().getString(R.string.plus);

    }

    /**
     * Returns the louver icon when the flag is true, otherwise the plus icon.
     */
    public int setFanDirectionIconForValue(boolean isLouverFanDirectionValueOnandOff, int fanDirectionNodeValueSame) {
        if (isLouverFanDirectionValueOnandOff) {
            return getIconForLouverFanDirection(fanDirectionNodeValueSame);
        }
        return R.drawable.icon_plus_rc_operation;

    }

    /**
     * Picks one of two temperatures by the flag and returns its double string form, so 24 becomes
     * "24.0".
     */
    public String setTempValue(boolean isTempValueOnandOff, double tempValueSame, double tempValueNotSame) {
        if (isTempValueOnandOff) {
            return tempValueSame + "";
        } else {
            return tempValueNotSame + "";
        }
    }

    /**
     * Builds a fan-speed command that gives every IDU in the group FAN_SPEED_MEDIUM, wrapped under
     * "batchCommands". It also stores that value in selectedIduCommandValue, the field the lock
     * listeners flip, so the next lock-icon click starts from it.
     */
    public HashMap<String, Object> getFanSpeedToLowBody(RCGroupInfo rcGroups) {
        ArrayList<String> arrayListIDU = new ArrayList<>();
        ArrayList<Integer> values = new ArrayList<>();
        for (IduInfo iduInfo : rcGroups.getListOfIdus()) {
            arrayListIDU.add("" + iduInfo.getIduId());
            values.add(CommandValues.FAN_SPEED_MEDIUM);
        }

        selectedIduCommandValue = CommandValues.FAN_SPEED_MEDIUM;
        HashMap<String, Object> finalHashmap = new HashMap<>();
        ArrayList<HashMap<String, Object>> lisjson = new ArrayList<>();
        lisjson.add(ConstantValues.generateCommandForFanSpeed(rcGroups.getThingID(), "" + rcGroups.getRc_id(), CommandValues.FAN_SPEED, arrayListIDU, values, "schema", "Set Fan Speed-Android", "Set Fan Speed-Android"));
        finalHashmap.put("batchCommands", lisjson);
        return finalHashmap;
    }

    /**
     * Returns one AlarmInfo for each IDU whose alarm value is above 0, tagged with the given
     * project and thing ids. A null or empty list gives a new empty list. For example, alarm
     * values 0 and 5 give a single entry with alarm "5".
     */
    public List<AlarmInfo> getAlarmErrorForIndividualRCGroup(String projectId, String thingId, List<IduInfo> listOfIdus) {
        List<AlarmInfo> list = new ArrayList<>();
        if (listOfIdus == null || listOfIdus.size() == 0) {
            return list;
        }
        for (int i = 0; i < listOfIdus.size(); i++) {
            if (listOfIdus.get(i).getStates().getAlm() > 0) {
                AlarmInfo info = new AlarmInfo();
                info.setAlm("" + listOfIdus.get(i).getStates().getAlm());
                info.setIdu_id(listOfIdus.get(i).getIdu_id());
                info.setIdu_name(listOfIdus.get(i).getIduName());
                info.setThing_id(thingId);
                info.setProject_ID(projectId);
                list.add(info);

            }
        }
        return list;
    }

    /**
     * When the flag is true, 0 picks the power-off icon and any other value the power-on icon.
     * When it is false, the plus icon is returned.
     */
    public int setPowerIconForValue(boolean isOnOffValueOnandOff, int powerNodeValue) {
        if (isOnOffValueOnandOff) {
            return powerNodeValue == 0 ? R.drawable.icon_power_off_rc_operation : R.drawable.icon_power_on_rc_operation;
        }
        return R.drawable.icon_plus_rc_operation;
    }

    /**
     * Returns the temperature icon when the flag is true, otherwise the plus icon.
     */
    public int setTempIconForValue(boolean isTempValueOnandOff) {
        if (isTempValueOnandOff) {
            return R.drawable.icon_temp;
        }
        return R.drawable.icon_plus_rc_operation;
    }
}
