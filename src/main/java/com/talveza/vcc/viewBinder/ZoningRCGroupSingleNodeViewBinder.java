/*
 * Binds a tree node for an RC group shown as a single row: the zone name, the parent ID, a running
 * or stopped status, and a background that sets permanent groups apart from the rest.
 * onImageSelectedChanged records the node and opens a popup built from the main_rc_group menu. In
 * that menu only rename is passed to the OnItemZoningClickListener, and no permission check is
 * made.
 */
package com.talveza.vcc.viewBinder;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.talveza.vcc.R;
import com.talveza.vcc.interfaces.OnItemZoningClickListener;
import com.talveza.vcc.model.addZone.ZoneInfo;
import com.talveza.vcc.util.ConstantValues;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class ZoningRCGroupSingleNodeViewBinder extends CheckableNodeViewBinder {

    private RelativeLayout relativeMain;
    private TextView textViewIduName;
    private TextView textViewStatus;
    private TextView textViewOduName;
    private ImageView imgViewMenu;

    private TreeNode treeNode;
    private OnItemZoningClickListener listener;

    private Context context;

    /**
     * The Context comes before the item view here, the reverse of the other binders in this
     * package, so callers must pass arguments in this order.
     */
    public ZoningRCGroupSingleNodeViewBinder(Context context, View itemView, OnItemZoningClickListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        relativeMain = itemView.findViewById(R.id.relative_main);
        textViewIduName = itemView.findViewById(R.id.txt_view_rc_name);
        textViewStatus = itemView.findViewById(R.id.txt_view_status);
        textViewOduName = itemView.findViewById(R.id.txt_view_odu_name);
        imgViewMenu = itemView.findViewById(R.id.img_view_right);
    }


    @Override
    public void bindView(TreeNode treeNode) {
        ZoneInfo zoneInfo = (ZoneInfo) treeNode.getValue();
        // One of two colors is always set, so a reused row never keeps an earlier node's
        // background.
        if (zoneInfo.isPermanentRCGroup()) {
            relativeMain.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            relativeMain.setBackgroundColor(context.getResources().getColor(R.color.colorGrayLight));
        }
        // The zone name goes into the IDU name view and the parent ID into the ODU name view. This
        // differs from the group row, which joins the parent ID with the IDU count.
        textViewIduName.setText(zoneInfo.getZoneName());
        textViewOduName.setText(zoneInfo.getParentID());
        // Only status 1 reads as running; any other value shows the stopped text.
        if (1 == (zoneInfo.getStatus())) {
            textViewStatus.setText(context.getResources().getString(R.string.running_status));
        } else {
            textViewStatus.setText(context.getResources().getString(R.string.stopped_status));
        }
    }

    @Override
    public void onImageSelectedChanged(TreeNode treeNode, boolean selected) {
        // Stored for the menu listener, which reads it only when an item is clicked. A later call
        // replaces it, so rename applies to the node from the most recent call.
        this.treeNode = treeNode;
        showPopupMenu(imgViewMenu);
    }

    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected) {
    }


    private void showPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_rc_group, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        // A new popup and listener are built on every call, aligned to the right edge of the menu
        // icon.
        popup.show();
    }

    @Override
    public int getCheckableViewId() {
        return R.id.chkbox_remember_me;
    }

    @Override
    public int getImageViewId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_rcgroup_unchecked;
    }

    @Override
    public int getCheckableId() {
        return R.id.img_view_right;
    }


    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Only rename is passed on. It returns true even when no listener was given, and every
            // other item, whatever main_rc_group holds, returns false.
            switch (menuItem.getItemId()) {

                case R.id.action_rename_idu:
                    if (listener != null) {
                        listener.onItemIDUMenu(treeNode, ConstantValues.IDUOperationType.rename);
                    }
                    return true;
                default:
            }
            return false;
        }
    }
}
