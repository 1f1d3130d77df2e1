/*
 * Shows GatewayInfo rows with name, vendor id, unit count and IP, each with a checkbox for
 * selecting the gateway. The selection is stored in each GatewayInfo's selected flag. The checkbox
 * listener writes that flag and reports position, item and new state to the listener. Binding
 * reads the flag back so recycled rows show the right state. A per-holder isBinding flag keeps the
 * programmatic setChecked during binding apart from user changes. Gateways that have a project
 * name get a disabled checkbox.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.GatewayProjectRowBinding;
import com.talveza.vcc.model.gatewaylist.GatewayInfo;
import com.talveza.vcc.util.AppUtilsKt;

import java.util.List;

public class GatewayListProjectAdapter extends RecyclerView.Adapter<GatewayListProjectAdapter.GatewayListHolder>{
    private OnItemClickListener listener;
    private List<GatewayInfo> gatewayList;
    private Context context;



    public interface OnItemClickListener {
        void onItemClick(int position, GatewayInfo gatewayInfo, boolean isActive);
    }

    public GatewayListProjectAdapter(Context context, OnItemClickListener listener, List<GatewayInfo> gatewayList) {
        this.context = context;
        this.listener = listener;
        this.gatewayList = gatewayList;
    }

    public void updateData(List<GatewayInfo> gatewayList) {
        this.gatewayList = gatewayList;
    }

    public class GatewayListHolder extends RecyclerView.ViewHolder {
        GatewayProjectRowBinding binding;
        /**
         * True only while onBindViewHolder is setting the checkbox, so the change listener ignores
         * that call; false at all other times.
         */
        boolean isBinding;

        public GatewayListHolder(GatewayProjectRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // NO_POSITION means the holder is not currently tied to an adapter position, so the
            // change is dropped. The model's selected flag is written before the listener runs, so
            // the listener already sees the updated isSelected.
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int position = getAdapterPosition();
                if (listener!= null && !isBinding && position != RecyclerView.NO_POSITION) {
                    gatewayList.get(position).setSelected(isChecked);
                    listener.onItemClick(position, gatewayList.get(position), isChecked);
                }
            });

        }
    }

    @Override
    public GatewayListProjectAdapter.GatewayListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GatewayProjectRowBinding binding = GatewayProjectRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GatewayListProjectAdapter.GatewayListHolder(binding);
    }

    @Override
    public void onBindViewHolder(GatewayListProjectAdapter.GatewayListHolder holder, int position) {
        holder.itemView.getLayoutParams();
        holder.binding.txtViewGatewayName.setText(gatewayList.get(position).getThingDisplayName());
        holder.binding.txtViewGatewayId.setText(gatewayList.get(position).getVendorThingID());
        holder.binding.txtViewUnit.setText(gatewayList.get(position).getTotalUnits()+" "+ AppUtilsKt.getStringValue(context, R.string.units));
        if (gatewayList.get(position).getIpad() != null && !gatewayList.get(position).getIpad().isEmpty()){
            holder.binding.txtViewIpAddress.setText(gatewayList.get(position).getIpad());
        }else{
            holder.binding.txtViewIpAddress.setText(context.getResources().getString(R.string.ip_address_not_available));
        }
        // A null or empty project name counts as unassigned and leaves the checkbox enabled.
        String projectName = gatewayList.get(position).getProjectName();

        // gateways already assigned to a project cannot be selected
        if(projectName != null && !"".equalsIgnoreCase(projectName)){
            holder.binding.checkBox.setEnabled(false);
        }else{
            holder.binding.checkBox.setEnabled(true);
        }

        // isBinding must be set before setChecked and cleared after it. Otherwise, on a recycled
        // holder whose state differs, setChecked would fire the change listener and report a
        // selection change the user never made.
        holder.isBinding = true;
        holder.binding.checkBox.setChecked(gatewayList.get(position).isSelected());
        holder.isBinding = false;
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null or empty list.
        return (gatewayList != null && gatewayList.size() > 0) ? gatewayList.size() : 0;
    }
}
