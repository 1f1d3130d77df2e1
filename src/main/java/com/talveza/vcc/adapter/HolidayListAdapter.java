/*
 * Shows HolidayList entries with name, description and a start date converted for display by
 * ConstantValues, plus a menu icon and a checkbox on each row. Checked rows are tracked by holiday
 * id in checkedIds, a set the adapter owns, not by position or in the model. Binding reads that
 * set to restore both the checkbox and the row highlight. Checking or unchecking a box is reported
 * through onHolidayDelete with the id, position and new state. Menu taps go to the popup listener
 * with the item and its position.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.HolidayItemRowBinding;
import com.talveza.vcc.model.holiday.HolidayList;
import com.talveza.vcc.util.ConstantValues;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HolidayListAdapter extends RecyclerView.Adapter<HolidayListAdapter.ScheduleListHolder> {
    private OnItemClickListener listener;
    private OnItemClickPopUpListener popListener;
    private List<HolidayList> holidayList;
    private Context context;
    /**
     * Ids of checked holidays. updateData does not clear the set, so a checked id stays checked
     * across list replacements. Because a set keeps each id only once, two entries with the same
     * id would share one checked state.
     */
    private final Set<Integer> checkedIds = new HashSet<>();

    public interface OnItemClickListener {
        void onHolidayEdit(HolidayList mHoliDay);
        void onHolidayDelete(Integer holidayId, int position, Boolean isChecked);
        void onHolidayActiveInactive(Integer holidayId, Boolean isChecked, int position);

    }
    public  interface OnItemClickPopUpListener {
        void onPopupShow(View view, Integer id, HolidayList holiday, int position, Boolean showPopUp);
    }

    public HolidayListAdapter(Context context, OnItemClickListener listener, OnItemClickPopUpListener popListener, List<HolidayList> holidayList) {
        this.context = context;
        this.holidayList = holidayList;
        this.listener = listener;
        this.popListener = popListener;
    }

    public void updateData(List<HolidayList> holidayList, boolean isItemAll) {
        this.holidayList = holidayList;

    }


    public class ScheduleListHolder extends RecyclerView.ViewHolder {
        HolidayItemRowBinding binding;

        public ScheduleListHolder(HolidayItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Passes the id, the item itself and its position, with null for the showPopUp
            // argument, so the popup listener must accept a null there.
            binding.imgViewMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popListener != null) {
                        popListener.onPopupShow(view, holidayList.get(getAdapterPosition()).getId(), holidayList.get(getAdapterPosition()), getAdapterPosition(), null);
                    }
                }
            });

            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // react only to changes made by the user
                    if (!buttonView.isPressed()) return;
                    // Both branches act only when a listener is set. With no listener the tick is
                    // not recorded in checkedIds, so the next bind of that row clears it.
                    // checkedIds is updated before the listener runs, so a rebind started from
                    // within the listener already sees the new state.
                    if (isChecked) {
                        if (listener != null) {
                            checkedIds.add(holidayList.get(getAdapterPosition()).getId());
                            // buttonView.isChecked() equals isChecked here, so the listener
                            // receives the same new state.
                            listener.onHolidayDelete(holidayList.get(getAdapterPosition()).getId(), getAdapterPosition(), buttonView.isChecked());
                            binding.layoutGroup.setBackgroundColor(context.getResources().getColor(R.color.selected_rc_group_background));
                        }
                    } else {
                        if (listener != null) {
                            checkedIds.remove(holidayList.get(getAdapterPosition()).getId());
                            listener.onHolidayDelete(holidayList.get(getAdapterPosition()).getId(), getAdapterPosition(), buttonView.isChecked());
                            // Color value 0 is fully transparent, which removes the selection
                            // highlight.
                            binding.layoutGroup.setBackgroundColor(0);

                        }
                    }
                }
            });

        }
    }

    @Override
    public ScheduleListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HolidayItemRowBinding binding = HolidayItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScheduleListHolder(binding);
    }

    @Override
    public void onBindViewHolder(ScheduleListHolder holder, int position) {
        holder.itemView.getLayoutParams();
        holder.binding.txtViewHolidayName.setText(holidayList.get(position).getHolidayName());
        holder.binding.txtViewDescription.setText(holidayList.get(position).getHolidayDescription());
        holder.binding.txtViewDate.setText(ConstantValues.convertDateToHumanReadableFromServer(holidayList.get(position).getStartDate()));
        // Looked up by id, so the state follows the holiday rather than the row position. The
        // checkbox and the background are restored together; this setChecked reaches the listener
        // but is dropped there because the button is not pressed.
        boolean checked = checkedIds.contains(holidayList.get(position).getId());
        holder.binding.checkBox.setChecked(checked);
        // Both cases set a color, so a recycled row never keeps another holiday's highlight.
        holder.binding.layoutGroup.setBackgroundColor(checked ? context.getResources().getColor(R.color.selected_rc_group_background) : 0);
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null or empty list.
        return (holidayList != null && holidayList.size() > 0) ? holidayList.size() : 0;
    }
}
