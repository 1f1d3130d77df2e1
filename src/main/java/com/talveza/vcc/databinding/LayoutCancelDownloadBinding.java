/*
 * Binds a layout with Cancel and Download text views under a LinearLayout root. The inflate
 * overloads create the tree and pass its root to bind. bind requires both ids to be present and
 * otherwise throws with the missing resource name.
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

public final class LayoutCancelDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView actionCancel;

    @NonNull
    public final AppCompatTextView actionDownload;

    private LayoutCancelDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView actionCancel, @NonNull AppCompatTextView actionDownload) {
        this.rootView = rootView;
        this.actionCancel = actionCancel;
        this.actionDownload = actionDownload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCancelDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflating with a null parent and no attaching, which leaves placing
        // the view to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCancelDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled here rather than by the inflater, so bind receives the
        // inflated root and not the parent. A null parent with true fails at addView.
        View root = inflater.inflate(R.layout.layout_cancel_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCancelDownloadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // action_cancel is checked before action_download, so it is the one reported when both
            // are absent.
            id = R.id.action_cancel;
            AppCompatTextView actionCancel = ViewBindings.findChildViewById(rootView, id);
            if (actionCancel == null) {
                break missingId;
            }

            id = R.id.action_download;
            AppCompatTextView actionDownload = ViewBindings.findChildViewById(rootView, id);
            if (actionDownload == null) {
                break missingId;
            }

            return new LayoutCancelDownloadBinding((LinearLayout) rootView, actionCancel,
                    actionDownload);
        }
        // This runs only after a break, when id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
