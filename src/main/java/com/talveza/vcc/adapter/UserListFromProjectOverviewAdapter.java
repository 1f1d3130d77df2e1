/*
 * Lists the users of a project with name, email, phone, registration status and role, and lets the
 * listener open a user or change a user's role. Each bind works out the row's look from the user's
 * role id and status. It then decides whether the role area is tappable by checking the selected
 * project's role in SelectedProjectData and comparing the row's user with the logged-in user from
 * PreferenceUtil. A role tap calls onRoleClick and then stores the user's display name and numeric
 * id in static fields of AssignRoleDetails. Row taps on invited users are ignored.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.UserListItemFromProjectOverviewRowBinding;
import com.talveza.vcc.dialog.AssignRoleDetails;
import com.talveza.vcc.model.projectDetails.UserList;
import com.talveza.vcc.util.SelectedProjectData;

import java.util.List;
import java.util.Objects;

public class UserListFromProjectOverviewAdapter extends RecyclerView.Adapter<UserListFromProjectOverviewAdapter.UserListHolder> {

    private Context context;
    private OnItemClickListener listener;
    /**
     * Replaced by updateData; a null list gives zero rows.
     */
    private List<UserList> userList;
    /**
     * Supplies the logged-in user's id, which keeps the role area of the viewer's own row from
     * being tappable.
     */
    private PreferenceUtil preferenceUtil;

    public UserListFromProjectOverviewAdapter(Context context, OnItemClickListener listener, List<UserList> userList, PreferenceUtil preferenceUtil) {
        this.context = context;
        this.listener = listener;
        this.userList = userList;
        this.preferenceUtil = preferenceUtil;
    }

    /**
     * Only swaps the reference without notifying the RecyclerView, so the caller must trigger a
     * redraw.
     */
    public void updateData(List<UserList> userList) {
        this.userList = userList;
    }

    @NonNull
    @Override
    public UserListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserListItemFromProjectOverviewRowBinding binding = UserListItemFromProjectOverviewRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UserListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UserListHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        holder.binding.txtViewUserName.setText(userList.get(position).getDisplayName());
        holder.binding.txtViewEmail.setText(userList.get(position).getEmailAddress());
        // Role id "11" means no role yet. The role text is disabled, and the assign-role label
        // replaces it below.
        holder.binding.txtViewRole.setEnabled(!Objects.equals(userList.get(position).getRoleId(), "11"));
        // requireNonNull throws NullPointerException when the user has no role id.
        holder.binding.txtViewRole.setText(getRole(Objects.requireNonNull(userList.get(position).getRoleId())));
        //if role_id = 11, we will show assign role instead of admin, operator, installer.
        if(Objects.equals(userList.get(position).getRoleId(), "11")){
            holder.binding.txtAssignRole.setVisibility(View.VISIBLE);
            holder.binding.txtViewRole.setVisibility(View.GONE);
        }else{
            //show the role name (admin, operator, installer)
            holder.binding.txtViewRole.setVisibility(View.VISIBLE);
            holder.binding.txtAssignRole.setVisibility(View.GONE);
        }
        // Null and empty phone numbers both fall back to the empty_string resource.
        if (userList.get(position).getPhoneNumber() != null && !userList.get(position).getPhoneNumber().isEmpty()) {
            holder.binding.txtViewMobile.setText(userList.get(position).getPhoneNumber());
        } else holder.binding.txtViewMobile.setText(context.getResources().getString(R.string.empty_string));

        // Status matching ignores case, so "invited" and "INVITED" both take the invited branch.
        // Any other status shows the empty_string resource.
        if ("Registered".equalsIgnoreCase(userList.get(position).getStatus())) {
            holder.binding.txtViewStatus.setText(context.getResources().getString(R.string.registered));
        } else if ("Invited".equalsIgnoreCase(userList.get(position).getStatus())) {
            holder.binding.txtViewStatus.setText(context.getResources().getString(R.string.invited));
            // Invited users have their role text disabled and grayed.
            holder.binding.txtViewRole.setEnabled(false);
            holder.binding.txtViewRole.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText));
        } else holder.binding.txtViewStatus.setText(context.getResources().getString(R.string.empty_string));

        // Set on every bind with the bound position. The listener hears about rows of users who
        // are not invited, with edit false.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && !"Invited".equalsIgnoreCase(userList.get(position).getStatus())) {
                listener.onItemClick(position, userList.get(position), false);
            }
        });
        Drawable drawable = ContextCompat.getDrawable(context,R.drawable.ic_arrow_gray);
        // The role area becomes tappable only when three conditions hold: the viewer's role in the
        // selected project is "8", the row's user id differs from the viewer's, and the role text
        // is not the literal "N/A". The red styling here runs after the status step, so it
        // overrides the gray given to invited rows.
        if(Objects.equals(SelectedProjectData.INSTANCE.getRoleId(), "8") &&!Objects.equals(preferenceUtil.retrieveLoginData().getUserID(), userList.get(position).getUserID())
        && !holder.binding.txtViewRole.getText().toString().equals("N/A")) {
            holder.binding.txtViewRole.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            holder.binding.txtAssignRole.setBackground(ContextCompat.getDrawable(context,R.drawable.btn_borderred));
            holder.binding.txtViewRole.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
            holder.binding.txtAssignRole.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
            holder.binding.roleLayout.setOnClickListener(view ->{
                // The listener is called before the static fields are set. parseInt throws
                // NumberFormatException for a non-numeric user id.
                listener.onRoleClick(position, userList.get(position));
                AssignRoleDetails.userName = userList.get(position).getDisplayName();
                AssignRoleDetails.userId = Integer.parseInt(userList.get(position).getUserID());
            });


        }else{
            // Holders are recycled, so the listener, colors and arrow have to be reset here.
            // Otherwise a holder last bound to a tappable row would keep its red style and click
            // handler.
            holder.binding.roleLayout.setOnClickListener(null);
            holder.binding.txtAssignRole.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_gray_border));
            holder.binding.txtViewRole.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText));
                holder.binding.txtAssignRole.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText));
                holder.binding.txtViewRole.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Maps role ids to labels: "8" to admin, "9" to installer, "10" to operator, "11" to no role,
     * and any other id to the not-available abbreviation.
     */
    private String getRole(String id) {
        switch (id) {
            case "8":
                return context.getString(R.string.admin_role);
            case "9":
                return context.getString(R.string.installer);
            case "10":
                return context.getString(R.string.operator);
            case "11":
                return context.getString(R.string.no_role);
            default:
                return context.getString(R.string.not_available_abbr);
        }
    }

    @Override
    public int getItemCount() {
        return (userList != null && userList.size() > 0) ? userList.size() : 0;
    }

    public class UserListHolder extends RecyclerView.ViewHolder {
        UserListItemFromProjectOverviewRowBinding binding;

        public UserListHolder(UserListItemFromProjectOverviewRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Reads the adapter position at tap time and reports edit true for users who are not
            // invited.
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null && !"Invited".equalsIgnoreCase(userList.get(getAdapterPosition()).getStatus())) {
                    listener.onItemClick(getAdapterPosition(), userList.get(getAdapterPosition()), true);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, UserList clickedObject, boolean isEditSelected);

        /**
         * Fired when the viewer taps the role area of an eligible row.
         */
        void onRoleClick(int position, UserList userListObject);
    }
}
