/*
 * Shows a read-only list of projects, each row giving the project name and a label for the role
 * held on it. The label comes from comparing the project's role id string with the text form of
 * the AssignRoleId numbers, and a null id shows a not-available abbreviation. Row count and
 * content come only from the project list, which sendProjectList replaces by reference.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.ProjectRoleListItemBinding;
import com.talveza.vcc.model.userList.ProjectListDetails;
import com.talveza.vcc.model.userList.UserListDetails;
import com.talveza.vcc.util.AssignRoleId;

import java.util.List;

public class AssignRoleAdapter extends RecyclerView.Adapter<AssignRoleAdapter.AssignRoleViewHolder> {
    private Context context;
    private List<UserListDetails> userList;
    private List<ProjectListDetails> projectListDetails;

    public AssignRoleAdapter(Context context, List<UserListDetails> userList,
                             List<ProjectListDetails> projectListDetails) {

        this.context = context;
        this.userList = userList;
        this.projectListDetails = projectListDetails;
    }

    @Override
    public AssignRoleAdapter.AssignRoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProjectRoleListItemBinding projectRoleListItemBinding = ProjectRoleListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AssignRoleViewHolder(projectRoleListItemBinding);
    }

    @Override
    public void onBindViewHolder(AssignRoleAdapter.AssignRoleViewHolder holder, final int position) {
        holder.binding.txtViewProjects.setText(projectListDetails.get(position).getProjectName());

        // Ids are compared as text against String.valueOf of each enum number, so a stored value
        // with a leading zero or spaces matches none of them.
        String getRoleId = (projectListDetails.get(position).getRoleId());

        // An id other than DEFAULT, ADMIN, INSTALLER or OPERATOR leaves the text the recycled
        // view already holds.
        if(getRoleId!=null) {
            if (getRoleId.equals(String.valueOf(AssignRoleId.DEFAULT.getI()))) {
                holder.binding.txtViewRole.setText(R.string.no_role);
            } else if (getRoleId.equals(String.valueOf(AssignRoleId.ADMIN.getI()))) {
                holder.binding.txtViewRole.setText(R.string.admin_role);
            } else if (getRoleId.equals(String.valueOf(AssignRoleId.INSTALLER.getI()))) {
                holder.binding.txtViewRole.setText(R.string.installer);
            } else if (getRoleId.equals(String.valueOf(AssignRoleId.OPERATOR.getI()))) {
                holder.binding.txtViewRole.setText(R.string.operator);
            }
        } else {
            holder.binding.txtViewRole.setText(R.string.not_available_abbr);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return projectListDetails != null && projectListDetails.size() > 0 ? projectListDetails.size() : 0;
    }

    /**
     * Replaces the list without notifying; the rows change only once the adapter is notified.
     */
    public void sendProjectList(List<ProjectListDetails> projectListDetails) {
        this.projectListDetails = projectListDetails;
    }

    public class AssignRoleViewHolder extends RecyclerView.ViewHolder {
        ProjectRoleListItemBinding binding;

        public AssignRoleViewHolder(final ProjectRoleListItemBinding binding) {
            super(binding.getRoot());
            // Keeping the binding lets each bind reach its text views without repeated lookups.
            this.binding = binding;
        }
    }
}
