/*
 * Binds one row of a checkable tree for picking RC groups when creating a schedule. It draws a
 * SelectRCGroupInfo value as a title, an expand arrow and a three-state check button. The tree
 * view library calls bindView to paint a row, then the toggle and selection callbacks on user
 * input. Row and arrow taps are handed to the OnItemClickListener given to the constructor rather
 * than handled here. Check state and online flag are read from the node value on every bind, so
 * the caller must update that value and rebind to change what is shown.
 */
package com.talveza.vcc.viewBinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveza.vcc.R;
import com.talveza.vcc.interfaces.OnItemClickListener;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class CreateScheduleSelectRCGroupNodeViewBinder extends CheckableNodeViewBinder {

    /**
     * May be null; each callback that uses it checks it before forwarding.
     */
    private OnItemClickListener listener;
    private Context context;
    private View itemView;

    private TextView textViewTitle;
    private ImageView imageViewRight;
    private ImageButton imageButtonCheck;

    public CreateScheduleSelectRCGroupNodeViewBinder(Context context, View itemView, OnItemClickListener listener) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.listener = listener;
        textViewTitle = itemView.findViewById(R.id.txt_view_name);
        imageViewRight = itemView.findViewById(R.id.img_view_right);
        imageButtonCheck = itemView.findViewById(R.id.img_btn_check);
    }

    @Override
    public void bindView(final TreeNode treeNode) {

        // The node value must be a SelectRCGroupInfo, or this cast throws ClassCastException.
        SelectRCGroupInfo rcGroupInfo = (SelectRCGroupInfo) treeNode.getValue();
        textViewTitle.setText(rcGroupInfo.getZoneName());

        // Sets the arrow angle at once because a reused row may still hold the angle of a node
        // bound earlier; onNodeToggled animates later changes over 200 ms.
        imageViewRight.setRotation(treeNode.isExpanded() ? 90f : 0);

        // Rows whose thing is offline get a disabled check button and a half-opacity title and
        // button, so they stay visible but cannot be checked.
        if(rcGroupInfo.isThingOnline()){
            imageButtonCheck.setEnabled(true);
            imageButtonCheck.setAlpha(1.0f);
            textViewTitle.setAlpha(1.0f);
        }
        else{
            imageButtonCheck.setEnabled(false);
            imageButtonCheck.setAlpha(0.5f);
            textViewTitle.setAlpha(0.5f);
        }

        // INVISIBLE rather than GONE keeps the arrow's space, so titles of leaf rows and parent
        // rows line up.
        if (treeNode.getChildren() != null && treeNode.getChildren().size() > 0) {
            imageViewRight.setVisibility(View.VISIBLE);
        } else {
            imageViewRight.setVisibility(View.INVISIBLE);
        }

        // getIsSelect is a Boolean with three states: null draws the partial icon, true the full
        // check and false the empty one; only false moves the title off red.
        if(rcGroupInfo.getIsSelect() == null){
            imageButtonCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.check_partial_icon));
            textViewTitle.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else if(rcGroupInfo.getIsSelect()){
            imageButtonCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.check_all_icon));
            textViewTitle.setTextColor(context.getResources().getColor(R.color.colorRed));
        }else {
            imageButtonCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.uncheck_all_icon));
            textViewTitle.setTextColor(context.getResources().getColor(R.color.floating_bg));
        }

        // Indents the check button by 40 px per tree level, so level 2 gives an 80 px left margin;
        // top, right and bottom margins are reset to 0.
        setMargins(imageButtonCheck,treeNode.getLevel()*40,0,0,0);
    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean isExpand) {
        if (isExpand) {
            imageViewRight.animate().rotation(90f).setDuration(200).start();
        } else {
            imageViewRight.animate().rotation(0).setDuration(200).start();
        }
    }

    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean isSelected) {

        // Row selection is reported with the node level and the whole row view; the isSelected
        // flag itself is not passed on.
        if (listener != null) {
            listener.onItemClick(treeNode, treeNode.getLevel(), itemView);
        }
    }

    @Override
    public void onNodeLongPressSelectedChanged(TreeNode treeNode, boolean isLongPress) {
        super.onNodeLongPressSelectedChanged(treeNode, isLongPress);
    }

    @Override
    public void onImageSelectedChanged(TreeNode treeNode, boolean isSelected) {
        // Arrow taps go to the listener's onNodeToggled together with the arrow view, so the
        // listener decides how to expand or collapse.
        if (listener != null) {
            listener.onNodeToggled(treeNode, treeNode.getLevel(), imageViewRight);
        }
    }

    /**
     * Does nothing when the view's layout params carry no margins; requestLayout makes a new
     * margin take effect.
     */
    private void setMargins (View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * The ids returned here and below are resource ids from
     * create_schedule_select_rc_group_item_row handed to the tree view library; the image view id
     * is 0.
     */
    @Override
    public int getCheckableId() {
        return R.id.img_btn_check;
    }

    @Override
    public int getCheckableViewId() {
        return R.id.linear_main_rc;
    }

    @Override
    public int getImageViewId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.create_schedule_select_rc_group_item_row;
    }
}
