/*
 * Read-only list of ProjectGatewayDetail entries, one row each, showing only the display name and
 * taking no clicks. Here updateData notifies the RecyclerView itself: after replacing the list it
 * asks for a full rebind, so callers need no further step to refresh the rows.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.OfflineGatewayItemRowBinding;
import com.talveza.vcc.model.projectWiseGatewayStatus.ProjectGatewayDetail;

import java.util.List;

public class GatewayOfflineListAdapter extends RecyclerView.Adapter<GatewayOfflineListAdapter.GatewayOfflineListHolder> {

    /**
     * May be null; getItemCount then reports zero rows and no row is bound.
     */
    private List<ProjectGatewayDetail> offlineGatewayList;

    public GatewayOfflineListAdapter(Context context, List<ProjectGatewayDetail> offlineGatewayList) {
        this.offlineGatewayList = offlineGatewayList;
    }

    public void updateData(List<ProjectGatewayDetail> offlineGatewayList) {
        this.offlineGatewayList = offlineGatewayList;
        // No per-item diff is worked out, so every visible row is rebound from the new list and
        // item animations are not run.
        notifyDataSetChanged();
    }

    public class GatewayOfflineListHolder extends RecyclerView.ViewHolder {
        OfflineGatewayItemRowBinding binding;

        public GatewayOfflineListHolder(OfflineGatewayItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    @Override
    public GatewayOfflineListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OfflineGatewayItemRowBinding binding = OfflineGatewayItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GatewayOfflineListHolder(binding);
    }

    @Override
    public void onBindViewHolder(GatewayOfflineListHolder holder, int position) {
        holder.itemView.getLayoutParams();
        // Only the display name is shown, so a recycled holder needs nothing else reset.
        holder.binding.textViewOfflineGatewayText.setText(offlineGatewayList.get(position).getThingDisplayName());
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null or empty list.
        return (offlineGatewayList != null && offlineGatewayList.size() > 0) ? offlineGatewayList.size() : 0;
    }
}
