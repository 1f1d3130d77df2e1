package com.talveza.vcc;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talveza.vcc.adapter.RCGroupSectionAdapter;
import com.talveza.vcc.asm_intro.EcoGeniusDetailsDialogFragment;
import com.talveza.vcc.controller.JWT.CONTROLLERS.iotCommand.SendCommandController;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.model.addZone.AlarmInfo;
import com.talveza.vcc.model.addZone.IduInfo;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.DataManipulation;
import com.talveza.vcc.util.JCHApplication;
import com.talveza.vcc.util.MyCustomToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Click listener for RC group rows. It dispatches on the command type to a dialog or a direct
 * batch command for every IDU in the group, and keeps the activity it writes its state into.
 */
class RCGroupListActivity$7 implements RCGroupSectionAdapter.OnItemClickListener {
    final RCGroupListActivity rcGroupListActivity;

    RCGroupListActivity$7(RCGroupListActivity activity) {
        this.rcGroupListActivity = activity;
    }

    /**
     * Handles the per-group command buttons. All command values go to every IDU in the group, and
     * the current state shown is read from the first IDU.
     */
    @Override
    public void onClick(final RCGroupInfo rcGroupInfo, ConstantValues.IDUCommandType commandType) {
        // Only a non-null group whose thing is online is acted on. Otherwise nothing happens and
        // selectedRCGroupID keeps its earlier value.
        if (rcGroupInfo != null && rcGroupInfo.isThingOnline()) {
            this.rcGroupListActivity.selectedRCGroupID = rcGroupInfo.getRc_id();
            if (ConstantValues.IDUCommandType.details.equals(commandType)) {
                // The IDU list screen opens only for groups with more than one IDU. A group with
                // zero or one IDU ignores the details tap.
                if (rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TAG_IDU_LIST", (Serializable) rcGroupInfo.getListOfIdus());
                    this.rcGroupListActivity.startActivity(new Intent(this.rcGroupListActivity, IDUListActivity.class).putExtras(bundle).putExtra("TAG_RC_GROUP_NAME", rcGroupInfo.getRcGroupName()).putExtra("TAG_RC_GROUP_ID", this.rcGroupListActivity.selectedRCGroupID));
                    Bungee.slideLeft(this.rcGroupListActivity);
                }
            } else if (ConstantValues.IDUCommandType.lock.equals(commandType)) {
                // Each command branch checks connectivity before building its dialog. With no
                // connection, only a toast is shown.
                if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                    new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                    return;
                }
                final Dialog dialog = new DialogController(this.rcGroupListActivity).setLockDialogNew();
                // The first IDU's states stand for the whole group, so this branch expects at
                // least one IDU. Its RmCt seeds the lock value that the icons are drawn from.
                this.rcGroupListActivity.selectedIduCommandValue = ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getRmCt();
                String binaryString = Integer.toBinaryString(this.rcGroupListActivity.selectedIduCommandValue);
                final ImageView lockAllImage = (ImageView) dialog.findViewById(R.id.imageView_lock_all);
                final ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView_temperature);
                final ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView_mode);
                final ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView_fan);
                final ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView_louvers);
                final ImageView onOffImage = (ImageView) dialog.findViewById(R.id.imageView_on_off);
                final TextView textView = (TextView) dialog.findViewById(R.id.text_view_lock_status);
                this.rcGroupListActivity.commonMethods.setLockStatusForRCLock(this.rcGroupListActivity, this.rcGroupListActivity.getBinaryData(binaryString), lockAllImage, imageView, imageView2, imageView3, imageView4, onOffImage, textView);
                lockAllImage.setOnClickListener(view -> {
                    // Lock-all computes the value from every icon at once and does not redraw
                    // through setLockStatusForRCLock.
                    this.rcGroupListActivity.selectedIduCommandValue = this.rcGroupListActivity.commonMethods.checkImageAndSetCommandValueForLockAll(this.rcGroupListActivity, lockAllImage, imageView, imageView2, imageView3, imageView4, onOffImage, textView);
                });
                View.OnClickListener temperatureClickListener = view -> {
                    // Each icon passes its own index to checkImageAndSetCommandValue: temperature
                    // 0, louvers 1, fan 2, mode 3, on/off 4. After the value changes, all icons
                    // and the status text are redrawn from it, so they stay in step with
                    // selectedIduCommandValue.
                    this.rcGroupListActivity.selectedIduCommandValue = this.rcGroupListActivity.commonMethods.checkImageAndSetCommandValue(this.rcGroupListActivity.selectedIduCommandValue, imageView, 0);
                    this.rcGroupListActivity.commonMethods.setLockStatusForRCLock(this.rcGroupListActivity, this.rcGroupListActivity.getBinaryData(Integer.toBinaryString(this.rcGroupListActivity.selectedIduCommandValue)), lockAllImage, imageView, imageView2, imageView3, imageView4, onOffImage, textView);
                };
                imageView.setOnClickListener(temperatureClickListener);
                View.OnClickListener modeClickListener = view -> {
                    this.rcGroupListActivity.selectedIduCommandValue = this.rcGroupListActivity.commonMethods.checkImageAndSetCommandValue(this.rcGroupListActivity.selectedIduCommandValue, imageView2, 3);
                    this.rcGroupListActivity.commonMethods.setLockStatusForRCLock(this.rcGroupListActivity, this.rcGroupListActivity.getBinaryData(Integer.toBinaryString(this.rcGroupListActivity.selectedIduCommandValue)), lockAllImage, imageView, imageView2, imageView3, imageView4, onOffImage, textView);
                };
                imageView2.setOnClickListener(modeClickListener);
                imageView3.setOnClickListener(view -> {
                    this.rcGroupListActivity.selectedIduCommandValue = this.rcGroupListActivity.commonMethods.checkImageAndSetCommandValue(this.rcGroupListActivity.selectedIduCommandValue, imageView3, 2);
                    this.rcGroupListActivity.commonMethods.setLockStatusForRCLock(this.rcGroupListActivity, this.rcGroupListActivity.getBinaryData(Integer.toBinaryString(this.rcGroupListActivity.selectedIduCommandValue)), lockAllImage, imageView, imageView2, imageView3, imageView4, onOffImage, textView);
                });
                imageView4.setOnClickListener(view -> {
                    this.rcGroupListActivity.selectedIduCommandValue = this.rcGroupListActivity.commonMethods.checkImageAndSetCommandValue(this.rcGroupListActivity.selectedIduCommandValue, imageView4, 1);
                    this.rcGroupListActivity.commonMethods.setLockStatusForRCLock(this.rcGroupListActivity, this.rcGroupListActivity.getBinaryData(Integer.toBinaryString(this.rcGroupListActivity.selectedIduCommandValue)), lockAllImage, imageView, imageView2, imageView3, imageView4, onOffImage, textView);
                });
                onOffImage.setOnClickListener(view -> {
                    this.rcGroupListActivity.selectedIduCommandValue = this.rcGroupListActivity.commonMethods.checkImageAndSetCommandValue(this.rcGroupListActivity.selectedIduCommandValue, onOffImage, 4);
                    this.rcGroupListActivity.commonMethods.setLockStatusForRCLock(this.rcGroupListActivity, this.rcGroupListActivity.getBinaryData(Integer.toBinaryString(this.rcGroupListActivity.selectedIduCommandValue)), lockAllImage, imageView, imageView2, imageView3, imageView4, onOffImage, textView);
                });
                // lockSaveAction takes louvers, fan, mode in that order, so imageView4, imageView3
                // and imageView2 are passed in that sequence. Saving builds the command from the
                // icons' current state.
                View.OnClickListener saveClickListener = view -> lockSaveAction(rcGroupInfo, lockAllImage, imageView, imageView4, imageView3, imageView2, onOffImage, dialog, view);
                ((Button) dialog.findViewById(R.id.button_save)).setOnClickListener(saveClickListener);
                ((Button) dialog.findViewById(R.id.button_cancel)).setOnClickListener(view -> {
                    // The null check mirrors the one before show; dismissing only closes the
                    // dialog, and nothing is sent.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
                if (dialog != null) {
                    dialog.show();
                }
            } else if (ConstantValues.IDUCommandType.cool.equals(commandType)) {
                if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                    new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                    return;
                }
                final Dialog dialog2 = new DialogController(this.rcGroupListActivity).setModeDialog();
                final RadioGroup radioGroup = (RadioGroup) dialog2.findViewById(R.id.radio_group);
                RadioButton radioButton = (RadioButton) dialog2.findViewById(R.id.radio_btndry3);
                RadioButton radioButton2 = (RadioButton) dialog2.findViewById(R.id.radio_btndry2);
                RadioButton radioButton3 = (RadioButton) dialog2.findViewById(R.id.radio_btndry1);
                RadioButton radioButton4 = (RadioButton) dialog2.findViewById(R.id.radio_btn_heat);
                RadioButton radioButton5 = (RadioButton) dialog2.findViewById(R.id.radio_btn_fan);
                RadioButton radioButton6 = (RadioButton) dialog2.findViewById(R.id.radio_btn_dry);
                RadioButton radioButton7 = (RadioButton) dialog2.findViewById(R.id.radio_btn_cool);
                RadioButton radioButton8 = (RadioButton) dialog2.findViewById(R.id.radio_btn_auto);
                // The group's supported-mode mask is reversed so that character i holds bit i,
                // least significant first. For example, mask 6 gives "110", reversed to "011",
                // which shows radioButton2 and radioButton3 only. This code only ever makes
                // buttons visible and never hides one.
                String binaryString2 = Integer.toBinaryString(DataManipulation.modeSupportedforSelectedIduGroup(rcGroupInfo.getListOfIdus(), ConstantValues.IDUModeType.enMd));
                StringBuilder reversedString = new StringBuilder(binaryString2).reverse();
                // The cap of 8 keeps charAt(i) inside the string and ignores mask bits above bit
                // 7. A mask of 0 gives "0", a length of 1.
                int length = reversedString.toString().length() < 8 ? reversedString.toString().length() : 8;
                for (int i = 0; i < length; i++) {
                    if (i == 0 && reversedString.toString().charAt(0) == '1') {
                        radioButton.setVisibility(View.VISIBLE);
                    }
                    if (i == 1 && reversedString.toString().charAt(1) == '1') {
                        radioButton2.setVisibility(View.VISIBLE);
                    }
                    if (i == 2 && reversedString.toString().charAt(2) == '1') {
                        radioButton3.setVisibility(View.VISIBLE);
                    }
                    if (i == 3 && reversedString.toString().charAt(3) == '1') {
                        radioButton4.setVisibility(View.VISIBLE);
                    }
                    if (i == 4 && reversedString.toString().charAt(4) == '1') {
                        radioButton5.setVisibility(View.VISIBLE);
                    }
                    if (i == 5 && reversedString.toString().charAt(5) == '1') {
                        radioButton6.setVisibility(View.VISIBLE);
                    }
                    if (i == 6 && reversedString.toString().charAt(6) == '1') {
                        radioButton7.setVisibility(View.VISIBLE);
                    }
                    if (i == 7 && reversedString.toString().charAt(7) == '1') {
                        radioButton8.setVisibility(View.VISIBLE);
                    }
                }
                // The preselection relies on the radio group's child order: 0 dry3, 1 dry2, 2
                // dry1, 3 heat, 4 fan, 5 dry, 6 cool, 7 auto. MODE_AUTO and MODE_AUTO_2 both
                // select child 7. A mode matching none of these leaves nothing checked.
                if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_DRY3)) {
                    radioGroup.check(radioGroup.getChildAt(0).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_DRY2)) {
                    radioGroup.check(radioGroup.getChildAt(1).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_DRY1)) {
                    radioGroup.check(radioGroup.getChildAt(2).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_HEAT)) {
                    radioGroup.check(radioGroup.getChildAt(3).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_FAN)) {
                    radioGroup.check(radioGroup.getChildAt(4).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_DRY)) {
                    radioGroup.check(radioGroup.getChildAt(5).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_COOL)) {
                    radioGroup.check(radioGroup.getChildAt(6).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_AUTO) || ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_AUTO_2)) {
                    radioGroup.check(radioGroup.getChildAt(7).getId());
                }
                ((TextView) dialog2.findViewById(R.id.txt_view_cancel)).setOnClickListener(view -> {
                    if (dialog2.isShowing()) {
                        dialog2.dismiss();
                    }
                });
                final TextView textView2 = (TextView) dialog2.findViewById(R.id.txt_view_change_mode);
                textView2.setOnClickListener(view -> {
                    // With no button checked, the dialog just closes and nothing is sent.
                    if (radioGroup.getCheckedRadioButtonId() != -1) {
                        // The button is disabled before sending so a second tap cannot start
                        // another command while the dialog closes.
                        textView2.setEnabled(false);
                        RadioButton selectedButton = (RadioButton) dialog2.findViewById(radioGroup.getCheckedRadioButtonId());
                        ArrayList<String> arrayList = new ArrayList<>();
                        ArrayList<Object> arrayList2 = new ArrayList<>();
                        Iterator<IduInfo> it = rcGroupInfo.getListOfIdus().iterator();
                        while (it.hasNext()) {
                            arrayList.add("" + it.next().getIduId());
                            // The ID list and value list are parallel: index i of the values
                            // belongs to the IDU at index i. Every IDU gets the same value parsed
                            // from the selected button's tag.
                            arrayList2.add(Integer.valueOf(Integer.parseInt(selectedButton.getTag().toString())));
                        }
                        this.rcGroupListActivity.selectedIduCommandValue = Integer.parseInt(selectedButton.getTag().toString());
                        HashMap hashMap = new HashMap();
                        ArrayList arrayList3 = new ArrayList();
                        // The request body is a map whose "batchCommands" key holds a list with
                        // one generated command.
                        arrayList3.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.FAN_MOOD, arrayList, arrayList2, "schema", "Set Mode-Android", "Set Mode-Android"));
                        hashMap.put("batchCommands", arrayList3);
                        this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                        this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                        this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.cool, hashMap, this.rcGroupListActivity.projectID);
                        if (selectedButton.getTag() != null && !selectedButton.getTag().toString().isEmpty()) {
                            if (CommandValues.MODE_COOL.equals(Integer.parseInt(selectedButton.getTag().toString())) || CommandValues.MODE_DRY.equals(Integer.parseInt(selectedButton.getTag().toString()))) {
                                // After switching to cool or dry, a group whose first IDU has its
                                // louver at direction 6 or 7 is moved to direction 5. The louver
                                // dialog hides those two directions in these modes. The null check
                                // on FanD keeps the equals calls from running on a missing value.
                                if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanD() != null && (CommandValues.FAN_DIRECTION_6.equals(((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanD()) || CommandValues.FAN_DIRECTION_7.equals(((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanD()))) {
                                    ArrayList<String> arrayList4 = new ArrayList<>();
                                    // The two follow-ups run in a fixed order after the mode
                                    // command: louver first, then temperature, then fan. Each one
                                    // builds a new SendCommandController and stores it in the same
                                    // activity field, so only the last started controller stays
                                    // referenced. selectedIduCommandValue ends as FAN_DIRECTION_5
                                    // whenever the louver step runs.
                                    ArrayList<Object> arrayList5 = new ArrayList<>();
                                    Iterator<IduInfo> it2 = rcGroupInfo.getListOfIdus().iterator();
                                    while (it2.hasNext()) {
                                        arrayList4.add("" + it2.next().getIduId());
                                        arrayList5.add(CommandValues.FAN_DIRECTION_5);
                                    }
                                    this.rcGroupListActivity.selectedIduCommandValue = CommandValues.FAN_DIRECTION_5;
                                    HashMap hashMap2 = new HashMap();
                                    ArrayList arrayList6 = new ArrayList();
                                    arrayList6.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.LOUVER_DIRECTION, arrayList4, arrayList5, "schema", "Set Louver Direction-Android", "Set Louver Direction-Android"));
                                    hashMap2.put("batchCommands", arrayList6);
                                    this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                                    this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                                    this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.louver, hashMap2, this.rcGroupListActivity.projectID);
                                }
                                // tempMin is overwritten here with the first IDU's CdLt. A
                                // setpoint below that limit is raised to it for every IDU. For
                                // example, CdLt 18 and Ts 16 sends 18.0 to each IDU. When Ts is
                                // null, nothing is sent.
                                this.rcGroupListActivity.tempMin = ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getCdLt();
                                if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getTs() != null && this.rcGroupListActivity.tempMin > ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getTs()) {
                                    ArrayList<String> arrayList7 = new ArrayList<>();
                                    ArrayList<Object> arrayList8 = new ArrayList<>();
                                    this.rcGroupListActivity.selectedIduTempCommandValue = this.rcGroupListActivity.tempMin;
                                    Iterator<IduInfo> it3 = rcGroupInfo.getListOfIdus().iterator();
                                    while (it3.hasNext()) {
                                        arrayList7.add("" + it3.next().getIduId());
                                        arrayList8.add(Double.valueOf(this.rcGroupListActivity.selectedIduTempCommandValue));
                                    }
                                    HashMap hashMap3 = new HashMap();
                                    ArrayList arrayList9 = new ArrayList();
                                    ArrayList arrayList10 = new ArrayList();
                                    // The ASM entry is added only when one is generated; otherwise
                                    // an empty list goes with the temperature command.
                                    HashMap<String, Object> generateAsmRequestForTemp = ConstantValues.generateAsmRequestForTemp(rcGroupInfo.getAsmStatusResponse(), rcGroupInfo.getRc_id().toString(), true);
                                    if (generateAsmRequestForTemp != null) {
                                        arrayList10.add(generateAsmRequestForTemp);
                                    }
                                    arrayList9.add(ConstantValues.generateCommandForSetTemperature(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.SET_TEMPERATURE, arrayList7, arrayList8, "schema", "Set Temperature-Android", "Set Temperature-Android", arrayList10));
                                    hashMap3.put("batchCommands", arrayList9);
                                    this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                                    this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                                    this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.temperature, hashMap3, this.rcGroupListActivity.projectID);
                                }
                            }
                            // Dry mode also sends the body built by getFanSpeedToLowBody. The
                            // value recorded as the selected fan command is FAN_SPEED_MEDIUM.
                            if (CommandValues.MODE_DRY.equals(Integer.parseInt(selectedButton.getTag().toString()))) {
                                this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                                HashMap<String, Object> fanSpeedToLowBody = this.rcGroupListActivity.commonMethods.getFanSpeedToLowBody(rcGroupInfo);
                                this.rcGroupListActivity.selectedIduFanCommandValue = CommandValues.FAN_SPEED_MEDIUM;
                                this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                                this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.fan, fanSpeedToLowBody, this.rcGroupListActivity.projectID);
                            }
                        }
                    }
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                });
                if (dialog2 != null) {
                    dialog2.show();
                }
            } else if (ConstantValues.IDUCommandType.fan.equals(commandType)) {
                if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                    new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                    return;
                }
                final Dialog dialog3 = new DialogController(this.rcGroupListActivity).setFanSpeedDialog();
                final RadioGroup radioGroup2 = (RadioGroup) dialog3.findViewById(R.id.radio_group);
                RadioButton radioButton9 = (RadioButton) dialog3.findViewById(R.id.radio_btn_low);
                RadioButton radioButton10 = (RadioButton) dialog3.findViewById(R.id.radio_btn_medium);
                RadioButton radioButton11 = (RadioButton) dialog3.findViewById(R.id.radio_btn_high);
                RadioButton radioButton12 = (RadioButton) dialog3.findViewById(R.id.radio_btn_brz_wind);
                RadioButton radioButton13 = (RadioButton) dialog3.findViewById(R.id.radio_btn_brz_medium_wind);
                RadioButton radioButton14 = (RadioButton) dialog3.findViewById(R.id.radio_btn_h_sharp_wind);
                RadioButton radioButton15 = (RadioButton) dialog3.findViewById(R.id.radio_btn_fans_auto);
                // The fan-speed mask is read the same way, but bit 0 is never checked: bit 1 shows
                // low and bit 7 shows auto. For example, mask 14 gives "1110", reversed to "0111",
                // which shows low, medium and high.
                String binaryString3 = Integer.toBinaryString(DataManipulation.modeSupportedforSelectedIduGroup(rcGroupInfo.getListOfIdus(), ConstantValues.IDUModeType.enFs));
                StringBuilder reversedString2 = new StringBuilder(binaryString3).reverse();
                int length2 = reversedString2.toString().length() < 8 ? reversedString2.toString().length() : 8;
                for (int i2 = 0; i2 < length2; i2++) {
                    if (i2 == 1 && reversedString2.toString().charAt(1) == '1') {
                        radioButton9.setVisibility(View.VISIBLE);
                    }
                    if (i2 == 2 && reversedString2.toString().charAt(2) == '1') {
                        radioButton10.setVisibility(View.VISIBLE);
                    }
                    if (i2 == 3 && reversedString2.toString().charAt(3) == '1') {
                        radioButton11.setVisibility(View.VISIBLE);
                    }
                    if (i2 == 4 && reversedString2.toString().charAt(4) == '1') {
                        radioButton12.setVisibility(View.VISIBLE);
                    }
                    if (i2 == 5 && reversedString2.toString().charAt(5) == '1') {
                        radioButton13.setVisibility(View.VISIBLE);
                    }
                    if (i2 == 6 && reversedString2.toString().charAt(6) == '1') {
                        radioButton14.setVisibility(View.VISIBLE);
                    }
                    if (i2 == 7 && reversedString2.toString().charAt(7) == '1') {
                        radioButton15.setVisibility(View.VISIBLE);
                    }
                }
                // Radio child indices are offset by one from the mask bits. Child 0 is low (bit 1)
                // and child 6 is auto (bit 7).
                if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanS().equals(CommandValues.FAN_SPEED_LOW)) {
                    radioGroup2.check(radioGroup2.getChildAt(0).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanS().equals(CommandValues.FAN_SPEED_MEDIUM)) {
                    radioGroup2.check(radioGroup2.getChildAt(1).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanS().equals(CommandValues.FAN_SPEED_HIGH)) {
                    radioGroup2.check(radioGroup2.getChildAt(2).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanS().equals(CommandValues.FAN_SPEED_BREEZE_WIND)) {
                    radioGroup2.check(radioGroup2.getChildAt(3).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanS().equals(CommandValues.FAN_SPEED_MEDIUM_WIND)) {
                    radioGroup2.check(radioGroup2.getChildAt(4).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanS().equals(CommandValues.FAN_SPEED_HSHARP_WIND)) {
                    radioGroup2.check(radioGroup2.getChildAt(5).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanS().equals(CommandValues.FAN_SPEED_AUTO)) {
                    radioGroup2.check(radioGroup2.getChildAt(6).getId());
                }
                ((TextView) dialog3.findViewById(R.id.txt_view_cancel)).setOnClickListener(view -> {
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                });
                final TextView textView3 = (TextView) dialog3.findViewById(R.id.txt_view_set_fan_speed);
                textView3.setOnClickListener(view -> {
                    if (radioGroup2.getCheckedRadioButtonId() != -1) {
                        textView3.setEnabled(false);
                        RadioButton radioButton = (RadioButton) dialog3.findViewById(radioGroup2.getCheckedRadioButtonId());
                        ArrayList<String> arrayList = new ArrayList<>();
                        ArrayList<Object> arrayList2 = new ArrayList<>();
                        Iterator<IduInfo> it = rcGroupInfo.getListOfIdus().iterator();
                        while (it.hasNext()) {
                            arrayList.add("" + it.next().getIduId());
                            arrayList2.add(Integer.valueOf(Integer.parseInt(radioButton.getTag().toString())));
                        }
                        this.rcGroupListActivity.selectedIduFanCommandValue = Integer.parseInt(radioButton.getTag().toString());
                        HashMap hashMap = new HashMap();
                        ArrayList arrayList3 = new ArrayList();
                        arrayList3.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.FAN_SPEED, arrayList, arrayList2, "schema", "Set Fan Speed-Android", "Set Fan Speed-Android"));
                        // Fan speed goes through the activity's executeBatchCommands instead of a
                        // SendCommandController started here. No progress bar is set in this
                        // listener.
                        this.rcGroupListActivity.executeBatchCommands(arrayList3, ConstantValues.IDUCommandType.fan);
                    }
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                });
                if (dialog3 != null) {
                    dialog3.show();
                }
            } else if (ConstantValues.IDUCommandType.louver.equals(commandType)) {
                if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                    new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                    return;
                }
                final Dialog dialog4 = new DialogController(this.rcGroupListActivity).setLouverDialog();
                final RadioGroup radioGroup3 = (RadioGroup) dialog4.findViewById(R.id.radio_group);
                RadioButton radioButton16 = (RadioButton) dialog4.findViewById(R.id.radio_btn_low);
                RadioButton radioButton17 = (RadioButton) dialog4.findViewById(R.id.radio_btn_medium);
                RadioButton radioButton18 = (RadioButton) dialog4.findViewById(R.id.radio_btn_high);
                RadioButton radioButton19 = (RadioButton) dialog4.findViewById(R.id.radio_btn_4);
                RadioButton radioButton20 = (RadioButton) dialog4.findViewById(R.id.radio_btn_5);
                RadioButton radioButton21 = (RadioButton) dialog4.findViewById(R.id.radio_btn_6);
                RadioButton radioButton22 = (RadioButton) dialog4.findViewById(R.id.radio_btn_7);
                RadioButton radioButton23 = (RadioButton) dialog4.findViewById(R.id.radio_btn_swing);
                String binaryString4 = Integer.toBinaryString(DataManipulation.modeSupportedforSelectedIduGroup(rcGroupInfo.getListOfIdus(), ConstantValues.IDUModeType.enFd));
                StringBuilder reversedString3 = new StringBuilder(binaryString4).reverse();
                int length3 = reversedString3.toString().length() < 8 ? reversedString3.toString().length() : 8;
                // A louver mask with fewer than two bits (0 or 1) shows the not-supported toast
                // and returns. The dialog built above is then never shown.
                if (length3 < 2) {
                    new MyCustomToast(JCHApplication.getAppContext()).showToast(this.rcGroupListActivity.getResources().getString(R.string.louver_not_supported));
                    return;
                }
                // Directions 6 and 7 are hidden in dry and cool mode
                if (!(((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode() == null || !CommandValues.MODE_DRY.equals(((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode()))) {
                    // The length checks come before setCharAt because the reversed mask can be
                    // shorter than 6 or 7 characters, and setCharAt past the end throws. Clearing
                    // bits 5 and 6 only hides radioButton21 and radioButton22. length3 was
                    // computed earlier and does not change.
                    if (reversedString3.length() > 5) {
                        reversedString3.setCharAt(5, '0');
                    }
                    if (reversedString3.length() > 6) {
                        reversedString3.setCharAt(6, '0');
                    }
                } else if (!(((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode() == null || !CommandValues.MODE_COOL.equals(((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode()))) {
                    if (reversedString3.length() > 5) {
                        reversedString3.setCharAt(5, '0');
                    }
                    if (reversedString3.length() > 6) {
                        reversedString3.setCharAt(6, '0');
                    }
                }
                for (int i3 = 0; i3 < length3; i3++) {
                    if (i3 == 0 && reversedString3.toString().charAt(0) == '1') {
                        radioButton16.setVisibility(View.VISIBLE);
                    }
                    if (i3 == 1 && reversedString3.toString().charAt(1) == '1') {
                        radioButton17.setVisibility(View.VISIBLE);
                    }
                    if (i3 == 2 && reversedString3.toString().charAt(2) == '1') {
                        radioButton18.setVisibility(View.VISIBLE);
                    }
                    if (i3 == 3 && reversedString3.toString().charAt(3) == '1') {
                        radioButton19.setVisibility(View.VISIBLE);
                    }
                    if (i3 == 4 && reversedString3.toString().charAt(4) == '1') {
                        radioButton20.setVisibility(View.VISIBLE);
                    }
                    if (i3 == 5 && reversedString3.toString().charAt(5) == '1') {
                        radioButton21.setVisibility(View.VISIBLE);
                    }
                    if (i3 == 6 && reversedString3.toString().charAt(6) == '1') {
                        radioButton22.setVisibility(View.VISIBLE);
                    }
                    if (i3 == 7 && reversedString3.toString().charAt(7) == '1') {
                        radioButton23.setVisibility(View.VISIBLE);
                    }
                }
                // The preselection relies on child order: 0 low, 1 medium, 2 high, 3 to 6 for
                // directions 4 to 7, and 7 swing.
                if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_LOW)) {
                    radioGroup3.check(radioGroup3.getChildAt(0).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_MEDIUM)) {
                    radioGroup3.check(radioGroup3.getChildAt(1).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_HIGH)) {
                    radioGroup3.check(radioGroup3.getChildAt(2).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_4)) {
                    radioGroup3.check(radioGroup3.getChildAt(3).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_5)) {
                    radioGroup3.check(radioGroup3.getChildAt(4).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_6)) {
                    radioGroup3.check(radioGroup3.getChildAt(5).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_7)) {
                    radioGroup3.check(radioGroup3.getChildAt(6).getId());
                } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getFanD().equals(CommandValues.FAN_DIRECTION_SWING)) {
                    radioGroup3.check(radioGroup3.getChildAt(7).getId());
                }
                ((TextView) dialog4.findViewById(R.id.txt_view_cancel)).setOnClickListener(view -> {
                    if (dialog4 != null) {
                        dialog4.dismiss();
                    }
                });
                final TextView textView4 = (TextView) dialog4.findViewById(R.id.txt_view_set_louver);
                if (length3 > 1) {
                    textView4.setEnabled(true);
                    textView4.setTextColor(this.rcGroupListActivity.getResources().getColor(R.color.black));
                } else {
                    textView4.setEnabled(false);
                    textView4.setTextColor(this.rcGroupListActivity.getResources().getColor(R.color.colorGrayText));
                }
                textView4.setOnClickListener(view -> {
                    if (radioGroup3.getCheckedRadioButtonId() != -1) {
                        textView4.setEnabled(false);
                        RadioButton radioButton = (RadioButton) dialog4.findViewById(radioGroup3.getCheckedRadioButtonId());
                        ArrayList<String> arrayList = new ArrayList<>();
                        ArrayList<Object> arrayList2 = new ArrayList<>();
                        Iterator<IduInfo> it = rcGroupInfo.getListOfIdus().iterator();
                        while (it.hasNext()) {
                            arrayList.add("" + it.next().getIduId());
                            arrayList2.add(Integer.valueOf(Integer.parseInt(radioButton.getTag().toString())));
                        }
                        this.rcGroupListActivity.selectedIduCommandValue = Integer.parseInt(radioButton.getTag().toString());
                        HashMap hashMap = new HashMap();
                        ArrayList arrayList3 = new ArrayList();
                        arrayList3.add(ConstantValues.generateCommandForFanSpeed(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.LOUVER_DIRECTION, arrayList, arrayList2, "schema", "Set Louver Direction-Android", "Set Louver Direction-Android"));
                        hashMap.put("batchCommands", arrayList3);
                        this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                        this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                        this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.louver, hashMap, this.rcGroupListActivity.projectID);
                    }
                    if (dialog4 != null) {
                        dialog4.dismiss();
                    }
                });
                if (dialog4 != null) {
                    dialog4.show();
                }
            } else if (!ConstantValues.IDUCommandType.calender.equals(commandType)) {
                if (ConstantValues.IDUCommandType.temperature.equals(commandType)) {
                    if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                        new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                        return;
                    } else if (CommandValues.MODE_FAN.equals(((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode())) {
                        new MyCustomToast(JCHApplication.getAppContext()).showToast(this.rcGroupListActivity.getResources().getString(R.string.temp_not_editable_mode_fan));
                        return;
                    } else {
                        final Dialog dialog5 = new DialogController(this.rcGroupListActivity).setTemperatureDialog();
                        // Bit 0 of the first IDU's EnSt picks the Celsius step: 1 gives 0.5 and 0
                        // gives 1.0. For example, EnSt 3 gives "11", reversed to "11", so the step
                        // is 0.5. Fahrenheit always steps by 1.0.
                        String binaryString5 = Integer.toBinaryString(((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getEnSt());
                        StringBuilder reversedString4 = new StringBuilder(binaryString5).reverse();
                        if (this.rcGroupListActivity.preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                            if (reversedString4.toString().charAt(0) == '1') {
                                this.rcGroupListActivity.tempValue = 0.5d;
                            } else if (reversedString4.toString().charAt(0) == '0') {
                                this.rcGroupListActivity.tempValue = 1.0d;
                            }
                        } else {
                            this.rcGroupListActivity.tempValue = 1.0d;
                        }
                        // Limits come from the first IDU's mode: auto uses the static upper and
                        // lower values, heat uses HtUt/HtLt, and the cool-type modes use
                        // CdUt/CdLt. Any other mode, MODE_AUTO_2 included, falls back to 10 to 30.
                        if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_AUTO)) {
                            this.rcGroupListActivity.tempMax = ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getUsTaStatic();
                            this.rcGroupListActivity.tempMin = ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getLsTaStatic();
                        } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_HEAT)) {
                            this.rcGroupListActivity.tempMax = ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getHtUt();
                            this.rcGroupListActivity.tempMin = ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getHtLt();
                        } else if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_DRY) || ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_COOL) || ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_FAN) || ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_DRY3) || ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_DRY2) || ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getMode().equals(CommandValues.MODE_DRY1)) {
                            this.rcGroupListActivity.tempMax = ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getCdUt();
                            this.rcGroupListActivity.tempMin = ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getCdLt();
                        } else {
                            RCGroupListActivity activity = this.rcGroupListActivity;
                            activity.tempMin = 10;
                            activity.tempMax = 30;
                        }
                        final TextView textView5 = (TextView) dialog5.findViewById(R.id.txt_view_temperature);
                        TextView textView6 = (TextView) dialog5.findViewById(R.id.txt_view_temp_unit);
                        if (this.rcGroupListActivity.preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                            // Celsius shows Ts as a decimal, for example "24.5". Fahrenheit shows
                            // it truncated with intValue, for example 72.0 becomes "72".
                            textView5.setText("" + ((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getTs());
                            textView6.setText(" " + this.rcGroupListActivity.getString(R.string.label_temp_unit_deg_celcius));
                        } else {
                            textView5.setText(String.valueOf(((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getTs().intValue()));
                            textView6.setText(" " + this.rcGroupListActivity.getString(R.string.label_temp_unit_degree_fahrenhite));
                        }
                        TextView textView7 = (TextView) dialog5.findViewById(R.id.btn_temperature_minus);
                        TextView textView8 = (TextView) dialog5.findViewById(R.id.btn_temperature_plus);
                        final TextView textView9 = (TextView) dialog5.findViewById(R.id.txt_view_set_save);
                        textView9.setOnClickListener(view -> {
                            textView9.setEnabled(false);
                            ArrayList<String> arrayList = new ArrayList<>();
                            ArrayList<Object> arrayList2 = new ArrayList<>();
                            // The value sent is parsed from the displayed text, so the plus and
                            // minus buttons only need to update the text.
                            this.rcGroupListActivity.selectedIduTempCommandValue = Double.parseDouble(textView5.getText().toString());
                            Iterator<IduInfo> it = rcGroupInfo.getListOfIdus().iterator();
                            while (it.hasNext()) {
                                arrayList.add("" + it.next().getIduId());
                                arrayList2.add(Double.valueOf(this.rcGroupListActivity.selectedIduTempCommandValue));
                            }
                            HashMap hashMap = new HashMap();
                            ArrayList arrayList3 = new ArrayList();
                            ArrayList arrayList4 = new ArrayList();
                            HashMap<String, Object> generateAsmRequestForTemp = ConstantValues.generateAsmRequestForTemp(rcGroupInfo.getAsmStatusResponse(), rcGroupInfo.getRc_id().toString(), true);
                            if (generateAsmRequestForTemp != null) {
                                arrayList4.add(generateAsmRequestForTemp);
                            }
                            arrayList3.add(ConstantValues.generateCommandForSetTemperature(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.SET_TEMPERATURE, arrayList, arrayList2, "schema", "Set Temperature-Android", "Set Temperature-Android", arrayList4));
                            hashMap.put("batchCommands", arrayList3);
                            this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                            this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                            this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.temperature, hashMap, this.rcGroupListActivity.projectID);
                            if (dialog5 != null) {
                                dialog5.dismiss();
                            }
                        });
                        ((TextView) dialog5.findViewById(R.id.txt_view_cancel)).setOnClickListener(view -> {
                            if (dialog5 != null) {
                                dialog5.dismiss();
                            }
                        });
                        textView8.setOnClickListener(view -> {
                            double parseDouble = Double.parseDouble(textView5.getText().toString());
                            // The value steps up by tempValue only while the shown value is below
                            // tempMax. In Celsius, 24.5 + 0.5 shows "25.0". The early return skips
                            // the Fahrenheit branch, where 72 + 1.0 is cast to int and shows "73".
                            if (parseDouble < this.rcGroupListActivity.tempMax) {
                                double d = parseDouble + this.rcGroupListActivity.tempValue;
                                if (this.rcGroupListActivity.preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                                    textView5.setText("" + d);
                                    return;
                                }
                                textView5.setText("" + ((int) d));
                            }
                        });
                        textView7.setOnClickListener(view -> {
                            double parseDouble = Double.parseDouble(textView5.getText().toString());
                            // This mirrors the plus button: the value steps down only while it is
                            // above tempMin, and Fahrenheit results are cast to int.
                            if (parseDouble > this.rcGroupListActivity.tempMin) {
                                double d = parseDouble - this.rcGroupListActivity.tempValue;
                                if (this.rcGroupListActivity.preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                                    textView5.setText("" + d);
                                    return;
                                }
                                textView5.setText("" + ((int) d));
                            }
                        });
                        if (dialog5 != null) {
                            dialog5.show();
                        }
                    }
                } else if (ConstantValues.IDUCommandType.startStopAll.equals(commandType)) {
                    if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                        new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                        return;
                    }
                    // The wait toast appears only once while isToastShowed stays false on the
                    // activity.
                    if (!this.rcGroupListActivity.isToastShowed) {
                        new MyCustomToast(this.rcGroupListActivity.getApplicationContext()).showToast(this.rcGroupListActivity.getResources().getString(R.string.please_wait_1_2_minutes));
                        this.rcGroupListActivity.isToastShowed = true;
                    }
                    ArrayList<String> arrayList = new ArrayList<>();
                    Iterator<IduInfo> it = rcGroupInfo.getListOfIdus().iterator();
                    while (it.hasNext()) {
                        arrayList.add("" + it.next().getIduId());
                    }
                    boolean turnOn = false;
                    // The first IDU's on/off state decides the direction for the whole group. 0
                    // turns every IDU on and stores 1; any other value turns them off and stores
                    // 0.
                    if (((IduInfo) rcGroupInfo.getListOfIdus().get(0)).getStates().getOnOff().intValue() == 0) {
                        this.rcGroupListActivity.selectedIduCommandValue = 1;
                        turnOn = true;
                    } else {
                        this.rcGroupListActivity.selectedIduCommandValue = 0;
                    }
                    HashMap hashMap = new HashMap();
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(ConstantValues.generateCommand(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.START_STOP, arrayList, turnOn, "schema title", "Start/Stop All-Android", "Start/Stop All-Android"));
                    hashMap.put("batchCommands", arrayList2);
                    this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                    this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                    this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.startStopAll, hashMap, this.rcGroupListActivity.projectID);
                }
            }
        }
    }

    // Save button of the lock dialog: sends the lock command built from the current icon states
    private void lockSaveAction(RCGroupInfo rcGroupInfo, ImageView lockAllImage, ImageView temperatureImage, ImageView louversImage, ImageView fanImage, ImageView modeImage, ImageView onOffImage, Dialog dialog, View view) {
        // Connectivity is checked again at save time, because the dialog may stay open for a
        // while. With no connection, the toast shows and the dialog stays open.
        if (!ConstantValues.isOnline(rcGroupListActivity)) {
            new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
            return;
        }
        HashMap<String, Object> generateCommandForRCLock = this.rcGroupListActivity.commonMethods.generateCommandForRCLock(rcGroupInfo, lockAllImage, temperatureImage, louversImage, fanImage, modeImage, onOffImage);
        this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
        this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
        this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.lock, generateCommandForRCLock, this.rcGroupListActivity.projectID);
        // The dialog closes only after the lock command has been started.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View view, final RCGroupInfo rcGroupInfo, ConstantValues.IDUCommandType commandType) {
        // Filter reset sends FILTER_RESET with true for every IDU in the group once the user
        // confirms. selectedIduCommandValue is set to 0.
        if (ConstantValues.IDUCommandType.filterReset.equals(commandType)) {
            if (!ConstantValues.isOnline(this.rcGroupListActivity)) {
                new MyCustomToast(this.rcGroupListActivity).showToast(this.rcGroupListActivity.getResources().getString(R.string.no_internet_message));
                return;
            }
            final Dialog dialog = new DialogController(this.rcGroupListActivity).resetFilterSignDialog();
            TextView textView = (TextView) dialog.findViewById(R.id.txt_view_reset);
            textView.setText(this.rcGroupListActivity.getResources().getString(R.string.reset));
            textView.setOnClickListener(view2 -> {
                ArrayList<String> arrayList = new ArrayList<>();
                Iterator<IduInfo> it = rcGroupInfo.getListOfIdus().iterator();
                while (it.hasNext()) {
                    arrayList.add("" + it.next().getIduId());
                }
                this.rcGroupListActivity.selectedIduCommandValue = 0;
                HashMap hashMap = new HashMap();
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(ConstantValues.generateCommand(rcGroupInfo.getThingID(), "" + rcGroupInfo.getRc_id(), CommandValues.FILTER_RESET, arrayList, true, "schema title", "Filter/Reset All-Android", "Filter/Reset All-Android"));
                hashMap.put("batchCommands", arrayList2);
                this.rcGroupListActivity.binding.progressBar.setVisibility(View.VISIBLE);
                this.rcGroupListActivity.sendCommandController = new SendCommandController(this.rcGroupListActivity);
                this.rcGroupListActivity.sendCommandController.start(ConstantValues.IDUCommandType.filterReset, hashMap, this.rcGroupListActivity.projectID);
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
            ((TextView) dialog.findViewById(R.id.txt_view_cancel)).setOnClickListener(view3 -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
            if (dialog != null) {
                dialog.show();
            }
        } else if (ConstantValues.IDUCommandType.asmStatus.equals(commandType)) {
            EcoGeniusDetailsDialogFragment.getInstance(rcGroupInfo).show(this.rcGroupListActivity.getSupportFragmentManager(), "ecoGeniusDialogFragment");
        }
        // gatewayName is set on every call, whatever the command type. This happens right after a
        // dialog is shown, before the user acts on it.
        this.rcGroupListActivity.gatewayName = rcGroupInfo.getThingDisplayName();
    }

    @Override
    public void onClick(RCGroupInfo rcGroupInfo, boolean addOrRemove) {
        // A new SelectRCGroupInfo is built on each call. Because List.contains and List.remove use
        // equals, matching an earlier entry depends on how SelectRCGroupInfo compares.
        SelectRCGroupInfo selectRCGroupInfo = new SelectRCGroupInfo();
        selectRCGroupInfo.setZoneID(rcGroupInfo.getThingID());
        StringBuilder sb = new StringBuilder();
        sb.append(rcGroupInfo.getRcGroupName());
        sb.append("(");
        sb.append(rcGroupInfo.getListOfIdus() != null ? rcGroupInfo.getListOfIdus().size() : 0);
        sb.append(")");
        // The zone name is the group name followed by its IDU count, for example "Lobby(3)". A
        // null IDU list counts as 0.
        selectRCGroupInfo.setZoneName(sb.toString());
        selectRCGroupInfo.setRcID("" + rcGroupInfo.getRc_id());
        selectRCGroupInfo.setListOfIdus(rcGroupInfo.getListOfIdus());
        selectRCGroupInfo.setThingID(rcGroupInfo.getThingID());
        if (addOrRemove) {
            // The contains checks keep a group from being added twice when it is selected again.
            if (!this.rcGroupListActivity.selectedRCGroupList.contains(rcGroupInfo)) {
                this.rcGroupListActivity.selectedRCGroupList.add(rcGroupInfo);
            }
            if (!this.rcGroupListActivity.selectRCGroupListSchedule.contains(selectRCGroupInfo)) {
                this.rcGroupListActivity.selectRCGroupListSchedule.add(selectRCGroupInfo);
            }
        } else {
            // Removal is skipped for a null or empty list. Removing a group that is absent changes
            // nothing.
            if (this.rcGroupListActivity.selectedRCGroupList != null && this.rcGroupListActivity.selectedRCGroupList.size() > 0) {
                this.rcGroupListActivity.selectedRCGroupList.remove(rcGroupInfo);
            }
            if (this.rcGroupListActivity.selectRCGroupListSchedule != null && this.rcGroupListActivity.selectRCGroupListSchedule.size() > 0) {
                this.rcGroupListActivity.selectRCGroupListSchedule.remove(selectRCGroupInfo);
            }
        }
        // An empty or null selection resets the toolbar title to the all-zones label.
        if (this.rcGroupListActivity.selectedRCGroupList == null || this.rcGroupListActivity.selectedRCGroupList.size() <= 0) {
            this.rcGroupListActivity.binding.layoutLogo.toolbarTitle.setText(this.rcGroupListActivity.getResources().getString(R.string.all_zones));
            return;
        }
        // The count is zero-padded to two digits, so 3 selected groups show "03" before the label.
        this.rcGroupListActivity.binding.layoutLogo.toolbarTitle.setText(String.format("%02d", Integer.valueOf(this.rcGroupListActivity.selectedRCGroupList.size())) + " " + this.rcGroupListActivity.getResources().getString(R.string.rc_group_selected));
    }

    @Override
    public void onClickAlarm(List<AlarmInfo> list) {
        // A null or empty alarm list opens no popup.
        if (list != null && list.size() > 0) {
            this.rcGroupListActivity.showErrorPopupDialog(list);
        }
    }
}
