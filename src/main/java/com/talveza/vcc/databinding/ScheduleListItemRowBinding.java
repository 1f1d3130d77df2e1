/*
 * Wraps one inflated list-row layout and holds direct references to its two text views, so callers
 * do not look them up again. A caller gets an instance from inflate, which inflates the row layout
 * and then calls bind, or from bind alone on a view it already has. bind resolves every required
 * child before it builds the object, so an instance never holds a missing view.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ScheduleListItemRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView txtViewRcgroupName;

    @NonNull
    public final CustomTextView txtViewRcgroupPosition;

    /**
     * Private, so bind is the only way to build one, and it runs only after both lookups succeed.
     */
    private ScheduleListItemRowBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView txtViewRcgroupName,
            @NonNull CustomTextView txtViewRcgroupPosition) {
        this.rootView = rootView;
        this.txtViewRcgroupName = txtViewRcgroupName;
        this.txtViewRcgroupPosition = txtViewRcgroupPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleListItemRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the inflater use parent only to build layout params; the view is
        // attached separately below. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.schedule_list_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleListItemRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still names the view that
            // was not found.
            id = R.id.txt_view_rcgroup_name;
            CustomTextView txtViewRcgroupName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewRcgroupName == null) {
                break missingId;
            }

            id = R.id.txt_view_rcgroup_position;
            CustomTextView txtViewRcgroupPosition = ViewBindings.findChildViewById(rootView, id);
            if (txtViewRcgroupPosition == null) {
                break missingId;
            }

            // The cast requires the root of the layout to be a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new ScheduleListItemRowBinding((LinearLayout) rootView, txtViewRcgroupName,
                    txtViewRcgroupPosition);
        }
        // getResourceName gives a readable name in the package:id/entry form, which makes the
        // exception message point to the layout entry that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
