/*
 * Fills a RecyclerView with one title row for each string in the list given to the constructor.
 * Binding only sets the row's title text. The list is kept as given, and nothing replaces it
 * later. The Context argument is accepted but not stored.
 */
package com.talveza.vcc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.StepConflictedItemRowBinding;

import java.util.List;

public class StepConflictedAdapter extends RecyclerView.Adapter<StepConflictedAdapter.ScheduleListListHolder> {
    private List<String> scheduleList;
    public StepConflictedAdapter(Context context, List<String> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public class ScheduleListListHolder extends RecyclerView.ViewHolder{
        StepConflictedItemRowBinding binding;
        public ScheduleListListHolder(StepConflictedItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ScheduleListListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StepConflictedItemRowBinding binding = StepConflictedItemRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,false);
        return new ScheduleListListHolder(binding);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ScheduleListListHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // toString on a String returns the same text; a null entry would throw
        // NullPointerException here.
        holder.binding.txtViewTitle.setText(scheduleList.get(position).toString());

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return (scheduleList!= null && scheduleList.size() >0)? scheduleList.size() :0;
    }
}
