/*
 * Builds a two-level list: each header string maps to a list of unit entries. Group rows show the
 * header with an arrow that turns and a colour swap on expansion; child rows show unit name, group
 * name, running or stopped status, a checkbox on entries flagged isFirstItem, and a menu icon.
 * Ticks on unassigned entries are remembered in mCheckedItems as (group position, child position)
 * pairs, because recycled views cannot hold them, and checkbox or menu taps are passed to the
 * listener. updateValue switches whether unassigned checkboxes can be ticked and redraws the list.
 */
package com.talveza.vcc.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talveza.vcc.R;
import com.talveza.vcc.model.rcGroup.model.IDUCustomInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Keys are positions, not item ids, so after the data is reordered an entry refers to whatever
     * item now sits at that position.
     */
    private final Set<android.util.Pair<Long, Long>> mCheckedItems = new HashSet<>();

    private Context _context;
    private List<String> header;
    private HashMap<String, List<IDUCustomInfo>> child;
    private CustomExpandableListAdapter.OnChildClickListener childClickListener;
    /**
     * When false, unassigned checkboxes are disabled and their remembered ticks dropped as their
     * rows are bound.
     */
    private boolean isCheckBoxEnable;

    public CustomExpandableListAdapter(Context context, List<String> listDataHeader,
                                       HashMap<String, List<IDUCustomInfo>> listChildData, CustomExpandableListAdapter.OnChildClickListener onChildClickListener, boolean isCheckBoxEnabled) {
        this._context = context;
        this.header = listDataHeader;
        this.child = listChildData;
        this.childClickListener = onChildClickListener;
        this.isCheckBoxEnable = isCheckBoxEnabled;
    }

    public interface OnChildClickListener {
        boolean onChildClick(View v, String rcId, boolean isChecked);
        boolean onChildMenuClick(View v, String unitName, String iduId);
    }

    @Override
    public int getGroupCount() {
        return this.header.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every header must have a list in the child map; a missing key makes get return null and
        // this call throw.
        return this.child.get(this.header.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.header.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.child.get(this.header.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id repeats across groups, so it is paired with the group id wherever a unique
        // key is needed: group 1 child 0 gives (1, 0), distinct from (0, 0).
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they do not stay with an item when the data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String groupName = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.rc_group_first_level_row, parent, false);
        }

        TextView textViewGroup = convertView.findViewById(R.id.txt_view_name);
        RelativeLayout layoutGroup = convertView.findViewById(R.id.layout_group);

        textViewGroup.setText(groupName);

        // set image as per the expanded or collapsed group
        final ImageView imageView = convertView.findViewById(R.id.img_view_right);
        // Both branches set every colour and the rotation, since a recycled header view may arrive
        // in either state; the arrow turns to 90 degrees over 200 ms when expanded and back to 0
        // when collapsed.
        if (isExpanded) {
            imageView.animate().rotation(90).setDuration(200).start();
            layoutGroup.setBackgroundColor(_context.getResources().getColor(R.color.colorRed));
            textViewGroup.setTextColor(_context.getResources().getColor(R.color.white));
            imageView.setColorFilter(ContextCompat.getColor(_context, R.color.white), PorterDuff.Mode.SRC_IN);
        } else {
            imageView.animate().rotation(0).setDuration(200).start();
            layoutGroup.setBackgroundColor(_context.getResources().getColor(R.color.white));
            textViewGroup.setTextColor(_context.getResources().getColor(R.color.list_hearder));
            imageView.setColorFilter(ContextCompat.getColor(_context, R.color.list_hearder), PorterDuff.Mode.SRC_IN);
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final IDUCustomInfo iduInfo = (IDUCustomInfo) getChild(groupPosition, childPosition);
        // Text, status and tick are rewritten on each bind so a reused view does not show the
        // previous row's values.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_item_rcgroup, parent, false);
        }

        TextView rc_txtName = convertView.findViewById(R.id.txt_view_rc_name);
        TextView idu_txtName = convertView.findViewById(R.id.txt_view_odu_name);
        CheckBox checkBox = convertView.findViewById(R.id.chkbox_remember_me);
        final ImageView rightImageView = convertView.findViewById(R.id.img_view_right);

        TextView statusIDUTextView = convertView.findViewById(R.id.txt_view_status);

        if (iduInfo.isFirstItem) {
            checkBox.setVisibility(View.VISIBLE);
            // Assigned items are checkboxes locked against clicks. The checked value set in this
            // block is later combined with membership in mCheckedItems.
            if (iduInfo.getAssignedOrNot()) {
                checkBox.setChecked(true);
                checkBox.setEnabled(false);
            } else {
                if (isCheckBoxEnable) {
                    checkBox.setEnabled(true);
                } else {
                    // Drop the entry for the row this view is now bound to.
                    mCheckedItems.remove(new Pair<Long, Long>(getGroupId(groupPosition), getChildId(groupPosition, childPosition)));
                    checkBox.setEnabled(false);
                }
                checkBox.setChecked(false);
            }
        } else {
            // INVISIBLE keeps the checkbox's space in the layout, unlike GONE.
            checkBox.setVisibility(View.INVISIBLE);
        }
        // The icon's listener is still set below; a disabled view does not deliver clicks.
        if (iduInfo.getAssignedOrNot()) {
            rightImageView.setEnabled(false);
        } else {
            rightImageView.setEnabled(true);
        }

        rc_txtName.setText(iduInfo.getUnitName());
        idu_txtName.setText(iduInfo.getGroupName());
        // Only 1 counts as running; any other value shows stopped.
        if (iduInfo.getIduOnOf() == 1)
            statusIDUTextView.setText(_context.getResources().getString(R.string.running_status));
        else
            statusIDUTextView.setText(_context.getResources().getString(R.string.stopped_status));
        // The key is stored as the tag on each bind, so the click handler reads the position the
        // view shows now rather than the one it was first created for.
        Pair checkWithId = new Pair(getGroupId(groupPosition), getChildId(groupPosition, childPosition));
        checkBox.setTag(checkWithId);
        // Final tick: an assigned entry always shows checked, otherwise membership in
        // mCheckedItems decides.
        checkBox.setChecked(iduInfo.getAssignedOrNot() || mCheckedItems.contains(checkWithId));
        // A new listener replaces the old one on each bind and captures this bind's entry for the
        // rc id it reports.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CheckBox checkBox = (CheckBox) v;
                final Pair check = (Pair) v.getTag();
                boolean isChecked = false;
                // isChecked has already toggled when onClick runs, so it gives the new state; a
                // tick adds the key, an untick removes it.
                if (checkBox.isChecked()) {
                    mCheckedItems.add(check);
                    isChecked = true;
                } else {
                    mCheckedItems.remove(check);
                }
                if (childClickListener != null)
                    childClickListener.onChildClick(v, iduInfo.getRcID()+"", isChecked);
            }
        });
        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childClickListener != null)
                    childClickListener.onChildMenuClick(v, iduInfo.getUnitName(), iduInfo.getIdu_id()+"");
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * notifyDataSetChanged rebinds visible rows; with false, only those rebound drop their
     * remembered ticks, and others drop theirs when next shown.
     */
    public void updateValue(boolean isCheckBoxEnabled) {
        this.isCheckBoxEnable = isCheckBoxEnabled;
        notifyDataSetChanged();
    }
}
