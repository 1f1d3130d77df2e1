/*
 * Binds a read-only IDU node of a tree view: the row shows the system address, a running or
 * stopped status, and a bottom view only for selected nodes. The toggle, image and selection
 * callbacks here have empty bodies, and the long-press one only defers to the base class. No menu
 * is opened and nothing is changed from this row.
 */
package com.talveza.vcc.viewBinder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talveza.vcc.R;
import com.talveza.vcc.model.addZone.ZoneInfo;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class ZoningRCGroupNotEditableIDUNodeViewBinder extends CheckableNodeViewBinder {

    private TextView textViewSystemInfo;
    private TextView txtViewStatus;
    private View viewBottom;
    private Context context;


    public ZoningRCGroupNotEditableIDUNodeViewBinder(View itemView, Context context, boolean isItemVisible) {
        super(itemView);

        textViewSystemInfo = itemView.findViewById(R.id.txt_view_idu_system_info);
        txtViewStatus = itemView.findViewById(R.id.txt_view_status);
        viewBottom = itemView.findViewById(R.id.view_bottom);
        this.context = context;
    }


    @Override
    public void bindView(TreeNode treeNode) {
        ZoneInfo zoneInfo = (ZoneInfo) treeNode.getValue();

        textViewSystemInfo.setText(zoneInfo.getSystemAddress());
        // Only status 1 reads as running. Every other value, including 0, negatives and none, shows
        // the stopped text.
        txtViewStatus.setText((zoneInfo.getStatus() != null && zoneInfo.getStatus() == 1 ? context.getResources().getString(R.string.running_status) : context.getResources().getString(R.string.stopped_status)));
        // Visibility is set both ways on each bind, so a reused row never keeps the bottom view
        // from an earlier node. The view shows only when isSelected() is true.
        viewBottom.setVisibility(zoneInfo.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expanded) {
    }

    @Override
    public void onImageSelectedChanged(TreeNode treeNode, boolean selected) {

    }

    @Override
    public void onNodeLongPressSelectedChanged(TreeNode treeNode, boolean selected) {
        super.onNodeLongPressSelectedChanged(treeNode, selected);
    }

    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected) {

    }


    @Override
    public int getCheckableViewId() {
        return R.id.check_box;
    }

    @Override
    public int getImageViewId() {
        // Returns 0, which Android never assigns as a resource id, so no image view id is named.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zoning_item_view_idu_row;
    }

    @Override
    public int getCheckableId() {
        // Names img_view_menu as the checkable view, although onImageSelectedChanged here does
        // nothing.
        return R.id.img_view_menu;
    }

}
