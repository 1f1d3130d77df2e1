/*
 * Displays a plain list of IDU names, one LayoutErrorIduBinding row per string, with no click
 * handling. The constructor keeps only the list, by reference, and ignores the context it is
 * given.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.LayoutErrorIduBinding;

import java.util.List;

public class RecyclerViewIduAdapter extends RecyclerView.Adapter<RecyclerViewIduAdapter.IduListHolder> {
    private List<String> iduList;

    public RecyclerViewIduAdapter(Context context, List<String> iduList) {
        this.iduList = iduList;
    }

    @Override
    public IduListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutErrorIduBinding binding = LayoutErrorIduBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IduListHolder(binding);
    }

    @Override
    public void onBindViewHolder(IduListHolder iduListHolder, int position) {
        ViewGroup.LayoutParams layoutParams = iduListHolder.itemView.getLayoutParams();
        // The row text is the string at this position; toString is called on it, so the list must
        // not hold null entries.
        iduListHolder.binding.txtviewIduName.setText(iduList.get(position).toString());
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder is never reached for it.
        return iduList != null && iduList.size() > 0 ? iduList.size() : 0;
    }

    public class IduListHolder extends RecyclerView.ViewHolder {
        LayoutErrorIduBinding binding;

        public IduListHolder(LayoutErrorIduBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
