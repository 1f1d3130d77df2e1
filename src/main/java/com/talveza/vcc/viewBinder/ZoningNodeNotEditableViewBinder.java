/*
 * Binds a read-only zoning row showing a ZoneInfo's name; the tap, toggle and image callbacks are
 * empty, and long press only defers to the base class. The value's selected flag switches between
 * two looks. A selected zone shows its name in the parent title and hides the card and bottom
 * divider. An unselected zone shows the card and divider and hides the parent title.
 */
package com.talveza.vcc.viewBinder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talveza.vcc.R;
import com.talveza.vcc.interfaces.OnItemZoningClickListener;
import com.talveza.vcc.model.addZone.ZoneInfo;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class ZoningNodeNotEditableViewBinder extends CheckableNodeViewBinder {

    private OnItemZoningClickListener listener;

    private TextView textViewTitle;
    private TextView textViewTitleParent;
    private View viewBottom;
    private CardView cardView;

    public ZoningNodeNotEditableViewBinder(Context context, View itemView, OnItemZoningClickListener listener) {
        super(itemView);
        this.listener = listener;

        textViewTitle = itemView.findViewById(R.id.txt_view_name);
        textViewTitleParent = itemView.findViewById(R.id.txt_view_parent_name);
        viewBottom = itemView.findViewById(R.id.view_bottom);
        cardView = itemView.findViewById(R.id.card_view);
    }

    @Override
    public void bindView(final TreeNode treeNode) {

        // The node value must be a ZoneInfo, or this cast throws ClassCastException.
        ZoneInfo zoneInfo = (ZoneInfo) treeNode.getValue();
        textViewTitle.setText(zoneInfo.getZoneName());
        // Both text views get the same name; which one the user sees is set by the selection
        // branch below.
        textViewTitleParent.setText(zoneInfo.getZoneName());

        // Each branch sets all three views, so a reused row never keeps the previous node's
        // layout.
        if (zoneInfo.isSelected()) {

            textViewTitleParent.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.GONE);
            viewBottom.setVisibility(View.GONE);

        } else {

            textViewTitleParent.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
            viewBottom.setVisibility(View.VISIBLE);

        }

        // Indents the title by 20 px per tree level, so level 3 gives 60 px of left padding; the
        // other padding is reset to 0.
        textViewTitle.setPadding(treeNode.getLevel() * 20, 0, 0, 0);
    }

    @Override
    public void onImageSelectedChanged(TreeNode treeNode, boolean isSelected) {

    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean isToggled) {

    }

    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean isSelected) {
    }

    @Override
    public void onNodeLongPressSelectedChanged(TreeNode treeNode, boolean isLongPress) {
        super.onNodeLongPressSelectedChanged(treeNode, isLongPress);
    }

    @Override
    public int getCheckableId() {
        return R.id.img_view_right;
    }

    @Override
    public int getCheckableViewId() {
        return R.id.relative_main;
    }

    @Override
    public int getImageViewId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zoning_item_view_parent_row;
    }
}
