/*
 * Lists zone names for selected RC groups, cutting a trailing parenthesised suffix from each name.
 * Each row has a cross icon that reports the view and position to OnItemClickListener. The cross
 * is hidden when only one group remains, or always when hideDeleteIcon is set. updateData replaces
 * the list without notifying, so the caller must trigger a refresh.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.RcGroupItemRowBinding;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;

import java.util.List;

public class RCGroupListAdapter extends RecyclerView.Adapter<RCGroupListAdapter.GatewayUserListHolder> {

    private OnItemClickListener listener;
    private List<SelectRCGroupInfo> rcGroupList;
    /**
     * When true, it hides the cross on every row regardless of how many groups the list holds.
     */
    private boolean hideDeleteIcon;
    public RCGroupListAdapter(Context context, OnItemClickListener listener,
                              List<SelectRCGroupInfo> rcGroupList,boolean hideDeleteIcon) {
        this.listener = listener;
        this.rcGroupList = rcGroupList;
        this.hideDeleteIcon=hideDeleteIcon;

    }

    public void updateData(List<SelectRCGroupInfo> rcGroupList) {
        this.rcGroupList=rcGroupList;
    }

    @NonNull
    @Override
    public RCGroupListAdapter.GatewayUserListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RcGroupItemRowBinding binding = RcGroupItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RCGroupListAdapter.GatewayUserListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GatewayUserListHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        // The single-item rule runs first and hideDeleteIcon is applied after it. The flag
        // therefore wins, and the cross shows only when the flag is false and there are two or
        // more groups.
        if (rcGroupList.size() == 1) {
            holder.binding.imgViewCross.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.imgViewCross.setVisibility(View.VISIBLE);
        }

        if (hideDeleteIcon){
            holder.binding.imgViewCross.setVisibility(View.INVISIBLE);
        }


        // Both brackets must appear somewhere in the name, in any order. For "Lobby (3)" the last
        // "(" is at index 6, so the shown text is "Lobby " with its trailing space kept. The index
        // comes from the trimmed name but is applied to the untrimmed one.
        if (rcGroupList.get(position).getZoneName().contains("(") && rcGroupList.get(position).getZoneName().contains(")")){
            holder.binding.txtViewRcGroupName.setText(rcGroupList.get(position).getZoneName().substring(0,rcGroupList.get(position).getZoneName().trim().lastIndexOf("(")));
        }else{
            holder.binding.txtViewRcGroupName.setText(rcGroupList.get(position).getZoneName());
        }

    }

    @Override
    public int getItemCount() {
        return rcGroupList != null && rcGroupList.size() > 0 ? rcGroupList.size() : 0;
    }

    public class GatewayUserListHolder extends RecyclerView.ViewHolder {

        RcGroupItemRowBinding binding;

        public GatewayUserListHolder(RcGroupItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


            // The position is read when the cross is tapped, so it matches the row's current place
            // in rcGroupList.
            binding.imgViewCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });

        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
