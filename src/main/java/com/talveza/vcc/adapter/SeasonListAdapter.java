/*
 * Creates one row per GatewayInfo entry in the list. Binding sets no per-row data, so every row
 * shows its layout as inflated. Each row's menu image opens a popup built from the
 * main_season_item menu. A listener object receives the chosen item together with an id string,
 * and the holder passes that id as empty.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.SeasonItemRowBinding;
import com.talveza.vcc.model.gatewaylist.GatewayInfo;

import java.util.List;

public class SeasonListAdapter extends RecyclerView.Adapter<SeasonListAdapter.ScheduleListHolder> {
    private Context context;
    private List<GatewayInfo> seasonList;

    public SeasonListAdapter(Context context, List<GatewayInfo> seasonList) {
        this.context = context;
        this.seasonList = seasonList;
    }
    /**
     * Replaces only the list reference. The row count changes after the caller notifies the
     * adapter.
     */
    public void updateData(List<GatewayInfo> seasonList){
        this.seasonList = seasonList;
    }
    @Override
    public ScheduleListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SeasonItemRowBinding binding= SeasonItemRowBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ScheduleListHolder(binding);
    }

    @Override
    public void onBindViewHolder(ScheduleListHolder holder, int position) {

        holder.itemView.getLayoutParams();

    }

    @Override
    public int getItemCount() {
        // Zero covers both a null list and an empty one.
        if(seasonList!=null && seasonList.size()>0){
            return seasonList.size();
        }
        else {
            return 0;
        }
    }
    public class ScheduleListHolder extends RecyclerView.ViewHolder {
        SeasonItemRowBinding binding;
        public ScheduleListHolder(SeasonItemRowBinding binding)
        {
            super(binding.getRoot());
            this.binding=binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Set once when the holder is created rather than on each bind, so the listener
            // carries no row position. The empty string passed on is the id the menu listener
            // stores.
            binding.imgViewMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopupMenu(view,"");
                }
            });
        }
    }

    /**
     * Anchors the popup to the tapped view, aligned to its right edge with Gravity.RIGHT, and
     * fills it from R.menu.main_season_item.
     */
    private void showPopupMenu(View view, String seasonId ) {
        // inflate menu
        PopupMenu popup = new PopupMenu(context,view,Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_season_item, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(seasonId));
        popup.show();
    }
    /**
     * Holds the id given when the popup was created so item clicks can refer to it.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        String seasonID;
        public MyMenuItemClickListener(String seasonId) {

            seasonID= seasonId;
        }
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Returning true tells PopupMenu the click was handled for the on, edit and delete
            // items. Any other id falls through to false.
            switch (menuItem.getItemId()) {
                case R.id.action_on_season:
                    // Schedule ON

                    return true;
                case R.id.action_edit:

                    return true;
                case R.id.action_delete:
                    return true;
                default:
            }
            return false;
        }
    }
}
