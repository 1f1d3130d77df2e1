/*
 * Binds an RC group node in a non-editable tree view. The row shows the parent ID with a two-digit
 * IDU count and the thing name. Only while the group's state reports on/off 1 does it also show a
 * strip of icons for lock, mode, fan speed, louver direction and schedule. Each icon is chosen by
 * comparing a StateInfo field with CommandValues constants in order, and the first match wins. The
 * popup menu opens with no permission check, and its items are consumed without any action, so
 * nothing in this binder changes the zone.
 */
package com.talveza.vcc.viewBinder;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.talveza.vcc.R;
import com.talveza.vcc.model.addZone.StateInfo;
import com.talveza.vcc.model.addZone.ZoneInfo;
import com.talveza.vcc.util.CommandValues;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.CheckableNodeViewBinder;

public class ZoningRCGroupNotEditableNodeViewBinder extends CheckableNodeViewBinder {

    private TextView textViewRCName;
    private TextView txtViewGatewayName;
    private LinearLayout linearOptions;
    private ImageView imgViewMenu;
    private ImageView imgViewLock;
    private ImageView imgViewCool;
    private ImageView imgViewFan;
    private ImageView imgViewLouver;
    private ImageView imgViewSchedule;
    private Context context;


    private boolean isItemVisible;

    public ZoningRCGroupNotEditableNodeViewBinder(View itemView, Context context,boolean isItemVisible) {
        super(itemView);
        textViewRCName = itemView.findViewById(R.id.txt_view_rc_name);
        txtViewGatewayName = itemView.findViewById(R.id.txt_view_gateway_name);
        linearOptions = itemView.findViewById(R.id.linear_options);
        imgViewMenu = itemView.findViewById(R.id.img_view_menu);
        imgViewLock = itemView.findViewById(R.id.img_view_lock);
        imgViewCool = itemView.findViewById(R.id.img_view_cool);
        imgViewFan = itemView.findViewById(R.id.img_view_fan);
        imgViewLouver = itemView.findViewById(R.id.img_view_louver);
        imgViewSchedule = itemView.findViewById(R.id.img_view_calender);
        this.context = context;
        this.isItemVisible=isItemVisible;

        }


