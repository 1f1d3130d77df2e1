// Stand-in for me.texy.treeview.TreeNode (tree view library, not served): a node holding a value,
// its parent, its children and its level, expanded and selected flags.
package me.texy.treeview;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    private final Object value;
    private TreeNode parent;
    private final List<TreeNode> children = new ArrayList<>();
    private int level;
    private boolean expanded;
    private boolean selected;

    public TreeNode(Object value) {
        this.value = value;
    }

    /** The hidden root the tree hangs from; it is never shown. */
    public static TreeNode root() {
        TreeNode root = new TreeNode(null);
        root.setLevel(-1);
        root.setExpanded(true);
        return root;
    }

    public Object getValue() { return value; }

    public TreeNode getParent() { return parent; }

    public List<TreeNode> getChildren() { return children; }

    public void addChild(TreeNode child) {
        child.parent = this;
        children.add(child);
    }

    public void addChildWithIndex(int index, TreeNode child) {
        child.parent = this;
        children.add(Math.max(0, Math.min(index, children.size())), child);
    }

    public int getLevel() { return level; }

    public void setLevel(int level) { this.level = level; }

    public boolean isExpanded() { return expanded; }

    public void setExpanded(boolean expanded) { this.expanded = expanded; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }

    public List<TreeNode> getSelectedChildren() {
        List<TreeNode> selectedChildren = new ArrayList<>();
        for (TreeNode child : children) {
            if (child.isSelected()) selectedChildren.add(child);
        }
        return selectedChildren;
    }
}
