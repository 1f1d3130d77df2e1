/*
 * Helpers for the schedule and special-day step screens. A set of bitmask values is turned into a
 * list of mode, fan-speed or louver labels, which is handed to an OnFinishListener. Temperature
 * bounds for the chosen mode are written into static tempMin and tempMax fields on four
 * step-editor activities. Other methods build the add-schedule request map and compare server
 * conflict lists with the selected or edited RC groups held by the JCHApplication singleton. There
 * is also a conflict alert and a copy of a special day into a SpecialScheduleDto. The only shared
 * state is those activity statics and the application's group lists, so their contents at call
 * time decide the results.
 */
package com.talveza.vcc.controller.common;

import android.app.Activity;
import android.app.AlertDialog;

import com.talveza.vcc.CreateScheduleAddEditStepActivity;
import com.talveza.vcc.EditScheduleAddEditStepActivity;
import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.schedule.RcGroups;
import com.talveza.vcc.model.schedule.Schedule;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.model.schedule.Weekdays;
import com.talveza.vcc.model.schedule.dto.BaseScheduleDto;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;
import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;
import com.talveza.vcc.model.schedule.validation.ConflictingExistingSchedule;
import com.talveza.vcc.model.schedule.validation.ConflictingStep;
import com.talveza.vcc.model.schedule.validation.ScheduleStepValidation;
import com.talveza.vcc.specialdaysactivity.CreateSpecialDayAddEditStepActivity;
import com.talveza.vcc.specialdaysactivity.EditSpecialDayAddEditStepActivity;
import com.talveza.vcc.util.JCHApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java9.util.Objects;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

/**
 * Has no fields, so each call works only from its arguments, the JCHApplication singleton and the
 * statics it writes.
 */
public class CommonMethods {


    /**
     * Folds the values in modallist into one int and reads up to its eight lowest bits, adding one
     * label per set bit. MODE combines the values with AND; any other operationMode combines them
     * with OR. Example with MODE: {3, 6} gives 3 & 6 = 2, binary "10", so only bit 1 is set and
     * the single label is the dry_2 string. LOUVERS gives "1" to "7" for bits 0 to 6. FAN_SPEED
     * ignores bit 0.
     */
    public void generateListFromModeData(Activity activity, Set<Integer> modallist, String operationMode, OnFinishListener listener) {
        ArrayList<String> modeList = new ArrayList<>();
        int convertedvalue = 0;
        // Values are only combined when there are two or more of them.
        if (modallist.size() > 1) {
            // The set is copied into a list so it can be sorted and its first and last elements
            // read by index.
            List<Integer> numbers = new ArrayList<>(modallist);
            Collections.sort(numbers);
            // The check only looks at the largest sorted value. If it is 255 or more, no combining
            // is done and that largest value is used alone. Example: {1, 255} gives 255, so all
            // eight low bits are set.
            if (numbers.get(numbers.size() - 1) < 255) {
                convertedvalue = numbers.get(0);
                for (int i = 1; i < numbers.size(); i++) {
                    // The operationMode test runs on every pass. For two or more values, OR can
                    // only add bits and AND can only remove them.
                    if (operationMode.equals("MODE"))
                        convertedvalue = convertedvalue & numbers.get(i);
                    else
                        convertedvalue = convertedvalue | numbers.get(i);
                }
            } else {
                convertedvalue = numbers.get(numbers.size() - 1);
            }
        } else {
            // With exactly one value it is used as is. An empty set gives 0, which has no set
            // bits, so the listener receives an empty list.
            List<Integer> numbers = new ArrayList<>(modallist);
            if (numbers.size() > 0) {
                convertedvalue = numbers.get(0);
            } else {
                convertedvalue = 0;
            }
        }
        // Bits are read from the least significant one upwards
        String binaryString = Integer.toBinaryString(convertedvalue);
        // After the reverse, index i of temp is bit i of the value. For example, 6 is "110" and
        // becomes "011", so indexes 1 and 2 are set.
        StringBuilder temp = new StringBuilder(binaryString).reverse();
        // Caps the scan at eight bits. A shorter binary string lowers the limit so charAt never
        // reads past its end.
        int temporary = 8;
        if (temp.toString().length() < 8) {
            // Example: 5 is "101", so only indexes 0 to 2 are examined.
            temporary = temp.toString().length();
        }
        // Each if below tests a single index. Each pass can add at most one label, in bit order
        // from 0 upward.
        for (int i = 0; i < temporary  ; i++) {
            // Only the bit-0 label is skipped for FAN_SPEED. Its remaining bits map to low_minus
            // through high2.
            if (!operationMode.equals("FAN_SPEED")) {
                // Bit 0 gives "1" for LOUVERS. For MODE and any other value except FAN_SPEED it
                // gives the dry_3 string.
                if (i == 0 && (temp.toString().charAt(0) == '1')) {
                    if (operationMode.equals("LOUVERS")) modeList.add("1");
                    else
                        modeList.add(activity.getResources().getString(R.string.dry_3));
                }
            }
            // The ternary picks the FAN_SPEED label first. Any operationMode other than LOUVERS
            // and FAN_SPEED, MODE included, gets the mode label.
            if (i == 1 && (temp.toString().charAt(1) == '1')) {
                if (operationMode.equals("LOUVERS")) modeList.add("2");
                else
                    modeList.add(operationMode.equals("FAN_SPEED") ? activity.getResources().getString(R.string.low_minus) : activity.getResources().getString(R.string.dry_2));
            }
            if (i == 2 && (temp.toString().charAt(2) == '1')) {
                if (operationMode.equals("LOUVERS")) modeList.add("3");
                else
                    modeList.add(operationMode.equals("FAN_SPEED") ? activity.getResources().getString(R.string.low) : activity.getResources().getString(R.string.dry_1));
            }
            // For mode labels, bit 3 maps to heat and bit 4 to fan.
            if (i == 3 && (temp.toString().charAt(3) == '1')) {
                if (operationMode.equals("LOUVERS")) modeList.add("4");

                else
                    modeList.add(operationMode.equals("FAN_SPEED") ? activity.getResources().getString(R.string.medium_minus) : activity.getResources().getString(R.string.heat));
            }
            if (i == 4 && (temp.toString().charAt(4) == '1')) {
                if (operationMode.equals("LOUVERS")) modeList.add("5");

                else
                    modeList.add(operationMode.equals("FAN_SPEED") ? activity.getResources().getString(R.string.med) : activity.getResources().getString(R.string.fan));
            }
            // For mode labels, bit 5 maps to dry and bit 6 to cool. FAN_SPEED gets high and high2.
            if (i == 5 && (temp.toString().charAt(5) == '1')) {
                if (operationMode.equals("LOUVERS")) modeList.add("6");

                else
                    modeList.add(operationMode.equals("FAN_SPEED") ? activity.getResources().getString(R.string.high) : activity.getResources().getString(R.string.dry));
            }
            if (i == 6 && (temp.toString().charAt(6) == '1')) {
                if (operationMode.equals("LOUVERS")) modeList.add("7");
                else
                    modeList.add(operationMode.equals("FAN_SPEED") ? activity.getResources().getString(R.string.high2) : activity.getResources().getString(R.string.cool));
            }
            // Bit 7 adds the auto string for every operationMode, LOUVERS included. There is no
            // numeric louver label "8".
            if (i == 7 && (temp.toString().charAt(7) == '1')) {
                modeList.add(activity.getResources().getString(R.string.auto));
            }
        }
        // The listener is called synchronously, once per call, even when the list is empty.
        listener.onCompleted(modeList);
    }

