/*
 * Lists RC groups by name, each row with an info icon that reports the tapped RCGroupInfo to the
 * OnItemClickListener set through setOnClickListener. The isLock flag, fixed at construction,
 * decides whether the icon can appear at all. When it is false, every icon stays invisible.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.LayoutRcLockIduBinding;
import com.talveza.vcc.model.addZone.RCGroupInfo;

import java.util.List;

public class RecyclerViewRCLockAdapter extends RecyclerView.Adapter<RecyclerViewRCLockAdapter.IduListHolder> {
    private List<RCGroupInfo> _rcGroupList;
    private boolean isLock;
    /**
     * Called from each row's info icon; set it before any tap reaches the icon.
     */
    private OnItemClickListener listener;

    public RecyclerViewRCLockAdapter(Context context, List<RCGroupInfo> rcGroupList, boolean isLock) {
        this._rcGroupList = rcGroupList;
        this.isLock = isLock;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(RCGroupInfo rcGroupInfo);
    }

    @Override
    public IduListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutRcLockIduBinding binding = LayoutRcLockIduBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IduListHolder(binding);
    }

    @Override
    public void onBindViewHolder(IduListHolder iduListHolder, int position) {
        RCGroupInfo info = _rcGroupList.get(position);
        iduListHolder.binding.txtviewIduName.setText(info.getRcGroupName());
        // In lock mode the info icon is shown only when the first IDU's RmCt state is set
        if (isLock) {
            // Only the first IDU of the group is read, so in lock mode each group needs a
            // non-empty IDU list with states. INVISIBLE rather than GONE keeps the icon's space in
            // the layout.
            iduListHolder.binding.imageViewInfo.setVisibility(info.getListOfIdus().get(0).getStates().getRmCt() > 0 ? View.VISIBLE : View.INVISIBLE);
        } else {
            iduListHolder.binding.imageViewInfo.setVisibility(View.INVISIBLE);
        }
        // The handler is attached again on every bind, replacing the one from the holder's
        // previous row, so a tap reports the group now shown.
        iduListHolder.binding.imageViewInfo.setOnClickListener(view -> {
            listener.onClick(info);
        });

    }

    @Override
    public int getItemCount() {
        return _rcGroupList != null && _rcGroupList.size() > 0 ? _rcGroupList.size() : 0;
    }

    public class IduListHolder extends RecyclerView.ViewHolder {
        LayoutRcLockIduBinding binding;

        public IduListHolder(LayoutRcLockIduBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }



    }
}
