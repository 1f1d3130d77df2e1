/*
 * Shows the projects a user belongs to, one row per project with its name and the user's role
 * label in that project. Role ids are compared as strings against the numeric values of the
 * AssignRoleId constants. Ids that match none of them, and null ids, show the no-role text. Rows
 * have no click handling.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.UserInnerItemRowBinding;
import com.talveza.vcc.model.userList.ProjectListDetails;
import com.talveza.vcc.util.AssignRoleId;

import java.util.List;

/**
 * Adapter Class for project list of user
 */

public class UserListProjectsAdapter extends RecyclerView.Adapter<UserListProjectsAdapter.UserListInnerViewHolder> {
    private Context context;
    /**
     * Must not be null, since getItemCount reads its size directly.
     */
    private List<ProjectListDetails> projectData;

    public UserListProjectsAdapter(Context context, List<ProjectListDetails> projectData) {
        this.context = context;
        this.projectData = projectData;
    }

    @NonNull
    @Override
    public UserListInnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserInnerItemRowBinding binding = UserInnerItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UserListInnerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UserListInnerViewHolder holder, int position) {
        holder.binding.projectName.setText(projectData.get(position).getProjectName());


        // A role id must equal String.valueOf(getI()) exactly to match. An id with padding or
        // leading zeros falls through to the no-role text.
        String roleName = null;
        if (!projectData.isEmpty()) {
            if (projectData.get(position).getRoleId() != null) {
                if (projectData.get(position).getRoleId().equals(String.valueOf(AssignRoleId.ADMIN.getI()))) {
                    roleName = context.getString(R.string.admin_role);

                } else if (projectData.get(position).getRoleId().equals(String.valueOf(AssignRoleId.INSTALLER.getI()))) {
                    roleName = context.getString(R.string.installer);


                } else if (projectData.get(position).getRoleId().equals(String.valueOf(AssignRoleId.OPERATOR.getI()))) {
                    roleName = context.getString(R.string.operator);


                } else
                    roleName = context.getString(R.string.no_role);

            } else {
                // A project with no role id gets the same no-role text as an unknown id.
                roleName = context.getString(R.string.no_role);
            }
        }
        holder.binding.roleName.setText(roleName);
    }

    @Override
    public int getItemCount() {
        return projectData.size();
    }

    public class UserListInnerViewHolder extends RecyclerView.ViewHolder {
        UserInnerItemRowBinding binding;

        public UserListInnerViewHolder(UserInnerItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
