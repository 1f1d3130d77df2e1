/*
 * Binds one RC group node of a tree view to a row showing the parent ID with a two-digit IDU
 * count, the thing name, and a background that sets permanent groups apart from the rest. The menu
 * icon is shown only when the zoning-edit permission check passes. onImageSelectedChanged records
 * the node and, if permitted, opens a popup. That popup's cut, remove and rename items are passed,
 * with the recorded node, to the OnItemZoningClickListener given to the constructor. The
 * permission is read again through a new PreferenceUtil on every bind and on every call to
 * onImageSelectedChanged.
 */
package com.talveza.vcc.viewBinder;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.interfaces.OnItemZoningClickListener;
import com.talveza.vcc.model.addZone.ZoneInfo;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ConstantValues;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class ZoningRCGroupNodeViewBinder extends CheckableNodeViewBinder {

    private RelativeLayout relativeMain;
    private TextView textViewIduName;
    private TextView textViewStatus;
    private TextView textViewOduName;
    private ImageView imgViewMenu;
    private View viewTop;
    private Context context;

    private TreeNode treeNode;
    private OnItemZoningClickListener listener;

    public ZoningRCGroupNodeViewBinder(View itemView, Context context, OnItemZoningClickListener listener) {
        super(itemView);
        relativeMain = itemView.findViewById(R.id.relative_main);
        textViewIduName = itemView.findViewById(R.id.txt_view_rc_name);
        textViewStatus = itemView.findViewById(R.id.txt_view_status);
        textViewOduName = itemView.findViewById(R.id.txt_view_odu_name);
        imgViewMenu = itemView.findViewById(R.id.img_view_right);
        viewTop = itemView.findViewById(R.id.view_top);
        this.context = context;
        this.listener = listener;
    }


    @Override
    public void bindView(TreeNode treeNode) {
        ZoneInfo zoneInfo = (ZoneInfo) treeNode.getValue();

        // Permanent groups get a white background and all others the light gray. One of the two is
        // always set, so a reused row never keeps an earlier node's color.
        if (zoneInfo.isPermanentRCGroup()) {
            relativeMain.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            relativeMain.setBackgroundColor(context.getResources().getColor(R.color.colorGrayLight));
        }


        // Only the node whose index is 0 shows viewTop. Every other row hides it, so visibility is
        // set explicitly on each bind.
        if (zoneInfo.getIndex() == 0) {
            viewTop.setVisibility(View.VISIBLE);
        } else {
            viewTop.setVisibility(View.GONE);
        }

        PreferenceUtil preferenceUtil = new PreferenceUtil(context);

        // Hiding the icon is not the only guard: onImageSelectedChanged repeats the check before
        // opening the menu and shows a toast when it fails.
        if (DataHolder.isZoningEditPermissionGranted(preferenceUtil)) {
            imgViewMenu.setVisibility(View.VISIBLE);
        } else {
            imgViewMenu.setVisibility(View.GONE);
        }

        // "%02d" pads the IDU count to at least two digits. Parent "A1" with 3 IDUs reads "A1
        // (03)", with 12 reads "A1 (12)" and with 120 reads "A1 (120)". The status view below gets
        // the thing name, not a running state.
        textViewIduName.setText(zoneInfo.getParentID() + " (" + String.format("%02d", zoneInfo.getNoOfIdu()) + ")");
        textViewStatus.setText(zoneInfo.getThingName());
    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expanded) {
    }

    @Override
    public void onImageSelectedChanged(TreeNode treeNode, boolean selected) {
        // Kept in a field because the menu listener runs later and needs the node whose menu was
        // opened. A later call replaces it, so an item click acts on the node from the most recent
        // call. The selected flag plays no part.
        this.treeNode = treeNode;
        PreferenceUtil preferenceUtil = new PreferenceUtil(context);
        if (DataHolder.isZoningEditPermissionGranted(preferenceUtil)) {
            showPopupMenu(imgViewMenu);
        } else {
            Toast.makeText(context, "no privileges", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNodeLongPressSelectedChanged(TreeNode treeNode, boolean selected) {
        super.onNodeLongPressSelectedChanged(treeNode, selected);
    }

    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected) {

    }

    private void showPopupMenu(View view) {
        // A new popup and listener are built on every call, aligned to the right edge of the
        // anchor. The listener reads treeNode only when an item is clicked.
        PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_zone_rc_group_item, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());

        popup.show();
    }


    @Override
    public int getCheckableViewId() {
        return R.id.chkbox_remember_me;
    }

    @Override
    public int getImageViewId() {
        // Returns 0, which Android never assigns as a resource id, so no image view id is named.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_zoning_group;
    }

    @Override
    public int getCheckableId() {
        // This is the same id as imgViewMenu, the icon the popup is anchored to.
        return R.id.img_view_right;
    }


    /**
     * Click listener for popup menu items
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Each handled item returns true to mark the click consumed, even when no listener was
            // given. Any other item id returns false.
            switch (menuItem.getItemId()) {
                case R.id.action_cut_idu:
                    if (listener != null) {
                        listener.onItemIDUMenu(treeNode, ConstantValues.IDUOperationType.cut);
                    }
                    return true;
                case R.id.action_remove_idu:
                    if (listener != null) {
                        listener.onItemIDUMenu(treeNode, ConstantValues.IDUOperationType.remove);
                    }
                    return true;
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
