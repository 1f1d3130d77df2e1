/*
 * Shows one row per project with its name, location, ID and user, IDU, ODU and gateway counts.
 * Tapping the row reports it to OnItemClickListener. Tapping the right-hand view opens a popup
 * with overview and zoning actions. When the popup opens, it captures the project ID, zone flag
 * and position into MyMenuItemClickListener. A chosen item then calls onOverviewClick or
 * onZoningClick with those captured values. updateData replaces the list without notifying, so a
 * notify call is needed afterwards.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.ProjectItemRowBinding;
import com.talveza.vcc.model.projets.ProjectInfo;

import java.util.List;

public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.GatewayListHolder> {

    private Context context;
    private ProjectListAdapter.OnItemClickListener listener;
    private List<ProjectInfo> projectList;

    public ProjectListAdapter(Context context, ProjectListAdapter.OnItemClickListener listener
            ,List<ProjectInfo> projectList) {
        this.context = context;
        this.listener = listener;
        this.projectList=projectList;

    }

    /**
     * No notify call here, so the displayed rows keep the old data until the caller triggers one.
     */
    public void updateData(List<ProjectInfo> projectList){
        this.projectList=projectList;
    }

    @NonNull
    @Override
    public ProjectListAdapter.GatewayListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProjectItemRowBinding binding = ProjectItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProjectListAdapter.GatewayListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GatewayListHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        holder.binding.txtViewProjectName.setText(projectList.get(position).getProjectName());
        holder.binding.txtViewProjectLocation.setText(projectList.get(position).getLocation());
        holder.binding.txtViewProjectId.setText(projectList.get(position).getProjectId());
        // The empty-string concatenation turns each count into text. Passing a number straight to
        // setText would make it be read as a string resource ID.
        holder.binding.txtViewUser.setText(""+projectList.get(position).getNoOfUser());
        holder.binding.txtViewIdu.setText(""+projectList.get(position).getTotalIdu());
        holder.binding.txtViewOdu.setText(""+projectList.get(position).getTotalOdu());
        holder.binding.txtViewGateway.setText(""+projectList.get(position).getNoOfThing());


    }

    @Override
    public int getItemCount() {
        return projectList != null && projectList.size() > 0 ? projectList.size() : 0;
    }

    public class GatewayListHolder extends RecyclerView.ViewHolder {

        ProjectItemRowBinding binding;

        public GatewayListHolder(ProjectItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(view -> {
                // NO_POSITION is returned when the holder is no longer tied to an item, e.g.
                // during removal. Skipping it avoids indexing the list with -1.
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(view,getAdapterPosition(),projectList.get(getAdapterPosition()));
                }
            });

            binding.viewRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extra size check guards against updateData having swapped in a shorter
                    // list before any notify, which would leave this holder's position past the
                    // end.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && projectList.size()>getAdapterPosition()) {
                        showPopupMenu(view,projectList.get(getAdapterPosition()),getAdapterPosition());
                    }
                }
            });

        }
    }



    /**
     * onItemClick passes the tapped view and row. The two popup callbacks pass the project ID and
     * the position captured when the popup opened.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position,ProjectInfo obj);
        void onOverviewClick(String projectID,int pos);
        void onZoningClick(String projectID,boolean isZoneExists,int pos);
    }

    private void showPopupMenu(View view, ProjectInfo obj,int pos) {

        // inflate menu
        PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_project_tem, popup.getMenu());

        // The zoning entry reads view_zoning when the project already has zones and add_zoning
        // otherwise. The null check keeps this working if the menu resource lacks that item.
        MenuItem item = popup.getMenu().findItem(R.id.action_zoning);
        if (item!=null){
            item.setTitle(obj.getProjectZoneExists()?context.getResources().getString(R.string.view_zoning):context.getResources().getString(R.string.add_zoning));
        }
        // Values are taken from the project when the popup opens, so the menu acts on that project
        // even if the list changes while it is shown.
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(obj.getProjectId(),obj.getProjectZoneExists(),pos));
        popup.show();
    }

    /**
     * Click listener for popup menu items
     */


    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        String projectID;
        boolean isZoneExists;
        int pos;
        public MyMenuItemClickListener(String projectID,boolean isZoneExists,int pos) {
            this.projectID=projectID;
            this.isZoneExists=isZoneExists;
            this.pos=pos;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Overview and zoning return true to mark the click consumed even when no listener is
            // set. Any other item falls through to return false.
            switch (menuItem.getItemId()) {
                case R.id.action_overview:
                   if (listener!=null){
                       listener.onOverviewClick(projectID,pos);
                   }
                    return true;
                case R.id.action_zoning:
                    if (listener!=null){
                        listener.onZoningClick(projectID,isZoneExists,pos);
                    }
                    return true;
                default:
            }
            return false;
        }
    }


}
