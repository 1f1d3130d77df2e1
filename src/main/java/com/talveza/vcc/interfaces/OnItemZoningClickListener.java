/*
 * Callbacks for a me.texy TreeNode tree: clicks also pass the row's header layout and label, menus
 * pass an IDUOperationType or ZoneOperationType choice, and toggles pass the View.
 */
package com.talveza.vcc.interfaces;

import android.view.View;
import android.widget.TextView;

import com.talveza.vcc.util.ConstantValues;

import me.texy.treeview.TreeNode;

public interface OnItemZoningClickListener {

    public void onItemClick(TreeNode selFc, int selLeaf, View view, View headLayout, TextView txtView);
    public void onItemIDUMenu(TreeNode selNode, ConstantValues.IDUOperationType selId);
    public void onItemMenu(TreeNode selNode, ConstantValues.ZoneOperationType selMn);
    public void onNodeToggled(TreeNode selNode, int selLeaf, View view);
}
