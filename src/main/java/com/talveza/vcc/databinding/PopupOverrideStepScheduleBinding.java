/*
 * Binds the popup_override_step_schedule layout: a title, a description and three action texts
 * under a RelativeLayout root. inflate creates the layout and hands the root to bind. bind
 * resolves all five views by id before the private constructor builds the binding, so each field
 * is non-null. If one is absent, bind throws a NullPointerException naming it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Unlike a LinearLayout-rooted binding, this one types its root as RelativeLayout, and getRoot
 * returns that type.
 */
public final class PopupOverrideStepScheduleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView description;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final CustomTextView txtViewCancel;

    @NonNull
    public final CustomTextView txtViewNo;

    @NonNull
    public final CustomTextView txtViewOverride;

    private PopupOverrideStepScheduleBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView description, @NonNull CustomTextView title,
            @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewNo,
            @NonNull CustomTextView txtViewOverride) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
        this.txtViewCancel = txtViewCancel;
        this.txtViewNo = txtViewNo;
        this.txtViewOverride = txtViewOverride;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupOverrideStepScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOverrideStepScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root, which bind expects. The parent
        // still decides the root's layout params.
        View root = inflater.inflate(R.layout.popup_override_step_schedule, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupOverrideStepScheduleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // Description is looked up first, so it is the one named when it is missing together
            // with any later view. For example, with description and txt_view_no both absent,
            // description is reported.
            id = R.id.description;
            CustomTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt_view_cancel;
            CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCancel == null) {
                break missingId;
            }

            id = R.id.txt_view_no;
            CustomTextView txtViewNo = ViewBindings.findChildViewById(rootView, id);
            if (txtViewNo == null) {
                break missingId;
            }

            id = R.id.txt_view_override;
            CustomTextView txtViewOverride = ViewBindings.findChildViewById(rootView, id);
            if (txtViewOverride == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root of the layout is not a
            // RelativeLayout.
            return new PopupOverrideStepScheduleBinding((RelativeLayout) rootView, description,
                    title, txtViewCancel, txtViewNo, txtViewOverride);
        }
        // id holds the lookup that failed, and getResourceName turns it into the readable name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
