/*
 * Lists the projects a user belongs to, one row each, showing the role the user holds there with
 * controls to assign or change it. The three lists of project names, role ids and project ids are
 * read at the same position. The listener receives arrow clicks and, outside the dashboard, role
 * clicks. Each holder decides once, when it is created, whether its role controls respond, based
 * on the selected project's role, the dashboard flag and whether the row's user is the logged-in
 * user. From the dashboard, a role click opens a popup; the chosen role is written into the static
 * AssignRoleDetails fields before a confirm or revoke dialog activity starts.
 */
package com.talveza.vcc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.UserDetailsProjectListRowBinding;
import com.talveza.vcc.dialog.AssignRoleDetails;
import com.talveza.vcc.dialog.ConfirmDialogActivity;
import com.talveza.vcc.dialog.RevokeDialogActivity;
import com.talveza.vcc.util.AssignRole;
import com.talveza.vcc.util.AssignRoleId;
import com.talveza.vcc.util.SelectedProjectData;

import java.util.ArrayList;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserDetailsProjectListAdapter extends RecyclerView.Adapter<UserDetailsProjectListAdapter.ProjectListHolder> {
    private static final Logger log = LoggerFactory.getLogger(UserDetailsProjectListAdapter.class);
    /**
     * These are parallel lists read at the same position. roleId and projectIdList must hold at
     * least as many entries as projectNameList, whose size sets the row count.
     */
    private ArrayList<String> projectNameList,roleId,projectIdList;
    private Context context;
    private OnItemClickListener listener;
    String userName, userId,emailAddress;
    /**
     * Set from SelectedProjectData on every bind and read by the popup to decide whether to offer
     * the operator role, so it stays null until the first bind.
     */
    private String projectRoleId;
    private PreferenceUtil preferenceUtil;
    /**
     * When true, role clicks open the popup instead of calling the listener.
     */
    private boolean comingFromDashboard;

    public UserDetailsProjectListAdapter(Context mContext, OnItemClickListener listener, ArrayList<String> projectName, String userName, ArrayList<String> roleId, ArrayList<String> projectId, String userId, PreferenceUtil prefUtil, String email,boolean comingFromDashboard) {
        this.context = mContext;
        this.projectNameList = projectName;
        this.listener = listener;
        this.userName = userName;
        this.roleId = roleId;
        this.projectIdList = projectId;
        this.userId = userId;
        this.preferenceUtil = prefUtil;
        this.emailAddress = email;
        this.comingFromDashboard = comingFromDashboard;
    }

    public class ProjectListHolder extends RecyclerView.ViewHolder {
        UserDetailsProjectListRowBinding binding;
        /**
         * Set only by a click on the assign button. It tells showPopUpMenuAssignRole to skip
         * hiding the role the row already holds.
         */
        private boolean isButtonClickable = false;
        /**
         * The assign button's look as this holder made it, put back on each bind that may show the
         * button, since a row with a null or "0" role grays it.
         */
        private final Drawable assignRoleBackground;
        private final ColorStateList assignRoleTextColors;

        public ProjectListHolder(UserDetailsProjectListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The position is read at click time rather than creation time, because the holder is
            // reused for other rows.
            binding.imgViewRight.setOnClickListener(view -> {
                if(listener != null){
                    listener.onProjectClick(view, getAdapterPosition(),projectIdList.get(getAdapterPosition()));
                }
            });

            // Role controls stay inert when the list is not opened from the dashboard and the
            // selected project's role id is not "8", or when the row's user is the logged-in user.
            // For example, comingFromDashboard false with role "3" gives a gray button with no
            // listener. The test runs only here, so a holder keeps its result even if
            // SelectedProjectData changes later.
            if((!comingFromDashboard && !Objects.equals(SelectedProjectData.INSTANCE.getRoleId(), "8")) || Objects.equals(preferenceUtil.retrieveLoginData().getUserID(), userId)){
                binding.btnAssignRole.setTextColor(context.getColor(R.color.colorGrayText));
                binding.btnAssignRole.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_gray_border));
                binding.btnAssignRole.setOnClickListener(null);
            }else {

                binding.btnAssignRole.setOnClickListener(view -> {
                    // The text turns white on every click, even when the check below leads to no
                    // action; the flag then makes the popup show every role.
                    binding.btnAssignRole.setTextColor(context.getColor(R.color.white));
                    isButtonClickable = true;
                    String emailFromPrefs = preferenceUtil.retrieveLoginData().getEmailAddress();
                    // Acts only when the row's email differs from the logged-in email, or the
                    // row's project id is empty. A user clicking their own row that has a project
                    // id gets no action.
                    if (!emailAddress.equals(emailFromPrefs) || projectIdList.get(getAdapterPosition()).isEmpty()) {
                        if(comingFromDashboard){
                            showPopUpMenuAssignRole(view);
                        } else {
                            listener.onItemClick(view, getAdapterPosition(), userId, projectIdList.get(getAdapterPosition()), roleId.get(getAdapterPosition()), projectNameList.get(getAdapterPosition()));
                        }
                        AssignRoleDetails.userName = userName;
                        // Integer.parseInt throws NumberFormatException if userId is not numeric.
                        AssignRoleDetails.userId = Integer.parseInt(userId);
                    }
                });
            }
            // Captured after the branch above, so for an inert holder the saved look is the gray
            // one.
            assignRoleBackground = binding.btnAssignRole.getBackground();
            assignRoleTextColors = binding.btnAssignRole.getTextColors();
            Drawable drawable = ContextCompat.getDrawable(context,R.drawable.ic_arrow_right);
            // This is the same test as for the button, so both controls are live or inert
            // together.
            if ((!comingFromDashboard && !Objects.equals(SelectedProjectData.INSTANCE.getRoleId(), "8")) || Objects.equals(preferenceUtil.retrieveLoginData().getUserID(), userId)) {
                binding.txtViewAssignRole.setOnClickListener(null);
                binding.txtViewAssignRole.setTextColor(ContextCompat.getColor(context, R.color.colorGrayText));
                binding.txtViewAssignRole.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            } else {
                binding.txtViewAssignRole.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,drawable,null);
                binding.txtViewAssignRole.setOnClickListener(view -> {
                    // Clearing the flag makes the popup hide the role the row already holds.
                    isButtonClickable = false;
                    String emailFromPrefs = preferenceUtil.retrieveLoginData().getEmailAddress();
                    if (!emailAddress.equals(emailFromPrefs) || projectIdList.get(getAdapterPosition()).isEmpty()) {
                        if(comingFromDashboard){
                            showPopUpMenuAssignRole(view);
                        } else {
                            listener.onItemClick(view, getAdapterPosition(), userId, projectIdList.get(getAdapterPosition()), roleId.get(getAdapterPosition()), projectNameList.get(getAdapterPosition()));
                        }
                    }
                });
            }
        }

        public void showPopUpMenuAssignRole(View view){
            PopupMenu mPopupMenu = new PopupMenu(UserDetailsProjectListAdapter.this.context, view, Gravity.END);
            mPopupMenu.getMenuInflater().inflate(R.menu.main_assign_role_item, mPopupMenu.getMenu());
            // The operator role (item id 4, order 4) is offered only when the most recently bound
            // project role id is "8". A null projectRoleId throws here.
            if(projectRoleId.equals("8")){
                mPopupMenu.getMenu().add(0,4,4,R.string.operator);
            }
            // Only the text-view path arrives here with false; after a button click the full menu
            // is shown.
            if(!isButtonClickable){

                // The menu hides the item for the role the row already holds: DEFAULT hides no
                // role, ADMIN hides admin, and INSTALLER hides installer. Any other role leaves
                // every item visible.
                if (roleId.get(getAdapterPosition()) != null) {
                    if (roleId.get(getAdapterPosition()).equals(String.valueOf(AssignRoleId.DEFAULT.getI()))) {
                        mPopupMenu.getMenu().findItem(R.id.action_no_role).setVisible(false);
                        if (roleId.get(getAdapterPosition()).equals(String.valueOf(AssignRoleId.ADMIN.getI()))) {
                            mPopupMenu.getMenu().findItem(R.id.action_admin_role).setVisible(false);
                        } else if (roleId.get(getAdapterPosition()).equals(String.valueOf(AssignRoleId.INSTALLER.getI()))) {
                            mPopupMenu.getMenu().findItem(R.id.action_installer).setVisible(false);
                        }
                    }else if (roleId.get(getAdapterPosition()).equals(String.valueOf(AssignRoleId.ADMIN.getI()))
                            || roleId.get(getAdapterPosition()).equals(String.valueOf(AssignRoleId.INSTALLER.getI()))) {
                        if (roleId.get(getAdapterPosition()).equals(String.valueOf(AssignRoleId.ADMIN.getI()))) {
                            mPopupMenu.getMenu().findItem(R.id.action_admin_role).setVisible(false);
                        } else if (roleId.get(getAdapterPosition()).equals(String.valueOf(AssignRoleId.DEFAULT.getI()))) {
                            mPopupMenu.getMenu().findItem(R.id.action_no_role).setVisible(false);
                        } else if (roleId.get(getAdapterPosition()).equals(String.valueOf(AssignRoleId.INSTALLER.getI()))) {
                            mPopupMenu.getMenu().findItem(R.id.action_installer).setVisible(false);
                        }

                    }
                } else {

                    // A null role id also hides the no-role item.
                    mPopupMenu.getMenu().findItem(R.id.action_no_role).setVisible(false);

                }
            }
            mPopupMenu.show();
            // Reset right after showing, so the next popup opened from the text view hides the
            // current role again.
            isButtonClickable = false;


            // Attached after show(); the listener is consulted only when an item is picked, so
            // this order still works.
            mPopupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.action_admin_role:
                        // Each role choice updates the row at once, records the role and project
                        // in AssignRoleDetails, then starts ConfirmDialogActivity.
                        binding.btnAssignRole.setVisibility(View.GONE);
                        binding.txtViewAssignRole.setVisibility(View.VISIBLE);
                        binding.txtViewAssignRole.setText(R.string.admin_role);
                        AssignRoleDetails.roleId = AssignRoleId.ADMIN.getI();
                        AssignRoleDetails.role = AssignRole.Admin.getI();
                        // The position is read at click time, so the project id belongs to the row
                        // the popup was opened from.
                        AssignRoleDetails.projectId = projectIdList.get(getAdapterPosition());
                        Intent intent = new Intent(context, ConfirmDialogActivity.class);
                        context.startActivity(intent);


                        return true;

                    case R.id.action_installer:
                        binding.btnAssignRole.setVisibility(View.GONE);
                        binding.txtViewAssignRole.setVisibility(View.VISIBLE);
                        binding.txtViewAssignRole.setText(R.string.installer);
                        AssignRoleDetails.roleId = AssignRoleId.INSTALLER.getI();
                        AssignRoleDetails.role = AssignRole.Installer.getI();
                        AssignRoleDetails.projectId = projectIdList.get(getAdapterPosition());
                        Intent intentInstaller = new Intent(context, ConfirmDialogActivity.class);
                        context.startActivity(intentInstaller);

                        return true;

                    // Matches the operator item added with id 4 in the popup setup.
                    case 4:
                        binding.btnAssignRole.setVisibility(View.GONE);
                        binding.txtViewAssignRole.setVisibility(View.VISIBLE);
                        binding.txtViewAssignRole.setText(R.string.operator);
                        AssignRoleDetails.roleId = AssignRoleId.OPERATOR.getI();
                        AssignRoleDetails.role = AssignRole.Operator.getI();
                        AssignRoleDetails.projectId = projectIdList.get(getAdapterPosition());
                        Intent intentOperator = new Intent(context, ConfirmDialogActivity.class);
                        context.startActivity(intentOperator);
                        return true;

                    case R.id.action_no_role:
                        // Choosing no role shows the assign button again and starts
                        // RevokeDialogActivity instead of the confirm dialog.
                        binding.btnAssignRole.setVisibility(View.VISIBLE);
                        binding.txtViewAssignRole.setVisibility(View.GONE);
                        binding.txtViewAssignRole.setText(R.string.no_role);
                        AssignRoleDetails.role = AssignRole.NoRole.getI();
                        AssignRoleDetails.roleId = AssignRoleId.DEFAULT.getI();
                        AssignRoleDetails.projectId = projectIdList.get(getAdapterPosition());
                        Intent intent1 = new Intent(context, RevokeDialogActivity.class);
                        context.startActivity(intent1);

                        return true;
                    default:
                        // Unknown ids return false, leaving the click unhandled.
                        return false;
                }
            });
        }
    }

    @NonNull
    @Override
    public ProjectListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserDetailsProjectListRowBinding binding = UserDetailsProjectListRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ProjectListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectListHolder holder, @SuppressLint("RecyclerView") int position) {

        // Refreshed on each bind, so the popup uses the role of the project that was selected when
        // the newest row was bound.
        projectRoleId = SelectedProjectData.INSTANCE.getRoleId();
        holder.binding.txtViewProjectName.setText(projectNameList.get(position));
        // These static fields are overwritten on each bind, so after scrolling they hold the
        // last-bound row. The click handlers set projectId again for the clicked row.
        AssignRoleDetails.projectName = projectNameList.get(position);
        AssignRoleDetails.userName = userName;
        AssignRoleDetails.projectId = projectIdList.get(position);
        // Throws NumberFormatException if userId is not numeric.
        AssignRoleDetails.userId = Integer.parseInt(userId);
        Log.d("UserDetails", "onBindViewHolder: roleId : "+roleId);
        // For project data "10" or "11", all three controls are disabled and drawn half
        // transparent. The else branch undoes this, because a recycled holder may carry the dimmed
        // state from another row.
        if(preferenceUtil.getRoleWiseProjectData(projectIdList.get(position)).equals("10") ||
                preferenceUtil.getRoleWiseProjectData(projectIdList.get(position)).equals("11")){
            holder.binding.btnAssignRole.setEnabled(false);
            holder.binding.btnAssignRole.setAlpha(0.5f);
            holder.binding.txtViewAssignRole.setEnabled(false);
            holder.binding.txtViewAssignRole.setAlpha(0.5f);
            holder.binding.imgViewRight.setEnabled(false);
            holder.binding.imgViewRight.setAlpha(0.5f);
        } else {
            holder.binding.btnAssignRole.setEnabled(true);
            holder.binding.btnAssignRole.setAlpha(1f);
            holder.binding.txtViewAssignRole.setEnabled(true);
            holder.binding.txtViewAssignRole.setAlpha(1f);
            holder.binding.imgViewRight.setEnabled(true);
            holder.binding.imgViewRight.setAlpha(1f);
        }
        // Runs after the enable step above, so the disabling it does (for a missing role, or an
        // operator role outside project role "8") wins.
        if (roleId.get(position) != null && !Objects.equals(roleId.get(position), "0")) {
            // Restores the look saved in the holder, undoing the gray that an earlier null-role
            // bind may have left.
            holder.binding.btnAssignRole.setTextColor(holder.assignRoleTextColors);
            holder.binding.btnAssignRole.setBackground(holder.assignRoleBackground);
            holder.binding.btnAssignRole.setVisibility(View.GONE);
            holder.binding.txtViewAssignRole.setVisibility(View.VISIBLE);
            if (roleId.get(position).equals(String.valueOf(AssignRoleId.ADMIN.getI()))) {
                holder.binding.txtViewAssignRole.setText(R.string.admin_role);
                // roleRevoke likewise ends up holding the role of the last-bound row.
                AssignRoleDetails.roleRevoke = AssignRole.Admin.getI();
            } else if (roleId.get(position).equals(String.valueOf(AssignRoleId.DEFAULT.getI()))) {
                // A DEFAULT role shows the button in place of the label, as an unknown role id
                // does below.
                holder.binding.btnAssignRole.setVisibility(View.VISIBLE);
                holder.binding.txtViewAssignRole.setVisibility(View.GONE);
            } else if (roleId.get(position).equals(String.valueOf(AssignRoleId.INSTALLER.getI()))) {
                holder.binding.txtViewAssignRole.setText(R.string.installer);
                AssignRoleDetails.roleRevoke = AssignRole.Installer.getI();
            }else if (roleId.get(position).equals(String.valueOf(AssignRoleId.OPERATOR.getI()))) {
                holder.binding.txtViewAssignRole.setText(R.string.operator);
                AssignRoleDetails.roleRevoke = AssignRole.Operator.getI();
                // An operator label stays clickable only when the selected project role is "8".
                if(!Objects.equals(projectRoleId, "8")){
                    holder.binding.txtViewAssignRole.setEnabled(false);
                }
            }else{
                holder.binding.btnAssignRole.setVisibility(View.VISIBLE);
                holder.binding.txtViewAssignRole.setVisibility(View.GONE);
            }

        } else {
            // A null or "0" role shows a gray, disabled button and no label.
            holder.binding.txtViewAssignRole.setVisibility(View.GONE);
            holder.binding.btnAssignRole.setVisibility(View.VISIBLE);
            holder.binding.btnAssignRole.setEnabled(false);
            holder.binding.btnAssignRole.setTextColor(context.getColor(R.color.colorGrayText));
            holder.binding.btnAssignRole.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_gray_border));
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes from projectNameList alone.
        return projectNameList.size();
    }

    /**
     * onItemClick carries the row's user, project id, role id and project name. onProjectClick
     * fires from the arrow image and carries only the project id.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion, String userId, String projectId, String roleId, String projectName);
        void onProjectClick(View view, int postion, String projectId);
    }

}
