/*
 * Binds a two-button action bar layout with Apply and Cancel text views under a LinearLayout root.
 * Callers inflate it or bind an existing view. bind resolves both views by id, Apply first, and
 * only then builds the holder.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class LayoutCancelApplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView actionApply;

    @NonNull
    public final AppCompatTextView actionCancel;

    private LayoutCancelApplyBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView actionApply, @NonNull AppCompatTextView actionCancel) {
        this.rootView = rootView;
        this.actionApply = actionApply;
        this.actionCancel = actionCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCancelApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCancelApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the explicit addView rather than by the inflater, so bind always
        // receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.layout_cancel_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCancelApplyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both views are missing, the exception names action_Apply. It is checked first,
            // and the break leaves id set to it.
            id = R.id.action_Apply;
            AppCompatTextView actionApply = ViewBindings.findChildViewById(rootView, id);
            if (actionApply == null) {
                break missingId;
            }

            id = R.id.action_cancel;
            AppCompatTextView actionCancel = ViewBindings.findChildViewById(rootView, id);
            if (actionCancel == null) {
                break missingId;
            }

            // Both fields are non-null here because every null result exits through the break.
            return new LayoutCancelApplyBinding((LinearLayout) rootView, actionApply, actionCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
