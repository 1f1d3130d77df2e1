/*
 * Binds special days into rows showing a colored type badge, the name, the RC group count, the
 * creator, the creation date and an active switch. Events go to an OnItemClickListener, much as in
 * the schedule list. onBindViewHolder fills the row and calls the holder's bindViewHolder to wire
 * the tap, menu and switch handlers. The menu icon opens showPopupMenu, whose
 * MyMenuItemClickListener reports edit or delete. Tapping the count shows the RC groups through
 * ScheduleListPopupAdapter. A switch toggle updates the item locally and redraws the row. Actions
 * are blocked while offline, and visibility follows the scheduling permissions.
 */
package com.talveza.vcc.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.DialogController;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.SpecialDayItemRowBinding;
import com.talveza.vcc.model.schedule.specialDay.SpecialDayList;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.MyCustomToast;

import java.util.List;

public class ScheduleSpecialDayListAdapter extends RecyclerView.Adapter<ScheduleSpecialDayListAdapter.ScheduleListHolder> {

    private Context context;
    private Activity activity;
    private List<SpecialDayList> list;
    private OnItemClickListener listener;
    /**
     * Shared across rows; holds the latest RC group dialog, and its cancel handler dismisses
     * whatever this field holds.
     */
    private Dialog dialog;
    private ScheduleListPopupAdapter adapter;
    private RecyclerView recyclerView;
    private PreferenceUtil preferenceUtil;


    /**
     * The active callback receives the SpecialDayList object itself instead of a position.
     */
    public interface OnItemClickListener {
        void onSpecialDayItem(SpecialDayList scheduleList, int position);

        void onSpecialDayEdit(int specialDayId, int position);

        /**
         * status is the new switch state, while selectedItem still carries the old active flag
         * when this is called.
         */
        void onSpecialDayActiveInactive(Integer id,boolean status,SpecialDayList selectedItem);

        void onSpecialDayDelete(Integer id, int position);
    }


    public ScheduleSpecialDayListAdapter(Context context, OnItemClickListener onItemClickListener, List<SpecialDayList> scheduleList, Activity activity, PreferenceUtil preferenceUtil) {
        this.context = context;
        this.list = scheduleList;
        this.listener = onItemClickListener;
        this.activity = activity;
        this.preferenceUtil = preferenceUtil;
    }

