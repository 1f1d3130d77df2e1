/*
 * Binds a third-level row of the RC group tree, showing the node value's toString as its title. A
 * tap on the row only writes the node value and a list of selected children to the error log. A
 * tap on the image opens a popup menu inflated from main_project_tem and anchored to the whole
 * row. The popup's listener is a fresh inner MyMenuItemClickListener on each show.
 */
package com.talveza.vcc.viewBinder;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.talveza.vcc.R;
import com.talveza.vcc.util.Logger;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class ThirdLevelNodeViewBinder extends CheckableNodeViewBinder {

    TextView textView;
    ImageView imgViewMenu;
    Context context;
    View itemView;

    public ThirdLevelNodeViewBinder(View itemView, Context context) {
        super(itemView);
        textView = itemView.findViewById(R.id.txt_view_title);
        imgViewMenu = itemView.findViewById(R.id.img_view_right);
        this.context = context;
        this.itemView = itemView;
    }

    @Override
    public void bindView(TreeNode treeNode) {
        textView.setText(treeNode.getValue().toString());

    }



    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean isChecked) {

        Logger.consolePrintError("Node third node"," third 1 "+treeNode.getValue());
        Logger.consolePrintError("Node third node"," third 1 selected "+treeView.getAllNodes().get(treeNode.getLevel()).getSelectedChildren());
    }

    /**
     * Returns true for action_zoning, marking the click as handled, and false for any other item.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.action_zoning:

                    return true;
            }
            return false;
        }
    }

    /**
     * Builds a new PopupMenu on every call, aligned to the right of the anchor by Gravity.RIGHT,
     * and shows it at once.
     */
    private void showPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_project_tem, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
    }

    /**
     * The menu is anchored to the whole row rather than the tapped image, so its position follows
     * the row.
     */
    @Override
    public void onImageSelectedChanged(TreeNode treeNode, boolean isChecked) {

        Logger.consolePrintError("ImageView third node"," third ");

        showPopupMenu(itemView);
    }

    /**
     * Resource ids from rc_group_third_level_row handed to the tree view library; the image view
     * id is 0.
     */
    @Override
    public int getCheckableId() {
        return R.id.img_view_right;
    }

    @Override
    public int getCheckableViewId() {
        return R.id.check_box;
    }

    @Override
    public int getImageViewId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rc_group_third_level_row;
    }

}
