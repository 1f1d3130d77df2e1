/*
 * Displays schedule steps as cards, one row per step, each labelled with a two-digit step number
 * and showing the step time, power state and any action settings that are not at their default
 * marker. Temperature is formatted by the project's selected unit, which is read through
 * PreferenceUtil. Tapping a row's right-hand image opens a popup menu. The chosen edit or delete
 * item is passed back, with the row's current position, to the host's OnItemClickListener.
 * updateData only swaps the list reference, so rows redraw only after the caller notifies the
 * adapter.
 */
package com.talveza.vcc.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.AddStepItemRowBinding;
import com.talveza.vcc.model.schedule.Steps;
import com.talveza.vcc.util.CommandValues;
import com.talveza.vcc.util.ConstantValues;

import java.util.List;

public class EditSpecialDayStepListAdapter extends RecyclerView.Adapter<EditSpecialDayStepListAdapter.EditStepListHolder> {

    private OnItemClickListener listener;
    private Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<Steps> stepList;
    /**
     * Created once in the constructor and queried on every bind for the temperature unit.
     */
    PreferenceUtil preferenceUtil;

    /**
     * The context is cast to Activity during binding, so it must be an Activity or binding throws
     * ClassCastException.
     */
    public EditSpecialDayStepListAdapter(Context context, OnItemClickListener listener, List<Steps> stepList) {
        this.context = context;
        this.stepList = stepList;
        this.listener = listener;
        preferenceUtil = new PreferenceUtil(context);
    }

    /**
     * Replaces the list without notifying RecyclerView; the caller must call a notify method for
     * visible rows to change.
     */
    public void updateData(List<Steps> stList) {
        this.stepList = stList;
    }

