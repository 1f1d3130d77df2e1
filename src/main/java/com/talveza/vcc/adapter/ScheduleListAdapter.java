/*
 * Binds a list of project schedules into rows that show the schedule name, its RC group count, the
 * creator, the creation date and an active switch. Row taps, menu choices and switch toggles are
 * forwarded to an OnItemClickListener. onBindViewHolder fills each row from scheduleList and then
 * calls the holder's bindViewHolder, which wires the tap, menu and switch handlers. The menu icon
 * opens showPopupMenu, whose MyMenuItemClickListener reports edit or delete. Tapping the count
 * opens a dialog that lists the schedule's RC groups through ScheduleListPopupAdapter. Binding the
 * last row calls ScrollListener.
 */
package com.talveza.vcc.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.talveza.vcc.databinding.ScheduleItemRowBinding;
import com.talveza.vcc.model.schedule.ProjectWiseScheduleList;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ConstantValues;
import com.talveza.vcc.util.MyCustomToast;

import java.util.List;

public class ScheduleListAdapter extends RecyclerView.Adapter<ScheduleListAdapter.ScheduleListHolder> {

    private Context context;
    private Activity activity;
    private List<ProjectWiseScheduleList> scheduleList;
    private OnItemClickListener listener;
    /**
     * Shared by every row and holds only the most recently opened RC group dialog; the cancel
     * handler dismisses whatever dialog this field holds when it runs.
     */
    private Dialog dialog;
    private ScheduleListPopupAdapter adapter;
    private RecyclerView recyclerView;
    private ScrollListener scrollListener;
    private PreferenceUtil preferenceUtil;

   /**
    * Called from onBindViewHolder each time the last position is bound, so it can fire repeatedly
    * for the same end of the list.
    */
   public interface ScrollListener{
       void onScrolledToEnd();
   }

    /**
     * Position arguments are adapter positions read when the event happens, not when the row was
     * bound.
     */
    public interface OnItemClickListener {
        void onScheduleItem(ProjectWiseScheduleList scheduleList, int position);

        void onScheduleEdit(int projectWiseScheduleId, int position);

        /**
         * status is the switch's new checked state after the user's toggle.
         */
        void onScheduleActiveInactive(Integer id,boolean status, int position);

        void onScheduleDelete(Integer id, int position);
    }


    public ScheduleListAdapter(Context context, OnItemClickListener onItemClickListener,ScrollListener scrollListener, List<ProjectWiseScheduleList> scheduleList, Activity activity, PreferenceUtil preferenceUtil) {
        this.context = context;
        this.scheduleList = scheduleList;
        this.listener = onItemClickListener;
        this.activity = activity;
        this.scrollListener=scrollListener;
        this.preferenceUtil = preferenceUtil;
    }

