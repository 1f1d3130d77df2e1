/*
 * Draws the top row of the group tree, which shows the item's gateway name, a left icon and an
 * arrow on the right. Each bind picks colors and icons from the node's expanded state, shows the
 * arrow only when the node has children, and indents the row by its level. Row taps and arrow taps
 * both go to the shared listener, along with the card, title and icons, so the listener can
 * restyle them. The overrides are the hooks the tree-view base class calls for binding, toggling
 * and selection.
 */
package com.talveza.vcc.viewBinder.rcGroup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.ImageViewCompat;

import com.talveza.vcc.R;
import com.talveza.vcc.interfaces.OnItemRCGroupClickListener;
import com.talveza.vcc.model.rcGroup.model.CustomRCGroupInfo;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class RCGroupFirstNodeViewBinder extends CheckableNodeViewBinder {

    private TextView textViewTitle;
    private ImageView imageViewRight;
    private ImageView imageViewLeft;
    private CardView cardView;
    private OnItemRCGroupClickListener listener;
    private View itemView;
    /**
     * Kept because every bind looks up colors through this context's resources.
     */
    private Context context;

    /**
     * Child views are looked up once here and reused on every bind of this row.
     */
    public RCGroupFirstNodeViewBinder(Context context, View itemView, OnItemRCGroupClickListener listener) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.listener = listener;
        textViewTitle = itemView.findViewById(com.talveza.vcc.R.id.txt_view_name);
        imageViewRight = itemView.findViewById(com.talveza.vcc.R.id.img_view_right);
        imageViewLeft = itemView.findViewById(R.id.img_view_left);
        cardView = itemView.findViewById(R.id.card_view);
    }

    @Override
    public void bindView(final TreeNode treeNode) {
        // The cast expects every node bound here to hold a CustomRCGroupInfo; any other value type
        // throws ClassCastException.
        CustomRCGroupInfo item = (CustomRCGroupInfo) treeNode.getValue();
        textViewTitle.setText(item.getGatewayName());
        // The arrow angle is set without animation so that a reused row matches the node's current
        // state; onNodeToggled animates to these same angles.
        imageViewRight.setRotation(treeNode.isExpanded() ? 90f : 0f);
        // Expanded rows get white text and a white arrow on a red card, and collapsed rows get
        // black on white; both branches set every property so a reused view keeps none of the
        // other state's look.
        if (treeNode.isExpanded()) {
            imageViewLeft.setImageResource(R.drawable.gateway_icon_rc_group_expand);
            ImageViewCompat.setImageTintList(imageViewRight, ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
            textViewTitle.setTextColor(context.getResources().getColor(R.color.white));
            cardView.setBackgroundColor(context.getResources().getColor(R.color.colorRed));
        } else {
            imageViewLeft.setImageResource(R.drawable.gateway_icon_rc_group);
            ImageViewCompat.setImageTintList(imageViewRight, ColorStateList.valueOf(context.getResources().getColor(R.color.black)));
            textViewTitle.setTextColor(context.getResources().getColor(R.color.black));
            imageViewLeft.setImageResource(R.drawable.gateway_icon_rc_group);
            cardView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // A null child list counts as empty. INVISIBLE still reserves the arrow's space, so titles
        // line up on rows with and without children.
        if (treeNode.getChildren() != null && treeNode.getChildren().size() > 0) {
            imageViewRight.setVisibility(View.VISIBLE);
        } else {
            imageViewRight.setVisibility(View.INVISIBLE);
        }
        // The left indent is 20 pixels per level: level 0 gets 0 and level 2 gets 40.
        itemView.setPadding(20 * treeNode.getLevel(), 0, 0, 0);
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
            listener.onNodeToggled(treeNode, treeNode.getLevel(), imageViewRight, cardView, textViewTitle, imageViewLeft);
        }
    }

    @Override
    public void onNodeLongPressSelectedChanged(TreeNode treeNode, boolean selected) {
        super.onNodeLongPressSelectedChanged(treeNode, selected);
    }

    @Override
    public void onImageSelectedChanged(TreeNode treeNode, boolean selected) {
        if (listener != null) {
            listener.onNodeToggled(treeNode, treeNode.getLevel(), imageViewRight, cardView, textViewTitle, imageViewLeft);
        }
    }

    @Override
    public int getCheckableId() {
        return R.id.img_view_right;
    }

    @Override
    public int getCheckableViewId() {
        return R.id.relative_main;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rc_group_first_level_row;
    }

    @Override
    public int getImageViewId() {
        return 0;
    }
}
