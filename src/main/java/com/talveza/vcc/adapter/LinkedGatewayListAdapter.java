/*
 * Shows linked gateways as rows, each with a name, gateway ID, licence number, project name and a
 * "position of total" label. Every row except the first also gets a cancel button. The view holder
 * handles the cancel tap and reports the row's position, item and a rediscover flag to the
 * listener passed to the constructor. updateData and hideCancel change adapter state and then
 * redraw every row.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.LinkedGatewayListRowBinding;
import com.talveza.vcc.model.addgateway.AddGatewayInfo;

import java.util.ArrayList;
import java.util.List;

/***************************************************************
 * <h1>VCC GATEWAY LIST ADAPTER</h1>
 * <p>
 * <b>VCC GATEWAY LIST ADAPTER</b>  shows the list of linked gateways
 ****************************************************************/
public class LinkedGatewayListAdapter extends RecyclerView.Adapter<LinkedGatewayListAdapter.GatewayListHolder> {

    private Context context;
    private List<AddGatewayInfo> gatewayList;
    /**
     * Shown as this count plus one in each row's sequence label.
     */
    private int totalGatwaycount;
    /**
     * Starts true; hideCancel sets it to false, and nothing in this class sets it back.
     */
    private boolean isCancelVisible = true;

    /**************************************************************
     * @desc Takes the linked gateway list and the total gateway count
     ***************************************************************/
    public LinkedGatewayListAdapter(Context context, OnItemClickListener onItemClickListener, ArrayList<AddGatewayInfo> addGatewayList, int size) {
        this.context = context;
        this.listener = onItemClickListener;
        this.gatewayList = addGatewayList;
        this.totalGatwaycount = size;
    }


    /*****************************************************************************
     * Interface
     ***************************************************************************/
    public interface OnItemClickListener {
        void onCancelClick(int position, Object item, boolean isRediscover);
    }

    /*****************************************************************************
     * Listener Object
     ****************************************************************************/
    private OnItemClickListener listener;

    /**
     * Swaps the list reference and redraws every row.
     */
    public void updateData(List<AddGatewayInfo> addgatewayList) {
        this.gatewayList = addgatewayList;
        notifyDataSetChanged();
    }

    public void hideCancel() {
        isCancelVisible = false;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GatewayListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinkedGatewayListRowBinding homeRowBinding = LinkedGatewayListRowBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new GatewayListHolder(homeRowBinding);
    }

    @Override
    public void onBindViewHolder(GatewayListHolder holder, final int position) {

        final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();


        // instanceof is false here only for a null element, so a null entry leaves the recycled
        // row's previous text and button state in place.
        if (gatewayList.get(position) instanceof AddGatewayInfo) {
            final AddGatewayInfo gatewayInfo;
            gatewayInfo = gatewayList.get(position);
            holder.binding.txtViewDisplayName.setText(gatewayInfo.getGatwayName());
            holder.binding.txtViewGatewayId.setText(gatewayInfo.getGatewayId());
            holder.binding.txtViewIpAddress.setText(gatewayInfo.getLicensNumber());
            holder.binding.txtProName.setText(gatewayInfo.getProjectName());
            // For example, position 0 with a total of 2 passes "1" and "3" to the format string.
            holder.binding.txtProNumber.setText(context.getResources().getString(R.string.gateway_sequence, String.valueOf(position + 1), String.valueOf(totalGatwaycount + 1)));
            // The first gateway can never be cancelled
            if (isCancelVisible) {
                if (position == 0)
                    holder.binding.btnCancel.setVisibility(View.GONE);
                else
                    holder.binding.btnCancel.setVisibility(View.VISIBLE);
            } else {
                holder.binding.btnCancel.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public int getItemCount() {
        return (gatewayList != null && gatewayList.size() > 0) ? gatewayList.size() : 0;
    }

    /************************************************************************
     * VIEW HOLDER CLASS
     *********************************************************************************/

    public class GatewayListHolder extends RecyclerView.ViewHolder {

        LinkedGatewayListRowBinding binding;

        public GatewayListHolder(LinkedGatewayListRowBinding rowBinding) {
            super(rowBinding.getRoot());
            this.binding = rowBinding;
            itemView.setOnClickListener(v -> {
            });

            binding.btnCancel.setOnClickListener(view -> {
                // The position is read at tap time, so rows moved since binding still report their
                // current index; NO_POSITION, given for rows not currently bound, is ignored.
                int position = getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    String name = context.getResources().getString(R.string.rediscover_gateway);
                    // The rediscover flag is true when the rediscover string contains this row's
                    // unit text, trimmed.
                    String cancelName = binding.txtViewUnit.getText().toString().trim();
                    listener.onCancelClick(position, gatewayList.get(position), name.contains(cancelName));
                }
            });
        }
    }
}
