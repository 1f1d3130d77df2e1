/*
 * Shows a list of schedule steps as rows in a RecyclerView, one row per step with its number,
 * time, power state, temperature and up to four setting slots. Mode, fan speed, louver and RC lock
 * values are packed into those slots left to right, skipping any setting left at its default. When
 * the right-hand image is shown, tapping it opens a popup menu whose edit or delete choice is
 * passed to the OnItemClickListener with the row's position. The context must be an Activity,
 * because binding casts it to one when a mode, fan speed or louver value is set.
 */
package com.talveza.vcc.specialdaysactivity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.CreateScheduleManageStepsItemRowBinding;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.ConstantValues;

import java.util.List;

public class EditScheduleSpecialDayManageReviewStepsAdapter extends RecyclerView.Adapter<EditScheduleSpecialDayManageReviewStepsAdapter.CreateScheduleManageStepsHolder> {

    /**
     * Source of every row, read by index while binding. A null list yields zero rows.
     */
    private List<Steps> stepList;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Chosen once at construction. When false the menu image is hidden, so the edit and delete
     * popup cannot be opened.
     */
    private boolean showPopupMenu;

    /**
     * Read on every bind to pick the temperature unit, so a unit change shows up the next time a
     * row is bound.
     */
    PreferenceUtil preferenceUtil;

    public EditScheduleSpecialDayManageReviewStepsAdapter(Context context, OnItemClickListener onItemClickListener, List<Steps> scheduleList, boolean showPopupMenu){
        this.context = context;
        this.stepList = scheduleList;
        this.listener = onItemClickListener;
        this.showPopupMenu = showPopupMenu;
        preferenceUtil = new PreferenceUtil(context);
    }

    /**
     * Only replaces the list reference that binding and getItemCount read from.
     */
    public void updateData(List<Steps> scheduleList){
        this.stepList = scheduleList;
    }