    /**
     * Only replaces the reference without notifying, so the caller must notify the adapter for
     * rows to redraw.
     */
    public void updateData(List<SpecialDayList> updatedScheduleList) {
        this.list = updatedScheduleList;
    }
    @Override
    public ScheduleListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        SpecialDayItemRowBinding binding = SpecialDayItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScheduleListHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ScheduleListHolder holder, final int position) {

        holder.itemView.getLayoutParams();
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for other text; SRC_IN keeps the badge shape and replaces its
        // color.
        if(list.get(position).getSpecialDayColor()!=null) {
            Drawable unwrappedDrawable = holder.binding.txtViewSpecialDayType.getBackground();
            unwrappedDrawable.setColorFilter(Color.parseColor(list.get(position).getSpecialDayColor().getText()), PorterDuff.Mode.SRC_IN);
        } else {
            // With no color, the filter is cleared so a recycled row does not keep the previous
            // item's tint.
            holder.binding.txtViewSpecialDayType.getBackground().clearColorFilter();
        }

        holder.binding.txtViewName.setText(list.get(position).getName());

        int numberOfRcGroups = 0;

        // A null or empty RC group list leaves the count at 0.
        if ((list.get(position).getRcGroups() != null) && (list.get(position).getRcGroups().size() > 0)) {
            numberOfRcGroups = numberOfRcGroups + list.get(position).getRcGroups().size();
        }

        // Padded to at least two digits, so 7 shows as "07", and underlined across its full
        // length.
        SpannableString spanString = new SpannableString(String.format("%02d",numberOfRcGroups));
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        holder.binding.txtViewNumberOfRcGroup.setText(spanString);

        // A disabled count view delivers no clicks, so no dialog opens for 0 groups.
        if (numberOfRcGroups > 0) {
            holder.binding.txtViewNumberOfRcGroup.setEnabled(true);

        } else {
            holder.binding.txtViewNumberOfRcGroup.setEnabled(false);
        }

        // Wires the tap, menu and switch listeners on every bind, since holders are recycled.
        holder.bindViewHolder();

        // Falls back to "Unknown" when the creator is null or empty.
        holder.binding.txtViewCreatedBy.setText(((list.get(position).getSpecialDayCreatedBy() != null) && (!list.get(position).getSpecialDayCreatedBy().isEmpty())) ? list.get(position).getSpecialDayCreatedBy() : "Unknown");

        // Converts the yyyy-MM-dd creation date into the pattern from the date_format2 resource.
        holder.binding.txtViewCreatedOn.setText(ConstantValues.convertDateToHumanReadableDynamic(list.get(position).getSpecialDayCreatedOn(),"yyyy-MM-dd", activity.getResources().getString(R.string.date_format2)));

        SpannableString spanString2 = new SpannableString("00");
        spanString2.setSpan(new UnderlineSpan(), 0, spanString2.length(), 0);

        // This handler uses the position captured when the row was bound, not the holder's current
        // adapter position.
        holder.binding.txtViewNumberOfRcGroup.setOnClickListener(view -> {

            // A new dialog is built per click and stored in the shared field.
            dialog = new DialogController(activity).onScheduleListPopup();
            ((TextView) dialog.findViewById(R.id.txt_view_name)).setText(list.get(position).getName());

            // Without groups, the dialog's list gets no adapter and shows only the name and
            // cancel.
            if ((list.get(position).getRcGroups() != null) && (list.get(position).getRcGroups().size() > 0)) {
                adapter = new ScheduleListPopupAdapter(context, list.get(position).getRcGroups());
                recyclerView = dialog.findViewById(R.id.recycler_view_schedule_list);
                recyclerView.setAdapter(adapter);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setHasFixedSize(true);
            }

            // Cancel dismisses the dialog held in the field, only while it is showing.
            dialog.findViewById(R.id.txtView_cancel).setOnClickListener(view1 -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        });


        // Set after the switch listener is attached; that listener skips the change because the
        // switch is not pressed.
        holder.binding.switchOnOff.setChecked(list.get(position).getActive());
        // Inactive special days are drawn at half opacity.
        if(!list.get(position).getActive())
            holder.binding.layoutGroup.setAlpha(0.5f);
        else
            holder.binding.layoutGroup.setAlpha(1f);

        // Without edit permission, the switch is disabled so the user cannot toggle it.
        if(!DataHolder.isSchedulingEditPermissionGranted(preferenceUtil))
            holder.binding.switchOnOff.setEnabled(false);

    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list; otherwise the list size.
        return (list != null && list.size() > 0) ? list.size() : 0;

    }

    /**
     * Shows the edit/delete popup menu for the item at the given position.
     */
    private void showPopupMenu(View view, int position) {
        // The popup is anchored to the tapped menu icon and right-aligned.
        PopupMenu popup = new PopupMenu(activity, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_step_item, popup.getMenu());
        MenuItem item_edit = popup.getMenu().findItem(R.id.action_edit);
        MenuItem item_delete = popup.getMenu().findItem(R.id.action_delete);
        // Edit and delete are shown only when the matching permission is granted.
        item_edit.setVisible(DataHolder.isSchedulingEditPermissionGranted(preferenceUtil));
        item_delete.setVisible(DataHolder.isSchedulingDeletePermissionGranted(preferenceUtil));
        // The position captured here is the one the listener uses later.
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(position));
        popup.show();
    }


    /**
     * Maps the chosen menu item to an edit or delete callback for the position captured when the
     * menu opened.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        int position;

        public MyMenuItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            // Edit and delete return true even when offline, so the click counts as consumed; any
            // other item returns false.
            switch (menuItem.getItemId()) {

                case R.id.action_edit:
                    // When offline, a toast is shown and no callback is made.
                    if(!ConstantValues.isOnline(activity.getApplicationContext())){
                        new MyCustomToast(activity.getApplicationContext())
                                .showToast(activity.getResources().getString(R.string.no_internet_message));
                        return true;
                    }
                    if (listener != null) {
                        // Passes the special day's id and the stored position.
                        listener.onSpecialDayEdit(list.get(position).getId(),position);
                    }
                    return true;

                case R.id.action_delete:
                    if(!ConstantValues.isOnline(activity.getApplicationContext())){
                        new MyCustomToast(activity.getApplicationContext())
                                .showToast(activity.getResources().getString(R.string.no_internet_message));
                        return true;
                    }

                    if (listener != null) {
                        listener.onSpecialDayDelete(list.get(position).getId(),position);
                    }
                    return true;
                default:
            }
            return false;
        }
    }


    /**
     * Holds the row binding; bindViewHolder reads the adapter's list, listener and permissions.
     */
    public class ScheduleListHolder extends RecyclerView.ViewHolder {
        SpecialDayItemRowBinding binding;

        public ScheduleListHolder( SpecialDayItemRowBinding view) {
            super(view.getRoot());
            binding=view;
        }

        public void bindViewHolder() {
            // Ignores taps while the row has no adapter position, for example during removal.
            itemView.setOnClickListener(v -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onSpecialDayItem(list.get(getAdapterPosition()),getAdapterPosition());
                }
            });
            // The menu icon is hidden unless at least one of the edit or delete permissions is
            // granted.
            binding.imgViewMenu.setVisibility((DataHolder.isSchedulingEditPermissionGranted(preferenceUtil)||DataHolder.isSchedulingDeletePermissionGranted(preferenceUtil)) ? View.VISIBLE : View.GONE);
            binding.imgViewMenu.setOnClickListener(view -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    showPopupMenu(view,getAdapterPosition());
            });
            binding.switchOnOff.setOnCheckedChangeListener((compoundButton, status)->{

                // Programmatic setChecked calls, such as the one in onBindViewHolder, happen while
                // the switch is unpressed and are skipped here.
                if(!compoundButton.isPressed()){
                    return;
                }
                if(!ConstantValues.isOnline(activity.getApplicationContext())){
                    new MyCustomToast(activity.getApplicationContext())
                            .showToast(activity.getResources().getString(R.string.no_internet_message));
                    // When offline, the switch is flipped back to match the item's unchanged
                    // active flag.
                    binding.switchOnOff.setChecked(!status);
                    return;
                }

                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    SpecialDayList switchList =list.get(getAdapterPosition());

                    // The listener is called before setActive, so switchList.getActive() still
                    // returns the old state while status holds the new one.
                    listener.onSpecialDayActiveInactive(switchList.getId(),status,switchList);
                    // The item is updated right away without waiting for the listener's outcome,
                    // and notifyItemChanged rebinds the row so the switch and dimming follow the
                    // new state.
                    switchList.setActive(status);
                    notifyItemChanged(getAdapterPosition());
                }
            });
        }
    }
}
