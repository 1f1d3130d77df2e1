/*
 * Callbacks for a me.texy TreeNode tree: clicks and toggles pass the node, an int leaf value and
 * the View, while menu picks pass the node and a ConstantValues enum choice.
 */
package com.talveza.vcc.interfaces;

import android.view.View;

import com.talveza.vcc.util.ConstantValues;

import me.texy.treeview.TreeNode;

public interface OnItemClickListener {

    public void onItemClick(TreeNode selNode, int selLeaf, View view);
    public void onItemIDUMenu(TreeNode selNode, ConstantValues.IDUOperationType selId);
    public void onItemMenu(TreeNode selNode, ConstantValues.ZoneOperationType selMn);
    public void onNodeToggled(TreeNode selNode, int selLeaf, View view);
}
