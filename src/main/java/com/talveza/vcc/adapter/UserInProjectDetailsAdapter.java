/*
 * Shows the members of a project as rows with name, email and a role label derived from each
 * member's role id, and reports taps to an OnItemClickListener. A tap on the row reports the
 * position captured at bind time with the edit flag false. A tap on the right arrow is wired once
 * per holder, reads the holder's current adapter position and reports true. The viewer's own role
 * in the project, passed to the constructor, decides whether rows are dimmed and disabled.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.UserItemProjectRowBinding;
import com.talveza.vcc.model.projectDetails.UserList;

import java.util.List;
import java.util.Objects;

/**
 * Adapter Class for user list received from project details.
 */

public class UserInProjectDetailsAdapter extends RecyclerView.Adapter<UserInProjectDetailsAdapter.GatewayListHolder> {
    /**
     * Replaced wholesale by updateData and may be null, which getItemCount treats as an empty
     * list.
     */
    private List<UserList> userList;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Role id of the viewing user in this project. It is compared against "10" and "11" on every
     * bind, so it must not be null.
     */
    private String projectWiseRoleId;


    public UserInProjectDetailsAdapter(Context context, OnItemClickListener listener, List<UserList> gatewayList, String projectWiseRoleId) {
        this.context = context;
        this.listener = listener;
        this.userList = gatewayList;
        this.projectWiseRoleId = projectWiseRoleId;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller has to trigger
     * a notify call for the new rows to appear.
     */
    public void updateData(List<UserList> gatewayList) {
        this.userList = gatewayList;
    }

    @NonNull
    @Override
    public GatewayListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserItemProjectRowBinding binding = UserItemProjectRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GatewayListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GatewayListHolder holder, final int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        holder.binding.txtViewUserName.setText(userList.get(position).getDisplayName());

            // Role ids map as "8" to admin, "9" to installer, "10" to operator, and anything else
            // to the no-role text. A null id makes requireNonNull throw NullPointerException.
            String role = userList.get(position).getRoleId();
            String roleName;
            if (Objects.requireNonNull(role).equals("8")) {
                roleName = context.getResources().getString(R.string.admin_role);
            }else if (Objects.requireNonNull(role).equals("9")) {
                roleName = context.getResources().getString(R.string.installer);
            }else if(Objects.requireNonNull(role).equals("10")) {
                roleName = context.getResources().getString(R.string.operator);
            }else{
                roleName = context.getResources().getString(R.string.no_role);
            }
            holder.binding.txtViewUserType.setText(roleName);

        holder.binding.txtViewUserName.setSelected(true);
        holder.binding.txtViewUserType.setSelected(true);
        holder.binding.txtViewEmail.setText(userList.get(position).getEmailAddress());
        // The last row hides its divider. With three users, only position 2 gets GONE and the
        // others get VISIBLE.
        if (userList.size() - 1 == position) {
            holder.binding.lineView.setVisibility(View.GONE);
        } else {
            holder.binding.lineView.setVisibility(View.VISIBLE);
        }
        // Viewers whose project role is "10" or "11" get disabled rows with a half-transparent
        // arrow.
        if(projectWiseRoleId.equals("11") || projectWiseRoleId.equals("10")){
            holder.binding.imgViewRight.setEnabled(false);
            holder.itemView.setEnabled(false);
            holder.binding.imgViewRight.setAlpha(0.5f);

        }
        // The lambda captures the bound position, so the reported index and item are the ones from
        // bind time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, userList.get(position), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        return (userList != null && userList.size() > 0) ? userList.size() : 0;
    }

    public class GatewayListHolder extends RecyclerView.ViewHolder {
        UserItemProjectRowBinding binding;

        public GatewayListHolder(UserItemProjectRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // getAdapterPosition can return NO_POSITION while the holder is being removed or
            // before layout, so such taps are dropped instead of indexing the list.
            binding.imgViewRight.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(adapterPosition, userList.get(adapterPosition), true);
                }
            });
        }
    }

    /**
     * isEditSelected is true for arrow taps and false for row taps.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, UserList clickedObject, boolean isEditSelected);
    }
}
