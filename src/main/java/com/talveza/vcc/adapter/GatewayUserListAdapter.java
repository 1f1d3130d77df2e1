/*
 * Shows a list of plain strings, one per row, in the user name text view. Tapping a row sends the
 * listener the tapped view, the position and the string at that position in the current list.
 * updateData only replaces the list reference and does not notify the RecyclerView, so the caller
 * must request the refresh.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.GatewayUserListRowBinding;

import java.util.List;

public class GatewayUserListAdapter extends RecyclerView.Adapter<GatewayUserListAdapter.GatewayUserListHolder> {
    private OnItemClickListener listener;
    /**
     * The strings are displayed as they are; a null list counts as empty.
     */
    private List<String> gatewayUserList;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String gatewayUser);
    }

    public GatewayUserListAdapter(Context context, OnItemClickListener listener, List<String> gatewayUserList) {
        this.listener = listener;
        this.gatewayUserList = gatewayUserList;
    }

    public void updateData(List<String> gatewayUserList) {
        this.gatewayUserList= gatewayUserList;
    }

    public class GatewayUserListHolder extends RecyclerView.ViewHolder {
        GatewayUserListRowBinding binding;

        public GatewayUserListHolder(GatewayUserListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The whole row is the click target, and the string is fetched from the current list
            // when the tap happens, not captured at bind time.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, getAdapterPosition(), gatewayUserList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    @Override
    public GatewayUserListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GatewayUserListRowBinding binding = GatewayUserListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GatewayUserListHolder(binding);
    }

    @Override
    public void onBindViewHolder(GatewayUserListHolder holder, int position) {
        holder.itemView.getLayoutParams();

        // Only this one text view is bound, so rebinding a recycled holder fully replaces what it
        // showed before.
        holder.binding.txtViewUserName.setText(gatewayUserList.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null or empty list.
        return (gatewayUserList != null && gatewayUserList.size() > 0) ? gatewayUserList.size() : 0;
    }
}
