/*
 * Binds one second-level row of the tree view. The title TextView is looked up once, in the
 * constructor, and is filled from the node's value on every bind. The id getters tell the tree
 * library which views are the checkable parts of the row. A change to the check state is only
 * logged.
 */
package com.talveza.vcc.viewBinder;

import android.view.View;
import android.widget.TextView;

import com.talveza.vcc.R;
import com.talveza.vcc.util.Logger;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

/**
 * Binder for second-level rows. It shows the value's toString next to its check box.
 */
public class SecondLevelNodeViewBinder extends CheckableNodeViewBinder {

    TextView textView;

    public SecondLevelNodeViewBinder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.txt_view_title);
    }

    @Override
    public void bindView(TreeNode treeNode) {
        textView.setText(treeNode.getValue().toString());
    }

    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean isChecked) {
        Logger.consolePrintError("Node Clicked", "  2nd Level   " + treeNode.getLevel());
    }

    @Override
    public int getCheckableId() {
        return R.id.img_view_left;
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
        return R.layout.rc_group_second_level_row;
    }
}
