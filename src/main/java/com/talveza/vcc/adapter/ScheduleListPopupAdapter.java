/*
 * Binds a list of RC groups into rows for the dialog opened from the schedule and special-day
 * lists, showing each group's name and its zone breadcrumb path; rows carry no click handling.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.ScheduleListItemRowBinding;
import com.talveza.vcc.model.schedule.RcGroups;

import java.util.List;

public class ScheduleListPopupAdapter extends RecyclerView.Adapter<ScheduleListPopupAdapter.ScheduleListListHolder> {

    /**
     * A null list gives zero rows through getItemCount.
     */
    private List<RcGroups> scheduleList;

    public ScheduleListPopupAdapter(Context context, List<RcGroups> scheduleList) {
        this.scheduleList = scheduleList;


    }

    @Override
    public ScheduleListPopupAdapter.ScheduleListListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScheduleListItemRowBinding binding = ScheduleListItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ScheduleListListHolder(binding);

    }

    @Override
    public void onBindViewHolder(final ScheduleListPopupAdapter.ScheduleListListHolder holder, final int position) {

        holder.itemView.getLayoutParams();
        holder.binding.txtViewRcgroupName.setText(scheduleList.get(position).getRcGroupName());

        // Breadcrumb is shown in reverse order, joined with "/"
        String breadcrumb = "";
        // A null or empty breadcrumb clears the text, so a recycled row does not keep the previous
        // group's path.
        if ((scheduleList.get(position).getRcGroupAssignedZoneBreadcrumb() != null) && (scheduleList.get(position).getRcGroupAssignedZoneBreadcrumb().size() > 0)) {
            // A single entry is shown as is, with no separator.
            if (scheduleList.get(position).getRcGroupAssignedZoneBreadcrumb().size() == 1) {
                breadcrumb = scheduleList.get(position).getRcGroupAssignedZoneBreadcrumb().get(0);
                holder.binding.txtViewRcgroupPosition.setText(breadcrumb);

            } else {
                // Walks from the last entry to the first and appends "/" after each one; for
                // ["A","B","C"] this builds "C/B/A/".
                for (int i = scheduleList.get(position).getRcGroupAssignedZoneBreadcrumb().size() - 1; i >= 0; i--) {
                    breadcrumb = breadcrumb + scheduleList.get(position).getRcGroupAssignedZoneBreadcrumb().get(i) + "/";
                }
                // Drops the trailing "/", so "C/B/A/" becomes "C/B/A".
                holder.binding.txtViewRcgroupPosition.setText(breadcrumb.substring(0, breadcrumb.length() - 1));
            }
        } else {
            holder.binding.txtViewRcgroupPosition.setText("");
        }

    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list; otherwise the list size.
        return (scheduleList != null && scheduleList.size() > 0) ? scheduleList.size() : 0;

    }

    /**
     * Only keeps the binding; all filling happens in onBindViewHolder.
     */
    public class ScheduleListListHolder extends RecyclerView.ViewHolder {
        ScheduleListItemRowBinding binding;

        public ScheduleListListHolder(ScheduleListItemRowBinding view) {
            super(view.getRoot());
            binding=view;
        }



    }
}
