// Stand-in for me.texy.treeview.base.BaseNodeViewBinder (tree view library, not served): the
// RecyclerView holder of one tree row. A click on the toggle view (the whole row when
// getToggleTriggerViewId() is 0) expands or collapses the node.
package me.texy.treeview.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

public abstract class BaseNodeViewBinder extends RecyclerView.ViewHolder {
    protected TreeView treeView;

    public BaseNodeViewBinder(View itemView) {
        super(itemView);
    }

    public void setTreeView(TreeView treeView) {
        this.treeView = treeView;
    }

    public abstract int getLayoutId();

    public abstract void bindView(TreeNode treeNode);

    public void onNodeToggled(TreeNode treeNode, boolean expand) {
    }

    public int getToggleTriggerViewId() {
        return 0;
    }

    /** Sets the tree's own listeners on the row; the binder's bindView runs after and may replace them. */
    public void attach(final TreeNode treeNode) {
        View toggle = getToggleTriggerViewId() == 0 ? itemView : itemView.findViewById(getToggleTriggerViewId());
        if (toggle != null) {
            toggle.setOnClickListener(v -> {
                boolean expand = !treeNode.isExpanded();
                if (expand) treeView.expandNode(treeNode); else treeView.collapseNode(treeNode);
                onNodeToggled(treeNode, expand);
            });
        }
    }
}
