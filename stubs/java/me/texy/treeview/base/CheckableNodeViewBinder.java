// Stand-in for me.texy.treeview.base.CheckableNodeViewBinder (tree view library, not served): a row
// with a checkable view (click: the node and its children take the new state, then
// onNodeSelectedChanged; long press: onNodeLongPressSelectedChanged), a second view reported by
// onImageSelectedChanged and an optional image reported by onImageClickedChanged.
package me.texy.treeview.base;

import android.view.View;
import android.widget.Checkable;

import me.texy.treeview.TreeNode;

public abstract class CheckableNodeViewBinder extends BaseNodeViewBinder {

    public CheckableNodeViewBinder(View itemView) {
        super(itemView);
    }

    public abstract int getCheckableViewId();

    public abstract int getCheckableId();

    public abstract int getImageViewId();

    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected) {
    }

    public void onImageSelectedChanged(TreeNode treeNode, boolean selected) {
    }

    public void onNodeLongPressSelectedChanged(TreeNode treeNode, boolean selected) {
    }

    public void onImageClickedChanged(TreeNode treeNode, boolean selected) {
    }

    @Override
    public void attach(final TreeNode treeNode) {
        super.attach(treeNode);
        View checkable = find(getCheckableViewId());
        if (checkable != null) {
            checkable.setOnClickListener(v -> {
                boolean selected = v instanceof Checkable ? ((Checkable) v).isChecked() : !treeNode.isSelected();
                treeView.selectNode(treeNode, selected);
                onNodeSelectedChanged(treeNode, selected);
            });
            checkable.setOnLongClickListener(v -> {
                onNodeLongPressSelectedChanged(treeNode, treeNode.isSelected());
                return true;
            });
        }
        View second = find(getCheckableId());
        if (second != null) {
            second.setOnClickListener(v -> onImageSelectedChanged(treeNode, treeNode.isSelected()));
        }
        View image = find(getImageViewId());
        if (image != null) {
            image.setOnClickListener(v -> onImageClickedChanged(treeNode, treeNode.isSelected()));
        }
    }

    private View find(int id) {
        return id == 0 ? null : itemView.findViewById(id);
    }
}