    /**
     * Only swaps the list reference and makes no notify call, so the caller has to notify the
     * adapter before rows redraw; a null list shows zero rows.
     */
    public void updateData(List<ProjectWiseScheduleList> updatedScheduleList) {
        this.scheduleList = updatedScheduleList;
    }
    @Override
    public ScheduleListAdapter.ScheduleListHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ScheduleItemRowBinding binding = ScheduleItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScheduleListHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ScheduleListAdapter.ScheduleListHolder holder, final int position) {

        holder.itemView.getLayoutParams();
        // Binding the last item means the list end was reached
        if(position>=getItemCount()-1){
            // Also fires when the user scrolls back to the last row and it is bound again, so the
            // listener should tolerate repeated calls.
            scrollListener.onScrolledToEnd();
        }

        holder.binding.txtViewScheduleName.setText(scheduleList.get(position).getScheduleName());

        int numberOfRcGroups = 0;

        // A null or empty RC group list leaves the count at 0.
        if ((scheduleList.get(position).getRcGroups() != null) && (scheduleList.get(position).getRcGroups().size() > 0)) {
            numberOfRcGroups = numberOfRcGroups + scheduleList.get(position).getRcGroups().size();
        }

        // "%02d" pads to at least two digits: 3 becomes "03", 12 stays "12" and 150 stays "150";
        // the whole text is underlined so it reads as a link.
        SpannableString spanString = new SpannableString(String.format("%02d",numberOfRcGroups));
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        holder.binding.txtViewNumberOfRcGroup.setText(spanString);

        // A disabled view delivers no clicks, so a count of 0 never opens the RC group dialog set
        // up below.
        if (numberOfRcGroups > 0) {
            holder.binding.txtViewNumberOfRcGroup.setEnabled(true);

        } else {
            holder.binding.txtViewNumberOfRcGroup.setEnabled(false);
        }

        // Listeners are attached again on every bind because holders are recycled; they look up
        // the position when clicked rather than using this bind's position.
        holder.bindViewHolder();

        // Falls back to "Unknown" when the creator is null or an empty string.
        holder.binding.txtViewCreatedBy.setText(((scheduleList.get(position).getScheduleCreatedBy() != null) && (!scheduleList.get(position).getScheduleCreatedBy().isEmpty())) ? scheduleList.get(position).getScheduleCreatedBy() : "Unknown");

        // Re-formats the yyyy-MM-dd creation date into the pattern held in the date_format2 string
        // resource.
        holder.binding.txtViewCreatedOn.setText(ConstantValues.convertDateToHumanReadableDynamic(scheduleList.get(position).getScheduleCreatedOn(),"yyyy-MM-dd", activity.getResources().getString(R.string.date_format2)));

        SpannableString spanString2 = new SpannableString("00");
        spanString2.setSpan(new UnderlineSpan(), 0, spanString2.length(), 0);

        holder.binding.txtViewNumberOfRcGroup.setOnClickListener(view -> {

            // Rows can move after binding, so the position is read at click time; NO_POSITION
            // means the row is being removed or is awaiting layout, and the click is ignored.
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }

            // A new dialog is built on every click and stored in the shared field, replacing any
            // reference to an earlier one.
            dialog = new DialogController(activity).onScheduleListPopup();
            ((TextView) dialog.findViewById(R.id.txt_view_name)).setText(scheduleList.get(clickedPosition).getScheduleName());

            // Without groups, the dialog's list gets no adapter and shows only the name and the
            // cancel button.
            if ((scheduleList.get(clickedPosition).getRcGroups() != null) && (scheduleList.get(clickedPosition).getRcGroups().size() > 0)) {
                adapter = new ScheduleListPopupAdapter(context, scheduleList.get(clickedPosition).getRcGroups());
                recyclerView = dialog.findViewById(R.id.recycler_view_schedule_list);
                recyclerView.setAdapter(adapter);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setHasFixedSize(true);
            }

            // The cancel button dismisses the dialog currently held in the field, and only while
            // it is showing.
            dialog.findViewById(R.id.txtView_cancel).setOnClickListener(view1 -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        });


        // The switch is set after bindViewHolder attached its listener; that listener ignores this
        // programmatic change because the switch is not pressed. Inactive rows are dimmed to half
        // opacity.
        holder.binding.switchOnOff.setChecked(scheduleList.get(position).getActive());
        holder.binding.layoutGroup.setAlpha(scheduleList.get(position).getActive() ? 1.0f: 0.5f);

    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list; otherwise the list size.
        return (scheduleList != null && scheduleList.size() > 0) ? scheduleList.size() : 0;

    }

    /**
     * Shows the edit/delete popup menu for the item at the given position.
     */
    private void showPopupMenu(View view, int position) {
        // The popup is anchored to the tapped menu icon and aligned to its right edge.
        PopupMenu popup = new PopupMenu(activity, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_step_item, popup.getMenu());

        MenuItem item_edit = popup.getMenu().findItem(R.id.action_edit);
        MenuItem item_delete = popup.getMenu().findItem(R.id.action_delete);

        // Each action is shown only when its scheduling permission, read through PreferenceUtil,
        // is granted.
        item_edit.setVisible(DataHolder.isSchedulingEditPermissionGranted(preferenceUtil));

        item_delete.setVisible(DataHolder.isSchedulingDeletePermissionGranted(preferenceUtil));

        // The position captured here is the one used when an item is picked later.
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(position));
        popup.show();
    }


    /**
     * Keeps the position from the moment the menu opened and maps the chosen menu item to an edit
     * or delete callback.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        int position;

        public MyMenuItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            // Returns true for edit and delete even when offline, so the click counts as consumed;
            // any other item returns false.
            switch (menuItem.getItemId()) {

                case R.id.action_edit:
                    // When offline, a toast is shown and the listener is not called.
                    if(!ConstantValues.isOnline(activity.getApplicationContext())){
                        new MyCustomToast(activity.getApplicationContext())
                                .showToast(activity.getResources().getString(R.string.no_internet_message));
                        return true;
                    }
                    if (listener != null) {
                        // The listener receives the schedule's id and the stored position, not the
                        // item object.
                        listener.onScheduleEdit(scheduleList.get(position).getId(),position);
                    }
                    return true;

                case R.id.action_delete:
                    if(!ConstantValues.isOnline(activity.getApplicationContext())){
                        new MyCustomToast(activity.getApplicationContext())
                                .showToast(activity.getResources().getString(R.string.no_internet_message));
                        return true;
                    }

                    if (listener != null) {
                        listener.onScheduleDelete(scheduleList.get(position).getId(),position);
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
        ScheduleItemRowBinding binding;

        public ScheduleListHolder(ScheduleItemRowBinding view) {
            super(view.getRoot());
            binding=view;
        }

        public void bindViewHolder() {
            binding.getRoot().setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onScheduleItem(scheduleList.get(adapterPosition),adapterPosition);
                }
            });

            // The menu icon is hidden unless at least one of the edit or delete permissions is
            // granted.
            binding.imgViewMenu.setVisibility((DataHolder.isSchedulingEditPermissionGranted(preferenceUtil)|| DataHolder.isSchedulingDeletePermissionGranted(preferenceUtil)) ? View.VISIBLE : View.GONE);
            binding.imgViewMenu.setOnClickListener(view -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    showPopupMenu(view,getAdapterPosition());
            });

            binding.switchOnOff.setOnCheckedChangeListener((compoundButton, status)->{

                // Only user touches pass: setChecked calls from code run while the switch is not
                // pressed and are ignored here.
                if(!compoundButton.isPressed()){
                    return;
                }
                if(!ConstantValues.isOnline(activity.getApplicationContext())){
                    new MyCustomToast(activity.getApplicationContext())
                            .showToast(activity.getResources().getString(R.string.no_internet_message));
                    // When offline, the switch is flipped back so it matches the item's unchanged
                    // active flag.
                    binding.switchOnOff.setChecked(!status);
                    return;
                }

                // scheduleList is not modified here, so the item's active flag and the row's
                // dimming keep the old state until the caller updates the data and the row is
                // rebound.
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ProjectWiseScheduleList switchList =scheduleList.get(getAdapterPosition());

                    listener.onScheduleActiveInactive(switchList.getId(),status,getAdapterPosition());
                }
            });
            // Without edit permission the switch is disabled; this runs on every bind, so recycled
            // rows are reset as well.
            binding.switchOnOff.setEnabled(DataHolder.isSchedulingEditPermissionGranted(preferenceUtil));
        }
    }
}
