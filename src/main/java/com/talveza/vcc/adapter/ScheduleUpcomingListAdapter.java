/*
 * Binds upcoming schedule steps to RecyclerView rows. Each row shows the start time, the power
 * state, the temperature in Celsius and up to six action slots split between an upper and a lower
 * part. Each bind first resets every slot and both parts to hidden. It then walks the actions in a
 * fixed order (mode, fan speed, louvers, remote lock, ODU capacity, lower noise), and each present
 * action takes the next slot through a shared counter. Most action values arrive as strings and
 * are parsed with Integer.parseInt, so they must hold decimal integers, and the context must be an
 * Activity for the ConstantValues lookups.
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
import com.talveza.vcc.databinding.ScheduleUpcomingItemRowBinding;
import com.talveza.vcc.model.schedule.upcoming.UpcomingStep;
import com.talveza.vcc.util.ConstantValues;

import java.util.List;

public class ScheduleUpcomingListAdapter extends RecyclerView.Adapter<ScheduleUpcomingListAdapter.ScheduleListHolder> {
    private Context context;
    private List<UpcomingStep> scheduleList;

    public ScheduleUpcomingListAdapter(Context context, List<UpcomingStep> scheduleList) {
        this.context = context;
        this.scheduleList = scheduleList;

    }
    /**
     * Swaps only the list reference. RecyclerView shows the new rows after the caller notifies the
     * adapter.
     */
    public void updateData(List<UpcomingStep> scheduleList){
        this.scheduleList = scheduleList;
    }
    @Override
    public ScheduleListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScheduleUpcomingItemRowBinding binding= ScheduleUpcomingItemRowBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ScheduleListHolder(binding);
    }

    @Override
    public void onBindViewHolder(ScheduleListHolder holder, int position) {
        holder.itemView.getLayoutParams();
        // Index of the next free slot, and at the end the number of filled slots that decides
        // which parts are shown.
        int displayedActions = 0;
        // Read once. Every later access in this bind goes through this step.
        UpcomingStep upcomingStep=scheduleList.get(position);
        // Six arrays, one entry per slot, matched by index. actionValues holds a text view that
        // replaces the image for the numeric entries.
        LinearLayout[] linearLayouts=new LinearLayout[]{holder.binding.linearLayoutFirst,holder.binding.linearLayoutSecond,holder.binding.linearLayoutThird,
                holder.binding.linearLayoutFourth,holder.binding.linearLayoutFifth,holder.binding.linearLayoutSixth};
        TextView[] modeNames=new  TextView[]{holder.binding.txtViewFirstTitle,holder.binding.txtViewSecondTitle,holder.binding.txtViewThirdTitle,
                holder.binding.txtViewFourthTitle,holder.binding.txtViewFifthTitle,holder.binding.txtViewSixthTitle};
        ImageView[] actionImages=new  ImageView[]{holder.binding.imgViewFirst,holder.binding.imgViewSecond,holder.binding.imgViewThird,
                holder.binding.imgViewFourth,holder.binding.imgViewFifth,holder.binding.imgViewSixth};
        TextView[] actionValues= new TextView[]{holder.binding.txtViewFirst,holder.binding.txtViewSecond,holder.binding.txtViewThird,
                holder.binding.txtViewFourth,holder.binding.txtViewFifth,holder.binding.txtViewSixth};
        TextView[] actionStatus=new  TextView[]{holder.binding.txtViewFirstStatus,holder.binding.txtViewSecondStatus,holder.binding.txtViewThirdStatus,
                holder.binding.txtViewFourthStatus,holder.binding.txtViewFifthStatus,holder.binding.txtViewSixthStatus};

        holder.binding.txtViewTime.setText(upcomingStep.getStepStartTime());
        // Resets recycled state first: every slot hidden, every image back to visible and every
        // value text hidden. The capacity and noise entries swap the image for text, and a reused
        // row would otherwise keep that swap.
        for(int i=0;i<linearLayouts.length;i++){
            linearLayouts[i].setVisibility(View.GONE);
            actionImages[i].setVisibility(View.VISIBLE);
            actionValues[i].setVisibility(View.GONE);
        }
        // Both parts start hidden and are shown again at the end only when slots were filled,
        // which also covers a step with no actions.
        holder.binding.linearLayoutUpperPart.setVisibility(View.GONE);
        holder.binding.linearLayoutLowerPart.setVisibility(View.GONE);

        if(upcomingStep.getActions()!=null){

        if(upcomingStep.getActions().getOnOff()==1){
            holder.binding.txtViewPowerStatus.setText(context.getString(R.string.on));
            // On is drawn in colorRed and off in green_light_zone, so the colour follows the
            // state.
            holder.binding.txtViewPowerStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
        }else {
            holder.binding.txtViewPowerStatus.setText(context.getString(R.string.off));
            holder.binding.txtViewPowerStatus.setTextColor(context.getResources().getColor(R.color.green_light_zone));
        }
        // Appends a space and the degree Celsius sign to the raw temperature. No unit preference
        // is applied.
        holder.binding.txtViewTemperature.setText(  upcomingStep.getActions().getTemperature()+" \u2103");

        // Mode counts as present only above 0. A string that is not a decimal integer makes
        // parseInt throw NumberFormatException and ends the bind.
        if(Integer.parseInt(upcomingStep.getActions().getModeValue()) >0){
            linearLayouts[displayedActions].setVisibility(View.VISIBLE);
            modeNames[displayedActions].setText(context.getResources().getString(R.string.mode));
            // getModeNameForSchedule takes an Activity, so the constructor's context must be one
            // or this cast throws ClassCastException.
            actionStatus[displayedActions].setText(ConstantValues.getModeNameForSchedule((Activity) context,Integer.parseInt(upcomingStep.getActions().getModeValue())));
            actionImages[displayedActions].setImageResource(getModeImage(ConstantValues.getModeNameForSchedule((Activity) context,Integer.parseInt(upcomingStep.getActions().getModeValue()))));
            displayedActions++;
        }

        if(Integer.parseInt(upcomingStep.getActions().getFanSpeed())  >0){
            linearLayouts[displayedActions].setVisibility(View.VISIBLE);
            modeNames[displayedActions].setText(context.getResources().getString(R.string.fan_speed));
            actionStatus[displayedActions].setText(ConstantValues.getFanSpeedValueForSchedule((Activity) context,Integer.parseInt(upcomingStep.getActions().getFanSpeed())));
            actionImages[displayedActions].setImageResource(getFanSpeedImage(ConstantValues.getFanSpeedValueForSchedule((Activity) context,Integer.parseInt(upcomingStep.getActions().getFanSpeed()))));
            displayedActions++;
        }if(Integer.parseInt(upcomingStep.getActions().getLouvers())  >-1){
            linearLayouts[displayedActions].setVisibility(View.VISIBLE);
            modeNames[displayedActions].setText(context.getResources().getString(R.string.louver_title));
            actionStatus[displayedActions].setText(ConstantValues.getLouversValueForSchedule((Activity) context,Integer.parseInt(upcomingStep.getActions().getLouvers())));
            actionImages[displayedActions].setImageResource(getLouversImage(ConstantValues.getLouversValueForSchedule((Activity) context,Integer.parseInt(upcomingStep.getActions().getLouvers()))));
            displayedActions++;
        }if(Integer.parseInt(upcomingStep.getActions().getRcLock())>=0 && Integer.parseInt(upcomingStep.getActions().getRcLock())<=31){
            linearLayouts[displayedActions].setVisibility(View.VISIBLE);
            modeNames[displayedActions].setText(context.getResources().getString(R.string.rc_lock));
            actionStatus[displayedActions].setText(ConstantValues.getLockStatus(context,Integer.parseInt(upcomingStep.getActions().getRcLock()))+"");
            actionImages[displayedActions].setImageResource(getRCLockImage(ConstantValues.getLockStatus(context,Integer.parseInt(upcomingStep.getActions().getRcLock()))));
            displayedActions++;
        }if(upcomingStep.getActions().getOduCapacity()>0){
            linearLayouts[displayedActions].setVisibility(View.VISIBLE);
            modeNames[displayedActions].setText(context.getResources().getString(R.string.odu_capacity));
            actionStatus[displayedActions].setText(context.getResources().getString(R.string.capacity));
            actionImages[displayedActions].setVisibility(View.GONE);
            actionValues[displayedActions].setVisibility(View.VISIBLE);
            actionValues[displayedActions].setText(upcomingStep.getActions().getOduCapacity()+"%");
            displayedActions++;
        }
        // Lower noise is shown only for exactly 0 or 1, labelled by getLowerNoise. Any other value
        // leaves it out.
        if (upcomingStep.getActions().getLowerNoise()==0 || upcomingStep.getActions().getLowerNoise()==1){
            linearLayouts[displayedActions].setVisibility(View.VISIBLE);
            modeNames[displayedActions].setText(context.getResources().getString(R.string.lower_noise));
            actionStatus[displayedActions].setText(context.getResources().getString(R.string.noise));
            actionImages[displayedActions].setVisibility(View.GONE);
            actionValues[displayedActions].setVisibility(View.VISIBLE);
            actionValues[displayedActions].setText(getLowerNoise(upcomingStep.getActions().getLowerNoise()));
            displayedActions++;
        }
        // More than three filled slots needs the lower part too. Four to six entries show both
        // parts, one to three show only the upper part, and zero leaves both hidden from the
        // reset. Six checks that each advance at most once keep the index within the six slots.
        if(displayedActions>3){
            holder.binding.linearLayoutUpperPart.setVisibility(View.VISIBLE);
            holder.binding.linearLayoutLowerPart.setVisibility(View.VISIBLE);
        }
        else if(displayedActions>0){
            holder.binding.linearLayoutUpperPart.setVisibility(View.VISIBLE);
        }
    }
    }

    @Override
    public int getItemCount() {
        if(scheduleList!=null && scheduleList.size()>0){
            return scheduleList.size();
        }
        else {
            return 0;
        }
    }
    public class ScheduleListHolder extends RecyclerView.ViewHolder {
        ScheduleUpcomingItemRowBinding binding;
        public ScheduleListHolder(ScheduleUpcomingItemRowBinding binding)
        {
            super(binding.getRoot());
            this.binding=binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
    /**
     * Returns the no string only for 0 and the yes string for anything else. The caller passes
     * only 0 or 1.
     */
    private String getLowerNoise(Integer value){
        if(value==0){
            return context.getResources().getString(R.string.no);
        }
        return context.getResources().getString(R.string.yes);
    }
    /**
     * Tests the localized cool, dry, fan and heat labels, then the dry variants, all ignoring
     * case. The first match picks the drawable, and unmatched text gets the auto mode icon.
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
     * Medium and medium-minus share one icon, and the low, low-minus, high2 and high labels each
     * map to their own. Text matching no label, compared ignoring case, gets the auto fan speed
     * icon.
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
     * Uses exact string equality, so 2 through 7 pick the six direction icons in order. Any other
     * string, such as 0 or 1, shows the swing icon.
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
     * Returns three distinct icons: green for UNLOCKED, the plain lock for LOCKED (both compared
     * ignoring case), and the red lock for any other status.
     */
    private int getRCLockImage(String lockStatus){

        if(lockStatus.equalsIgnoreCase("UNLOCKED")){
            return R.drawable.lock_green;
        }
        else if(lockStatus.equalsIgnoreCase("LOCKED")){
            return R.drawable.lock_icon;
        }
        else {
            return R.drawable.lock_red;
        }
    }


}
