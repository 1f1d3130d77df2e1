/*
 * Lists invited users, one row per entry showing first and last name with a cross icon. Tapping
 * the cross passes the row's view, position and user to the listener, always with isChecked false.
 * The list is held by reference, so the caller's list and this adapter see the same entries.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.model.user.dto.UserDetailsByPropertyDto;

import java.util.List;

public class AddInvitedUserAdapter extends RecyclerView.Adapter<AddInvitedUserAdapter.GatewayUserListHolder> {
    private List<UserDetailsByPropertyDto> userList;
    private OnItemClickListener listener;

    public AddInvitedUserAdapter(Context context, OnItemClickListener listener, List<UserDetailsByPropertyDto> userList) {
        this.listener = listener;
        this.userList = userList;
    }

    /**
     * Only swaps the reference; rows already on screen keep their text until the adapter is
     * notified of the change.
     */
    public void updateData(List<UserDetailsByPropertyDto> userList) {
        this.userList = userList;
    }

    @Override
    public GatewayUserListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_new_user_row, parent, false);
        return new GatewayUserListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GatewayUserListHolder holder, int position) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        TextView textUserList = holder.itemView.findViewById(R.id.txt_view_add_new_user);
        textUserList.setText(userList.get(position).getFirstName()+" "+userList.get(position).getLastName());
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so binding never reads a missing list.
        return userList != null && userList.size() > 0 ? userList.size() : 0;
    }

    public class GatewayUserListHolder extends RecyclerView.ViewHolder {

        public GatewayUserListHolder(View itemView) {
            super(itemView);

            itemView.findViewById(R.id.img_view_cross).setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION while the row is being removed or not yet
                // laid out; the check skips the click then rather than index the list with -1.
                int pos = getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, pos, userList.get(pos), false);
                }
            });
        }
    }

    /*
     * Pass value to the interface method using the object
     * */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos, UserDetailsByPropertyDto user_details, boolean isChecked);
    }
}
