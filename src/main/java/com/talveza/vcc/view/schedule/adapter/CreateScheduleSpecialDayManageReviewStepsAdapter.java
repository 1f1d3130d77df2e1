/*
 * Binds a list of schedule steps into RecyclerView rows, one row per step. Each row shows a
 * zero-padded step number, the step time, on/off text, an optional temperature, and up to four
 * attribute slots (mode, fan speed, louver, RC lock). Only the attributes a step actually sets are
 * placed into the slots, packed from the left. A trailing icon opens an edit/delete popup, and the
 * chosen action is reported through the OnItemClickListener with the row's position. The
 * temperature unit is read from PreferenceUtil each time a row is bound.
 */
package com.talveza.vcc.view.schedule.adapter;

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

/**
 * The context must be an Activity, because binding casts it to Activity when it looks up mode, fan
 * speed and louver labels; any other Context throws ClassCastException once a step with those
 * attributes is shown.
 */
public class CreateScheduleSpecialDayManageReviewStepsAdapter extends RecyclerView.Adapter<CreateScheduleSpecialDayManageReviewStepsAdapter.CreateScheduleManageStepsHolder> {

    /**
     * Switches the menu icon and the power text's alignment: centered beside a visible icon,
     * right-aligned when the icon is gone.
     */
    private boolean showPopupMenu;
    private List<Steps> stepList;
    private Context context;
    private OnItemClickListener listener;
    PreferenceUtil preferenceUtil;

    public CreateScheduleSpecialDayManageReviewStepsAdapter(Context context, OnItemClickListener onItemClickListener, List<Steps> scheduleList, boolean showPopupMenu) {
        this.context = context;
        this.stepList = scheduleList;
        this.listener = onItemClickListener;
        this.showPopupMenu = showPopupMenu;
        this.preferenceUtil = new PreferenceUtil(context);
    }

