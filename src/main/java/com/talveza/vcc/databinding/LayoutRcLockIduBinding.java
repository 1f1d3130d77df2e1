/*
 * Gives typed access to an ImageView and a CustomTextView inside the layout_rc_lock_idu layout,
 * under a LinearLayout root. Either inflate method builds the tree from that layout and hands its
 * root to bind, the same entry point used for trees inflated elsewhere. bind looks up
 * image_view_info before txtview_iduName and calls the private constructor only when both are
 * found.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class LayoutRcLockIduBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewInfo;

    @NonNull
    public final CustomTextView txtviewIduName;

    private LayoutRcLockIduBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageViewInfo, @NonNull CustomTextView txtviewIduName) {
        this.rootView = rootView;
        this.imageViewInfo = imageViewInfo;
        this.txtviewIduName = txtviewIduName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRcLockIduBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRcLockIduBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_rc_lock_idu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRcLockIduBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            // If image_view_info is absent, this first check breaks out with id still equal to
            // R.id.image_view_info. txtview_iduName is then never searched, and the exception
            // names image_view_info even when both views are missing.
            id = R.id.image_view_info;
            ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfo == null) {
                break missingId;
            }

            id = R.id.txtview_iduName;
            CustomTextView txtviewIduName = ViewBindings.findChildViewById(rootView, id);
            if (txtviewIduName == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout. A different root type throws
            // ClassCastException here, after both lookups have already succeeded.
            return new LayoutRcLockIduBinding((LinearLayout) rootView, imageViewInfo,
                    txtviewIduName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
