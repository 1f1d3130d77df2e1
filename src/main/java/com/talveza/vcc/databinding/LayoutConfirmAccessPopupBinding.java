/*
 * Binds a confirmation popup layout under a RelativeLayout root with four CustomTextView fields:
 * the confirm_assign_role text, the title, and the cancel and confirm actions. inflate creates the
 * tree and defers to bind. bind resolves the four ids in order and builds the holder only when all
 * are present.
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

public final class LayoutConfirmAccessPopupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView confirmAssignRole;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final CustomTextView txtViewCancel;

    @NonNull
    public final CustomTextView txtViewConfirm;

    private LayoutConfirmAccessPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView confirmAssignRole, @NonNull CustomTextView title,
            @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewConfirm) {
        this.rootView = rootView;
        this.confirmAssignRole = confirmAssignRole;
        this.title = title;
        this.txtViewCancel = txtViewCancel;
        this.txtViewConfirm = txtViewConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConfirmAccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the caller decides where getRoot() goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConfirmAccessPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params. Attaching is the separate addView
        // below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_confirm_access_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConfirmAccessPopupBinding bind(@NonNull View rootView) {
        int id;
        // The order is confirm_assign_role, title, txt_view_cancel, txt_view_confirm, and id is
        // set before each search. A layout lacking only the two action views, for example, reports
        // txt_view_cancel.
        missingId: {
            id = R.id.confirm_assign_role;
            CustomTextView confirmAssignRole = ViewBindings.findChildViewById(rootView, id);
            if (confirmAssignRole == null) {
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

            id = R.id.txt_view_confirm;
            CustomTextView txtViewConfirm = ViewBindings.findChildViewById(rootView, id);
            if (txtViewConfirm == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException here.
            return new LayoutConfirmAccessPopupBinding((RelativeLayout) rootView,
                    confirmAssignRole, title, txtViewCancel, txtViewConfirm);
        }
        // This is reached only through a break. The id of the failed lookup is mapped to its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
