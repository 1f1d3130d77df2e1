/*
 * Supplies the rows of an hour or minute Spinner from a list of strings, all drawn in a font
 * loaded once from assets when the adapter is built. The closed view appends the H or M suffix
 * string, chosen by the hour flag, to every entry except the first. The drop-down list hides the
 * first entry entirely, so position 0 works as a placeholder that only the closed spinner can
 * show.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.talveza.vcc.R;

import java.util.ArrayList;

public class SpinnerTimeAdapter extends BaseAdapter {
    /**
     * True for hours and false for minutes; it decides which suffix resource getView appends.
     */
    boolean hour;
    Context context;
    LayoutInflater inflter;
    private ArrayList<String> listofHour = new ArrayList<>();
    Typeface customfont;

    public SpinnerTimeAdapter(Context applicationContext, ArrayList<String> lisHour,  boolean hour) {
        context = applicationContext;
        this.hour = hour;
        listofHour = lisHour;
        inflter = (LayoutInflater.from(applicationContext));
        customfont = Typeface.createFromAsset(context.getAssets(),"fonts/SourceSansPro-Regular.ttf");


    }
    @Override
    public int getCount() {
        return listofHour.size();

    }
    @Override
    public Object getItem(int i) {
        return i;
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();

        // A recycled view already carries its ViewHolder in its tag, so findViewById runs only for
        // newly inflated views.
        if (view == null) {
            view = inflter.inflate(R.layout.spinner_item, null);
            holder.mainText = (TextView) view.findViewById(R.id.txtview_spinner);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mainText.setTypeface(customfont);
        if(hour){
            // Entry 0 is shown as given. With hour true, entry "5" at position 3 reads "5"
            // followed by the H string.
            if(position==0){
                holder.mainText.setText(listofHour.get(position));
            }else
                holder.mainText.setText(listofHour.get(position)+context.getResources().getString(R.string.H));
        }else {
            if(position==0){
                holder.mainText.setText(listofHour.get(position));
            }else
                holder.mainText.setText(listofHour.get(position)+context.getResources().getString(R.string.M));
        }

        return view;
    }
    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();
        // Unlike getView, this inflates a new view on every call and ignores the view passed in.
        view = inflter.inflate(R.layout.spinner_item_dropdown, null);
        holder.mainText = view.findViewById(R.id.txtview_spinner_dropdown);
        if(i==0){
            // GONE gives the first entry no height, so the drop-down neither shows nor offers it.
            holder.mainText.setVisibility(View.GONE);
        }else {
            holder.mainText.setVisibility(View.VISIBLE);
            holder.mainText.setGravity(Gravity.CENTER);
            holder.mainText.setTypeface(customfont);
            holder.mainText.setText(listofHour.get(i));
        }

        return view;
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    public static class ViewHolder {
        public TextView mainText;
    }
}
