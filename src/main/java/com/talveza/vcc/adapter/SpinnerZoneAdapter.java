/*
 * Lists TimeZoneInfo entries in a Spinner, showing each entry's getTz() text. BaseAdapter's
 * default getDropDownView calls getView, so the drop-down uses the same layout.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talveza.vcc.R;
import com.talveza.vcc.model.countryInfo.TimeZoneInfo;

import java.util.List;

public class SpinnerZoneAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflter;
    List<TimeZoneInfo> listzone;

    public SpinnerZoneAdapter(Context applicationContext, List<TimeZoneInfo> listzone) {
        context = applicationContext;
        this.listzone = listzone;
        inflter = (LayoutInflater.from(applicationContext));


    }
    @Override
    public int getCount() {
        return listzone.size();
    }
    @Override
    public Object getItem(int i) {
        // Returns the TimeZoneInfo object itself, so a selection listener can read it directly.
        return listzone.get(i);
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on each call; the view passed in is not reused.
        view = inflter.inflate(R.layout.spinner_item_layout, null);
        TextView names =  view.findViewById(R.id.txtView_spinner);
        names.setText(listzone.get(i).getTz());
        return view;
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
}