    /**
     * Swaps the list reference that binding and counting read from; nothing here asks the
     * RecyclerView to redraw.
     */
    public void updateData(List<Steps> scheduleList) {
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
        // Row views are recycled, so both branches must set visibility and gravity explicitly;
        // otherwise a row could keep the state from its previous binding.
        if (showPopupMenu) {
            holder.binding.imgViewRight.setVisibility(View.VISIBLE);
            holder.binding.linearMiddlePower.setGravity(Gravity.CENTER);
        } else {
            holder.binding.imgViewRight.setVisibility(View.GONE);
            holder.binding.linearMiddlePower.setGravity(Gravity.RIGHT);
        }


        // Index of the next free attribute slot. It also counts the filled slots, which decides
        // below whether the upper part is shown.
        int linearLayoutParamsCount = 0;
        // The four arrays are parallel: index i in each refers to the same on-screen slot.
        LinearLayout linearLayoutParams[] = {holder.binding.linearLayoutFirst, holder.binding.linearLayoutSecond, holder.binding.linearLayoutThird, holder.binding.linearLayoutFourth};
        TextView txtViewTitles[] = {holder.binding.txtViewFirstTitle, holder.binding.txtViewSecondTitle, holder.binding.txtViewThirdTitle, holder.binding.txtViewFourthTitle};
        ImageView imgViewStatusIcons[] = {holder.binding.imgViewFirst, holder.binding.imgViewSecond, holder.binding.imgViewThird, holder.binding.imgViewFourth};
        TextView txtViewStatus[] = {holder.binding.txtViewFirstStatus, holder.binding.txtViewSecondStatus, holder.binding.txtViewThirdStatus, holder.binding.txtViewFourthStatus};


        // Pads to at least two digits with a leading zero: position 0 shows "01", position 11
        // shows "12", and position 99 shows "100".
        holder.binding.txtViewStepNumber.setText(context.getResources().getString(R.string.step) + " " + String.format("%02d", (position + 1)));
        holder.binding.txtViewTime.setText(stepList.get(position).getStepTime());

        if (stepList.get(position).getAction() != null) {
            // Only the value 1 counts as on; any other value shows the off text. Both cases use
            // the same red color.
            if (stepList.get(position).getAction().getOnOff() == 1) { //1 means on
                holder.binding.txtViewPowerStatus.setText(context.getString(R.string.on));
                holder.binding.txtViewPowerStatus.setTextColor(context.getResources().getColor(R.color.colorRed));

            } else {
                holder.binding.txtViewPowerStatus.setText(context.getString(R.string.off));
                holder.binding.txtViewPowerStatus.setTextColor(context.getResources().getColor(R.color.colorRed));

            }

            // A temperature equal to the default sentinel hides the temperature block entirely.
            if (stepList.get(position).getAction().getTemp() != CommandValues.TEMPERATURE_DEFAULT) {
                // The unit is compared case-insensitively with "C"; any other stored unit falls
                // through to the Fahrenheit format.
                if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                    holder.binding.txtViewTemperature.setText(String.format(context.getResources().getString(R.string.temp_value_in_degree), "" + stepList.get(position).getAction().getTemp()));
                } else {
                    // No conversion between units happens here; the stored value is only truncated
                    // to an int for the Fahrenheit label, so a fractional value drops its
                    // decimals.
                    int tempInFahrenheit = (int) stepList.get(position).getAction().getTemp();
                    holder.binding.txtViewTemperature.setText(String.format(context.getResources().getString(R.string.temp_value_in_fahrenheit), String.valueOf(tempInFahrenheit)));
                }
                holder.binding.relativeLayoutTemperature.setVisibility(View.VISIBLE);
            } else {
                holder.binding.relativeLayoutTemperature.setVisibility(View.GONE);
            }

            // Each of the four checks either fills the slot at the current index and advances it,
            // or hides that slot without advancing. With at most four increments, every index used
            // stays within 0..3. Example: mode unset, fan speed set, louver set, lock unset. Mode
            // hides slot 0; fan speed fills slot 0 (count 1); louver fills slot 1 (count 2); lock
            // hides slot 2; the loop below hides slots 2 and 3.
            if (stepList.get(position).getAction().getMode() != CommandValues.ACTION_DEFAULT) {
                linearLayoutParams[linearLayoutParamsCount].setVisibility(View.VISIBLE);
                txtViewTitles[linearLayoutParamsCount].setText(context.getResources().getString(R.string.mode));
                txtViewStatus[linearLayoutParamsCount].setText(ConstantValues.getModeNameForSchedule((Activity) context, stepList.get(position).getAction().getMode()));
                // The icon is chosen by matching the localized label text, not the raw mode code.
                imgViewStatusIcons[linearLayoutParamsCount].setImageResource(getModeImage(ConstantValues.getModeNameForSchedule((Activity) context, stepList.get(position).getAction().getMode())));
                linearLayoutParamsCount++;
            } else {
                linearLayoutParams[linearLayoutParamsCount].setVisibility(View.INVISIBLE);
            }

            if (stepList.get(position).getAction().getFanSpeed() != CommandValues.ACTION_DEFAULT) {
                linearLayoutParams[linearLayoutParamsCount].setVisibility(View.VISIBLE);
                txtViewTitles[linearLayoutParamsCount].setText(context.getResources().getString(R.string.fan_speed));
                txtViewStatus[linearLayoutParamsCount].setText(ConstantValues.getFanSpeedValueForSchedule((Activity) context, stepList.get(position).getAction().getFanSpeed()));
                imgViewStatusIcons[linearLayoutParamsCount].setImageResource(getFanSpeedImage(ConstantValues.getFanSpeedValueForSchedule((Activity) context, stepList.get(position).getAction().getFanSpeed())));
                linearLayoutParamsCount++;
            } else {
                linearLayoutParams[linearLayoutParamsCount].setVisibility(View.INVISIBLE);
            }

            if (stepList.get(position).getAction().getFanDirection() != CommandValues.ACTION_DEFAULT) {
                linearLayoutParams[linearLayoutParamsCount].setVisibility(View.VISIBLE);
                txtViewTitles[linearLayoutParamsCount].setText(context.getResources().getString(R.string.louver_title));
                txtViewStatus[linearLayoutParamsCount].setText(ConstantValues.getLouversValueForSchedule((Activity) context, stepList.get(position).getAction().getFanDirection()));
                imgViewStatusIcons[linearLayoutParamsCount].setImageResource(getLouversImage(ConstantValues.getLouversValueForSchedule((Activity) context, stepList.get(position).getAction().getFanDirection())));
                linearLayoutParamsCount++;
            } else {
                linearLayoutParams[linearLayoutParamsCount].setVisibility(View.INVISIBLE);
            }

            // Besides the default sentinel, a lock value is shown only when it lies in 0..31; any
            // value outside that range leaves the slot hidden.
            if (stepList.get(position).getAction().getRcLock() != CommandValues.ACTION_DEFAULT && stepList.get(position).getAction().getRcLock() >= 0 && stepList.get(position).getAction().getRcLock() <= 31) {
                linearLayoutParams[linearLayoutParamsCount].setVisibility(View.VISIBLE);
                txtViewTitles[linearLayoutParamsCount].setText(context.getResources().getString(R.string.rc_lock));
                txtViewStatus[linearLayoutParamsCount].setText(ConstantValues.getLockStatus(context, stepList.get(position).getAction().getRcLock()) + "");
                imgViewStatusIcons[linearLayoutParamsCount].setImageResource(getRCLockImage(ConstantValues.getLockStatus(context, stepList.get(position).getAction().getRcLock())));
                linearLayoutParamsCount++;
            } else {
                linearLayoutParams[linearLayoutParamsCount].setVisibility(View.INVISIBLE);
            }

            // make the remaining unused layouts invisible
            for (int i = linearLayoutParamsCount; i < 4; i++) {
                linearLayoutParams[i].setVisibility(View.INVISIBLE);
            }
        } else {
            // With no action at all, the count stays 0, so the upper part is hidden below. The
            // attribute slots are left as they were but are not visible.
            holder.binding.txtViewPowerStatus.setText("");
            holder.binding.relativeLayoutTemperature.setVisibility(View.GONE);
        }

