/*
 * Lists RC groups by name, binding each RCGroupInfo's group name into a LayoutOthersMenuIduBinding
 * row with no click handling. The constructor keeps only the list, by reference, and ignores the
 * context, so changes to that list appear once the adapter is notified.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.LayoutOthersMenuIduBinding;
import com.talveza.vcc.model.addZone.RCGroupInfo;

import java.util.List;

public class RecyclerViewRCListOthersMenuAdapter extends RecyclerView.Adapter<RecyclerViewRCListOthersMenuAdapter.IduListHolder> {
   private List<RCGroupInfo> _rcGroupList;

    public RecyclerViewRCListOthersMenuAdapter(Context context, List<RCGroupInfo> rcGroupList) {
        this._rcGroupList = rcGroupList;
    }

    @Override
    public IduListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutOthersMenuIduBinding binding = LayoutOthersMenuIduBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IduListHolder(binding);
    }

    @Override
    public void onBindViewHolder(IduListHolder iduListHolder, int position) {
        // The position indexes straight into _rcGroupList, so the list order is the row order.
        RCGroupInfo info = _rcGroupList.get(position);
        iduListHolder.binding.txtviewIduName.setText(info.getRcGroupName());
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so binding never runs against it.
        return _rcGroupList != null && _rcGroupList.size() > 0 ? _rcGroupList.size() : 0;
    }

    public class IduListHolder extends RecyclerView.ViewHolder {
        LayoutOthersMenuIduBinding binding;

        public IduListHolder(LayoutOthersMenuIduBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
