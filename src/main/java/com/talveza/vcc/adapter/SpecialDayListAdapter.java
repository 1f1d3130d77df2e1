/*
 * Shows a list of date strings as tinted rows in a RecyclerView, one row per entry. Each bind
 * reformats the stored date through ConstantValues using the app's date_format string, and tints
 * the label with the single color chosen for the whole list. checkColor turns the hex color string
 * into a color resource, and updateData swaps the list and the color together.
 */
package com.talveza.vcc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.SelectDayItemRowBinding;
import com.talveza.vcc.util.ConstantValues;

import java.util.List;

public class SpecialDayListAdapter extends RecyclerView.Adapter<SpecialDayListAdapter.SpecialDaysListHolder> {
    private String rowColor;
    private List<String> dateList;
    private Context context;
    public SpecialDayListAdapter(Context context, List<String> scheduleList,String rowColor) {
        this.context = context;
        this.dateList = scheduleList;
        this.rowColor = rowColor;
    }

    public class SpecialDaysListHolder extends RecyclerView.ViewHolder{
        SelectDayItemRowBinding binding;
        public SpecialDaysListHolder(SelectDayItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public SpecialDaysListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectDayItemRowBinding binding = SelectDayItemRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,false);
        return new SpecialDaysListHolder(binding);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull SpecialDaysListHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // INVISIBLE rather than GONE keeps the cross icon's space, so every row keeps the same
        // layout.
        holder.binding.imgViewCross.setVisibility(View.INVISIBLE);
        String dateFormat = context.getString(R.string.date_format);
        String dateToDisplay = ConstantValues.convertDateToHumanReadableForSpecialDay(dateList.get(position),dateFormat);
        holder.binding.txtViewRcGroupName.setText(dateToDisplay);
        // Every row gets the same tint, because rowColor belongs to the adapter and not to each
        // date.
        holder.binding.txtViewRcGroupName.setBackgroundTintList(ContextCompat.getColorStateList(context, checkColor(rowColor)));

    }
    
    @SuppressLint("NewApi")
    public int checkColor(String str){
        // The match is on exact text, so case matters: "#aada91" falls through to light blue.
        // "#ABD9E9" and any unknown value both give light blue. A null str throws
        // NullPointerException, as any switch on a String does.
        switch (str){
            case "#AADA91":
                return R.color.color_light_green;
            case "#D1A0B8":
                return R.color.color_light_purple;
            case "#F0EC73":
                return R.color.color_light_yellow;
            case "#F8C476":
                return R.color.color_light_orange;
            case "#ABD9E9" :
            default:
                return R.color.color_light_blue;
        }
    }
    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows, so no bind ever reads a null list.
        return (dateList!= null && dateList.size() >0)? dateList.size() :0;
    }
    /**
     * Rows are not redrawn here; the caller must notify the adapter after swapping the data.
     */
    public void updateData(List<String> newList, String rowColor) {
        this.dateList = newList;
        this.rowColor = rowColor;
    }
}
