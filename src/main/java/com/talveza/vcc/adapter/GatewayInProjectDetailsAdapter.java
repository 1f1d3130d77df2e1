/*
 * Lists the gateways of one project by display name, with a divider under every row except the
 * last. Row taps report the position and vendor thing ID, and the right-hand image reports a
 * delete request with the ThingList entry. For role IDs "10" and "11", given at construction, that
 * image is disabled and drawn half-transparent.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.GatewayItemProjectRowBinding;
import com.talveza.vcc.model.projectDetails.ThingList;

import java.util.List;

public class GatewayInProjectDetailsAdapter extends RecyclerView.Adapter<GatewayInProjectDetailsAdapter.GatewayListHolder> {
    private OnItemClickListener listener;
    private List<ThingList> gatewayList;
    private String projectWiseRoleId;

    /**
     * projectWiseRoleId must be non-null, since equals is called on it on every bind.
     */
    public GatewayInProjectDetailsAdapter(Context context, OnItemClickListener listener, List<ThingList> gatewayList,String projectWiseRoleId) {
        this.listener = listener;
        this.gatewayList = gatewayList;
        this.projectWiseRoleId=projectWiseRoleId;
    }

    /**
     * Swaps the list reference only; the caller must notify the adapter for rows to redraw.
     */
    public void updateData(List<ThingList> gatewayList) {
        this.gatewayList = gatewayList;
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
        // Only the last row hides its divider: with 3 items, position 2 has no line below it.
        if (gatewayList.size() - 1 == position) {
            holder.binding.viewLine.setVisibility(View.GONE);
        } else {
            holder.binding.viewLine.setVisibility(View.VISIBLE);
        }

        // The row listener is reset on each bind and captures the bind-time position, unlike the
        // delete image, which reads the position at tap time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, gatewayList.get(position).getVendorThingID());
            }
        });

        // A disabled view does not invoke its click listener, so these two roles cannot trigger
        // onDeleteItemClick from the image.
        if (projectWiseRoleId.equals("10")||projectWiseRoleId.equals("11")){
            holder.binding.imgViewRight.setEnabled(false);
            holder.binding.imgViewRight.setAlpha((float) 0.5);
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (gatewayList != null && gatewayList.size() > 0) {
            return gatewayList.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String thingID);
        void onDeleteItemClick(int position, ThingList thingList);
    }

    public class GatewayListHolder extends RecyclerView.ViewHolder {
        private GatewayItemProjectRowBinding binding;

        public GatewayListHolder(GatewayItemProjectRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder. It reads the current adapter position on each tap, so it
            // reports the row's present entry.
            binding.imgViewRight.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onDeleteItemClick(getAdapterPosition(), gatewayList.get(getAdapterPosition()));
                }
            });
        }
    }
}
