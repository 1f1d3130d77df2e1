/*
 * Lets the user pick one project from a list and choose a role for it. Each row has a checkbox, an
 * outlined assign button and a role label; one row at a time is selected, tracked both by
 * selectedPosition and by the isSelected flag on the model. The selected project's name and id,
 * and the role picked in a popup menu, are written into static fields of AssignRoleDetails, while
 * the listener and AssignRoleDetails.isClickable say whether a role has been picked: false after
 * each selection or popup opening, true only after a menu item is chosen.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.databinding.ProjectListItemBinding;
import com.talveza.vcc.dialog.AssignRoleDetails;
import com.talveza.vcc.model.userList.ProjectListDetails;
import com.talveza.vcc.util.AssignRole;
import com.talveza.vcc.util.AssignRoleId;
import com.talveza.vcc.util.SelectedProjectData;

import java.util.List;
import java.util.Objects;

public class AssignRoleProjectListAdapter extends RecyclerView.Adapter<AssignRoleProjectListAdapter.ProjectListViewHolder> {
    private Context context;
    /**
     * Scratch value overwritten on every bind with the row's role id; it does not belong to any
     * single row.
     */
    String roleId;
    /**
     * When false, the popup hides the item for the row's current role. Button and label taps set
     * it false before opening the popup.
     */
    private boolean isButtonClickable = false;
    private List<ProjectListDetails> projectListDetails;
    private final PreferenceUtil preferenceUtil;
    private int selectedPosition = -1; //Initially no item is selected
    private OnBooleanChangeListener listener;

    /**
     * The list is held by reference, so setSelected calls change the caller's objects.
     */
    public AssignRoleProjectListAdapter(Context context, List<ProjectListDetails> projectListDetails, PreferenceUtil preferenceUtil, int selectedPosition) {
        this.context = context;
        this.projectListDetails = projectListDetails;
        this.preferenceUtil = preferenceUtil;
    }

    @Override
    public AssignRoleProjectListAdapter.ProjectListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProjectListItemBinding projectListItemBinding = ProjectListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProjectListViewHolder(projectListItemBinding);
    }

    public void setOnBooleanChangeListener(OnBooleanChangeListener l) {
        listener = l;
    }

    @Override
    public void onBindViewHolder(AssignRoleProjectListAdapter.ProjectListViewHolder holder, final int position) {
        // Checkbox state is taken from the model each bind, so a recycled view never shows another
        // row's tick.
        holder.binding.checkBoxProjectList.setText(projectListDetails.get(position).getProjectName());
        holder.binding.checkBoxProjectList.setChecked(projectListDetails.get(position).isSelected());

        // Only the selected row's bind sets these statics, as updateSelection does when it is
        // clicked, so binding other rows leaves them on the selected project.
        boolean isSelectedRow = projectListDetails.get(position).isSelected();
        if (isSelectedRow) {
            AssignRoleDetails.projectName = projectListDetails.get(position).getProjectName();
            AssignRoleDetails.projectId = projectListDetails.get(position).getProjectID();
        }

        roleId = (projectListDetails.get(position).getRoleId());

        // Binds before any row is selected clear the clickable flag and report false; selecting
        // a row clears it in updateSelection. Only picking an item in the popup sets it back to
        // true, and later binds (scrolling) keep that pick.
        if (selectedPosition == -1) {
            if (listener != null)
                listener.onBooleanChanged(false);
            AssignRoleDetails.isClickable = false;
        }

        String projectId = projectListDetails.get(position).getProjectID();
        // A project whose stored role value is "10" or "11" gets a disabled, half-transparent
        // checkbox and label, so it cannot be ticked; both branches set all three properties
        // because a recycled view may carry the other state.
        if (preferenceUtil.getRoleWiseProjectData(projectId).equals("10")
                || preferenceUtil.getRoleWiseProjectData(projectId).equals("11")) {
            holder.binding.checkBoxProjectList.setEnabled(false);
            holder.binding.checkBoxProjectList.setAlpha(0.5f);
            holder.binding.tvAssignRole.setAlpha(0.5f);
        } else {
            holder.binding.checkBoxProjectList.setEnabled(true);
            holder.binding.checkBoxProjectList.setAlpha(1f);
            holder.binding.tvAssignRole.setAlpha(1f);
        }

        //Dynamically Display Text and Button Only After Assignment

        if (roleId != null) {
            holder.binding.btnAssignRole.setVisibility(View.GONE);
            holder.binding.tvAssignRole.setVisibility(View.VISIBLE);

            // A known role id shows a label instead of the button. On the selected row roleRevoke
            // is set for admin, installer and operator; DEFAULT leaves it unchanged.
            if (roleId.equals(String.valueOf(AssignRoleId.ADMIN.getI()))) {
                holder.binding.tvAssignRole.setText(R.string.admin_role);
                if (isSelectedRow)
                    AssignRoleDetails.roleRevoke = AssignRole.Admin.getI();//Access Level
            } else if (roleId.equals(String.valueOf(AssignRoleId.DEFAULT.getI()))) {
                holder.binding.tvAssignRole.setText(R.string.no_role);
            } else if (roleId.equals(String.valueOf(AssignRoleId.INSTALLER.getI()))) {
                holder.binding.tvAssignRole.setText(R.string.installer);
                if (isSelectedRow)
                    AssignRoleDetails.roleRevoke = AssignRole.Installer.getI();//Access Level
            } else if (roleId.equals(String.valueOf(AssignRoleId.OPERATOR.getI()))) {
                holder.binding.tvAssignRole.setText(R.string.operator);
                if (isSelectedRow)
                    AssignRoleDetails.roleRevoke = AssignRole.Operator.getI();
            } else {
                // An unrecognised role id falls back to the assign button, as a null id does.
                holder.binding.btnAssignRole.setVisibility(View.VISIBLE);
                holder.binding.tvAssignRole.setVisibility(View.GONE);
            }
        } else {
            holder.binding.btnAssignRole.setVisibility(View.VISIBLE);
            holder.binding.tvAssignRole.setVisibility(View.GONE);
        }

        //Rectangular Border Color In Button
        GradientDrawable gd = new GradientDrawable();
        // The 3 px outline is rebuilt on every bind: red for the selected row, grey for the others.
        gd.setStroke(3, context.getResources().getColor(projectListDetails.get(position).isSelected() ? R.color.colorRed : R.color.colorGrayText));

        holder.binding.btnAssignRole.setBackground(gd);

    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return projectListDetails != null ? projectListDetails.size() : 0;
    }

    public interface OnBooleanChangeListener {
        void onBooleanChanged(boolean value);
    }

    public class ProjectListViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so click handlers and updateSelection style this row's views directly.
         */
        ProjectListItemBinding binding;

        public ProjectListViewHolder(final ProjectListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // A checked row turns the button solid red with white text and opens the role menu; an
            // unchecked row only greys the button, with text the same grey as its background.
            binding.btnAssignRole.setOnClickListener(v -> {

                if (binding.checkBoxProjectList.isChecked()) {
                    // Cleared before opening so the menu hides the row's current role.
                    isButtonClickable = false;
                    binding.btnAssignRole.setBackgroundColor(context.getColor(R.color.color_C3002F));
                    binding.btnAssignRole.setTextColor(context.getColor(R.color.white));
                    showPopUpMenuAssignRole(v);
                } else {
                    binding.btnAssignRole.setBackgroundColor(context.getColor(R.color.colorGray));
                    binding.btnAssignRole.setTextColor(context.getColor(R.color.colorGray));
                }

            });

            // The already selected row stays checked when clicked again. Only a different row
            // changes the selection.
            binding.checkBoxProjectList.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (selectedPosition != adapterPosition) {
                    updateSelection(adapterPosition);
                } else {
                    binding.checkBoxProjectList.setChecked(true);
                }
            });

            binding.tvAssignRole.setOnClickListener(v -> {
                // Same as the button for a checked row. On an unchecked row it only sets
                // isButtonClickable to true, the one place that does so.
                if (binding.checkBoxProjectList.isChecked()) {
                    isButtonClickable = false;
                    showPopUpMenuAssignRole(v);
                } else {
                    isButtonClickable = true;
                }
            });
        }

        /**
         * Moves the single selection to position. Example: with row 2 selected, ticking row 5
         * clears row 2's flag and redraws it with a grey outline, sets row 5's flag and redraws
         * it, stores 5 in selectedPosition and copies row 5's name and id into the statics,
         * including assignRoleProjectId, which bind never sets.
         */
        private void updateSelection(int position) {
            //If any item is  selected then clear all selections
            if (selectedPosition != -1) {
                // The old row's flag must be cleared so the list keeps a single selected item.
                projectListDetails.get(selectedPosition).setSelected(false);
                //Update Previously Selected Item
                notifyItemChanged(selectedPosition);
            }
            // Make selected item
            projectListDetails.get(position).setSelected(true);

            //Update  Selected Item
            notifyItemChanged(position);

            // Stored after both notifies; the rebinds they schedule run in a later layout pass, by
            // which time the new position is set, so they skip the reset block guarded by -1.
            selectedPosition = position;
            // A role picked for the previously selected row is not kept for this one.
            if (listener != null)
                listener.onBooleanChanged(false);
            AssignRoleDetails.isClickable = false;

            AssignRoleDetails.projectName = projectListDetails.get(position).getProjectName();
            AssignRoleDetails.projectId = projectListDetails.get(position).getProjectID();
            AssignRoleDetails.assignRoleProjectId = projectListDetails.get(position).getProjectID();

            //Rectangular Border Color For Assign Role
            binding.btnAssignRole.setTextColor(context.getColor(R.color.colorRed));
            // This holder gets a red outline directly; the scheduled rebind of the row later
            // builds its outline from the model, also red since the row is now selected.
            GradientDrawable gd = new GradientDrawable();
            gd.setStroke(3, context.getResources().getColor(R.color.colorRed));

            binding.btnAssignRole.setBackground(gd);
            //Make Button And Tv Clickable
            binding.tvAssignRole.setEnabled(true);
            binding.btnAssignRole.setEnabled(true);
        }

        /**
         * Each opening resets the picked-role state, so closing the menu without a choice leaves
         * no role recorded for the selected project.
         */
        public void showPopUpMenuAssignRole(View view) {
            if (listener != null)
                listener.onBooleanChanged(false);
            AssignRoleDetails.isClickable = false;
            // Anchored to the tapped button or label, aligned to its right edge.
            final PopupMenu popupMenu = new PopupMenu(context, view, Gravity.RIGHT);
            popupMenu.getMenuInflater().inflate(R.menu.main_assign_role_item, popupMenu.getMenu());

            // Adding operator menu to role selection
            if (Objects.requireNonNull(SelectedProjectData.INSTANCE.getRoleId()).equals("8")) {
                // Runs only when SelectedProjectData's role id is "8"; requireNonNull in the test
                // throws NullPointerException when that id is null. The added item has id 4 and
                // order 4, which the click handler matches.
                popupMenu.getMenu().add(0, 4, 4, R.string.operator);
            }

            // Hides the item matching the row's current role: no role for DEFAULT or a null id,
            // admin for ADMIN, installer for INSTALLER. An operator row, or any other id, keeps
            // every item.
            if (isButtonClickable == false) {
                // getAdapterPosition is read at opening time, so the row's current model entry
                // decides what is hidden.
                if(projectListDetails.get(getAdapterPosition()).getRoleId()!=null) {
                    String roleId = (projectListDetails.get(getAdapterPosition()).getRoleId());

                    if (roleId.equals(String.valueOf(AssignRoleId.DEFAULT.getI()))) {
                        popupMenu.getMenu().findItem(R.id.action_no_role).setVisible(false);

                        if (roleId.equals(String.valueOf(AssignRoleId.ADMIN.getI()))) {
                            popupMenu.getMenu().findItem(R.id.action_admin_role).setVisible(false);

                        } else if (roleId.equals(String.valueOf(AssignRoleId.INSTALLER.getI()))) {
                            popupMenu.getMenu().findItem(R.id.action_installer).setVisible(false);
                        }
                    } else if (roleId.equals(String.valueOf(AssignRoleId.ADMIN.getI())) || roleId.equals(String.valueOf(AssignRoleId.INSTALLER.getI()))) {
                        if (roleId.equals(String.valueOf(AssignRoleId.ADMIN.getI()))) {
                            popupMenu.getMenu().findItem(R.id.action_admin_role).setVisible(false);

                        } else if (roleId.equals(String.valueOf(AssignRoleId.DEFAULT.getI()))) {
                            popupMenu.getMenu().findItem(R.id.action_no_role).setVisible(false);
                        } else if (roleId.equals(String.valueOf(AssignRoleId.INSTALLER.getI()))) {
                            popupMenu.getMenu().findItem(R.id.action_installer).setVisible(false);
                        }
                    }
                } else {
                    popupMenu.getMenu().findItem(R.id.action_no_role).setVisible(false);
                }
            }

            // The click listener is attached after show(); item clicks come later on the main
            // thread, so none is lost.
            popupMenu.show();
            isButtonClickable = false;

            popupMenu.setOnMenuItemClickListener(item -> {
                // Any item, handled or not, first reports true and sets isClickable, since this
                // runs before the item id is checked.
                if (listener != null)
                    listener.onBooleanChanged(true);
                AssignRoleDetails.isClickable = true;
                // The pick changes only this view and the static role fields; the model's roleId
                // is untouched, so a later bind of the row shows the stored role again.
                int itemId = item.getItemId();
                if (itemId == 4) {
                    // Shows the operator label in place of the button and records OPERATOR as both
                    // the role id and access level.
                    binding.btnAssignRole.setVisibility(View.GONE);
                    binding.tvAssignRole.setVisibility(View.VISIBLE);
                    binding.tvAssignRole.setText(R.string.operator);
                    AssignRoleDetails.roleId = AssignRoleId.OPERATOR.getI();
                    AssignRoleDetails.role = AssignRole.Operator.getI();
                    return true;
                } else if (itemId == R.id.action_admin_role) {
                    binding.btnAssignRole.setVisibility(View.GONE);
                    binding.tvAssignRole.setVisibility(View.VISIBLE);

                    binding.tvAssignRole.setText(R.string.admin_role);

                    // roleId holds the AssignRoleId number and role holds the AssignRole access
                    // level; every recognised pick sets both.
                    AssignRoleDetails.roleId = AssignRoleId.ADMIN.getI();
                    AssignRoleDetails.role = AssignRole.Admin.getI();
                    return true;

                } else if (itemId == R.id.action_no_role) {
                    // Choosing no role brings the assign button back and leaves the label's old
                    // text hidden.
                    binding.btnAssignRole.setVisibility(View.VISIBLE);
                    binding.tvAssignRole.setVisibility(View.GONE);

                    AssignRoleDetails.role = AssignRole.NoRole.getI();
                    AssignRoleDetails.roleId = AssignRoleId.DEFAULT.getI();
                    return true;

                } else if (itemId == R.id.action_installer) {
                    binding.btnAssignRole.setVisibility(View.GONE);
                    binding.tvAssignRole.setVisibility(View.VISIBLE);
                    binding.tvAssignRole.setText(R.string.installer);
                    AssignRoleDetails.roleId = AssignRoleId.INSTALLER.getI();
                    AssignRoleDetails.role = AssignRole.Installer.getI();
                    return true;

                } else {
                    // Returning false leaves an unknown item unconsumed.
                    return false;
                }

            });
        }

    }
}
