/*
 * Binds the popup_operation_fragment layout. It has five LinearLayout action containers and three
 * text labels under a LinearLayout root. inflate builds the layout and hands its root to bind.
 * bind looks up all eight views by id and only then creates the binding through the private
 * constructor. Not every action has a label field: only the overview, scheduling and odu
 * management actions do, while the filter and interlocking actions are bound as containers alone.
 * A missing id makes bind throw, naming that id.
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

/**
 * Every reference is final and set in the private constructor, so a binding cannot be built with a
 * view absent.
 */
public final class PopupOperationFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The action fields are typed LinearLayout, so a layout that declares these ids on another
     * view type would fail when the lookup assigns the result.
     */
    @NonNull
    public final LinearLayout actionFilter;

    @NonNull
    public final LinearLayout actionInterlocking;

    @NonNull
    public final LinearLayout actionOduMgmt;

    @NonNull
    public final LinearLayout actionOverview;

    @NonNull
    public final LinearLayout actionScheduling;

    /**
     * The labels are separate from their action containers, so text can be changed without
     * touching the container that holds it.
     */
    @NonNull
    public final CustomTextView labelOduMgmt;

    @NonNull
    public final CustomTextView labelOverview;

    @NonNull
    public final CustomTextView labelScheduling;

    private PopupOperationFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionFilter, @NonNull LinearLayout actionInterlocking,
            @NonNull LinearLayout actionOduMgmt, @NonNull LinearLayout actionOverview,
            @NonNull LinearLayout actionScheduling, @NonNull CustomTextView labelOduMgmt,
            @NonNull CustomTextView labelOverview, @NonNull CustomTextView labelScheduling) {
        this.rootView = rootView;
        this.actionFilter = actionFilter;
        this.actionInterlocking = actionInterlocking;
        this.actionOduMgmt = actionOduMgmt;
        this.actionOverview = actionOverview;
        this.actionScheduling = actionScheduling;
        this.labelOduMgmt = labelOduMgmt;
        this.labelOverview = labelOverview;
        this.labelScheduling = labelScheduling;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupOperationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOperationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so bind receives the layout root and not the parent. The parent only
        // shapes the root's layout params here.
        View root = inflater.inflate(R.layout.popup_operation_fragment, parent, false);
        // Attaching by hand requires a non-null parent; a null parent with true fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupOperationFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The five action containers are checked before the three labels, so if
            // action_scheduling and label_overview are both absent, action_scheduling is the one
            // reported.
            id = R.id.action_filter;
            LinearLayout actionFilter = ViewBindings.findChildViewById(rootView, id);
            if (actionFilter == null) {
                break missingId;
            }

            id = R.id.action_interlocking;
            LinearLayout actionInterlocking = ViewBindings.findChildViewById(rootView, id);
            if (actionInterlocking == null) {
                break missingId;
            }

            id = R.id.action_odu_mgmt;
            LinearLayout actionOduMgmt = ViewBindings.findChildViewById(rootView, id);
            if (actionOduMgmt == null) {
                break missingId;
            }

            id = R.id.action_overview;
            LinearLayout actionOverview = ViewBindings.findChildViewById(rootView, id);
            if (actionOverview == null) {
                break missingId;
            }

            id = R.id.action_scheduling;
            LinearLayout actionScheduling = ViewBindings.findChildViewById(rootView, id);
            if (actionScheduling == null) {
                break missingId;
            }

            id = R.id.label_odu_mgmt;
            CustomTextView labelOduMgmt = ViewBindings.findChildViewById(rootView, id);
            if (labelOduMgmt == null) {
                break missingId;
            }

            id = R.id.label_overview;
            CustomTextView labelOverview = ViewBindings.findChildViewById(rootView, id);
            if (labelOverview == null) {
                break missingId;
            }

            id = R.id.label_scheduling;
            CustomTextView labelScheduling = ViewBindings.findChildViewById(rootView, id);
            if (labelScheduling == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views. The root must be a LinearLayout
            // for the cast to pass.
            return new PopupOperationFragmentBinding((LinearLayout) rootView, actionFilter,
                    actionInterlocking, actionOduMgmt, actionOverview, actionScheduling,
                    labelOduMgmt, labelOverview, labelScheduling);
        }
        // The failing numeric id becomes a resource name, giving a message that points at the
        // exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
