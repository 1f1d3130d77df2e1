/*
 * Binds an editable zoning row for a ZoneInfo node and routes user actions to an
 * OnItemZoningClickListener. bindView paints the name, indent, arrow and a red or white scheme
 * from the value's selected flag. Taps on the row and arrow are forwarded with the row's views so
 * the listener can restyle or expand them. A long press checks the zoning edit permission and a
 * per-zone flag in shared preferences, then shows either a toast or a popup whose remove and
 * rename items go back to the listener. The last long-pressed node is kept in a field for that
 * menu.
 */
package com.talveza.vcc.viewBinder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ImageViewCompat;

import com.talveza.vcc.R;
import com.talveza.vcc.database.PreferenceUtil;
import com.talveza.vcc.interfaces.OnItemZoningClickListener;
import com.talveza.vcc.model.addZone.ZoneInfo;
import com.talveza.vcc.uam.DataHolder;
import com.talveza.vcc.util.ConstantValues;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class ZoningNodeViewBinder extends CheckableNodeViewBinder {

    private OnItemZoningClickListener listener;
    private Context context;
    private View itemView;
    /**
     * Set only by a long press and read by the menu listener; it is null until the first long
     * press and then holds the most recent long-pressed node.
     */
    private TreeNode treeNode;

    private TextView textViewTitle;
    private ImageView imageViewRight;
    private CardView cardView;

    public ZoningNodeViewBinder(Context context, View itemView, OnItemZoningClickListener listener) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        this.listener = listener;
        textViewTitle = itemView.findViewById(R.id.txt_view_name);
        imageViewRight = itemView.findViewById(R.id.img_view_right);
        cardView = itemView.findViewById(R.id.card_view);
    }

    @Override
    public void bindView(final TreeNode treeNode) {

        // The node value must be a ZoneInfo, or this cast throws ClassCastException.
        ZoneInfo zoneInfo = (ZoneInfo) treeNode.getValue();
        textViewTitle.setText(zoneInfo.getZoneName());

        // Sets the angle at once so a reused row does not keep another node's arrow angle;
        // onNodeToggled animates later changes.
        imageViewRight.setRotation(treeNode.isExpanded() ? 90f : 0);

        // INVISIBLE keeps the arrow's space on leaf rows so titles line up.
        if (treeNode.getChildren() != null && treeNode.getChildren().size() > 0) {
            imageViewRight.setVisibility(View.VISIBLE);
        } else {
            imageViewRight.setVisibility(View.INVISIBLE);
        }

        // A true flag stored under the node's RC id (false when absent) hides the arrow with GONE,
        // overriding the visibility chosen just above.
        if(new PreferenceUtil(context).sharedPreferences.getBoolean(((ZoneInfo)treeNode.getValue()).getRcID(),false))
        {
            imageViewRight.setVisibility(View.GONE);
        }

        // Selected rows get a white title and arrow tint on a red card, unselected rows black on
        // white; both branches set all three so a reused row never keeps the other scheme.
        if (zoneInfo.isSelected()) {

            ImageViewCompat.setImageTintList(imageViewRight, ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
            textViewTitle.setTextColor( context.getResources().getColor(R.color.white));
            cardView.setBackgroundColor(context.getResources().getColor(R.color.colorRed));

        } else  {
            ImageViewCompat.setImageTintList(imageViewRight, ColorStateList.valueOf(context.getResources().getColor(R.color.black)));
            textViewTitle.setTextColor( context.getResources().getColor(R.color.black));
            cardView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Indents the title by 20 px per tree level, so level 2 gives 40 px of left padding.
        textViewTitle.setPadding(treeNode.getLevel() * 20, 0, 0, 0);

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

        // Passes the arrow, card and title views so the listener can change their look directly;
        // the isSelected flag is not forwarded.
        if (listener != null) {
            listener.onItemClick(treeNode, treeNode.getLevel(), imageViewRight,cardView,textViewTitle);
        }
    }

    @Override
    public void onNodeLongPressSelectedChanged(TreeNode treeNode, boolean isLongPress) {
        super.onNodeLongPressSelectedChanged(treeNode, isLongPress);
        // Stored before the menu opens so a later remove or rename click acts on this node.
        this.treeNode = treeNode;
        // This flag is read under the zone id, not the RC id used in bindView, and defaults to
        // false.
        boolean isZoneLocked = new PreferenceUtil(context).sharedPreferences.getBoolean(((ZoneInfo) treeNode.getValue()).getZoneID(),false);

        // The menu opens only when edit permission is granted and the zone is not locked; if
        // either check fails, the privilege message is shown instead.
        if (!DataHolder.isZoningEditPermissionGranted(new PreferenceUtil(context)) || isZoneLocked) {
            Toast.makeText(itemView.getContext(), R.string.msg_privilege_access, Toast.LENGTH_SHORT).show();
        } else {
            showPopupMenu(itemView);
        }
    }

    @Override
    public void onImageSelectedChanged(TreeNode treeNode, boolean isSelected) {
        if (listener != null) {
            listener.onNodeToggled(treeNode, treeNode.getLevel(), imageViewRight);
        }
    }

    /**
     * Each item maps to a ZoneOperationType for the stored node and returns true as handled; any
     * other item returns false.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.action_remove_zone:

                    if (listener != null) {
                        listener.onItemMenu(treeNode, ConstantValues.ZoneOperationType.remove);
                    }

                    return true;

                case R.id.action_rename_zone:

                    if (listener != null) {
                        listener.onItemMenu(treeNode, ConstantValues.ZoneOperationType.rename);
                    }

                    return true;

            }
            return false;
        }
    }

    /**
     * Inflates main_zone_long_press_item into a new popup, right-aligned to the row, on every
     * call.
     */
    private void showPopupMenu(View view) {
        // inflate menu
        PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_zone_long_press_item, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());
        popup.show();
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
    public int getImageViewId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zoning_item_row;
    }
}
