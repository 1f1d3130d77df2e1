/*
 * Renders each GatewayInfo as a row with its display name, vendor thing id, IP address (or a
 * not-available text) and a unit count. A tap anywhere on the row goes to the listener with the
 * tapped view, the position and the item. The context is kept so string resources can be resolved
 * during binding. updateData only replaces the list reference and leaves notifying the
 * RecyclerView to the caller.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.GatewayListRowBinding;
import com.talveza.vcc.model.gatewaylist.GatewayInfo;

import java.util.List;

public class GatewayListAdapter extends RecyclerView.Adapter<GatewayListAdapter.GatewayListHolder> {
    private OnItemClickListener listener;
    private List<GatewayInfo> gatewayList;
    /**
     * Used in onBindViewHolder to look up the placeholder and units strings, so it must be
     * non-null by the time rows are bound.
     */
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, GatewayInfo gatewayInfo);
    }

    public GatewayListAdapter(Context context, OnItemClickListener listener, List<GatewayInfo> gatewayList) {
        this.context = context;
        this.listener = listener;
        this.gatewayList = gatewayList;
    }

    public void updateData(List<GatewayInfo> gatewayList) {
        this.gatewayList = gatewayList;
    }

    public class GatewayListHolder extends RecyclerView.ViewHolder {
        GatewayListRowBinding binding;

        public GatewayListHolder(GatewayListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The whole row is the click target, and the item is looked up in the current list at
            // click time.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(view, getAdapterPosition(), gatewayList.get(getAdapterPosition()));
                }
            });

        }
    }

    @Override
    public GatewayListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GatewayListRowBinding binding = GatewayListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GatewayListHolder(binding);
    }

    @Override
    public void onBindViewHolder(GatewayListHolder holder, int position) {
        holder.itemView.getLayoutParams();

        holder.binding.txtViewDisplayName.setText(gatewayList.get(position).getThingDisplayName());
        holder.binding.txtViewGatewayId.setText(gatewayList.get(position).getVendorThingID());
        // A null IP and an empty IP both fall back to the localized placeholder. Setting text in
        // both branches also overwrites an IP left over from a recycled row.
        if (gatewayList.get(position).getIpad() != null && !gatewayList.get(position).getIpad().isEmpty()) {
            holder.binding.txtViewGatewayIpAddress.setText(gatewayList.get(position).getIpad());
        } else {
            holder.binding.txtViewGatewayIpAddress.setText(context.getResources().getString(R.string.ip_address_not_available));
        }
        // The parentheses make the two totals add as numbers before string concatenation. For
        // example, getTotalIdu 4 and getTotalOdu 2 give "6 " followed by the units string, not
        // "42".
        holder.binding.txtViewUnit.setText((gatewayList.get(position).getTotalIdu() + gatewayList.get(position).getTotalOdu()) + " " + context.getResources().getString(R.string.units));
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both yield zero rows.
        return (gatewayList != null && gatewayList.size() > 0) ? gatewayList.size() : 0;
    }
}