        //checking if linearLayoutParamsCount equal to 0 then set visibility of upper layout as GONE
        if (linearLayoutParamsCount > 0) {
            (holder.binding.linearLayoutUpperPart).setVisibility(View.VISIBLE);
        } else {
            (holder.binding.linearLayoutUpperPart).setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty one, so binding is never called without
        // data.
        return stepList != null && stepList.size() > 0 ? stepList.size() : 0;
    }

    /**
     * Compares against localized strings ignoring case; the first match wins, and any unmatched
     * name gets the auto icon. The later branch also maps the numbered dry variants to the dry
     * icon.
     */
    private int getModeImage(String name) {
        if (name.equalsIgnoreCase(context.getResources().getString(R.string.cool))) {
            return R.drawable.cool_icon;
        } else if (name.equalsIgnoreCase(context.getResources().getString(R.string.dry))) {
            return R.drawable.dry;
        } else if (name.equalsIgnoreCase(context.getResources().getString(R.string.fan))) {
            return R.drawable.fan_icon;
        } else if (name.equalsIgnoreCase(context.getResources().getString(R.string.heat))) {
            return R.drawable.heat;
        } else if (name.equalsIgnoreCase(context.getResources().getString(R.string.dry))
                || name.equalsIgnoreCase(context.getResources().getString(R.string.dry_1))
                || name.equalsIgnoreCase(context.getResources().getString(R.string.dry_2))
                || name.equalsIgnoreCase(context.getResources().getString(R.string.dry_3))) {
            return R.drawable.dry;
        } else {
            return R.drawable.ic_mode_auto;

        }
    }

    /**
     * Both the medium label and the medium-minus label map to the same medium icon; any unmatched
     * label, including an auto label, gets the auto fan-speed icon.
     */
    private int getFanSpeedImage(String time) {
        if ((time.equalsIgnoreCase(context.getResources().getString(R.string.med))) || (time.equalsIgnoreCase(context.getResources().getString(R.string.medium_minus)))) {
            return R.drawable.ic_fanspeed_med;

        } else if (time.equalsIgnoreCase(context.getResources().getString(R.string.low))) {
            return R.drawable.ic_fanspeed_low;
        } else if (time.equalsIgnoreCase(context.getResources().getString(R.string.low_minus))) {
            return R.drawable.ic_fanspeed_low_2;
        } else if (time.equalsIgnoreCase(context.getResources().getString(R.string.high2))) {
            return R.drawable.ic_fanspeed_high_2;
        } else if (time.equalsIgnoreCase(context.getResources().getString(R.string.high))) {
            return R.drawable.high;
        } else {
            return R.drawable.auto_fanspeed;
        }
    }

