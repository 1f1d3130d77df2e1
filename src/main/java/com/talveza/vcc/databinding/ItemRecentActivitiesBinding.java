/*
 * Holds typed references to the three text views of a recent-activity row under a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass the root to bind. bind resolves every
 * child view by id and builds the holder, and callers then read the public fields or getRoot.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class ItemRecentActivitiesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvActivityDescription;

    @NonNull
    public final AppCompatTextView tvActivityRole;

    @NonNull
    public final AppCompatTextView tvActivityTime;

    private ItemRecentActivitiesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvActivityDescription,
            @NonNull AppCompatTextView tvActivityRole, @NonNull AppCompatTextView tvActivityTime) {
        this.rootView = rootView;
        this.tvActivityDescription = tvActivityDescription;
        this.tvActivityRole = tvActivityRole;
        this.tvActivityTime = tvActivityTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater size the root for that parent, and
        // it returns the inflated root rather than the parent. The view is added by hand only when
        // asked, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_recent_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentActivitiesBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so a break leaves the id of the first
        // missing view. The code after the block turns that id into a resource name for the
        // exception message. Checks run in the order description, role, time.
        missingId: {
            id = R.id.tv_activity_description;
            AppCompatTextView tvActivityDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityDescription == null) {
                break missingId;
            }

            id = R.id.tv_activity_role;
            AppCompatTextView tvActivityRole = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityRole == null) {
                break missingId;
            }

            id = R.id.tv_activity_time;
            AppCompatTextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTime == null) {
                break missingId;
            }

            // This line is reached only when all three views were found. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemRecentActivitiesBinding((ConstraintLayout) rootView, tvActivityDescription, tvActivityRole, tvActivityTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
