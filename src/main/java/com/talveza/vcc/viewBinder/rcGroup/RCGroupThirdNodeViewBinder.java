/*
 * Draws the bottom rows of the group tree. Each row shows the group name with a zero-padded count,
 * the item's getIduName text, a running or stopped status, a system-number line and a checkbox.
 * The header section is shown only on an item marked as first. Assigned items, and items already
 * selected, are drawn locked and dimmed. Checkbox changes, edit-icon taps and menu-arrow taps go
 * to the shared listener. The menu arrow opens a popup, and its rename entry reports the node that
 * was saved when the popup was opened.
 */
package com.talveza.vcc.viewBinder.rcGroup;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.interfaces.OnItemRCGroupClickListener;
import com.talveza.vcc.model.rcGroup.model.CustomRCGroupInfo;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ConstantValues;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class RCGroupThirdNodeViewBinder extends CheckableNodeViewBinder {

    private CheckBox checkbox;
    private ImageView imgViewMenu;
    private ImageView imgViewRCEdit;
    private TextView txtViewRCName;
    private TextView textViewIduName;
    private TextView textViewStatus;
    private TextView textViewOduName;
    private RelativeLayout relativeRCGroup;
    private TextView txtViewIduSystemNumber;
    /**
     * Set in onImageSelectedChanged and read later by the popup's click listener, so a menu choice
     * is reported against the last node whose arrow was tapped.
     */
    private TreeNode treeNode;
    private Context context;
    private OnItemRCGroupClickListener listener;

    public RCGroupThirdNodeViewBinder(Context context, View itemView, OnItemRCGroupClickListener listener) {
        super(itemView);
        checkbox = itemView.findViewById(R.id.chkbox_remember_me);
        txtViewRCName = itemView.findViewById(R.id.txt_view_rc_name);
        imgViewRCEdit = itemView.findViewById(R.id.img_view_rc_edit);
        txtViewIduSystemNumber = itemView.findViewById(R.id.txt_view_idu_system_number);
        textViewIduName = itemView.findViewById(R.id.txt_view_idu_name);
        textViewStatus = itemView.findViewById(R.id.txt_view_status);
        textViewOduName = itemView.findViewById(R.id.txt_view_odu_name);
        imgViewMenu = itemView.findViewById(R.id.img_view_right);
        relativeRCGroup = itemView.findViewById(R.id.relative_rc_group);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bindView(TreeNode treeNode) {
        CustomRCGroupInfo item = (CustomRCGroupInfo) treeNode.getValue();
        // The count is padded to two digits, for example group "A" with 3 gives "A (03)". When
        // getIduOnOf is null, 0 is used instead, giving "A (00)".
        txtViewRCName.setText(item.getGroupName() + " (" + String.format("%02d", item.getIduOnOf() != null ? item.getNoOfIDU() : 0) + ")");
        textViewIduName.setText(item.getIduName());
        // Only a getIduOnOf value of exactly 1 shows running; null or any other value shows
        // stopped.
        if (item.getIduOnOf() != null && item.getIduOnOf() == 1) {
            textViewStatus.setText(context.getResources().getString(R.string.running_status));
        } else {
            textViewStatus.setText(context.getResources().getString(R.string.stopped_status));
        }
        // GONE removes the header from the layout, so rows that are not first are drawn without
        // its space.
        if (item.isFirstItem()) {
            relativeRCGroup.setVisibility(View.VISIBLE);
        } else {
            relativeRCGroup.setVisibility(View.GONE);
        }
        // For example, index detail 2 and system address 5 give "IDU 2 (5)".
        txtViewIduSystemNumber.setText("IDU " + item.getIduIndexDetail() + " (" + item.getSystemAddress() + ")");
        // An assigned item is checked and cannot be clicked, its texts are drawn at half opacity,
        // and the zone name is shown in the ODU text view.
        if (item.getAssignedOrNot()) {
            checkbox.setChecked(true);
            checkbox.setClickable(false);
            relativeRCGroup.setAlpha(.5f);
            txtViewRCName.setAlpha(.5f);
            txtViewIduSystemNumber.setAlpha(.5f);
            textViewIduName.setAlpha(.5f);
            textViewOduName.setAlpha(.5f);
            textViewStatus.setAlpha(.5f);
            textViewOduName.setText(item.getZoneName());
        } else {
            // The opacities are reset to full first because a reused view may come from a dimmed
            // row; the selected branch below dims them again.
            checkbox.setClickable(true);
            relativeRCGroup.setAlpha(1f);
            txtViewRCName.setAlpha(1f);
            txtViewIduSystemNumber.setAlpha(1f);
            textViewIduName.setAlpha(1f);
            textViewOduName.setAlpha(1f);
            textViewStatus.setAlpha(1f);
            // isItemSelected has three states, and null is tested first so that the next branch
            // can unbox it. Null means checked but still clickable, with the zone text cleared.
            if (item.isItemSelected() == null) {
                checkbox.setChecked(true);
                checkbox.setClickable(true);
                textViewOduName.setText("");
            } else if (item.isItemSelected()) {
                checkbox.setChecked(true);
                checkbox.setClickable(false);
                relativeRCGroup.setAlpha(.5f);
                txtViewRCName.setAlpha(.5f);
                txtViewIduSystemNumber.setAlpha(.5f);
                textViewIduName.setAlpha(.5f);
                textViewOduName.setAlpha(.5f);
                textViewStatus.setAlpha(.5f);
                textViewOduName.setText(item.getZoneName());
            } else {
                checkbox.setChecked(false);
                checkbox.setClickable(true);
                textViewOduName.setText("");
            }
        }

        // Only assigned items disable and dim the edit and menu icons; selected items keep both
        // icons usable.
        if (item.getAssignedOrNot()) {
            imgViewRCEdit.setEnabled(false);
            imgViewRCEdit.setAlpha(.5f);
            imgViewMenu.setEnabled(false);
            imgViewMenu.setAlpha(.5f);
        } else {
            imgViewRCEdit.setEnabled(true);
            imgViewRCEdit.setAlpha(1f);
            imgViewMenu.setEnabled(true);
            imgViewMenu.setAlpha(1f);
        }

        // The edit icon is hidden when DataHolder reports that zoning edit permission is not
        // granted; the permission is read through a PreferenceUtil built on each bind.
        PreferenceUtil preferenceUtil = new PreferenceUtil(context);
        if (!DataHolder.isZoningEditPermissionGranted(preferenceUtil))
            imgViewRCEdit.setVisibility(View.GONE);
    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expand) {

    }

    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected) {
        if (listener != null) {
            listener.onItemCheckBox(treeNode, treeNode.getLevel(), selected, checkbox);
        }
    }

    @Override
    public void onNodeLongPressSelectedChanged(TreeNode treeNode, boolean selected) {
        super.onNodeLongPressSelectedChanged(treeNode, selected);
    }

    @Override
    public void onImageClickedChanged(TreeNode treeNode, boolean selected) {
        super.onImageClickedChanged(treeNode, selected);
        if (listener != null) {
            listener.onItemRCMenu(treeNode, ConstantValues.IDUOperationType.rename);
        }
    }

    @Override
    public void onImageSelectedChanged(TreeNode treeNode, boolean selected) {
        this.treeNode = treeNode;
        showPopupMenu(imgViewMenu);
    }


    /**
     * Anchors the popup on the given view with right gravity and fills it from the main_rename_idu
     * menu.
     */
    private void showPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_rename_idu, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
    }

    @Override
    public int getCheckableId() {
        return R.id.img_view_right;
    }

    @Override
    public int getCheckableViewId() {
        return R.id.chkbox_remember_me;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_rcgroup;
    }

    @Override
    public int getImageViewId() {
        return R.id.img_view_rc_edit;
    }


    /**
     * Click listener for popup menu items
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {

        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {

                case R.id.action_rename_idu:
                    if (listener != null) {
                        listener.onItemIDUMenu(treeNode, ConstantValues.IDUOperationType.rename);
                    }
                    return true;
                default:
            }
            return false;
        }
    }
}
