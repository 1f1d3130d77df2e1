/*
 * Binds a top-level row of an RC group tree, showing the node value's toString as the title and an
 * arrow turned 90 degrees while the node is expanded. Selection is only logged, so this binder
 * changes no data and calls no listener.
 */
package com.talveza.vcc.viewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveza.vcc.R;
import com.talveza.vcc.util.Logger;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class FirstLevelNodeViewBinder extends CheckableNodeViewBinder {

    View itemView;

    TextView textViewTitle;
    ImageView imageViewRight;

    public FirstLevelNodeViewBinder(View itemView) {
        super(itemView);

        this.itemView = itemView;
        textViewTitle = itemView.findViewById(R.id.txt_view_name);
        imageViewRight = itemView.findViewById(R.id.img_view_right);
    }

    @Override
    public void bindView(final TreeNode treeNode) {

        textViewTitle.setText(treeNode.getValue().toString());

        // Setting the angle directly on bind stops a reused row from keeping another node's arrow
        // angle; onNodeToggled animates later changes over 200 ms.
        imageViewRight.setRotation(treeNode.isExpanded() ? 90f : 0);

    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean isExpand) {
        if (isExpand) {
            imageViewRight.animate().rotation(90f).setDuration(200).start();
        } else {
            imageViewRight.animate().rotation(0).setDuration(200).start();
        }
    }

    /**
     * Only writes the node's level to the error log.
     */
    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean isChecked) {
        Logger.consolePrintError("Node Clicked","  1st Level   "+treeNode.getLevel());
    }

    /**
     * Resource ids from rc_group_first_level_row handed to the tree view library for the checkable
     * parts of the row.
     */
    @Override
    public int getCheckableId() {
        return R.id.img_view_right;
    }

    @Override
    public int getCheckableViewId() {
        return R.id.check_box;
    }

    @Override
    public int getImageViewId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rc_group_first_level_row;
    }
}