    @NonNull
    @Override
    public CreateScheduleManageStepsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CreateScheduleManageStepsItemRowBinding binding = CreateScheduleManageStepsItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CreateScheduleManageStepsHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CreateScheduleManageStepsHolder holder, int position) {
        holder.itemView.getLayoutParams();
        // The power column is centred beside the visible menu image, or pushed right when the
        // image is gone.
        if(showPopupMenu){
            holder.binding.imgViewRight.setVisibility(View.VISIBLE);
            holder.binding.linearMiddlePower.setGravity(Gravity.CENTER);
        }else{
            holder.binding.imgViewRight.setVisibility(View.GONE);
            holder.binding.linearMiddlePower.setGravity(Gravity.RIGHT);
        }
        // Index of the next free setting slot. A setting that is set fills slot count and advances
        // it, so a row with a default mode but a set fan speed shows fan speed in slot 0.
        int count = 0;
        // These four arrays run in parallel, so index k in each refers to parts of the same slot.
        LinearLayout[] linearLayouts = {holder.binding.linearLayoutFirst, holder.binding.linearLayoutSecond, holder.binding.linearLayoutThird, holder.binding.linearLayoutFourth};
        TextView[] titleTextView = {holder.binding.txtViewFirstTitle, holder.binding.txtViewSecondTitle, holder.binding.txtViewThirdTitle, holder.binding.txtViewFourthTitle};
        ImageView[] statusImages = {holder.binding.imgViewFirst, holder.binding.imgViewSecond, holder.binding.imgViewThird, holder.binding.imgViewFourth};
        TextView[] statusTextView = {holder.binding.txtViewFirstStatus, holder.binding.txtViewSecondStatus, holder.binding.txtViewThirdStatus, holder.binding.txtViewFourthStatus};

        // Position is zero-based and padded to two digits: position 0 shows 01 and position 11
        // shows 12. From position 99 on the number has three digits.
        holder.binding.txtViewStepNumber.setText(context.getResources().getString(R.string.step) + " " + String.format("%02d", position + 1));
        holder.binding.txtViewTime.setText(stepList.get(position).getStepTime());


        // A step without an action falls to the else branch below. That branch blanks the power
        // text, hides the temperature and leaves count at 0, which hides the upper part.
        if (stepList.get(position).getAction() != null) {

            // Only the value 1 reads as on; any other value reads as off. Both states use the same
            // red colour.
            if (stepList.get(position).getAction().getOnOff() == 1) {
                holder.binding.txtViewPowerStatus.setText(context.getString(R.string.on));
                holder.binding.txtViewPowerStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
            } else {
                holder.binding.txtViewPowerStatus.setText(context.getString(R.string.off));
                holder.binding.txtViewPowerStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
            }

            // The default sentinel means no temperature was set, so the whole temperature block is
            // hidden instead of showing a value.
            if (stepList.get(position).getAction().getTemp() != CommandValues.TEMPERATURE_DEFAULT) {
                // Any unit other than C, in either case, is treated as Fahrenheit. Celsius shows
                // the value's full string form, such as 24.5, while Fahrenheit casts to int and
                // drops the fraction, so 75.9 shows as 75.
                if(preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")){
                    holder.binding.txtViewTemperature.setText(String.format(context.getResources().getString(R.string.temp_value_in_degree), "" + stepList.get(position).getAction().getTemp()));
                }else{
                    int temp = (int) stepList.get(position).getAction().getTemp();
                    holder.binding.txtViewTemperature.setText(String.format(context.getResources().getString(R.string.temp_value_in_fahrenheit), String.valueOf(temp)));
                }
                holder.binding.relativeLayoutTemperature.setVisibility(View.VISIBLE);
            } else {
                holder.binding.relativeLayoutTemperature.setVisibility(View.GONE);
            }

            if (stepList.get(position).getAction().getMode() != CommandValues.ACTION_DEFAULT) {
                linearLayouts[count].setVisibility(View.VISIBLE);
                titleTextView[count].setText(context.getResources().getString(R.string.mode));
                statusTextView[count].setText(ConstantValues.getModeNameForSchedule((Activity) context,stepList.get(position).getAction().getMode()));
                // The icon is picked by matching the localized mode name, so the names returned by
                // ConstantValues must equal the string resources used in getModeImage.
                statusImages[count].setImageResource(getModeImage(ConstantValues.getModeNameForSchedule((Activity) context,stepList.get(position).getAction().getMode())));
                count++;
            } else {
                linearLayouts[count].setVisibility(View.INVISIBLE);
            }

            if (stepList.get(position).getAction().getFanSpeed() != CommandValues.ACTION_DEFAULT) {
                linearLayouts[count].setVisibility(View.VISIBLE);
                titleTextView[count].setText(context.getResources().getString(R.string.fan_speed));
                statusTextView[count].setText(ConstantValues.getFanSpeedValueForSchedule((Activity) context,stepList.get(position).getAction().getFanSpeed()));
                statusImages[count].setImageResource(getFanSpeedImage(ConstantValues.getFanSpeedValueForSchedule((Activity) context,stepList.get(position).getAction().getFanSpeed())));
                count++;
            } else {
                linearLayouts[count].setVisibility(View.INVISIBLE);
            }

            if (stepList.get(position).getAction().getFanDirection() != CommandValues.ACTION_DEFAULT) {
                linearLayouts[count].setVisibility(View.VISIBLE);
                titleTextView[count].setText(context.getResources().getString(R.string.louver_title));
                statusTextView[count].setText(ConstantValues.getLouversValueForSchedule((Activity) context,stepList.get(position).getAction().getFanDirection()));
                statusImages[count].setImageResource(getLouversImage(ConstantValues.getLouversValueForSchedule((Activity) context,stepList.get(position).getAction().getFanDirection())));
                count++;
            } else {
                linearLayouts[count].setVisibility(View.INVISIBLE);
            }

            // A lock value outside 0 to 31 is treated like a default. The current slot is hidden
            // and count is not advanced.
            if (stepList.get(position).getAction().getRcLock() != CommandValues.ACTION_DEFAULT) {
                if(stepList.get(position).getAction().getRcLock() >= 0 && stepList.get(position).getAction().getRcLock() <= 31) {
                    linearLayouts[count].setVisibility(View.VISIBLE);
                    titleTextView[count].setText(context.getResources().getString(R.string.rc_lock));
                    statusTextView[count].setText(ConstantValues.getLockStatus(context,stepList.get(position).getAction().getRcLock())+"");
                    statusImages[count].setImageResource(getRCLockImage(ConstantValues.getLockStatus(context,stepList.get(position).getAction().getRcLock())));
                    count++;
                }else {
                    linearLayouts[count].setVisibility(View.INVISIBLE);
                }
            } else {
                linearLayouts[count].setVisibility(View.INVISIBLE);
            }

            // Hides every slot from count up to the fourth, so a recycled row keeps no slot from
            // its previous step. With only mode set, count is 1 and slots 1 to 3 are hidden.
            int i = count;
            while (i < 4) {
                linearLayouts[i].setVisibility(View.INVISIBLE);
                i += 1;
            }
        } else {
            count = 0;
            holder.binding.txtViewPowerStatus.setText("");
            holder.binding.relativeLayoutTemperature.setVisibility(View.GONE);
        }

        /* hide the upper part when no setting is shown */
        if (count > 0) {
            holder.binding.linearLayoutUpperPart.setVisibility(View.VISIBLE);
        } else {
            holder.binding.linearLayoutUpperPart.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise the list size.
        return stepList != null && stepList.size() > 0 ? stepList.size() : 0;
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without lookups.
     */
    public class CreateScheduleManageStepsHolder extends RecyclerView.ViewHolder {
        CreateScheduleManageStepsItemRowBinding binding;

        public CreateScheduleManageStepsHolder(CreateScheduleManageStepsItemRowBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            itemView.setOnClickListener(v -> {

            });

            // The position is read at tap time, not at bind time, so it follows later moves of the
            // row. RecyclerView returns NO_POSITION, which is -1, for a holder no longer bound to
            // an item.
            binding.imgViewRight.setOnClickListener(view -> {
                showPopupMenu(view,getAdapterPosition(),true);
            });
        }
    }

    /**
     * Compares the localized name case-insensitively against each mode string. The dry_1 to dry_3
     * variants also map to the dry icon, and any unmatched name falls back to the auto icon.
     */
    private int getModeImage(String mode) {
        int img = R.drawable.ic_mode_auto;
        if (mode.equalsIgnoreCase(context.getResources().getString(R.string.cool))) {
            img = R.drawable.cool_icon;
        } else if (mode.equalsIgnoreCase(context.getResources().getString(R.string.dry))) {
            img = R.drawable.dry;
        } else if (mode.equalsIgnoreCase(context.getResources().getString(R.string.fan))) {
            img = R.drawable.fan_icon;
        } else if (mode.equalsIgnoreCase(context.getResources().getString(R.string.heat))) {
            img = R.drawable.heat;
        } else if (mode.equalsIgnoreCase(context.getResources().getString(R.string.dry)) || mode.equalsIgnoreCase(context.getResources().getString(R.string.dry_1)) || mode.equalsIgnoreCase(context.getResources().getString(R.string.dry_2)) || mode.equalsIgnoreCase(context.getResources().getString(R.string.dry_3))) {
            img = R.drawable.dry;
        }

        return img;
    }

    /**
     * med and medium_minus share the medium icon, low and low_minus get different icons, and any
     * unmatched value, including an auto label, keeps the auto fan icon.
     */
    private int getFanSpeedImage(String fanSpeed) {
        int img = R.drawable.auto_fanspeed;

        if (fanSpeed.equalsIgnoreCase(context.getResources().getString(R.string.med)) || fanSpeed.equalsIgnoreCase(context.getResources().getString(R.string.medium_minus))) {
            img = R.drawable.ic_fanspeed_med;
        }else if (fanSpeed.equalsIgnoreCase(context.getResources().getString(R.string.low))) {
            img = R.drawable.ic_fanspeed_low;
        }else if (fanSpeed.equalsIgnoreCase(context.getResources().getString(R.string.low_minus))) {
            img = R.drawable.ic_fanspeed_low_2;
        } else if (fanSpeed.equalsIgnoreCase(context.getResources().getString(R.string.high2))) {
            img = R.drawable.ic_fanspeed_high_2;
        } else if (fanSpeed.equalsIgnoreCase(context.getResources().getString(R.string.high))) {
            img = R.drawable.high;
        }
        return img;
    }

    /**
     * Only the exact strings 2 through 7 select a fixed-direction icon, mapping to directions one
     * through six. Any other text shows the swing icon.
     */
    private int getLouversImage(String louvers) {
        int img = R.drawable.ic_louver_swing;

        if ("2".equals(louvers)) {
            img = R.drawable.louver_direction_one;
        } else if ("3".equals(louvers)) {
            img = R.drawable.louver_direction_two;
        } else if ("4".equals(louvers)) {
            img = R.drawable.louver_direction_three;
        } else if ("5".equals(louvers)) {
            img = R.drawable.louver_direction_four;
        } else if ("6".equals(louvers)) {
            img = R.drawable.louver_direction_five;
        } else if ("7".equals(louvers)) {
            img = R.drawable.louver_direction_six;
        }
        return img;
    }

    /**
     * Only UNLOCKED, in any case, shows the open lock. Every other string, including LOCKED, shows
     * the closed lock icon.
     */
    private int getRCLockImage(String locks) {
        int img = R.drawable.icon_schedule_details_lock;
        if (locks.equalsIgnoreCase("UNLOCKED")) {
            img = R.drawable.icon_schedule_details_unlock;
        } else if (locks.equalsIgnoreCase("LOCKED")) {
            img = R.drawable.icon_schedule_details_lock;
        }
        return img;
    }

    /**
     * The popup is anchored to the tapped image with right gravity. The listener captures the
     * position from when the menu was opened, so a row that moves while the menu is open reports
     * its old index.
     */
    private void showPopupMenu(View view,int position,boolean isEdit) {
        PopupMenu popup = new PopupMenu(context, view,Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_step_item, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(position,isEdit));
        popup.show();
    }

    /**
     * The host receives the step's list position, with true when edit was chosen and false when
     * delete was chosen.
     */
    public interface OnItemClickListener {

        void onStepEditDelete(int position,boolean isEdit);
    }

    /**
     * Created for each popup, holding the position and flag passed to showPopupMenu.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        int clickedPos;
        boolean isForEdit;

        public MyMenuItemClickListener(int positon,boolean isEdit) {
            this.clickedPos = positon;
            isForEdit = isEdit;
        }

        //here menu click
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Delete reports false and edit reports true. Both return true to mark the click as
            // consumed even when no listener is set, and any other menu item returns false.
            switch (menuItem.getItemId()) {
                case R.id.action_delete:
                    if (listener != null) {
                        listener.onStepEditDelete(clickedPos,false);
                    }
                    return true;
                case R.id.action_edit:
                    if (listener != null) {
                        listener.onStepEditDelete(clickedPos,true);
                    }
                    return true;
                default:
            }
            return false;
        }
    }
}