    @Override
    public EditStepListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddStepItemRowBinding binding = AddStepItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EditSpecialDayStepListAdapter.EditStepListHolder(binding);
    }

    @Override
    public void onBindViewHolder(EditStepListHolder holder, final int position) {
        Steps step = stepList.get(position);
        // Position is zero-based, so the first row gets the step label followed by "01", and
        // position 9 gets "10".
        holder.binding.txtViewStepCount.setText(context.getResources().getString(R.string.step) + " " + String.format("%02d", position + 1));
        // The right-hand image is shown on every row, so the edit/delete menu is always reachable.
        holder.binding.imgViewRight.setVisibility(View.VISIBLE);

        // A null step skips all action binding, leaving only the step number and right image
        // updated.
        if (step != null) {
            if (step.getAction() != null) {
                holder.binding.cardViewActions.setVisibility(View.VISIBLE);

                holder.binding.txtViewStepTime.setText(step.getStepTime());

                // Only an on/off value of exactly 1 counts as on; any other value takes the off
                // branch and hides the action details.
                if (step.getAction().getOnOff() == 1) {
                    holder.binding.txtViewPowerOnOff.setText(context.getString(R.string.on));
                    holder.binding.linearActions.setVisibility(View.VISIBLE);

                    // A temperature equal to CommandValues.TEMPERATURE_DEFAULT hides both the
                    // temperature field and its divider.
                    if (step.getAction().getTemp() == CommandValues.TEMPERATURE_DEFAULT) {
                        holder.binding.linearLayoutTemperature.setVisibility(View.GONE);
                        holder.binding.viewTemp.setVisibility(View.GONE);
                    } else {
                        holder.binding.viewTemp.setVisibility(View.VISIBLE);
                        holder.binding.linearLayoutTemperature.setVisibility(View.VISIBLE);
                        // The unit is compared case-insensitively with "C". Celsius prints the raw
                        // value, so 24.5 stays "24.5". The other branch casts to int first, so
                        // 75.9 shows as 75.
                        if (preferenceUtil.getSelectedProjectTempUnit().equalsIgnoreCase("C")) {
                            holder.binding.txtViewTemperature.setText(String.format(context.getResources().getString(R.string.temp_value_in_degree), "" + step.getAction().getTemp()));
                        } else {
                            int temp = (int) step.getAction().getTemp();
                            holder.binding.txtViewTemperature.setText(String.format(context.getResources().getString(R.string.temp_value_in_fahrenheit), String.valueOf(temp)));
                        }
                    }

                    // The mode is first mapped to a display name, and the field is hidden when
                    // that name equals ACTION_DEFAULT as text. Fan speed and louvers follow the
                    // same pattern below.
                    if (ConstantValues.getModeNameForSchedule((Activity) context, step.getAction().getMode()).equalsIgnoreCase("" + CommandValues.ACTION_DEFAULT)) {
                        holder.binding.linearLayoutMode.setVisibility(View.GONE);
                        holder.binding.viewMode.setVisibility(View.GONE);
                    } else {
                        holder.binding.viewMode.setVisibility(View.VISIBLE);
                        holder.binding.linearLayoutMode.setVisibility(View.VISIBLE);
                        holder.binding.txtViewMode.setText(ConstantValues.getModeNameForSchedule((Activity) context, step.getAction().getMode()));
                    }

                    if (ConstantValues.getFanSpeedValueForSchedule((Activity) context, step.getAction().getFanSpeed()).equalsIgnoreCase("" + CommandValues.ACTION_DEFAULT)) {
                        holder.binding.linearLayoutFanSpeed.setVisibility(View.GONE);
                        holder.binding.viewFanSpeed.setVisibility(View.GONE);
                    } else {
                        holder.binding.viewFanSpeed.setVisibility(View.VISIBLE);
                        holder.binding.linearLayoutFanSpeed.setVisibility(View.VISIBLE);
                        holder.binding.txtViewFanSpeed.setText(ConstantValues.getFanSpeedValueForSchedule((Activity) context, step.getAction().getFanSpeed()));
                    }

                    if (ConstantValues.getLouversValueForSchedule((Activity) context, step.getAction().getFanDirection()).equalsIgnoreCase("" + CommandValues.ACTION_DEFAULT)) {
                        holder.binding.linearLayoutLouvers.setVisibility(View.GONE);
                        holder.binding.viewLouvers.setVisibility(View.GONE);
                    } else {
                        holder.binding.viewLouvers.setVisibility(View.VISIBLE);
                        holder.binding.linearLayoutLouvers.setVisibility(View.VISIBLE);
                        holder.binding.txtViewLouver.setText(ConstantValues.getLouversValueForSchedule((Activity) context, step.getAction().getFanDirection()));
                    }

                    // Unlike the mapped fields above, the RC lock value is compared directly with
                    // ACTION_DEFAULT and then boxed to Integer for getLockStatus.
                    if (step.getAction().getRcLock() != CommandValues.ACTION_DEFAULT) {
                        holder.binding.viewRcLock.setVisibility(View.VISIBLE);
                        holder.binding.linearLayoutRcLock.setVisibility(View.VISIBLE);
                        holder.binding.txtViewRcLock.setText(ConstantValues.getLockStatus(context, Integer.valueOf(step.getAction().getRcLock())));
                    } else {
                        holder.binding.linearLayoutRcLock.setVisibility(View.GONE);
                        holder.binding.viewRcLock.setVisibility(View.GONE);
                    }
                } else {
                    // Power off hides the action block and every divider, leaving only the time
                    // and the off label visible.
                    holder.binding.txtViewPowerOnOff.setText(context.getString(R.string.off));
                    holder.binding.linearActions.setVisibility(View.GONE);
                    holder.binding.viewTemp.setVisibility(View.GONE);
                    holder.binding.viewMode.setVisibility(View.GONE);
                    holder.binding.viewFanSpeed.setVisibility(View.GONE);
                    holder.binding.viewLouvers.setVisibility(View.GONE);
                    holder.binding.viewRcLock.setVisibility(View.GONE);
                }
            } else {
                // A step without an action hides the whole action card.
                holder.binding.cardViewActions.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (stepList != null && stepList.size() > 0) {
            return stepList.size();
        } else {
            return 0;
        }
    }

    /**
     * Anchors a popup to the tapped view with right gravity and inflates the edit menu. The index
     * and flag are captured in a new listener for this popup only.
     */
    private void showPopupMenu(View view, int index, boolean isEdit) {
        // inflate menu
        PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_step_item_for_edit, popup.getMenu());

        MyMenuItemClickListener menuItemClickListener = new MyMenuItemClickListener(index, isEdit);
        popup.setOnMenuItemClickListener(menuItemClickListener);
        popup.show();
    }

    public interface OnItemClickListener {
        /**
         * Called with isEdit true for the edit item and false for the delete item.
         */
        void onStepEditDelete(int position, boolean isEdit);
    }

    /**
     * The flag passed to the host comes from which menu item was chosen, not from the stored
     * isEdit field.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        int index;
        boolean isEdit;

        public MyMenuItemClickListener(int index, boolean isEdit) {
            this.index = index;
            this.isEdit = isEdit;

        }


        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Returns true for edit and delete even when no listener is set, so those clicks are
            // consumed. Any other item returns false.
            switch (menuItem.getItemId()) {
                case R.id.action_edit:
                    if (listener != null) {
                        listener.onStepEditDelete(index, true);
                    }
                    return true;

                case R.id.action_delete:
                    if (listener != null) {
                        listener.onStepEditDelete(index, false);
                    }
                    return true;
                default:
            }
            return false;
        }
    }

    public class EditStepListHolder extends RecyclerView.ViewHolder {
        private AddStepItemRowBinding binding;


        public EditStepListHolder(AddStepItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The position is read at tap time, so it follows moves after binding. It is
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            binding.imgViewRight.setOnClickListener(view -> {
                showPopupMenu(view, getAdapterPosition(), true);
            });
        }
    }
}
