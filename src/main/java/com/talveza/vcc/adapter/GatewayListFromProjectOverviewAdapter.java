/*
 * Lists ThingList entries taken from a project's details. getReplaceStatus decides how each row is
 * bound. Normal rows show name, vendor id, total units and IP. Rows being replaced show the name
 * and an in-progress message in the id field, and blank out IP and units. The click handler checks
 * the same flag when the tap happens, so only normal rows reach the listener. updateData swaps the
 * list reference without notifying the RecyclerView.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.GatewayListProjectOverviewItemRowBinding;
import com.talveza.vcc.model.projectDetails.ThingList;

import java.util.List;

public class GatewayListFromProjectOverviewAdapter extends RecyclerView.Adapter<GatewayListFromProjectOverviewAdapter.GatewayListHolder> {
    private OnItemClickListener listener;
    /**
     * Holds ThingList items; may be null, which getItemCount reports as zero rows.
     */
    private List<ThingList> gatewayList;
    /**
     * Needed in onBindViewHolder for the units, placeholder, in-progress and empty strings.
     */
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ThingList thingList);
    }

    public GatewayListFromProjectOverviewAdapter(Context context, OnItemClickListener listener, List<ThingList> gatewayList) {
        this.context = context;
        this.listener = listener;
        this.gatewayList = gatewayList;
    }

    public void updateData(List<ThingList> gatewayList) {
        this.gatewayList = gatewayList;
    }

    public class GatewayListHolder extends RecyclerView.ViewHolder {
        GatewayListProjectOverviewItemRowBinding binding;

        public GatewayListHolder(GatewayListProjectOverviewItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // gateways being replaced are not clickable
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read from the current list at click time. A row is therefore
                    // judged by its item's present replace status, not by the status it had when
                    // it was bound.
                    if (listener != null && !gatewayList.get(getAdapterPosition()).getReplaceStatus()) {
                        listener.onItemClick(v, getAdapterPosition(), gatewayList.get(getAdapterPosition()));
                    }
                }
            });

        }
    }

    @Override
    public GatewayListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GatewayListProjectOverviewItemRowBinding binding = GatewayListProjectOverviewItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GatewayListHolder(binding);
    }

    @Override
    public void onBindViewHolder(GatewayListHolder holder, int position) {
        holder.itemView.getLayoutParams();
        // Both branches write all four text views. That way a recycled holder never keeps values
        // from the other kind of row; for example, a replacing row reused for a normal one gets
        // its id, units and IP rewritten.
        if (!gatewayList.get(position).getReplaceStatus()) {
            holder.binding.txtViewGatewayName.setText(gatewayList.get(position).getThingDisplayName());
            holder.binding.txtViewGatewayId.setText(gatewayList.get(position).getVendorThingID());
            // The text is the unit total, a space, then the units string, so 5 units reads "5 "
            // plus that string.
            holder.binding.txtViewUnit.setText(gatewayList.get(position).getTotalUnits() + " " + context.getResources().getString(R.string.units));
            // A null IP and an empty IP both show the not-available text instead of a blank field.
            if (gatewayList.get(position).getIpad() != null && !gatewayList.get(position).getIpad().isEmpty()) {
                holder.binding.txtViewIpAddress.setText(gatewayList.get(position).getIpad());
            } else {
                holder.binding.txtViewIpAddress.setText(context.getResources().getString(R.string.ip_address_not_available));
            }
        } else {
            // For a replacing gateway the id field carries the in-progress message instead of an
            // id. IP and units are cleared with a resource string rather than left untouched, so a
            // recycled holder shows nothing stale.
            holder.binding.txtViewGatewayId.setText(context.getResources().getString(R.string.replacement_gateway_inprogress));
            holder.binding.txtViewIpAddress.setText(context.getResources().getString(R.string.empty_string));
            holder.binding.txtViewUnit.setText(context.getResources().getString(R.string.empty_string));
            holder.binding.txtViewGatewayName.setText(gatewayList.get(position).getThingDisplayName());
        }

    }

    @Override
    public int getItemCount() {
        // Zero rows for a null or empty list.
        return (gatewayList != null && gatewayList.size() > 0) ? gatewayList.size() : 0;
    }
}
