/*
 * Backs a sectioned RecyclerView of zones and their groups: loadData and showListData walk the
 * ZoneSet tree depth-first into a flat list of sections. Each section has a breadcrumb-built name
 * and either its group list or null for a zone without groups. onBindViewHolder draws each group
 * mostly from its first IDU's state, adds alarm, ASM, filter and online indicators, and routes
 * taps to OnItemClickListener. updatedList, the header count text and the static on/off totals in
 * ConstantValues are shared by two modes. With no selection, updateData rebuilds everything; after
 * setRcGroups stores a non-empty selection, it re-filters fresh data to the selected groups and
 * recounts totals only after a switch press.
 */
package com.talveza.vcc.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.model.addZone.AlarmInfo;
import com.talveza.vcc.model.addZone.IduInfo;
import com.talveza.vcc.model.addZone.RCGroupInfo;
import com.talveza.vcc.model.addZone.RCGroupSectionInfo;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.AppUtilsKt;
import com.talveza.vcc.util.BackgroundExecutor;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.CommonMethods;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.DataManipulation;
import com.talveza.vcc.util.Logger;
import com.talveza.vcc.util.MyCustomToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class RCGroupSectionAdapter extends SectionedRecyclerViewAdapter<RCGroupSectionAdapter.MainVH> {

    /**
     * Sections currently shown. loadData replaces it with the full tree, and setRcGroups replaces
     * it with a filtered copy. Section count, item count and every bind read from it.
     */
    private List<RCGroupSectionInfo> updatedList;
    /**
     * Receives every row action. onCreateViewHolder hands the value held at that moment to each
     * new holder, so a listener set later is not seen by row taps on holders that already exist.
     */
    private OnItemClickListener listener;
    private Context context;
    /**
     * TextView that receives the IDU count text. loadData and setRcGroups write to it, so it must
     * be assigned before either runs.
     */
    private TextView txtViewHeader;
    /**
     * Selection entries stored by setRcGroups. A non-empty list switches the adapter into filtered
     * mode (see shouldPreventScoreBoardUpdate) and overrides the checkbox state of matching rows.
     */
    private List<SelectRCGroupInfo> selectedRcGroups;
    /**
     * rc ids from the last updateSelectedRcNames call. onBindViewHolder checks a row's box when
     * its id is in this set.
     */
    private Set<Integer> selectedRcIds = new HashSet<>();
    private CommonMethods commonMethods;
    private Activity activity;
    /**
     * Single animator shared by fadeOut, fadeIn and cancelAnimator. Each fade step overwrites it,
     * so cancelAnimator can only stop the step that is current.
     */
    ObjectAnimator objectAnimator;
    PreferenceUtil preferenceUtil;
    /**
     * Set when the user presses a row's power switch. The next filtered-mode updateData recounts
     * the on/off totals once and clears it.
     */
    private boolean isDarty;

    public List<RCGroupSectionInfo> getUpdatedList() {
        return updatedList;
    }

    /**
     * True only when a non-empty selection is stored. updateData then takes the filter path, and
     * updateTotalOnOffCount skips counting unless it is forced.
     */
    public boolean shouldPreventScoreBoardUpdate() {
        return selectedRcGroups != null && selectedRcGroups.size() > 0;
    }

    /**
     * The order matters: context, the header view and commonMethods must be set before loadData.
     * loadData fetches alarms through commonMethods and writes the IDU count into txtViewHeader.
     */
    public RCGroupSectionAdapter(Activity activity, Context context, List<ZoneSet> dataList, TextView txtViewHeader) {
        super();
        this.activity = activity;
        this.context = context;
        this.txtViewHeader=txtViewHeader;
        commonMethods = new CommonMethods(activity);
        preferenceUtil = new PreferenceUtil(activity);
        this.updatedList = loadData(dataList);
    }

    public void setOnClickListener(OnItemClickListener clickListener) {
        this.listener = clickListener;
    }

    @Override
    public int getSectionCount() {
        // A null list gives zero sections, so nothing is drawn before data exists.
        return updatedList != null ? updatedList.size() : 0;
    }

    @Override
    public int getItemCount(int section) {
        // A section whose group list is null still reports one item. onBindViewHolder draws that
        // item with the no-content layout, so empty zones appear as a placeholder row rather than
        // a bare header.
        return (updatedList.get(section).getRCGroupList() != null) ? updatedList.get(section).getRCGroupList().size() : 1;
    }

    @Override
    public void onBindHeaderViewHolder(MainVH holder, int position, boolean expanded) {
        // For header rows the position argument is the section index, so it indexes updatedList
        // directly.
        String title = updatedList.get(position).getSectionName();
        holder.txtViewGroupTitle.setText(title);
    }

    @Override
    public void onBindViewHolder(final MainVH holder, final int section, final int relativePosition, final int absolutePosition) {
        final RCGroupInfo rcGroupInfo;
        // Becomes true only in auto mode. It decides whether the cool/heat setpoint layouts stay
        // visible below.
        boolean modeExist=false;
        if (updatedList.get(section).getRCGroupList() != null) {
            if (updatedList.get(section).getRCGroupList() != null && updatedList.get(section).getRCGroupList().size() > 0) {
                rcGroupInfo = updatedList.get(section).getRCGroupList().get(relativePosition);
                // A group with no IDUs gets the no-content layout. Its alarm badge, listeners and
                // checkbox are still bound further down.
                if ((rcGroupInfo != null && rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0)) {
                    holder.relativeLayoutContent.setVisibility(View.VISIBLE);
                    holder.relativeLayoutNoContent.setVisibility(View.GONE);
                    // The name shows the IDU count, e.g. a group with three IDUs becomes "Lobby
                    // (3)".
                    holder.txtViewIDUName.setText(rcGroupInfo.getRcGroupName() + " (" + rcGroupInfo.getListOfIdus().size() + ")");
                   // The unit setting only picks the format; the stored set temperature is never
                   // converted. For "C" (any case) the value is printed as is with a ℃ sign.
                   // Otherwise intValue truncates it, so 75.6 prints as 75 through the fahrenheit
                   // string resource.
                   if(preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")){
                       holder.txtViewTemperature.setText(rcGroupInfo.getListOfIdus().get(0).getStates().getTs() + " \u2103");

                   }else {
                       int temperatureFahrenheit = rcGroupInfo.getListOfIdus().get(0).getStates().getTs().intValue();
                       holder.txtViewTemperature.setText(String.format(context.getResources().getString(R.string.temp_value_in_fahrenheit),String.valueOf(temperatureFahrenheit)));

                   }


                    // Fan mode dims the temperature and its edit icon to half alpha. The else
                    // branch restores full alpha so a recycled holder does not stay dimmed.
                    if (CommandValues.MODE_FAN.equals(rcGroupInfo.getListOfIdus().get(0).getStates().getMode())) {
                        holder.txtViewTemperature.setAlpha(0.5f);
                        holder.imgViewEditTemperature.setAlpha(0.5f);
                    } else {
                        holder.txtViewTemperature.setAlpha(1);
                        holder.imgViewEditTemperature.setAlpha(1);
                    }
                    // There are three ASM looks. Active with override blinks the override icon,
                    // active without override shows a static active icon, and anything else shows
                    // the off icon. The non-blinking branches clear the view's animation.
                    if (rcGroupInfo.getAsmStatusResponse() != null && rcGroupInfo.getAsmStatusResponse().getAsmStatus() != null && rcGroupInfo.getAsmStatusResponse().getAsmStatus()) {

                        if(rcGroupInfo.getAsmStatusResponse().getAsmOverride() != null && rcGroupInfo.getAsmStatusResponse().getAsmOverride()) {
                            // Blink the ASM icon by chaining fade-out and fade-in endlessly
                            Animation fadeIn = new AlphaAnimation(0, 1);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            fadeIn.setDuration(1000);

                            // The 1000 ms start offset holds the icon fully visible before each
                            // fade-out. One cycle is 1 s hold + 1 s fade-out + 1 s fade-in = 3 s.
                            Animation fadeOut = new AlphaAnimation(1, 0);
                            fadeOut.setInterpolator(new AccelerateInterpolator());
                            fadeOut.setStartOffset(1000);
                            fadeOut.setDuration(1000);
                            holder.asmImage.startAnimation(fadeOut);
                            fadeOut.setAnimationListener(new Animation.AnimationListener(){

                                @Override
                                public void onAnimationStart(Animation arg0) {
                                    // Attaching the running animation to the view lets a later
                                    // setAnimation(null) on a rebind detach it.
                                    holder.asmImage.setAnimation(arg0);
                                }

                                @Override
                                public void onAnimationRepeat(Animation arg0) {
                                }

                                @Override
                                public void onAnimationEnd(Animation arg0) {
                                    // The finished animation is detached first, then the opposite
                                    // fade is started on the same view.
                                    holder.asmImage.setAnimation(null);
                                    holder.asmImage.startAnimation(fadeIn);
                                }

                            });
                            fadeIn.setAnimationListener(new Animation.AnimationListener(){

                                @Override
                                public void onAnimationStart(Animation arg0) {
                                    holder.asmImage.setAnimation(arg0);
                                }

                                @Override
                                public void onAnimationRepeat(Animation arg0) {
                                }

                                @Override
                                public void onAnimationEnd(Animation arg0) {
                                    holder.asmImage.setAnimation(null);
                                    holder.asmImage.startAnimation(fadeOut);

                                }

                            });
                            // The override state uses the overridden inner icon and the overridden
                            // outer icon; only the outer one blinks.
                            holder.asmInnerIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_asm_overriden_inner_icon));
                            holder.asmImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_asm_overriden));
                        } else {
                            holder.asmImage.setAnimation(null);
                            holder.asmInnerIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_asm_overriden_inner_icon));
                            holder.asmImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_asm_active));
                        }
                    } else {
                        holder.asmImage.setAnimation(null);
                        holder.asmImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_asm_off));
                        holder.asmInnerIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_asm_inner_icon));
                    }

                    // Mode, fan speed and fan direction icons are looked up by CommonMethods from
                    // the first IDU's state.
                    holder.imgViewCool.setImageResource(commonMethods.getIconForMode(rcGroupInfo.getListOfIdus().get(0).getStates().getMode()));
                    holder.imgViewFan.setImageResource(commonMethods.getIconForFanSpeed(rcGroupInfo.getListOfIdus().get(0).getStates().getFanS()));
                    holder.imgViewLouver.setImageResource(commonMethods.getIconForLouverFanDirection(rcGroupInfo.getListOfIdus().get(0).getStates().getFanD()));
                    // schedulingExist may have been set to true by updateScheduleIcons, which
                    // flips this to the existing-schedule icon on the next bind.
                    holder.imgViewCalender.setImageResource(rcGroupInfo.getSchedulingExist() ? R.drawable.icon_calendar_exist : R.drawable.icon_calendar_add);

                    // The int from modeSupportedforSelectedIduGroup becomes a binary string. The
                    // reverse does not change its length, and the length is capped at 8. A value
                    // of 0 or 1 gives length 1, so the louver icon is dimmed; 5 gives "101",
                    // length 3, full alpha. The cap never affects the under-2 test.
                    String data = Integer.toBinaryString(DataManipulation.modeSupportedforSelectedIduGroup(rcGroupInfo.getListOfIdus(), ConstantValues.IDUModeType.enFd));
                    StringBuilder modeCount = new StringBuilder(data).reverse();
                    int louverCustomUpDownCount = modeCount.toString().length() >= 8 ? 8 : modeCount.toString().length();
                    if (louverCustomUpDownCount < 2) {
                        holder.imgViewLouver.setAlpha(0.5f);

                    } else {
                        holder.imgViewLouver.setAlpha(1);

                    }
                    // The loop body runs exactly once. In auto mode both setpoint layouts are
                    // shown, and the same set temperature is written into max and min.
                    for (int i = 0; i < 1; i++) {
                        if (rcGroupInfo.getListOfIdus().get(0).getStates().getMode().equals(CommandValues.MODE_AUTO)) {
                            holder.layoutCool.setVisibility(View.VISIBLE);
                            holder.layoutheat.setVisibility(View.VISIBLE);
                            modeExist=true;
                            // Same unit rule as the main temperature: Celsius prints the raw value
                            // with the degree resource, and anything else prints the truncated int
                            // with the fahrenheit resource.
                            if(preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")){
                                holder.txtViewTemperatureMax.setText(String.format(context.getResources().getString(R.string.temp_value_in_degree), rcGroupInfo.getListOfIdus().get(0).getStates().getTs().toString()));
                                holder.txtViewTemperatureMin.setText(String.format(context.getResources().getString(R.string.temp_value_in_degree), rcGroupInfo.getListOfIdus().get(0).getStates().getTs().toString()));

                            }else {
                                int temperatureFahrenheit=rcGroupInfo.getListOfIdus().get(0).getStates().getTs().intValue();
                                holder.txtViewTemperatureMax.setText(String.format(context.getResources().getString(R.string.temp_value_in_fahrenheit),String.valueOf(temperatureFahrenheit)));
                                holder.txtViewTemperatureMin.setText(String.format(context.getResources().getString(R.string.temp_value_in_fahrenheit),String.valueOf(temperatureFahrenheit)));

                            }
                        }

                    }
                    // INVISIBLE rather than GONE keeps the space of the setpoint layouts so the
                    // row layout does not shift between modes.
                    if(!modeExist){
                        holder.layoutCool.setVisibility(View.INVISIBLE);
                        holder.layoutheat.setVisibility(View.INVISIBLE);

                    }
                    // An on/off of 0 means off: switch unchecked and the off background. Any other
                    // value counts as on. The switch may still carry the listener from this
                    // holder's previous bind, which is harmless because that listener ignores
                    // changes the user did not press.
                    if (rcGroupInfo.getListOfIdus().get(0).getStates().getOnOff() == 0) {
                        holder.switchView.setChecked(false);
                        holder.card_view.setBackgroundColor(AppUtilsKt.getColorVal(holder.itemView.getContext(), R.color.color_bg_of_off_rc));
                    } else {
                        holder.switchView.setChecked(true);

                        holder.card_view.setBackgroundColor(Color.WHITE);
                    }
                    // Sorted so that the IDU with the highest filter sign comes first
                    List<IduInfo> temp_IduInfo = new ArrayList<>(rcGroupInfo.getListOfIdus());
                    Collections.sort(temp_IduInfo, (o1, o2) -> Integer.compare(o2.getStates().getFiLs(), o1.getStates().getFiLs()));
                    if (!temp_IduInfo.isEmpty() && temp_IduInfo.get(0).getStates() != null) {
                        // Four banner states come from online and the top IDU's on/off. Online and
                        // on hides all. Online and off shows only linearOffline. Offline and on
                        // shows statusOffline and the gateway-off banner. Every other case,
                        // including on/off values besides 0 and 1 while online, falls into the
                        // last branch.
                        if (rcGroupInfo.isThingOnline() && temp_IduInfo.get(0).getStates().getOnOff() == 1) {
                            holder.linearOffline.setVisibility(View.GONE);
                            holder.statusOffline.setVisibility(View.GONE);
                            holder.linearGatewayOffRcOn.setVisibility(View.GONE);
                        } else if (rcGroupInfo.isThingOnline() && temp_IduInfo.get(0).getStates().getOnOff() == 0) {
                            holder.linearOffline.setVisibility(View.VISIBLE);
                            holder.statusOffline.setVisibility(View.GONE);
                            holder.linearGatewayOffRcOn.setVisibility(View.GONE);
                        } else if(!rcGroupInfo.isThingOnline() && temp_IduInfo.get(0).getStates().getOnOff() == 1){
                            holder.linearOffline.setVisibility(View.GONE);
                            holder.statusOffline.setVisibility(View.VISIBLE);
                            holder.linearGatewayOffRcOn.setVisibility(View.VISIBLE);
                        } else {
                            holder.linearOffline.setVisibility(View.VISIBLE);
                            holder.statusOffline.setVisibility(View.VISIBLE);
                            holder.linearGatewayOffRcOn.setVisibility(View.GONE);
                        }

                        // Offline groups get their ASM, checkbox, switch, alarm and reset controls
                        // disabled; reset is only disabled, not made unclickable. Online groups
                        // get them re-enabled, since holders are reused.
                        if (!rcGroupInfo.isThingOnline()) {
                            holder.asmLayout.setClickable(false);
                            holder.asmLayout.setEnabled(false);
                            holder.checkBoxSetPoint.setClickable(false);
                            holder.checkBoxSetPoint.setEnabled(false);
                            holder.switchView.setClickable(false);
                            holder.switchView.setEnabled(false);
                            holder.frameLayoutError.setClickable(false);
                            holder.frameLayoutError.setEnabled(false);
                            holder.layoutReset.setEnabled(false);

                        } else {
                            holder.asmLayout.setClickable(true);
                            holder.asmLayout.setEnabled(true);
                            holder.checkBoxSetPoint.setClickable(true);
                            holder.checkBoxSetPoint.setEnabled(true);
                            holder.switchView.setClickable(true);
                            holder.switchView.setEnabled(true);
                            holder.frameLayoutError.setClickable(true);
                            holder.frameLayoutError.setEnabled(true);
                            holder.layoutReset.setEnabled(true);
                        }
                    }

                    // The reset button is hidden only when the highest filter value is exactly 0.
                    // Any other value, including a negative one, shows it.
                    if (temp_IduInfo.get(0).getStates().getFiLs() == 0) {
                        holder.layoutReset.setVisibility(View.INVISIBLE);

                    } else {

                        holder.layoutReset.setVisibility(View.VISIBLE);

                    }
                    // A remote-control value of 0 shows the unlock icon; any other value shows the
                    // lock icon.
                    if (rcGroupInfo.getListOfIdus().get(0).getStates().getRmCt() == 0) {
                        holder.imgViewLock.setImageResource(R.drawable.unlock_icon);
                    } else {
                        holder.imgViewLock.setImageResource(R.drawable.lock_icon);
                    }
                } else {
                    holder.relativeLayoutContent.setVisibility(View.GONE);
                    holder.relativeLayoutNoContent.setVisibility(View.VISIBLE);
                }

                // The error list was attached by loadData through CommonMethods. The badge shows
                // its size, e.g. "2" for two alarms.
                if (rcGroupInfo != null && rcGroupInfo.getRcGroupWiseIduErrors() != null && rcGroupInfo.getRcGroupWiseIduErrors().size() > 0) {
                    holder.frameLayoutError.setVisibility(View.VISIBLE);
                    holder.txtViewErrorCount.setText("" + rcGroupInfo.getRcGroupWiseIduErrors().size());
                } else {
                    holder.frameLayoutError.setVisibility(View.GONE);
                }

                // Each action view follows the same pattern. Without edit permission its listener
                // is cleared, so a recycled holder cannot keep a handler that targets a previous
                // row's group. Otherwise a handler is set that captures this bind's rcGroupInfo.
                if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                    holder.frameLayoutError.setOnClickListener(null);
                } else holder.frameLayoutError.setOnClickListener(v -> {

                    // The lambda re-checks listener and the error list at tap time, because the
                    // listener field may have changed since binding.
                    if (listener != null && rcGroupInfo != null && rcGroupInfo.getRcGroupWiseIduErrors() != null && rcGroupInfo.getRcGroupWiseIduErrors().size() > 0) {
                        Logger.consolePrintError("getRcGroupWiseIduErrors_Adapter", "______" + rcGroupInfo.getRcGroupWiseIduErrors());
                        listener.onClickAlarm(rcGroupInfo.getRcGroupWiseIduErrors());
                    }
                });

                if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                    holder.imgViewLock.setOnClickListener(null);
                } else holder.imgViewLock.setOnClickListener(v -> {
                    if (listener != null && rcGroupInfo != null && rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0) {
                        // Only groups with at least one IDU send commands. The command type tells
                        // the listener which control was tapped.
                        listener.onClick(rcGroupInfo, ConstantValues.IDUCommandType.lock);
                    }
                });
                if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                    holder.imgViewCool.setOnClickListener(null);
                } else holder.imgViewCool.setOnClickListener(v -> {
                    if (listener != null && rcGroupInfo != null && rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0) {
                        listener.onClick(rcGroupInfo, ConstantValues.IDUCommandType.cool);
                    }
                });
                if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                    holder.imgViewFan.setOnClickListener(null);
                } else holder.imgViewFan.setOnClickListener(v -> {
                    if (listener != null && rcGroupInfo != null && rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0) {
                        listener.onClick(rcGroupInfo, ConstantValues.IDUCommandType.fan);
                    }
                });

                if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                    holder.imgViewLouver.setOnClickListener(null);
                } else holder.imgViewLouver.setOnClickListener(v -> {

                    if (listener != null && rcGroupInfo != null && rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0) {
                        listener.onClick(rcGroupInfo, ConstantValues.IDUCommandType.louver);
                    }
                });

                if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                    holder.imgViewCalender.setOnClickListener(null);
                } else holder.imgViewCalender.setOnClickListener(v -> {

                    if (listener != null && rcGroupInfo != null && rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0) {
                        listener.onClick(rcGroupInfo, ConstantValues.IDUCommandType.calender);
                    }

                });

                if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                    // The temperature text and the edit icon both send the same temperature
                    // command.
                    holder.txtViewTemperature.setOnClickListener(null);
                } else holder.txtViewTemperature.setOnClickListener(v -> {
                    if (listener != null && rcGroupInfo != null && rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0) {
                        listener.onClick(rcGroupInfo, ConstantValues.IDUCommandType.temperature);
                    }
                });
                if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                    holder.imgViewEditTemperature.setOnClickListener(null);
                } else holder.imgViewEditTemperature.setOnClickListener(v -> {
                    if (listener != null && rcGroupInfo != null && rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0) {
                        listener.onClick(rcGroupInfo, ConstantValues.IDUCommandType.temperature);
                    }
                });
                // Without permission the switch is also disabled, overriding the enable that the
                // online branch may have applied above.
                if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                    holder.switchView.setOnCheckedChangeListener(null);
                    holder.switchView.setEnabled(false);
                } else holder.switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Only user presses act. setChecked calls made while binding or reverting also
                    // fire this listener and must return here, or every rebind would send a
                    // start/stop command.
                    if (!buttonView.isPressed()) {
                        return;
                    }
                    // The flag is set before the connectivity check, so a press made while offline
                    // still causes a recount on the next filtered update.
                    isDarty = true;
                    if (!ConstantValues.isOnline(context)) {
                        new MyCustomToast(context).showToast(context.getResources().getString(R.string.no_internet_message));
                        // Without a connection the switch is flipped back, so it keeps showing the
                        // group's real state.
                        holder.switchView.setChecked(!isChecked);
                        return;
                    }

                    if (listener != null && rcGroupInfo != null && rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0) {
                        // startStopAll is sent for the whole group, then the switch is set to the
                        // state the user chose.
                        listener.onClick( rcGroupInfo, ConstantValues.IDUCommandType.startStopAll);
                        holder.switchView.setChecked(isChecked);
                    }


                });

                if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                    holder.layoutReset.setOnClickListener(null);
                } else holder.layoutReset.setOnClickListener(v -> {
                    if (listener != null && rcGroupInfo != null && rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0) {
                        // This overload also passes the tapped view, which the listener can use as
                        // an anchor.
                        listener.onClick(v, rcGroupInfo, ConstantValues.IDUCommandType.filterReset);
                    }
                });

                // Set regardless of permission. The listener is called before the isPressed check
                // and without a null check, so both the programmatic setChecked calls below and
                // user taps reach it. Rows must therefore not be bound before setOnClickListener
                // has run.
                holder.checkBoxSetPoint.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // A background of 0 is fully transparent, which clears the highlight left by a
                    // previous selected row.
                    holder.mainLayout.setBackgroundColor(buttonView.isChecked() ? context.getResources().getColor(R.color.selected_rc_group_background) : 0);
                    listener.onClick(rcGroupInfo, buttonView.isChecked());
                    if (!buttonView.isPressed()) {
                        return;
                    }

                });
                // Stores the group for the row-tap handler created in MainVH, which sends the
                // details command.
                holder.bindDataWithViewHolder(rcGroupInfo, relativePosition);
                // The box is checked only when this group's rc id is in selectedRcIds. Because the
                // listener is already attached, this call also reports the state to the listener.
                holder.checkBoxSetPoint.setChecked(selectedRcIds != null && !selectedRcIds.isEmpty() && rcGroupInfo != null && selectedRcIds.contains(rcGroupInfo.getRc_id()));
                if (!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)) {
                    holder.asmLayout.setOnClickListener(null);
                } else holder.asmLayout.setOnClickListener(v -> {
                    if (listener != null && rcGroupInfo != null && rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0) {
                        listener.onClick(v, rcGroupInfo, ConstantValues.IDUCommandType.asmStatus);
                    }
                });

                // The selection entry is matched to the row by rc id, and it overrides the
                // id-based check above.
                if (selectedRcGroups != null && !selectedRcGroups.isEmpty() && rcGroupInfo != null) {
                    for (SelectRCGroupInfo selectRCGroupInfo : selectedRcGroups) {
                        if (selectRCGroupInfo != null && selectRCGroupInfo.isSelect() != null && rcGroupInfo.getRc_id().toString().equals(selectRCGroupInfo.getRcID())) {
                            holder.checkBoxSetPoint.setChecked(selectRCGroupInfo.isSelect());
                        }
                    }
                }
                // Without edit permission the controls are drawn at half alpha to look inactive.
                if(!DataHolder.isOperationsEditPermissionGranted(preferenceUtil)){
                    holder.imgViewEditTemperature.setAlpha(0.5f);
                    holder.imgViewLock.setAlpha(0.5f);
                    holder.imgViewLouver.setAlpha(0.5f);
                    holder.imgViewFan.setAlpha(0.5f);
                    holder.imgViewCool.setAlpha(0.5f);
                    holder.checkBoxSetPoint.setAlpha(0.5f);
                    holder.switchView.setAlpha(0.5f);
                }
            } else {
                // An empty group list is drawn like a null one, as a single no-content row.
                holder.relativeLayoutContent.setVisibility(View.GONE);
                holder.relativeLayoutNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            holder.relativeLayoutContent.setVisibility(View.GONE);
            holder.relativeLayoutNoContent.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public void onBindFooterViewHolder(MainVH holder, int section) {

    }

    /**
     * Header and item rows use different layouts but the same MainVH. Views missing from a layout
     * are left null, and header binding only touches txtViewGroupTitle.
     */
    @Override
    public MainVH onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = R.layout.idu_item_view_row;
        if (viewType == VIEW_TYPE_HEADER) {
            layout = R.layout.idu_item_view_header_row;
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

        // The holder receives the listener held right now; its row-tap handler keeps using that
        // instance.
        return new MainVH(v, listener);
    }

    /**
     * Caches the views of one row. rcGroupInfo is the group from the latest bindDataWithViewHolder
     * call and is what a row tap reports.
     */
    public class MainVH extends SectionedViewHolder {
        RCGroupInfo rcGroupInfo;
        TextView txtViewGroupTitle;
        RelativeLayout relativeLayoutContent;
        RelativeLayout relativeLayoutNoContent;
        FrameLayout frameLayoutError;
        CheckBox checkBoxSetPoint;
        LinearLayout mainLayout;
        LinearLayout linearOffline;

        ImageView imgViewEditSetPoint;
        ImageView imgViewRCGroupOrNot;
        TextView txtViewIDUName;
        TextView txtViewTemperature,txtViewTemperatureMax,txtViewTemperatureMin;
        ImageView imgViewLock;
        ImageView imgViewCool;
        ImageView imgViewFan;
        ImageView imgViewLouver;
        ImageView imgViewCalender;
        ImageView imgViewEditTemperature;
        Switch switchView;
        FrameLayout layoutReset;
        LinearLayout layoutCool;
        LinearLayout layoutheat;

        TextView txtViewErrorCount;
        CardView card_view;
        FrameLayout asmLayout;
        ImageView asmImage,asmInnerIcon;
        TextView statusOffline;
        LinearLayout linearGatewayOffRcOn;

        public MainVH(final View rootView, final OnItemClickListener listener) {
            super(rootView);
            txtViewGroupTitle = rootView.findViewById(R.id.txt_view_header);
            relativeLayoutContent = rootView.findViewById(R.id.relative_content);
            relativeLayoutNoContent = rootView.findViewById(R.id.relative_no_content);
            frameLayoutError = rootView.findViewById(R.id.frameLayout_error);
            checkBoxSetPoint = rootView.findViewById(R.id.check_box);
            mainLayout=rootView.findViewById(R.id.mainLayout);
            linearOffline = rootView.findViewById(R.id.linear_offline);

            imgViewEditSetPoint = rootView.findViewById(R.id.img_view_menu);
            imgViewRCGroupOrNot = rootView.findViewById(R.id.img_view_rc_group);
            txtViewIDUName = rootView.findViewById(R.id.txt_view_rc_name);
            txtViewTemperature = rootView.findViewById(R.id.txt_view_temperature);
            txtViewTemperatureMax=(TextView) rootView.findViewById(R.id.txtview_temperature_max);
            txtViewTemperatureMin=(TextView) rootView.findViewById(R.id.txtview_temperature_min);
            imgViewLock = rootView.findViewById(R.id.img_view_lock);
            imgViewCool = rootView.findViewById(R.id.img_view_cool);
            imgViewFan = rootView.findViewById(R.id.img_view_fan);
            imgViewLouver = rootView.findViewById(R.id.img_view_louver);
            imgViewCalender = rootView.findViewById(R.id.img_view_calender);
            imgViewEditTemperature = rootView.findViewById(R.id.imageView_edit_temperature);
            switchView = rootView.findViewById(R.id.switch_view);
            layoutReset = rootView.findViewById(R.id.frameLayout_reset);
            layoutCool = rootView.findViewById(R.id.layout_cool);
            layoutheat = rootView.findViewById(R.id.layout_heat);
            txtViewErrorCount = rootView.findViewById(R.id.txt_view_error_count);
            card_view=rootView.findViewById(R.id.card_view);
            asmLayout = rootView.findViewById(R.id.asm_layout);
            asmImage =rootView.findViewById(R.id.asm_image);
            asmInnerIcon= (ImageView) rootView.findViewById(R.id.asm_inner_icon);
            statusOffline = rootView.findViewById(R.id.status_offline);
            linearGatewayOffRcOn = rootView.findViewById(R.id.linear_gateway_off_rc_on);
            // Tapping anywhere on the row opens details for the stored group. The handler uses the
            // constructor's listener argument, not the adapter field.
            rootView.setOnClickListener(v -> {
                if (listener != null)
                    listener.onClick(rcGroupInfo, ConstantValues.IDUCommandType.details);
            });
        }

        /**
         * Called from onBindViewHolder before the row can be tapped for the current data. The
         * position argument is not stored.
         */
        public void bindDataWithViewHolder(RCGroupInfo rcGroupInfo, int position) {
            this.rcGroupInfo = rcGroupInfo;

        }
    }


    /**
     * Callbacks for every row action. The boolean overload reports checkbox selection, the
     * command-type overloads report control taps, and onClickAlarm receives a group's alarm list.
     */
    public interface OnItemClickListener {
        void onClick(RCGroupInfo rcGroupInfo, boolean isChecked);

        void onClick(RCGroupInfo cgroupInfo, ConstantValues.IDUCommandType idUCommandType);

        void onClickAlarm(List<AlarmInfo> rcGroupWiseIduErrors);

        /**
         * Used for filter reset and ASM taps, which pass the tapped view as the first argument.
         */
        void onClick(View anchor, RCGroupInfo rcGroupInfo, ConstantValues.IDUCommandType filterReset);
    }


    /**
     * In filtered mode, the new header view and selection list are ignored. setRcGroups re-filters
     * the fresh data against the stored selection. Totals are recounted with force=true, because
     * counting is otherwise suppressed while a selection exists, and only when the switch was
     * pressed. Otherwise totals are zeroed, then loadData rebuilds the sections and counts them
     * again.
     */
    public void updateData(List<ZoneSet> dataList, TextView txtViewHeader, List<RCGroupInfo> selectedRCGroupList) {
        if (shouldPreventScoreBoardUpdate()) {
            setRcGroups(selectedRcGroups, dataList);
            if (isDarty) {
                ConstantValues.totalOnUnits = 0;
                ConstantValues.totalOffUnits = 0;
                // Each top-level zone is counted, then its subzones recursively, so every group in
                // the tree contributes. getSubZone must not return null at any level.
                StreamSupport.stream(dataList).forEach(zoneSet -> {
                    updateTotalOnOffCount(zoneSet, true);
                    updateSubZoneOnOffCount(zoneSet.getSubZone());
                });
                isDarty = false;
            }
        } else {
            ConstantValues.totalOnUnits = 0;
            ConstantValues.totalOffUnits = 0;
            // loadData writes the count into the header view held so far; the new view passed in
            // is stored only afterwards.
            this.updatedList = loadData(dataList);
            updateSelectedRcNames(selectedRCGroupList);
            this.txtViewHeader=txtViewHeader;
            // The selection set was rebuilt above, so the notify redraws the checkboxes with the
            // new ids.
            notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list yields an empty set, which unchecks every row on the next bind. It does
     * not notify by itself.
     */
    public void updateSelectedRcNames(List<RCGroupInfo> selectedRCGroupList) {
        if (selectedRCGroupList != null && selectedRCGroupList.size() > 0)
            selectedRcIds = StreamSupport.stream(selectedRCGroupList).map(RCGroupInfo::getRc_id).collect(Collectors.toSet());
        else
            selectedRcIds = new HashSet<>();
    }

    /**
     * Stores the selection, which puts the adapter in filtered mode when non-empty. It then
     * rebuilds sections from fresh data and keeps only those with at least one selected group.
     * rcGroups must not be null. An empty list leaves no sections and a header of "00".
     */
    public void setRcGroups(List<SelectRCGroupInfo> rcGroups, List<ZoneSet> dataList) {
        this.selectedRcGroups = rcGroups;
        Set<String> itemIds = StreamSupport.stream(rcGroups).map(SelectRCGroupInfo::getRcID).collect(Collectors.toSet());
        // Each kept section's group list is cut down to the selected groups. A section with two
        // groups of which one is selected keeps just that one. Sections with a null or empty group
        // list are dropped.
        List<RCGroupSectionInfo> filterdList = StreamSupport.stream(loadData(dataList)).filter(parent -> {
            if (parent != null && parent.getRCGroupList() != null && parent.getRCGroupList().size() != 0) {
                List<RCGroupInfo> selectedList = StreamSupport.stream(parent.getRCGroupList()).filter(it -> itemIds.contains(it.getRc_id().toString())).collect(Collectors.toList());
                if (selectedList.size() > 0) {
                    parent.setRCGroupList(selectedList);
                    return true;
                }
            }
            return false;

        }).collect(Collectors.toList());
        // The header count written by loadData is replaced next by the count over the selection
        // entries.
        updatedList = filterdList;
        // A one-element array lets the lambda add to the total, since a lambda cannot assign a
        // local variable. Every entry's IDU list must be non-null.
        int[] count= new int[1];
            StreamSupport.stream(selectedRcGroups).forEach( item->{
                count[0]+=item.getListOfIdus().size();
            });
        if(count[0] >0) {
            // %02d pads to two digits: 3 IDUs show "03", 12 show "12", and a zero total shows
            // "00".
            txtViewHeader.setText(String.format(context.getString(R.string.idu_count_string),
                    String.format("%02d", count[0])));
        }else{
            txtViewHeader.setText(String.format(context.getString(R.string.idu_count_string), "00"));

        }
        notifyDataSetChanged();
    }

    /**
     * Depth-first over the subzone tree, forced so filtered mode still counts. Recursion stops at
     * an empty list; a null list would throw.
     */
    private void updateSubZoneOnOffCount(List<ZoneSet> zoneSets) {
        for (ZoneSet zoneSet : zoneSets) {
            updateTotalOnOffCount(zoneSet, true);
            updateSubZoneOnOffCount(zoneSet.getSubZone());
        }
    }

    /**
     * The static totals are only added to here, so callers zero them first. Each group adds all
     * its IDUs to one side based on its first IDU. For example, 4 IDUs with the first off add 4 to
     * totalOffUnits. Groups without IDUs are skipped.
     */
    private void updateTotalOnOffCount(ZoneSet zoneSet, boolean isForce){
        if ((!shouldPreventScoreBoardUpdate() || isForce) && zoneSet.getRcGroupList() != null) {
            for (RCGroupInfo rcGroupInfo : zoneSet.getRcGroupList()) {
                if (rcGroupInfo.getListOfIdus() != null && rcGroupInfo.getListOfIdus().size() > 0) {
                    if (rcGroupInfo.getListOfIdus().get(0).getStates().getOnOff() == 0)
                        ConstantValues.totalOffUnits += rcGroupInfo.getListOfIdus().size();
                    else
                        ConstantValues.totalOnUnits += rcGroupInfo.getListOfIdus().size();
                }
            }
        }
    }

    /**
     * Flattens the zone tree in pre-order: each zone's section, then its subzones' sections. Zones
     * with groups become a section only when the first group has IDUs. Zones without groups become
     * a section with a null list, which is drawn as a placeholder row. Null or empty input returns
     * an empty list and leaves the header unchanged.
     */
    private ArrayList<RCGroupSectionInfo> loadData(List<ZoneSet> zoneSetList) {
        ArrayList<RCGroupSectionInfo> iduList = new ArrayList<>();
        if (zoneSetList != null && zoneSetList.size() > 0) {
            for (ZoneSet zoneSet : zoneSetList) {
                RCGroupSectionInfo rcGroupSectionInfo = new RCGroupSectionInfo();
                String sectionName = "";
                if (zoneSet.getRcGroupList() != null && zoneSet.getRcGroupList().size() > 0) {


                    // Alarms are attached to every group of a top-level zone before the IDU check,
                    // so even a skipped zone's groups get their error lists.
                    for (int i=0; i<zoneSet.getRcGroupList().size();i++){
                        zoneSet.getRcGroupList().get(i).setRcGroupWiseIduErrors(
                                commonMethods.getAlarmErrorForIndividualRCGroup(
                                        zoneSet.getProjectID(),                                //Project id
                                        zoneSet.getRcGroupList().get(i).getThingID(),                        //Thing id from RC group object
                                        zoneSet.getRcGroupList().get(i).getListOfIdus()                     //List of IDUs
                                ));
                    }

                    // Counting here is not forced, so it only updates the totals when no selection
                    // is stored; in filtered mode the totals stay as they were.
                    if (zoneSet.getRcGroupList().get(0).getListOfIdus() != null && zoneSet.getRcGroupList().get(0).getListOfIdus().size() > 0) {
                        updateTotalOnOffCount(zoneSet, false);
                        if (zoneSet.getRcGroupList().get(0).getBreadCrumb() != null && zoneSet.getRcGroupList().get(0).getBreadCrumb().size() > 0) {
                            // The section name comes from the first group's breadcrumb. One entry
                            // is used as is; longer breadcrumbs are joined in reverse with " > ",
                            // so ["Floor 1", "Building A"] becomes "Building A > Floor 1". An
                            // empty breadcrumb leaves the name "".
                            if (zoneSet.getRcGroupList().get(0).getBreadCrumb().size() == 1) {
                                sectionName = zoneSet.getRcGroupList().get(0).getBreadCrumb().get(0);
                            } else {
                                for (int i = zoneSet.getRcGroupList().get(0).getBreadCrumb().size() - 1; i >= 0; i--) {
                                    sectionName = sectionName.isEmpty() ? zoneSet.getRcGroupList().get(0).getBreadCrumb().get(i) : sectionName + " > " + zoneSet.getRcGroupList().get(0).getBreadCrumb().get(i);
                                }
                            }
                        }

                        rcGroupSectionInfo.setSectionName(sectionName);
                        // The cast requires the zone's group list to be an ArrayList at runtime,
                        // otherwise it throws ClassCastException. The section holds that same
                        // list, so setRcGroups' replacement affects the section, not the zone.
                        rcGroupSectionInfo.setRCGroupList((ArrayList<RCGroupInfo>) zoneSet.getRcGroupList());
                        iduList.add(rcGroupSectionInfo);
                    }


                } else {
                    // A zone without groups takes the name from its own breadcrumb with the same
                    // reverse-join rule, and its null group list marks it as a placeholder
                    // section.
                    if (zoneSet.getBreadCrumb() != null && zoneSet.getBreadCrumb().size() > 0) {
                        if (zoneSet.getBreadCrumb().size() == 1) {
                            sectionName = zoneSet.getBreadCrumb().get(0);
                        } else {
                            for (int i = zoneSet.getBreadCrumb().size() - 1; i >= 0; i--) {
                                sectionName = sectionName.isEmpty() ? zoneSet.getBreadCrumb().get(i) : sectionName + " > " + zoneSet.getBreadCrumb().get(i);
                            }
                        }
                    }
                    rcGroupSectionInfo.setSectionName(sectionName);
                    rcGroupSectionInfo.setRCGroupList(null);
                    iduList.add(rcGroupSectionInfo);

                }
                // Subzones are appended right after their parent, keeping the depth-first order
                // the sections are shown in.
                showListData(zoneSet.getSubZone(), iduList);
            }
            // Sums the IDUs of every group in every non-placeholder section, including nested
            // ones. Each group's IDU list must be non-null, although only the first group's was
            // checked above.
            int count=0;
            for(RCGroupSectionInfo item: iduList){
                if(item.getRCGroupList() != null && item.getRCGroupList().size() >0){
                    for(int i=0; i< item.getRCGroupList().size();i++){
                       count+= item.getRCGroupList().get(i).getListOfIdus().size();
                    }
                }
            }
            if(count>0){
                txtViewHeader.setText(String.format(context.getString(R.string.idu_count_string),
                        String.format("%02d",count)));
            }else {
                txtViewHeader.setText(String.format(context.getString(R.string.idu_count_string), "00"));

            }
        }
        return iduList;
    }

    /**
     * Applies the same section rules as loadData to nested zones and appends to the shared list.
     * Unlike the top level, it does not attach alarms or write the header.
     */
    private void showListData(List<ZoneSet> zoneSets, ArrayList<RCGroupSectionInfo> iduList) {
        for (ZoneSet zoneSet : zoneSets) {
            RCGroupSectionInfo rcGroupSectionInfo = new RCGroupSectionInfo();
            String sectionName = "";
            if (zoneSet.getRcGroupList() != null && zoneSet.getRcGroupList().size() > 0) {
                if (zoneSet.getRcGroupList().get(0).getListOfIdus() != null && zoneSet.getRcGroupList().get(0).getListOfIdus().size() > 0) {
                    // Not forced, so in filtered mode nested zones do not change the totals here
                    // either.
                    updateTotalOnOffCount(zoneSet, false);
                    if (zoneSet.getRcGroupList().get(0).getBreadCrumb() != null && zoneSet.getRcGroupList().get(0).getBreadCrumb().size() > 0) {
                        if (zoneSet.getRcGroupList().get(0).getBreadCrumb().size() == 1) {
                            sectionName = zoneSet.getRcGroupList().get(0).getBreadCrumb().get(0);
                        } else {
                            for (int i = zoneSet.getRcGroupList().get(0).getBreadCrumb().size() - 1; i >= 0; i--) {
                                sectionName = sectionName.isEmpty() ? zoneSet.getRcGroupList().get(0).getBreadCrumb().get(i) : sectionName + " > " + zoneSet.getRcGroupList().get(0).getBreadCrumb().get(i);
                            }
                        }
                    }

                    rcGroupSectionInfo.setSectionName(sectionName);
                    rcGroupSectionInfo.setRCGroupList((ArrayList<RCGroupInfo>) zoneSet.getRcGroupList());
                    iduList.add(rcGroupSectionInfo);
                }
            } else {
                if (zoneSet.getBreadCrumb() != null && zoneSet.getBreadCrumb().size() > 0) {
                    if (zoneSet.getBreadCrumb().size() == 1) {
                        sectionName = zoneSet.getBreadCrumb().get(0);
                    } else {
                        for (int i = zoneSet.getBreadCrumb().size() - 1; i >= 0; i--) {
                            sectionName = sectionName.isEmpty() ? zoneSet.getBreadCrumb().get(i) : sectionName + " > " + zoneSet.getBreadCrumb().get(i);
                        }
                    }
                }
                rcGroupSectionInfo.setSectionName(sectionName);
                rcGroupSectionInfo.setRCGroupList(null);
                iduList.add(rcGroupSectionInfo);
            }
            // Recursion ends at zones whose subzone list is empty; a null list would throw.
            showListData(zoneSet.getSubZone(), iduList);
        }
    }

    /**
     * Marks the selected groups as scheduled and redraws. The selected ids are collected on the
     * calling thread before posting, so clearing the caller's list inside the task does not affect
     * the check. When there are no sections, nothing runs and the list is left intact.
     */
    public void updateScheduleIcons(List<SelectRCGroupInfo> selectedRcGroupListTemp) {
        if (getUpdatedList() != null && !getUpdatedList().isEmpty()) {
            Set<String> selectedIds = StreamSupport.stream(selectedRcGroupListTemp).map(SelectRCGroupInfo::getRcID).collect(Collectors.toSet());
            BackgroundExecutor.post(() -> {
                // Reads the section list current when the task runs, which may differ from the one
                // present at posting if updateData ran in between.
                List<RCGroupSectionInfo> updatedList = getUpdatedList();
                for (RCGroupSectionInfo item : updatedList) {
                    if (item != null && item.getRCGroupList() != null) {
                        for (RCGroupInfo rcGroupInfo : item.getRCGroupList()) {
                            // Groups are matched by rc id as a string. Only false flags are
                            // flipped; none is ever reset to false here.
                            if (selectedIds.contains(rcGroupInfo.getRc_id().toString())) {
                                if (!rcGroupInfo.getSchedulingExist())
                                    rcGroupInfo.setSchedulingExist(true);
                            }
                        }
                    }
                }
                // Empties the list the caller passed in, so the caller must not expect its
                // contents afterwards.
                selectedRcGroupListTemp.clear();
                // The redraw is posted through postOnMainThread, since adapter notifications
                // belong on the UI thread.
                BackgroundExecutor.postOnMainThread(() -> {
                    notifyDataSetChanged();
                });
            });
        }
    }

    /**
     * Fades the view's alpha from 1 to 0 over 1000 ms, then its end listener starts fadeIn. The
     * two call each other in an endless 2 s cycle, and each step replaces objectAnimator.
     */
    private void fadeOut(View mView) {

        objectAnimator = ObjectAnimator.ofFloat(mView, "alpha", 1f, 0f);
        objectAnimator.setDuration(1000);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeIn(mView);
            }
        });
        objectAnimator.start();

    }
    /**
     * Listeners are removed before end() because end() fires onAnimationEnd, which would otherwise
     * start the next fade. The field is then cleared so a later call does nothing.
     */
    private void cancelAnimator() {
        if (objectAnimator != null) {
            objectAnimator.removeAllListeners();
            objectAnimator.end();
            objectAnimator.cancel();
            objectAnimator = null;
        }
    }

    /**
     * Mirror of fadeOut: alpha 0 to 1 over 1000 ms, then it hands back to fadeOut when it ends.
     */
    private void fadeIn(View mView) {
        objectAnimator = ObjectAnimator.ofFloat(mView, "alpha", 0f, 1f);
        objectAnimator.setDuration(1000);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fadeOut(mView);
            }
        });
        objectAnimator.start();
    }

}
