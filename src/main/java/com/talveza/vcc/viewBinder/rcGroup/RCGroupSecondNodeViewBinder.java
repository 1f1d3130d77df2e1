/*
 * Draws a middle row of the group tree, which shows the item's getOduName text and an arrow that
 * is visible only when the node has children. Unlike the first-level binder, it does not change
 * colors or indent the row. Row taps and arrow taps both go to the shared listener.
 */
package com.talveza.vcc.viewBinder.rcGroup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveza.vcc.R;
import com.talveza.vcc.interfaces.OnItemRCGroupClickListener;
import com.talveza.vcc.model.rcGroup.model.CustomRCGroupInfo;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class RCGroupSecondNodeViewBinder extends CheckableNodeViewBinder {

    private TextView textViewTitle;
    private ImageView imageViewRight;
    private OnItemRCGroupClickListener listener;
    private View itemView;

    public RCGroupSecondNodeViewBinder(Context context, View itemView, OnItemRCGroupClickListener listener) {
        super(itemView);
        this.itemView = itemView;
        this.listener = listener;
        textViewTitle = itemView.findViewById(R.id.txt_view_title);
        // The field named imageViewRight holds the layout's img_view_left view. This is the arrow
        // rotated in bindView, and getCheckableId returns the same id.
        imageViewRight = itemView.findViewById(R.id.img_view_left);
    }

    @Override
    public void bindView(final TreeNode treeNode) {
        CustomRCGroupInfo item = (CustomRCGroupInfo) treeNode.getValue();
        textViewTitle.setText(item.getOduName());
        // The angle is restored on every bind so a reused row shows the node's current expanded
        // state.
        imageViewRight.setRotation(treeNode.isExpanded() ? 90f : 0f);

        // A null child list counts as empty; INVISIBLE keeps the arrow's space so the title does
        // not shift.
        if (treeNode.getChildren() != null && treeNode.getChildren().size() > 0) {
            imageViewRight.setVisibility(View.VISIBLE);
        } else {
            imageViewRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
        if (expand) {
            imageViewRight.animate().rotation(90f).setDuration(200).start();
        } else {
            imageViewRight.animate().rotation(0).setDuration(200).start();
        }
    }

    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected) {
        if (listener != null) {
            listener.onNodeToggled(treeNode, treeNode.getLevel(), imageViewRight, itemView, textViewTitle, null);
        }
    }

    @Override
    public void onNodeLongPressSelectedChanged(TreeNode treeNode, boolean selected) {
        super.onNodeLongPressSelectedChanged(treeNode, selected);
    }

    @Override
    public void onImageSelectedChanged(TreeNode treeNode, boolean selected) {
        if (listener != null) {
            listener.onNodeToggled(treeNode, treeNode.getLevel(), imageViewRight, itemView, textViewTitle, null);
        }
    }

    @Override
    public int getCheckableId() {
        return R.id.img_view_left;
    }

    @Override
    public int getCheckableViewId() {
        return R.id.relative_main;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rc_group_second_level_row;
    }

    @Override
    public int getImageViewId() {
        return 0;
    }
}
