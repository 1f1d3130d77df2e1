/*
 * Lists project names, one per row, with a divider line under every row except the last. Tapping a
 * row's right-arrow icon reports that row's position and ProjectInfo to OnItemClickListener.
 * updateData replaces the list and calls notifyDataSetChanged, so all rows are rebound against the
 * new data.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.ProjectItemProfileRowBinding;
import com.talveza.vcc.model.projets.ProjectInfo;

import java.util.List;

public class ProjectInUerProfileAdapter extends RecyclerView.Adapter<ProjectInUerProfileAdapter.GatewayListHolder> {

    private Context context;
    private ProjectInUerProfileAdapter.OnItemClickListener listener;
    private List<ProjectInfo> projectList;

    public ProjectInUerProfileAdapter(Context context, ProjectInUerProfileAdapter.OnItemClickListener listener
            ,List<ProjectInfo> projectList) {
        this.context = context;
        this.listener = listener;
        this.projectList=projectList;

    }

    public void updateData(List<ProjectInfo> projectList){
        this.projectList=projectList;
        // A full rebind is needed because the list reference itself changes. It also refreshes the
        // divider on the row that used to be last.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProjectInUerProfileAdapter.GatewayListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProjectItemProfileRowBinding binding = ProjectItemProfileRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProjectInUerProfileAdapter.GatewayListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GatewayListHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

        holder.binding.txtViewName.setText(projectList.get(position).getProjectName());

        // With 3 projects only position 2 hides its divider. The else branch restores visibility
        // because a recycled holder may have been the last row before.
        if (projectList.size()-1 ==position){
            holder.binding.viewLine.setVisibility(View.GONE);
        }else{
            holder.binding.viewLine.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        // Null and empty lists both report zero rows.
        return projectList != null && projectList.size() > 0 ? projectList.size() : 0;
    }

    public class GatewayListHolder extends RecyclerView.ViewHolder {

        ProjectItemProfileRowBinding binding;

        public GatewayListHolder(ProjectItemProfileRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The adapter position is read at click time and used to index projectList, so the
            // reported object is the one currently under the row.
            binding.imgViewRight.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(getAdapterPosition(),projectList.get(getAdapterPosition()));
                }
            });

        }
    }



    public interface OnItemClickListener {
        void onItemClick(int position, ProjectInfo obj);
    }

}