    /**
     * Matches the exact digit strings "2" through "7" to six direction icons; any other string,
     * including null, gets the swing icon.
     */
    private int getLouversImage(String louversValue) {
        if ("2".equals(louversValue)) {
            return R.drawable.louver_direction_one;
        } else if ("3".equals(louversValue)) {
            return R.drawable.louver_direction_two;
        } else if ("4".equals(louversValue)) {
            return R.drawable.louver_direction_three;
        } else if ("5".equals(louversValue)) {
            return R.drawable.louver_direction_four;
        } else if ("6".equals(louversValue)) {
            return R.drawable.louver_direction_five;
        } else if ("7".equals(louversValue)) {
            return R.drawable.louver_direction_six;
        } else {
            return R.drawable.ic_louver_swing;
        }

    }

    /**
     * Only a case-insensitive "UNLOCKED" yields the unlock icon; every other status, including
     * unknown ones, shows the lock icon.
     */
    private int getRCLockImage(String rcLockStatus) {
        if (rcLockStatus.equalsIgnoreCase("UNLOCKED")) {
            return R.drawable.icon_schedule_details_unlock;
        } else if (rcLockStatus.equalsIgnoreCase("LOCKED")) {
            return R.drawable.icon_schedule_details_lock;
        } else {
            return R.drawable.icon_schedule_details_lock;
        }

    }

    /**
     * Builds a fresh popup anchored to the tapped view and aligned to its right edge. The row
     * position is captured in the item listener at the moment the menu opens.
     */
    private void showPopupMenu(View view, int position, boolean eligibleToEdit) {
        PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_step_item, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(position, eligibleToEdit));
        popup.show();
    }

    /**
     * The boolean tells the receiver which menu item was chosen: true for edit, false for delete.
     */
    public interface OnItemClickListener {
        void onStepEditDelete(int position, boolean eligibleToEdit);
    }

    /**
     * Click listener for popup menu items
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        int position;
        boolean eligibleToEdit;

        /**
         * Stores the row position so a later menu choice can be reported against the row that
         * opened the popup.
         */
        public MyMenuItemClickListener(int position, boolean eligibleToDelete) {
            this.position = position;
            this.eligibleToEdit = eligibleToDelete;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Both known items return true to mark the click as consumed, even when no listener is
            // set; any other item id returns false.
            switch (menuItem.getItemId()) {
                case R.id.action_edit:
                    if (listener != null) {
                        // Reports edit as true, regardless of the flag passed when the popup was
                        // opened.
                        listener.onStepEditDelete(position, true);
                    }
                    return true;
                case R.id.action_delete:
                    if (listener != null) {
                        // Reports delete as false, which is how the receiver tells delete apart
                        // from edit.
                        listener.onStepEditDelete(position, false);
                    }
                    return true;

                default:
            }
            return false;
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach every row view without lookups.
     */
    public class CreateScheduleManageStepsHolder extends RecyclerView.ViewHolder {

        CreateScheduleManageStepsItemRowBinding binding;

        public CreateScheduleManageStepsHolder(CreateScheduleManageStepsItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Gives the row a click handler that does nothing, so taps on the row body have no
            // effect.
            itemView.setOnClickListener(view -> {
            });

            binding.imgViewRight.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, so rows
                // that have shifted since binding still report their current index.
                int adapterPosition = getAdapterPosition();
                // NO_POSITION occurs while the row is being removed or before layout has placed
                // it; the tap is ignored rather than opening a menu for a stale index.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                showPopupMenu(v, adapterPosition, true);  //true for edit item
            });

        }
    }
}
