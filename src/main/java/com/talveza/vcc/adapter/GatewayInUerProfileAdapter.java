/*
 * Shows a list of GatewayInfo records as rows that display each gateway's display name, with a
 * divider under every row except the last. Taps on a row's right-hand image go to the listener
 * with the row's position and the GatewayInfo at that position, read from the same list the rows
 * were bound from. updateData only swaps the list reference and does not notify the RecyclerView
 * itself.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.GatewayItemProjectRowBinding;
import com.talveza.vcc.model.gatewaylist.GatewayInfo;

import java.util.List;

public class GatewayInUerProfileAdapter extends RecyclerView.Adapter<GatewayInUerProfileAdapter.GatewayListHolder> {
    private OnItemClickListener listener;
    /**
     * Shared by binding and the click handler; a null list is treated as empty by getItemCount.
     */
    private List<GatewayInfo> gatewayList;

    public interface OnItemClickListener {
        void onItemClick(int position, GatewayInfo gatewayInfo);
    }

    public GatewayInUerProfileAdapter(Context context, OnItemClickListener listener, List<GatewayInfo> gatewayList) {
        this.listener = listener;
        this.gatewayList = gatewayList;
    }

    public void updateData(List<GatewayInfo> gatewayList) {
        this.gatewayList = gatewayList;
    }

    public class GatewayListHolder extends RecyclerView.ViewHolder {
        GatewayItemProjectRowBinding binding;

        public GatewayListHolder(GatewayItemProjectRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Only the right-hand image is a click target, not the whole row. The position is read
            // when the tap happens, so it reflects where the holder sits now and not where it was
            // first bound.
            binding.imgViewRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(getAdapterPosition(), gatewayList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    @Override
    public GatewayListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GatewayItemProjectRowBinding binding = GatewayItemProjectRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GatewayListHolder(binding);
    }

    @Override
    public void onBindViewHolder(GatewayListHolder holder, int position) {
        holder.itemView.getLayoutParams();
        holder.binding.txtViewName.setText(gatewayList.get(position).getThingDisplayName());

        // hide the divider below the last row
        if ((gatewayList.size() - 1) == position) {
            holder.binding.viewLine.setVisibility(View.GONE);
        } else {
            holder.binding.viewLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows, so onBindViewHolder is never reached
        // with a null list.
        return (gatewayList != null && gatewayList.size() > 0) ? gatewayList.size() : 0;
    }
}
