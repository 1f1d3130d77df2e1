/*
 * Lists RC group names, each row with a cross icon. Tapping the icon reports the view and row
 * position to OnItemClickListener. The icon is hidden whenever the list holds a single group, so
 * the last remaining group offers no cross to tap. The Context argument is accepted but not kept.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.RcGroupItemRowBinding;
import com.talveza.vcc.model.schedule.RcGroups;

import java.util.List;

public class RCGroupEditListAdapter extends RecyclerView.Adapter<RCGroupEditListAdapter.GatewayUserListHolder> {

    private OnItemClickListener listener;
    private List<RcGroups> rcGroupList;

    public RCGroupEditListAdapter(Context context, OnItemClickListener listener,
                                  List<RcGroups> rcGroupList) {
        this.listener = listener;
        this.rcGroupList = rcGroupList;

    }

    /**
     * Replaces the list without notifying RecyclerView, so rows and cross visibility change only
     * after a notify call from the caller.
     */
    public void updateData(List<RcGroups> rcGroupList) {
        this.rcGroupList = rcGroupList;
    }

    @NonNull
    @Override
    public GatewayUserListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RcGroupItemRowBinding binding = RcGroupItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GatewayUserListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GatewayUserListHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        // The cross is chosen per bind from the list size. After shrinking to one group, the
        // remaining row hides its cross only once it is rebound. INVISIBLE keeps the icon's space,
        // so the row layout does not shift.
        if (rcGroupList.size() == 1) {
            holder.binding.imgViewCross.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.imgViewCross.setVisibility(View.VISIBLE);
        }

        holder.binding.txtViewRcGroupName.setText(rcGroupList.get(position).getRcGroupName());

    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        return rcGroupList != null && rcGroupList.size() > 0 ? rcGroupList.size() : 0;
    }

    public class GatewayUserListHolder extends RecyclerView.ViewHolder {

        RcGroupItemRowBinding binding;

        public GatewayUserListHolder(RcGroupItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


            // Passes the position current at click time, so the listener removes or edits the item
            // the row now shows.
            binding.imgViewCross.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(view, getAdapterPosition());
                }
            });

        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
