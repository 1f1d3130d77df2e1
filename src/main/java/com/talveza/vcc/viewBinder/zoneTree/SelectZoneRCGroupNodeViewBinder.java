/*
 * Draws one row of a checkable zone tree whose node values are SelectRCGroupInfo objects. Each row
 * shows the zone name, an expand arrow that appears only for nodes with children, a three-state
 * check icon and an indent that grows with depth. Check-box changes and arrow taps are not acted
 * on here. They are passed, with the node and its level, to the shared OnItemClickListener, so the
 * caller decides what selecting or expanding does.
 */
package com.talveza.vcc.viewBinder.zoneTree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveza.vcc.R;
import com.talveza.vcc.interfaces.OnItemClickListener;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class SelectZoneRCGroupNodeViewBinder extends CheckableNodeViewBinder {
    private TextView textViewTitle;
    private ImageView imageViewRight;
    private CheckBox checkBox;
    private Context context;
    private OnItemClickListener listener;
    private View itemView;

    /**
     * Looks up the title, arrow and check box once per row view, so each bindView call only
     * updates them.
     */
    public SelectZoneRCGroupNodeViewBinder(Context context, View itemView, OnItemClickListener listener) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.listener = listener;
        textViewTitle = itemView.findViewById(R.id.txt_view_name);
        imageViewRight = itemView.findViewById(R.id.img_view_right);
        checkBox = itemView.findViewById(R.id.check_box);
    }

    @Override
    public int getCheckableId() {
        return R.id.img_view_right;
    }

    @Override
    public void bindView(final TreeNode treeNode) {
        final SelectRCGroupInfo selectRCGroupInfo = (SelectRCGroupInfo) treeNode.getValue();
        textViewTitle.setText(selectRCGroupInfo.getZoneName());
        // The arrow angle follows the node's current expand state, so a reused row starts at the
        // angle onNodeToggled would have animated to.
        imageViewRight.setRotation(treeNode.isExpanded() ? 90 : 0);
        if (treeNode.getChildren() != null && treeNode.getChildren().size() > 0) {
            imageViewRight.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space, so leaf rows keep the same
            // layout as parent rows.
            imageViewRight.setVisibility(View.INVISIBLE);
        }

        // null selection state means the group is only partially selected
        if (selectRCGroupInfo.getIsSelect() == null) {
            checkBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.check_partial_icon));
        } else if (selectRCGroupInfo.getIsSelect()) {
            checkBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.check_all_icon));
        } else {
            checkBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.uncheck_all_icon));
        }
        // The indent is 40 per level plus the 20 added in setMargins: level 0 gives 20 and level 2
        // gives 100.
        setMargins(checkBox, 40 * treeNode.getLevel(), 0, 0, 0);

        // The listener is set anew on every bind, replacing the one left from whatever node this
        // row showed before.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onNodeSelectedChanged(treeNode, isChecked);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_zone_rc_group_item_row;
    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expand) {
        if (expand) {
            imageViewRight.animate().rotation(90).setDuration(200).start();
        } else {
            imageViewRight.animate().rotation(0).setDuration(200).start();
        }
    }

    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected) {
        // Only the node, its level and the row view are passed on; the new selected value is
        // dropped, so the listener gets no checked flag.
        if (listener != null) {
            listener.onItemClick(treeNode, treeNode.getLevel(), itemView);
        }
    }

    @Override
    public void onNodeLongPressSelectedChanged(TreeNode treeNode, boolean selected) {
        super.onNodeLongPressSelectedChanged(treeNode, selected);
    }

    @Override
    public void onImageSelectedChanged(TreeNode treeNode, boolean selected) {
        // Passes the arrow view rather than the whole row, unlike onNodeSelectedChanged.
        if (listener != null) {
            listener.onNodeToggled(treeNode, treeNode.getLevel(), imageViewRight);
        }
    }

    @Override
    public int getImageViewId() {
        return 0;
    }

    @Override
    public int getCheckableViewId() {
        return R.id.relative_main;
    }
    private void setMargins (View v, int l, int t, int r, int b) {
        // Views whose layout params carry no margins are left untouched; requestLayout makes the
        // new left margin take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l + 20, t, r, b);
            v.requestLayout();
        }
    }
}
