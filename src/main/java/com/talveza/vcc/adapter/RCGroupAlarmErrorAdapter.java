/*
 * Shows alarm rows, each with the alarm text and the IDU name from an AlarmInfo. Tapping anywhere
 * on a row reports only its position to OnItemClickListener. The list given to the constructor is
 * the adapter's only data source, since no method here replaces it.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.LayoutAlarmErrorRcgroupBinding;
import com.talveza.vcc.model.addZone.AlarmInfo;

import java.util.List;

public class RCGroupAlarmErrorAdapter extends RecyclerView.Adapter<RCGroupAlarmErrorAdapter.AlarmListHolder> {

    private Context context;
    private RCGroupAlarmErrorAdapter.OnItemClickListener listener;
    private List<AlarmInfo> alarmList;

    /**
     * Unlike the other adapters in this package, the list comes before the listener in the
     * argument order.
     */
    public RCGroupAlarmErrorAdapter(Context context,List<AlarmInfo> alarmList, RCGroupAlarmErrorAdapter.OnItemClickListener listener) {
        this.context = context;
        this.alarmList = alarmList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AlarmListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutAlarmErrorRcgroupBinding binding = LayoutAlarmErrorRcgroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AlarmListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AlarmListHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Both texts are set on every bind, so a recycled row never keeps the previous alarm's
        // values.
        holder.binding.txtViewAlm.setText(alarmList.get(position).getAlm());
        holder.binding.txtViewIdu.setText(alarmList.get(position).getIdu_name());

    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        return alarmList != null && alarmList.size() > 0 ? alarmList.size() : 0;
    }

    public class AlarmListHolder extends RecyclerView.ViewHolder {

        LayoutAlarmErrorRcgroupBinding binding;

        public AlarmListHolder(LayoutAlarmErrorRcgroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Only the position is passed, read at click time. The listener must look up the alarm
            // in its own copy of the list.
            binding.getRoot().setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(getAdapterPosition());
                }
            });

        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