    /**
     * Method which will find the least min temperature and max temperature from the selected Rc groups for the given modes
     */
    public void setTemperatureMinMaxForEdit(Activity activity, List<RcGroups> selectedRcGroupList, String mode) {
        // Only needed for the plus branch, which reads the project's temperature unit.
        PreferenceUtil preferenceUtil = new PreferenceUtil(activity);
        // mode is compared, ignoring case, with the localized heat, auto and plus strings. Any
        // other text, such as cool, dry or fan, falls through to the final branch.
        if (mode.equalsIgnoreCase(activity.getResources().getString(R.string.heat))) {
            // Seeds the bounds from the first group. The list must be non-empty and each group
            // must have at least one IDU, because only the first IDU's states are read.
            EditScheduleAddEditStepActivity.tempMin = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getHtLt();
            EditScheduleAddEditStepActivity.tempMax = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getHtUt();
            // Keeps the lowest lower limit and the highest upper limit across groups, which gives
            // the widest range. Example: HtLt 16 and 18 with HtUt 30 and 28 gives 16 to 30.
            for (int i = 1; i < selectedRcGroupList.size(); i++) {
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtLt() < EditScheduleAddEditStepActivity.tempMin) {
                    EditScheduleAddEditStepActivity.tempMin = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtLt();
                }
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtUt() > EditScheduleAddEditStepActivity.tempMax) {
                    EditScheduleAddEditStepActivity.tempMax = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtUt();
                }
            }
        } else if (mode.equalsIgnoreCase(activity.getResources().getString(R.string.auto))) {
            // Unlike the other three bound setters, this edit variant reads auto limits from each
            // group's LsTaStatic and UsTaStatic instead of fixed numbers.
            EditScheduleAddEditStepActivity.tempMin = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getLsTaStatic();
            EditScheduleAddEditStepActivity.tempMax = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getUsTaStatic();
            for (int i = 1; i < selectedRcGroupList.size(); i++) {
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getLsTaStatic() < EditScheduleAddEditStepActivity.tempMin) {
                    EditScheduleAddEditStepActivity.tempMin = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getLsTaStatic();
                }
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getUsTaStatic() > EditScheduleAddEditStepActivity.tempMax) {
                    EditScheduleAddEditStepActivity.tempMax = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getUsTaStatic();
                }
            }
        } else if (mode.equalsIgnoreCase(activity.getResources().getString(R.string.plus))) {
            // Fixed limits are used: 17 to 30 when the unit is "C", otherwise 62 to 86. The group
            // list is not read, so it may be empty here.
            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                EditScheduleAddEditStepActivity.tempMin = 17;
                EditScheduleAddEditStepActivity.tempMax = 30;
            } else {
                EditScheduleAddEditStepActivity.tempMin = 62;
                EditScheduleAddEditStepActivity.tempMax = 86;
            }
        } else {
            // All remaining modes use the Cd lower and upper limits, combined in the same
            // widest-range way.
            EditScheduleAddEditStepActivity.tempMin = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getCdLt();
            EditScheduleAddEditStepActivity.tempMax = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getCdUt();
            for (int i = 1; i < selectedRcGroupList.size(); i++) {
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdLt() < EditScheduleAddEditStepActivity.tempMin) {
                    EditScheduleAddEditStepActivity.tempMin = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdLt();
                }
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdUt() > EditScheduleAddEditStepActivity.tempMax) {
                    EditScheduleAddEditStepActivity.tempMax = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdUt();
                }
            }
        }
    }

    /**
     * Same mode rules as the schedule edit variant, but it works on SelectRCGroupInfo entries and
     * writes CreateSpecialDayAddEditStepActivity's statics. Auto uses fixed limits instead of
     * group data.
     */
    public void setTemperatureMinMaxForRunTimeEditSpecailDay(Activity activity, List<SelectRCGroupInfo> selectedRcGroupList, String mode) {
        PreferenceUtil preferenceUtil = new PreferenceUtil(activity);
        if (mode.equalsIgnoreCase(activity.getResources().getString(R.string.heat))) {
            // Heat needs a non-empty list whose groups each have at least one IDU. Only the first
            // IDU of each group counts.
            CreateSpecialDayAddEditStepActivity.tempMin = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getHtLt();
            CreateSpecialDayAddEditStepActivity.tempMax = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getHtUt();
            for (int i = 1; i < selectedRcGroupList.size(); i++) {
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtLt() < CreateSpecialDayAddEditStepActivity.tempMin) {
                    CreateSpecialDayAddEditStepActivity.tempMin = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtLt();
                }
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtUt() > CreateSpecialDayAddEditStepActivity.tempMax) {
                    CreateSpecialDayAddEditStepActivity.tempMax = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtUt();
                }
            }
        } else if (mode.equalsIgnoreCase(activity.getResources().getString(R.string.auto))) {
            // Auto gets 19 to 30 when the unit is "C", otherwise 62 to 86, with no group data
            // read.
            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                CreateSpecialDayAddEditStepActivity.tempMin = 19;
                CreateSpecialDayAddEditStepActivity.tempMax = 30;
            } else {
                CreateSpecialDayAddEditStepActivity.tempMin = 62;
                CreateSpecialDayAddEditStepActivity.tempMax = 86;
            }
        } else if (mode.equalsIgnoreCase(activity.getResources().getString(R.string.plus))) {
            // Plus differs from auto only in the Celsius lower limit, 17 instead of 19.
            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                CreateSpecialDayAddEditStepActivity.tempMin = 17;
                CreateSpecialDayAddEditStepActivity.tempMax = 30;
            } else {
                CreateSpecialDayAddEditStepActivity.tempMin = 62;
                CreateSpecialDayAddEditStepActivity.tempMax = 86;
            }
        } else {
            // The fallback branch widens the bounds over every group's first IDU, using the Cd
            // lower and upper limits.
            CreateSpecialDayAddEditStepActivity.tempMin = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getCdLt();
            CreateSpecialDayAddEditStepActivity.tempMax = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getCdUt();
            for (int i = 1; i < selectedRcGroupList.size(); i++) {
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdLt() < CreateSpecialDayAddEditStepActivity.tempMin) {
                    CreateSpecialDayAddEditStepActivity.tempMin = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdLt();
                }
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdUt() > CreateSpecialDayAddEditStepActivity.tempMax) {
                    CreateSpecialDayAddEditStepActivity.tempMax = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdUt();
                }
            }
        }
    }

    /**
     * Method which will find the least min temperature and max temperature from the selected Rc groups foe the given modes
     */
    public void setTemperatureMinMaxEditSpecailDay(Activity activity, List<RcGroups> selectedRcGroupList, String mode) {
        // Writes EditSpecialDayAddEditStepActivity's statics from the edited RcGroups list. The
        // fixed auto and plus values match the run-time variants.
        PreferenceUtil preferenceUtil = new PreferenceUtil(activity);
        if (mode.equalsIgnoreCase(activity.getResources().getString(R.string.heat))) {
            EditSpecialDayAddEditStepActivity.tempMin = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getHtLt();
            EditSpecialDayAddEditStepActivity.tempMax = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getHtUt();

            // Starts at index 1 because index 0 already seeded both bounds.
            for (int i = 1; i < selectedRcGroupList.size(); i++) {
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtLt() < EditSpecialDayAddEditStepActivity.tempMin) {
                    EditSpecialDayAddEditStepActivity.tempMin = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtLt();
                }
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtUt() > EditSpecialDayAddEditStepActivity.tempMax) {
                    EditSpecialDayAddEditStepActivity.tempMax = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtUt();
                }
            }
        } else if (mode.equalsIgnoreCase(activity.getResources().getString(R.string.auto))) {
            // Auto and plus skip the list entirely, so an empty list only fails in the heat and
            // fallback branches.
            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                EditSpecialDayAddEditStepActivity.tempMin = 19;
                EditSpecialDayAddEditStepActivity.tempMax = 30;
            } else {
                EditSpecialDayAddEditStepActivity.tempMin = 62;
                EditSpecialDayAddEditStepActivity.tempMax = 86;
            }
        } else if (mode.equalsIgnoreCase(activity.getResources().getString(R.string.plus))) {
            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                EditSpecialDayAddEditStepActivity.tempMin = 17;
                EditSpecialDayAddEditStepActivity.tempMax = 30;
            } else {
                EditSpecialDayAddEditStepActivity.tempMin = 62;
                EditSpecialDayAddEditStepActivity.tempMax = 86;
            }
        } else {
            // Same widest Cd range as the other setters. Example: CdLt 18 and 16 with CdUt 30 and
            // 32 gives 16 to 32.
            EditSpecialDayAddEditStepActivity.tempMin = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getCdLt();
            EditSpecialDayAddEditStepActivity.tempMax = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getCdUt();
            for (int i = 1; i < selectedRcGroupList.size(); i++) {
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdLt() < EditSpecialDayAddEditStepActivity.tempMin) {
                    EditSpecialDayAddEditStepActivity.tempMin = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdLt();
                }
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdUt() > EditSpecialDayAddEditStepActivity.tempMax) {
                    EditSpecialDayAddEditStepActivity.tempMax = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdUt();
                }
            }
        }
    }

    /**
     * * Method which will find the least min temperature and max temperature from the selected Rc groups for the given modes
     */

    public void setTemperatureMinMaxForRunTimeEdit(Activity activity, List<SelectRCGroupInfo> selectedRcGroupList, String mode) {
        // Fills CreateScheduleAddEditStepActivity's bounds for a new schedule, using
        // SelectRCGroupInfo entries and fixed auto limits.
        PreferenceUtil preferenceUtil = new PreferenceUtil(activity);
        if (mode.equalsIgnoreCase(activity.getResources().getString(R.string.heat))) {
            CreateScheduleAddEditStepActivity.tempMin = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getHtLt();
            CreateScheduleAddEditStepActivity.tempMax = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getHtUt();

            for (int i = 1; i < selectedRcGroupList.size(); i++) {
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtLt() < CreateScheduleAddEditStepActivity.tempMin) {
                    CreateScheduleAddEditStepActivity.tempMin = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtLt();
                }
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtUt() > CreateScheduleAddEditStepActivity.tempMax) {
                    CreateScheduleAddEditStepActivity.tempMax = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getHtUt();
                }
            }
        } else if (mode.equalsIgnoreCase(activity.getResources().getString(R.string.auto))) {
            // Example: in a project whose unit is not "C", auto gives 62 to 86.
            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                CreateScheduleAddEditStepActivity.tempMin = 19;
                CreateScheduleAddEditStepActivity.tempMax = 30;
            } else {
                CreateScheduleAddEditStepActivity.tempMin = 62;
                CreateScheduleAddEditStepActivity.tempMax = 86;
            }
        } else if (mode.equalsIgnoreCase(activity.getResources().getString(R.string.plus))) {
            if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                CreateScheduleAddEditStepActivity.tempMin = 17;
                CreateScheduleAddEditStepActivity.tempMax = 30;
            } else {
                CreateScheduleAddEditStepActivity.tempMin = 62;
                CreateScheduleAddEditStepActivity.tempMax = 86;
            }
        } else {
            // Any mode other than heat, auto or plus reads Cd limits from each group's first IDU.
            CreateScheduleAddEditStepActivity.tempMin = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getCdLt();
            CreateScheduleAddEditStepActivity.tempMax = selectedRcGroupList.get(0).getListOfIdus().get(0).getStates().getCdUt();
            for (int i = 1; i < selectedRcGroupList.size(); i++) {
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdLt() < CreateScheduleAddEditStepActivity.tempMin) {
                    CreateScheduleAddEditStepActivity.tempMin = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdLt();
                }
                if (selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdUt() > CreateScheduleAddEditStepActivity.tempMax) {
                    CreateScheduleAddEditStepActivity.tempMax = selectedRcGroupList.get(i).getListOfIdus().get(0).getStates().getCdUt();
                }
            }
        }
    }

    /**
     * Builds the map for a new schedule. projectId comes from JCHApplication, and active is set to
     * true. Each weekday is reduced to day and dayName, and each step to stepTime plus six action
     * fields. Empty or null weekdays or steps still produce empty lists under their keys.
     */
    public HashMap<String, Object> scheduleAddResponseBody(Schedule scheduleInfo) {
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("projectId", JCHApplication.getInstance().getProjectId());
        requestBody.put("scheduleName", scheduleInfo.getScheduleName());
        requestBody.put("active", true);

        ArrayList<Object> dayList = new ArrayList<>();
        // scheduleInfo must be non-null here, because its weekdays are read before the later null
        // test.
        if (scheduleInfo.getWeekDays() != null && scheduleInfo.getWeekDays().size() > 0) {
            for (int i = 0; i < scheduleInfo.getWeekDays().size(); i++) {
                Weekdays weekdayss = scheduleInfo.getWeekDays().get(i);
                HashMap<String, Object> weekdaysRequestbody = new HashMap<>();
                weekdaysRequestbody.put("day", weekdayss.getDay());
                weekdaysRequestbody.put("dayName", weekdayss.getDayName());
                dayList.add(weekdaysRequestbody);
            }
        }
        requestBody.put("weekDays", dayList);

        // Gateways come from the application's current RC group selection, not from scheduleInfo.
        // The selection must be set before this call.
        HashMap<String, ArrayList<Integer>> rcIdsByGateway = getMainGatewayList();
        ArrayList<Object> gatwayList = new ArrayList<Object>();
        // HashMap iteration gives the gateway entries in no fixed order.
        for (Map.Entry<String, ArrayList<Integer>> entry : rcIdsByGateway.entrySet()) {
            HashMap<String, Object> gatewayEntry = new HashMap<>();
            gatewayEntry.put("thingId", entry.getKey());
            gatewayEntry.put("rcGroups", entry.getValue());
            gatwayList.add(gatewayEntry);
        }

        requestBody.put("gateWays", gatwayList);

        ArrayList<Object> stepsList = new ArrayList<>();
        if (scheduleInfo != null && scheduleInfo.getAddStepList() != null && scheduleInfo.getAddStepList().size() > 0) {
            for (int i = 0; i < scheduleInfo.getAddStepList().size(); i++) {
                Steps addStepsListss = scheduleInfo.getAddStepList().get(i);
                HashMap<String, Object> addstepslistRequestBody = new HashMap<>();
                // Only stepTime and the action is copied from each step, so any other Steps data
                // is not sent.
                addstepslistRequestBody.put("stepTime", addStepsListss.getStepTime());
                HashMap<String, Object> actionsListRequestBody = new HashMap<>();
                actionsListRequestBody.put("temp", addStepsListss.getAction().getTemp());
                actionsListRequestBody.put("mode", addStepsListss.getAction().getMode());
                actionsListRequestBody.put("fanDirection", addStepsListss.getAction().getFanDirection());
                actionsListRequestBody.put("fanSpeed", addStepsListss.getAction().getFanSpeed());
                actionsListRequestBody.put("rcLock", addStepsListss.getAction().getRcLock());
                actionsListRequestBody.put("onOff", addStepsListss.getAction().getOnOff());
                addstepslistRequestBody.put("action", actionsListRequestBody);
                stepsList.add(addstepslistRequestBody);
            }
        }
        requestBody.put("steps", stepsList);

        return requestBody;
    }

    /**
     * Groups the application's selected RC groups by thingID and collects each group's rcID as an
     * int. Example: (g1,"3"), (g2,"5"), (g1,"7") gives g1 -> [3, 7] and g2 -> [5]. Repeated ids
     * are kept. An rcID that is not a decimal integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    public HashMap<String, ArrayList<Integer>> getMainGatewayList() {
        HashMap<String, ArrayList<Integer>> rcIdsByGateway = new HashMap<>();
        // A null or empty selection returns an empty map, so the request then has an empty
        // gateWays list.
        if (JCHApplication.getInstance().getSelectedRcGroupList() != null && JCHApplication.getInstance().getSelectedRcGroupList().size() > 0) {
            for (int i = 0; i < JCHApplication.getInstance().getSelectedRcGroupList().size(); i++) {
                // If the gateway already has a list, the id is appended to it. Otherwise a new
                // list is created for it.
                if (rcIdsByGateway.get(JCHApplication.getInstance().getSelectedRcGroupList().get(i).getThingID()) != null) {
                    rcIdsByGateway.get(JCHApplication.getInstance().getSelectedRcGroupList().get(i).getThingID()).add(Integer.parseInt((JCHApplication.getInstance().getSelectedRcGroupList().get(i).getRcID())));
                } else {
                    ArrayList<Integer> groupsList = new ArrayList<Integer>();
                    groupsList.add(Integer.parseInt(JCHApplication.getInstance().getSelectedRcGroupList().get(i).getRcID()));
                    rcIdsByGateway.put(JCHApplication.getInstance().getSelectedRcGroupList().get(i).getThingID(), groupsList);
                }
            }
        }
        return rcIdsByGateway;
    }

    /**
     * Counts how many currently selected groups appear in any conflicting existing schedule. A
     * null conflict list gives 0.
     */
    public int getCommonConflictingRcGroups(ScheduleStepValidation stepValidationInfo) {
        List<ConflictingExistingSchedule> conflictingRcGroupsList = stepValidationInfo.getConflicting_existing_schedules();
        if (conflictingRcGroupsList == null) {
            return 0;
        }

        // Matching relies on equals and hashCode of the group objects. A selected group counts
        // only if it equals an element of a schedule's rcGroups.
        Set<Object> currentListOfRcGroups = new HashSet<>();
        List<SelectRCGroupInfo> intersectinList = new ArrayList<>();
        for (ConflictingExistingSchedule schedule : conflictingRcGroupsList) {
            currentListOfRcGroups.addAll(schedule.rcGroups);
        }
        // The selected list must be non-null. A group listed twice in it is counted twice.
        for (SelectRCGroupInfo rcGroup : JCHApplication.getInstance().getSelectedRcGroupList()) {
            if (currentListOfRcGroups.contains(rcGroup)) {
                intersectinList.add(rcGroup);
            }
        }
        return intersectinList.size();
    }

    /**
     * Returns the selected groups whose rcID string is among the rcIds of the overflowing
     * special-day steps. Their order follows the selected list. A null conflict list gives a new
     * empty list.
     */
    public List<SelectRCGroupInfo> getSpecialDayCommonOverFlowingSteps(SpecialDayConflict specialDayConflict) {

        if (specialDayConflict.getConflictingOverFlowingSpecialDays() == null) {
            return new ArrayList<>();
        }

        List<SelectRCGroupInfo> currentRcGroups = JCHApplication.getInstance().getSelectedRcGroupList();

        // A set removes repeated rcIds, so a group named by several overflowing steps still
        // appears once per selection entry.
        Set<String> rcGroups = StreamSupport.stream(specialDayConflict.getConflictingOverFlowingSpecialDays())
                .map(Steps::getRcId)
                .collect(Collectors.toSet());

        // The comparison is between strings, so it is an exact text match of getRcID against
        // getRcId.
        List<SelectRCGroupInfo> intersectionList = StreamSupport.stream(currentRcGroups)
                .filter(rcInfo -> rcGroups.contains(rcInfo.getRcID()))
                .collect(Collectors.toList());

        return intersectionList;
    }

    /**
     * Edit counterpart of the method above. It filters the application's edited RcGroups list by
     * comparing the string form of each id with the overflowing steps' rcIds.
     */
    public List<RcGroups> getSpecialDayCommonOverFlowingRcGroupsEdit(SpecialDayConflict specialDayConflict) {

        if (specialDayConflict.getConflictingOverFlowingSpecialDays() == null) {
            return new ArrayList<>();
        }

        // Example: step rcIds {"4", "9"} keep edited groups with id 4 or 9.
        Set<String> rcGroups = StreamSupport.stream(specialDayConflict.getConflictingOverFlowingSpecialDays())
                .map(Steps::getRcId)
                .collect(Collectors.toSet());

        // As in the schedule variant, edited groups with a null id are skipped rather than compared.
        List<RcGroups> intersectionList = StreamSupport.stream(JCHApplication.getInstance().getEditedRcGroupList())
                .filter(rcInfo -> rcInfo.getId() != null && rcGroups.contains(rcInfo.getId().toString()))
                .collect(Collectors.toList());

        return intersectionList;
    }

    /**
     * Same intersection as the special-day edit variant, but the rcIds come from the schedule
     * validation's overflowing steps.
     */
    public List<RcGroups> getCommonOverFlowingRcGroupsEdit(ScheduleStepValidation stepValidationInfo) {
        List<ConflictingStep> conflictingRcGroups = stepValidationInfo.getConflicting_overflowing_steps();

        if (conflictingRcGroups == null) {
            return new ArrayList<>();
        }

        // Repeated rcIds across steps collapse in the set.
        Set<String> rcGroups = StreamSupport.stream(conflictingRcGroups)
                .map(ConflictingStep::getRcId)
                .collect(Collectors.toSet());

        // As in the special-day variant, edited groups with a null id are skipped rather than
        // compared.
        List<RcGroups> intersectinList = StreamSupport.stream(JCHApplication.getInstance().getEditedRcGroupList())
                .filter(rcInfo -> rcInfo.getId() != null && rcGroups.contains(rcInfo.getId().toString()))
                .collect(Collectors.toList());

        return intersectinList;
    }

    /**
     * Keeps the selected groups whose rcID string matches an overflowing step's rcId, in selection
     * order. A null step list gives an empty list.
     */
    public List<SelectRCGroupInfo> getCommonOverFlowingRcGroups(ScheduleStepValidation stepValidationInfo) {
        List<ConflictingStep> conflictingRcGroups = stepValidationInfo.getConflicting_overflowing_steps();

        if (conflictingRcGroups == null) {
            return new ArrayList<>();
        }

        Set<String> rcGroups = StreamSupport.stream(conflictingRcGroups)
                .map(ConflictingStep::getRcId)
                .collect(Collectors.toSet());

        // The selected list must be non-null for the stream to start.
        List<SelectRCGroupInfo> intersectinList = StreamSupport.stream(JCHApplication.getInstance().getSelectedRcGroupList())
                .filter(rcInfo -> rcGroups.contains(rcInfo.getRcID()))
                .collect(Collectors.toList());

        return intersectinList;
    }

    /**
     * Counts the distinct RC groups named across all conflicting existing schedules, without
     * looking at the selection. Example: schedules with groups {x, y} and {y, z} give 3, provided
     * both y entries are equal.
     */
    public int getConflictingRcGroupsCount(ScheduleStepValidation stepValidationInfo) {
        List<ConflictingExistingSchedule> conflictingRcGroupsList = stepValidationInfo.getConflicting_existing_schedules();
        if (conflictingRcGroupsList == null) {
            return 0;
        }

        // Distinctness depends on the group objects' equals and hashCode.
        Set<Object> currentListOfRcGroups = new HashSet<>();
        for (ConflictingExistingSchedule schedule : conflictingRcGroupsList) {
            currentListOfRcGroups.addAll(schedule.rcGroups);
        }
        return currentListOfRcGroups.size();
    }


    /**
     * Only the first conflicting schedule is used, and its id is compared with the ids of the
     * edited RC groups. The conflict list must be non-null and non-empty, because get(0) runs
     * before any check. A null edited list then gives 0, and edited groups with a null id are not
     * counted.
     */
    public int getCommonConflictingRcGroupsForEdited(ScheduleStepValidation stepValidationInfo) {
        List<ConflictingExistingSchedule> conflictingRcGroupsList = stepValidationInfo.getConflicting_existing_schedules();

        int countInPresentList = 0;

        Integer scheduleId = conflictingRcGroupsList.get(0).id;

        List<RcGroups> presentRcGroupList = JCHApplication.getInstance().getEditedRcGroupList();

        if (presentRcGroupList == null) {
            return 0;
        }
        for (RcGroups groups : presentRcGroupList) {
            // Integer.equals compares values, so ids match even when the boxed objects differ. A
            // null id is skipped before the call.
            if (groups.getId() != null && groups.getId().equals(scheduleId)) {
                countInPresentList++;
            }
        }

        return countInPresentList;
    }

    /**
     * Reports true only when the steps carry more than 16 distinct actions. Whether two actions
     * are distinct is decided by the action type's equals and hashCode. Example: 20 steps whose
     * actions all compare equal give a set of size 1, so the result is false.
     */
    public boolean checkActionOverFlow(List<Steps> stepList) {
        Set<Object> currentActionSet = new HashSet<>();

        // A list of 16 or fewer steps cannot hold more than 16 distinct actions, so the set is not
        // built. The list must be non-null.
        if (stepList.size() <= 16) {
            return false;
        }

        for (Steps steps : stepList) {
            currentActionSet.add(steps.getAction());
        }
        return currentActionSet.size() > 16;
    }

    /**
     * Same test as checkActionOverFlow: true only when the set of step actions has more than 16
     * members.
     */
    public boolean checkActionOverFlowForSteps(List<Steps> stepList) {

        Set<Object> currentActionSet = new HashSet<>();

        // Lists of at most 16 steps return false at once.
        if (stepList.size() <= 16) {
            return false;
        }

        for (Steps steps : stepList) {
            currentActionSet.add(steps.getAction());
        }
        return currentActionSet.size() > 16;

    }

    /**
     * Shows the dialog only when step times, days and RC group names are all present, and a null
     * conflicting-steps or conflicting-existing-schedules list suppresses it. Step times lose their
     * last three characters, e.g. "08:30:00" becomes "08:30". Times shorter than 4 characters are
     * left out.
     */
    public void showConflictDialog(Activity activity, ScheduleStepValidation stepValidationInfo) {

        // Step times without their trailing seconds part
        String conflictingSteps = stepValidationInfo.getConflicting_steps() == null ?
                null : StreamSupport.stream(stepValidationInfo.getConflicting_steps())
                .filter(step -> step.getStepTime() != null && step.getStepTime().length() >= 4)
                .map(step -> step.getStepTime().substring(0, step.getStepTime().length() - 3))
                .collect(Collectors.joining(" , "));


        // Sets remove repeated day names and group names, so the message's group count is the
        // number of distinct names.
        Set<String> conflictingDays = new HashSet<>();
        Set<String> conflictingRcGroups = new HashSet<>();

        // The array is indexed by day minus one, so day 1 reads the first entry. A day outside 1
        // to the array length throws ArrayIndexOutOfBoundsException.
        String[] weekdays = activity.getResources().getStringArray(R.array.weekdays);
        // A null conflicting_existing_schedules names no day or group, so no dialog shows. Null
        // entries inside it are skipped.
        if (stepValidationInfo.getConflicting_existing_schedules() == null) {
            return;
        }
        StreamSupport.stream(stepValidationInfo.getConflicting_existing_schedules())
                .filter(Objects::nonNull)
                .forEach(conflictingExistingSchedule -> {
                    // Each non-null schedule must have non-null weekdays and rcGroups collections,
                    // because both are streamed without a check.
                    StreamSupport.stream(conflictingExistingSchedule.weekdays)
                            .forEach(weekday -> conflictingDays.add(weekdays[weekday.getDay() - 1]));

                    StreamSupport.stream(conflictingExistingSchedule.rcGroups)
                            .forEach(rcGroup -> conflictingRcGroups.add(rcGroup.getRcGroupName()));
                });


        // If every step time was filtered out, the joined string is empty but not null, so the
        // dialog can still show with no times listed.
        if (conflictingSteps != null && conflictingDays.size() > 0 && conflictingRcGroups.size() > 0) {
            // The arguments are passed in this order: group count, joined times, joined days,
            // joined group names. Sets give days and names in no fixed order.
            String dialogMessage = String.format(
                    activity.getString(R.string.step_conflict_message_schedule),
                    conflictingRcGroups.size(), conflictingSteps,
                    StreamSupport.stream(conflictingDays)
                            .collect(Collectors.joining(" , ")),
                    StreamSupport.stream(conflictingRcGroups).collect(Collectors.joining(" , "))
            );

            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.attention))
                    .setMessage(dialogMessage)
                    .setPositiveButton(activity.getString(R.string.ok), (dialog, which) -> {
                        // OK only closes the dialog. Nothing else reacts to the conflict.
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    /**
     * Copies a special day into a DTO, with userID as its creator. Gateways come from a static
     * BaseScheduleDto helper, not from specialDay.
     */
    public SpecialScheduleDto createDtoForSpecialDayList(SpecialDayList specialDay, String userID) {
        SpecialScheduleDto dto = new SpecialScheduleDto();
        dto.setProjectId(specialDay.getProjectId());
        dto.setName(specialDay.getName());
        dto.setSpecialDayCreatedBy(userID);
        dto.setActive(specialDay.getActive());
        dto.setSpecialDayId(specialDay.getId());
        dto.setSpecialDayColor(specialDay.getSpecialDayColor());
        dto.setSelectedDays(specialDay.getSelectedDays());
        dto.setGateWays(BaseScheduleDto.generateNewGatewaysFromEditedRcGroups());

        // An empty list is set first and then filled through getSteps.
        dto.setSteps(new ArrayList<>());

        // specialDay.getSteps() must be non-null. Each new Steps gets only the step time and
        // action, so other fields of the source step are not carried over.
        for (Steps step : specialDay.getSteps()) {
            Steps stepNew = new Steps();
            stepNew.setStepTime(step.getStepTime());
            stepNew.setAction(step.getAction());
            dto.getSteps().add(stepNew);
        }
        return dto;

    }

    /**
     * Receives the label list built by generateListFromModeData, once per call, on the calling
     * thread.
     */
    public interface OnFinishListener {
        void onCompleted(ArrayList<String> modeList);
    }


}
