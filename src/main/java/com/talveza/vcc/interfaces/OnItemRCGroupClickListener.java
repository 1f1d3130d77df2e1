/*
 * Callbacks for a me.texy TreeNode tree whose rows also carry a checkbox: clicks, toggles, two
 * menus that share the IDUOperationType enum, and check changes.
 */
package com.talveza.vcc.interfaces;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveza.vcc.util.ConstantValues;

import me.texy.treeview.TreeNode;

public interface OnItemRCGroupClickListener {

    public void onItemClick(TreeNode selFc, int selLeaf, View view);
    public void onItemIDUMenu(TreeNode selNode, ConstantValues.IDUOperationType selId);
    public void onItemRCMenu(TreeNode selNode, ConstantValues.IDUOperationType selId);
    /**
     * Toggles also pass the row's header layout, label and state icon, so the implementer can
     * restyle that row directly.
     */
    public void onNodeToggled(TreeNode selNode, int selLeaf, View view, View headLayout, TextView txtView, ImageView imgNodeState);
    /**
     * isCheck gives the new checked state, and the CheckBox widget itself is passed alongside it.
     */
    public void onItemCheckBox(TreeNode selNode, int selLeaf, boolean isCheck, CheckBox checkBox);
}
