/*
 * Binds a list of schedule steps to RecyclerView rows, each row showing a zero-padded step number,
 * the step time, the power state, an optional temperature and up to four action slots for mode,
 * fan speed, louvers and remote lock. onBindViewHolder fills the slots in that fixed order. Each
 * present action takes the next free slot through a shared counter, and the slots left unused are
 * hidden. The private image helpers map the display strings returned by ConstantValues to drawable
 * resources, so the same text drives both the label and the icon. The Context passed in must be an
 * Activity because it is cast to one when those strings are fetched.
 */
package com.talveza.vcc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ScheduleStepItemRowBinding;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.ConstantValues;

import java.util.List;

public class ScheduleStepListAdapter extends RecyclerView.Adapter<ScheduleStepListAdapter.ScheduleListHolder> {
    private Context context;
    private List<Steps> stepList;
    /**
     * Created once per adapter from the constructor's context and read on every bind to pick the
     * temperature unit.
     */
    PreferenceUtil preferenceUtil;

    public ScheduleStepListAdapter(Context context, List<Steps> stepList) {
        this.context = context;
        this.stepList = stepList;
        preferenceUtil = new PreferenceUtil(context);
    }
    /**
     * Replaces only the list reference. Rows change after the caller notifies the adapter, for
     * example with notifyDataSetChanged.
     */
    public void updateData(List<Steps> scheduleList){
        this.stepList = scheduleList;
    }
    @Override
    public ScheduleListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ScheduleStepItemRowBinding binding= ScheduleStepItemRowBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ScheduleListHolder(binding);
    }

    @Override
    public void onBindViewHolder(ScheduleListHolder holder, int position) {
        holder.itemView.getLayoutParams();
        // Counts filled action slots. It is both the index of the next free slot and, at the end,
        // the test that decides whether the upper part is shown.
        int displayedActions = 0;
        // The four arrays line up by index, so slot i is layout i with title i, image i and status
        // i.
        LinearLayout[] linearLayouts=new LinearLayout[]{holder.binding.linearLayoutFirst,holder.binding.linearLayoutSecond,holder.binding.linearLayoutThird,
                holder.binding.linearLayoutFourth};
        TextView[] modeNames=new  TextView[]{holder.binding.txtViewFirstTitle,holder.binding.txtViewSecondTitle,holder.binding.txtViewThirdTitle,
                holder.binding.txtViewFourthTitle};
        ImageView[] actionImages=new  ImageView[]{holder.binding.imgViewFirst,holder.binding.imgViewSecond,holder.binding.imgViewThird,
                holder.binding.imgViewFourth};
        TextView[] actionStatus=new  TextView[]{holder.binding.txtViewFirstStatus,holder.binding.txtViewSecondStatus,holder.binding.txtViewThirdStatus,
                holder.binding.txtViewFourthStatus};
        // Position is zero-based, so the shown number is position plus one, padded to at least two
        // digits: position 0 shows 01, position 11 shows 12, and position 99 shows 100.
        holder.binding.txtViewStepNumber.setText(context.getResources().getString(R.string.step) +" " +String.format("%02d", (position+1)));
        holder.binding.txtViewTime.setText(stepList.get(position).getStepTime());
        // With no action object the slots are left as they are and displayedActions stays 0, which
        // hides the upper part below.
        if (stepList.get(position).getAction()!=null) {

            if (stepList.get(position).getAction().getOnOff() == 1) {
                holder.binding.txtViewPowerStatus.setText(context.getString(R.string.on));
                holder.binding.txtViewPowerStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
            } else {
                holder.binding.txtViewPowerStatus.setText(context.getString(R.string.off));
                holder.binding.txtViewPowerStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
            }
            // The temperature block is shown only when the value differs from
            // CommandValues.TEMPERATURE_DEFAULT, and is removed with GONE otherwise.
            if(stepList.get(position).getAction().getTemp()!= CommandValues.TEMPERATURE_DEFAULT){
                // The unit comes from the selected project's preference. Any value other than C,
                // compared ignoring case, takes the second branch.
                if(preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")){
                    // Celsius text uses the value's plain string form, so any fraction is kept.
                    holder.binding.txtViewTemperature.setText(String.format(context.getResources().getString(R.string.temp_value_in_degree), (stepList.get(position).getAction().getTemp()+"")));
                    holder.binding.relativeLayoutTemperature.setVisibility(View.VISIBLE);
                }
                else {
                    double convertedTemp = stepList.get(position).getAction().getTemp();
                    // The cast truncates toward zero, so 77.6 is shown as 77. No unit conversion
                    // is done here.
                    int intTemp = (int) convertedTemp;
                    holder.binding.txtViewTemperature.setText(String.format(context.getResources().getString(R.string.temp_value_in_fahrenheit), String.valueOf(intTemp)));
                    holder.binding.relativeLayoutTemperature.setVisibility(View.VISIBLE);
                }
                }
                else{
                holder.binding.relativeLayoutTemperature.setVisibility(View.GONE);
            }


            // Each of the four checks either fills slot displayedActions and advances the counter,
            // or hides that same slot without advancing, so a later present action re-shows it.
            // Example: mode default, fan speed set, louvers set, lock default. Slot 0 is shown for
            // fan speed and slot 1 for louvers. The lock check then hides slot 2, and the loop
            // hides slot 3. Four checks that each advance at most once keep the index within 0 to
            // 3.
            if(stepList.get(position).getAction().getMode()!=CommandValues.ACTION_DEFAULT){
                linearLayouts[displayedActions].setVisibility(View.VISIBLE);
                modeNames[displayedActions].setText(context.getResources().getString(R.string.mode));
                // getModeNameForSchedule takes an Activity, so the constructor's context must be
                // one or this cast throws ClassCastException.
                actionStatus[displayedActions].setText(ConstantValues.getModeNameForSchedule((Activity) context,stepList.get(position).getAction().getMode()));
                // The icon is chosen from the same localized string shown as status, so it depends
                // on that text matching the resource strings in getModeImage.
                actionImages[displayedActions].setImageResource(getModeImage(ConstantValues.getModeNameForSchedule((Activity) context,stepList.get(position).getAction().getMode())));
                //set image according to selected mode;
                displayedActions++;
            }
            else {
                linearLayouts[displayedActions].setVisibility(View.INVISIBLE);
            }

            if(stepList.get(position).getAction().getFanSpeed()!=CommandValues.ACTION_DEFAULT){
                linearLayouts[displayedActions].setVisibility(View.VISIBLE);
                modeNames[displayedActions].setText(context.getResources().getString(R.string.fan_speed));
                actionStatus[displayedActions].setText(ConstantValues.getFanSpeedValueForSchedule((Activity) context,stepList.get(position).getAction().getFanSpeed()));
                actionImages[displayedActions].setImageResource(getFanSpeedImage(ConstantValues.getFanSpeedValueForSchedule((Activity) context,stepList.get(position).getAction().getFanSpeed())));
                displayedActions++;
            }
            else {
                linearLayouts[displayedActions].setVisibility(View.INVISIBLE);
            }

            if(stepList.get(position).getAction().getFanDirection()!=CommandValues.ACTION_DEFAULT){
                linearLayouts[displayedActions].setVisibility(View.VISIBLE);
                modeNames[displayedActions].setText(context.getResources().getString(R.string.louver_title));
                actionStatus[displayedActions].setText(ConstantValues.getLouversValueForSchedule((Activity) context,stepList.get(position).getAction().getFanDirection()));
                actionImages[displayedActions].setImageResource(getLouversImage(ConstantValues.getLouversValueForSchedule((Activity) context,stepList.get(position).getAction().getFanDirection())));
                displayedActions++;
            }
            else {
                linearLayouts[displayedActions].setVisibility(View.INVISIBLE);
            }
            // The lock needs both a non-default value and a value from 0 to 31 inclusive. A value
            // of 32 or -1 hides the slot.
            if(stepList.get(position).getAction().getRcLock()!=CommandValues.ACTION_DEFAULT && (stepList.get(position).getAction().getRcLock()>=0 && stepList.get(position).getAction().getRcLock()<=31)){
                linearLayouts[displayedActions].setVisibility(View.VISIBLE);
                modeNames[displayedActions].setText(context.getResources().getString(R.string.rc_lock));
                actionStatus[displayedActions].setText(ConstantValues.getLockStatus(context,stepList.get(position).getAction().getRcLock())+"");
                actionImages[displayedActions].setImageResource(getRCLockImage(ConstantValues.getLockStatus(context,stepList.get(position).getAction().getRcLock())));
                displayedActions++;
            }
            else {
                linearLayouts[displayedActions].setVisibility(View.INVISIBLE);
            }

            // Hides every slot from the first unused one through the fourth, so a recycled row
            // does not keep a slot shown from an earlier step.
            for(int i = displayedActions; i<4 ;i++ ){
                linearLayouts[i].setVisibility(View.INVISIBLE);
            }
        }

        // Any filled slot shows the upper part. With none it is removed from the layout with GONE
        // rather than kept as blank space.
        if(displayedActions>0){
            holder.binding.linearLayoutUpperPart.setVisibility(View.VISIBLE);
        }
        else {
            holder.binding.linearLayoutUpperPart.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        if(stepList!=null && stepList.size()>0){
            return stepList.size();
        }
        else {
            return 0;
        }
    }
    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views directly.
     */
    public class ScheduleListHolder extends RecyclerView.ViewHolder {
        ScheduleStepItemRowBinding binding;
        public ScheduleListHolder(ScheduleStepItemRowBinding binding)
        {
            super(binding.getRoot());
            this.binding=binding;
            itemView.setOnClickListener(v -> {
            });
        }
    }
    /**
     * Compares the mode text, ignoring case, with localized resource strings in order and returns
     * the drawable of the first match. Text matching none of them gets the auto mode icon.
     */
    private int getModeImage(String mode){
        if(mode.equalsIgnoreCase(context.getResources().getString(R.string.cool))){
            return  R.drawable.cool_icon;
        }
        else if(mode.equalsIgnoreCase(context.getResources().getString(R.string.dry))){
            return  R.drawable.dry;
        }
        else if(mode.equalsIgnoreCase(context.getResources().getString(R.string.fan))){
            return  R.drawable.fan_icon;
        }
        else if(mode.equalsIgnoreCase(context.getResources().getString(R.string.heat))){
            return  R.drawable.heat;
        }
        else if(mode.equalsIgnoreCase(context.getResources().getString(R.string.dry))||mode.equalsIgnoreCase(context.getResources().getString(R.string.dry_1))
                ||mode.equalsIgnoreCase(context.getResources().getString(R.string.dry_2))||mode.equalsIgnoreCase(context.getResources().getString(R.string.dry_3))){
            return  R.drawable.dry;
        }

        else {
            return  R.drawable.ic_mode_auto;
        }
    }

    /**
     * Matches fan speed text against localized labels, ignoring case. Medium and medium-minus
     * share one icon, and the low, low-minus, high and high2 labels each have their own. Any
     * unmatched text falls back to the auto fan speed icon.
     */
    private int getFanSpeedImage(String fanSpeedValue){

        if(fanSpeedValue.equalsIgnoreCase(context.getResources().getString(R.string.med)) ||
                fanSpeedValue.equalsIgnoreCase(context.getResources().getString(R.string.medium_minus))){
            return R.drawable.ic_fanspeed_med;
        }
        else if(fanSpeedValue.equalsIgnoreCase(context.getResources().getString(R.string.low))){
            return R.drawable.ic_fanspeed_low;
        }
        else if(fanSpeedValue.equalsIgnoreCase(context.getResources().getString(R.string.low_minus))){
            return R.drawable.ic_fanspeed_low_2;
        }
        else if(fanSpeedValue.equalsIgnoreCase(context.getResources().getString(R.string.high2))){
            return R.drawable.ic_fanspeed_high_2;
        }

        else if(fanSpeedValue.equalsIgnoreCase(context.getResources().getString(R.string.high))){
            return R.drawable.high;
        }
        else {
            return R.drawable.auto_fanspeed;
        }
    }

    /**
     * Louver text is compared exactly, so case matters. The strings 2 through 7 map in order to
     * the six direction icons, and any other string, such as 1 or 8, gets the swing icon.
     */
    private int getLouversImage(String louversValue){

        if("2".equals(louversValue)){
            return R.drawable.louver_direction_one;
        }
        else if("3".equals(louversValue)){
            return R.drawable.louver_direction_two;
        }
        else if("4".equals(louversValue)){
            return R.drawable.louver_direction_three;
        }
        else if("5".equals(louversValue)){
            return R.drawable.louver_direction_four;
        }
        else if("6".equals(louversValue)){
            return R.drawable.louver_direction_five;
        }
        else if("7".equals(louversValue)){
            return R.drawable.louver_direction_six;
        }

        else {
            return R.drawable.ic_louver_swing;
        }
    }
    /**
     * Only UNLOCKED, compared ignoring case, gets the unlock icon. LOCKED and every other status
     * show the lock icon.
     */
    private int getRCLockImage(String lockStatus){

        if(lockStatus.equalsIgnoreCase("UNLOCKED")){
            return R.drawable.icon_schedule_details_unlock;
        }
        else if(lockStatus.equalsIgnoreCase("LOCKED")){
            return R.drawable.icon_schedule_details_lock;
        }
        else {
            return R.drawable.icon_schedule_details_lock;
        }
    }
}