    @Override
    public void bindView(TreeNode treeNode) {
        ZoneInfo zoneInfo = (ZoneInfo) treeNode.getValue();
        // getStateInfo() is null for a group without IDUs, which shows no options. getMode(),
        // getFanS() and getFanD() must not be null, since equals is called on each.
        StateInfo stateInfo = zoneInfo.getStateInfo();

        // Same format as the editable group row: "%02d" turns 4 IDUs into "(04)" and 15 into
        // "(15)".
        textViewRCName.setText(zoneInfo.getParentID()+" ("+String.format("%02d", zoneInfo.getNoOfIdu())+")");
        txtViewGatewayName.setText(zoneInfo.getThingName());

        // A null state, a null on/off, or any value other than 1 hides the whole option strip. The
        // icons inside keep whatever they showed before.
        if (stateInfo != null && stateInfo.getOnOff() != null && 1 == (stateInfo.getOnOff())){
            linearOptions.setVisibility(View.VISIBLE);
            // rmCt 0 shows the unlock icon; any other value, including negatives, shows the lock
            // icon.
            if (stateInfo.getRmCt() == 0) {
                imgViewLock.setImageResource(R.drawable.unlock_icon);
            } else {
                imgViewLock.setImageResource(R.drawable.lock_icon);
            }
            // The DRY, DRY1, DRY2 and DRY3 modes share one icon, and both AUTO constants share
            // another. A mode matching no constant leaves imgViewCool unchanged, so a reused row
            // can still show the previous node's mode.
            if (stateInfo.getMode().equals(CommandValues.MODE_DRY3)) {
                imgViewCool.setImageResource(R.drawable.dry);
            } else if (stateInfo.getMode().equals(CommandValues.MODE_DRY2)) {
                imgViewCool.setImageResource(R.drawable.dry);
            } else if (stateInfo.getMode().equals(CommandValues.MODE_DRY1)) {
                imgViewCool.setImageResource(R.drawable.dry);
            } else if (stateInfo.getMode().equals(CommandValues.MODE_HEAT)) {
                imgViewCool.setImageResource(R.drawable.heat);
            } else if (stateInfo.getMode().equals(CommandValues.MODE_FAN)) {
                imgViewCool.setImageResource(R.drawable.fan_icon);
            } else if (stateInfo.getMode().equals(CommandValues.MODE_DRY)) {
                imgViewCool.setImageResource(R.drawable.dry);
            } else if (stateInfo.getMode().equals(CommandValues.MODE_COOL)) {
                imgViewCool.setImageResource(R.drawable.cool_icon);
            } else if (stateInfo.getMode().equals(CommandValues.MODE_AUTO)||stateInfo.getMode().equals(CommandValues.MODE_AUTO_2)) {
                imgViewCool.setImageResource(R.drawable.ic_mode_auto);
            }
            // Seven fan-speed constants map one to one onto seven drawables. A value matching none
            // leaves the icon as it was.
            if (stateInfo.getFanS().equals(CommandValues.FAN_SPEED_LOW)) {
                imgViewFan.setImageResource(R.drawable.ic_fanspeed_low);
            } else if (stateInfo.getFanS().equals(CommandValues.FAN_SPEED_MEDIUM)) {
                imgViewFan.setImageResource(R.drawable.ic_fanspeed_low_2);
            } else if (stateInfo.getFanS().equals(CommandValues.FAN_SPEED_HIGH)) {
                imgViewFan.setImageResource(R.drawable.ic_fanspeed_med_minus);
            } else if (stateInfo.getFanS().equals(CommandValues.FAN_SPEED_BREEZE_WIND)) {
                imgViewFan.setImageResource(R.drawable.ic_fanspeed_med);
            } else if (stateInfo.getFanS().equals(CommandValues.FAN_SPEED_MEDIUM_WIND)) {
                imgViewFan.setImageResource(R.drawable.high);
            } else if (stateInfo.getFanS().equals(CommandValues.FAN_SPEED_HSHARP_WIND)) {
                imgViewFan.setImageResource(R.drawable.ic_fanspeed_high_2);
            } else if (stateInfo.getFanS().equals(CommandValues.FAN_SPEED_AUTO)) {
                imgViewFan.setImageResource(R.drawable.auto_fanspeed);
            }
            // Eight louver constants, directions one to seven plus swing, each have their own
            // drawable. A value matching none leaves the icon as it was.
            if (stateInfo.getFanD().equals(CommandValues.FAN_DIRECTION_LOW)) {
                imgViewLouver.setImageResource(R.drawable.louver_direction_one);
            } else if (stateInfo.getFanD().equals(CommandValues.FAN_DIRECTION_MEDIUM)) {
                imgViewLouver.setImageResource(R.drawable.louver_direction_two);
            } else if (stateInfo.getFanD().equals(CommandValues.FAN_DIRECTION_HIGH)) {
                imgViewLouver.setImageResource(R.drawable.louver_direction_three);
            } else if (stateInfo.getFanD().equals(CommandValues.FAN_DIRECTION_4)) {
                imgViewLouver.setImageResource(R.drawable.louver_direction_four);
            } else if (stateInfo.getFanD().equals(CommandValues.FAN_DIRECTION_5)) {
                imgViewLouver.setImageResource(R.drawable.louver_direction_five);
            } else if (stateInfo.getFanD().equals(CommandValues.FAN_DIRECTION_6)) {
                imgViewLouver.setImageResource(R.drawable.louver_direction_six);
            } else if (stateInfo.getFanD().equals(CommandValues.FAN_DIRECTION_7)) {
                imgViewLouver.setImageResource(R.drawable.louver_direction_seven);
            } else if (stateInfo.getFanD().equals(CommandValues.FAN_DIRECTION_SWING)) {
                imgViewLouver.setImageResource(R.drawable.ic_louver_swing);
            }

            // isScheduleExists is read as a field; it selects the calendar icon for an existing
            // schedule or the add icon otherwise.
            imgViewSchedule.setImageResource(zoneInfo.isScheduleExists?R.drawable.icon_calendar_exist:R.drawable.icon_calendar_add);
            // Reversing the string keeps its length, so index is the number of binary digits in
            // enFd, capped at 8. The louver icon is dimmed to half opacity only when that count is
            // below 2. For example, enFd 0 gives "0" and enFd 1 gives "1", both one digit, so
            // alpha is 0.5. enFd 6 gives "110", three digits, so alpha is 1. A negative enFd
            // yields 32 digits, capped to 8, so full opacity.
            String binary=Integer.toBinaryString(stateInfo.enFd);
            StringBuilder builder=new StringBuilder(binary).reverse();
            int index= builder.toString().length()<8?builder.toString().length():8;
            if (index < 2) {
                imgViewLouver.setAlpha(0.5f);
            }else{
                imgViewLouver.setAlpha(1f);
            }
        }else{
            linearOptions.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNodeToggled(TreeNode treeNode, boolean expanded) {
    }

    @Override
    public void onImageSelectedChanged(TreeNode treeNode, boolean selected) {
        // Opens the menu on every call, whatever the selected flag. The node is not stored, since
        // no menu item uses it.
        showPopupMenu(imgViewMenu);
    }

    @Override
    public void onNodeLongPressSelectedChanged(TreeNode treeNode, boolean selected) {
        super.onNodeLongPressSelectedChanged(treeNode, selected);
    }

    @Override
    public void onNodeSelectedChanged(TreeNode treeNode, boolean selected) {

    }
    private void showPopupMenu(View view) {
        PopupMenu popup = new PopupMenu(context, view, Gravity.RIGHT);
        MenuInflater inflater = popup.getMenuInflater();
        // Uses the same menu resource as the editable group binder, so the cut, remove and rename
        // items appear here as well.
        inflater.inflate(R.menu.main_zone_rc_group_item, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener());

        popup.show();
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
        return R.layout.zoning_item_view_row;
    }

    @Override
    public int getCheckableId() {
        return R.id.img_view_menu;
    }


    /**
     * Click listener for popup menu items
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // The three IDU items fall through to one return true, consuming the click without
            // calling anything. Other ids return false.
            switch (menuItem.getItemId()) {
                case R.id.action_cut_idu:
                case R.id.action_remove_idu:
                case R.id.action_rename_idu:
                   return  true;
                default:
            }
            return false;
        }
    }
}
