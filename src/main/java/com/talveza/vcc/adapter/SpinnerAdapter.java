/*
 * Adapts a string list to a Spinner with two layouts, one for the closed spinner and one for the
 * drop-down rows. A null list becomes an empty one in both the constructor and updateData, so
 * getCount returns zero instead of failing.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talveza.vcc.databinding.SpinnerItemBinding;
import com.talveza.vcc.databinding.SpinnerItemDropdownBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner of plain names (country, state, city). The first entry is the "select ..." prompt,
 * which the drop-down list hides.
 */
public class SpinnerAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * The list is held by reference and not copied, so changes the caller makes appear after the
     * next notify.
     */
    private List<String> items;

    public SpinnerAdapter(Context context, List<String> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items != null ? items : new ArrayList<>();
    }

    public void updateData(List<String> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call instead of reusing convertView.
        SpinnerItemBinding binding = SpinnerItemBinding.inflate(inflater, parent, false);
        binding.txtviewSpinner.setText(items.get(position));
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerItemDropdownBinding binding = SpinnerItemDropdownBinding.inflate(inflater, parent, false);
        binding.txtviewSpinnerDropdown.setText(items.get(position));
        // Row 0 is still created and counted, but hiding its text keeps it out of sight, while
        // real entries keep their indexes from 1 up.
        binding.txtviewSpinnerDropdown.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }
}
