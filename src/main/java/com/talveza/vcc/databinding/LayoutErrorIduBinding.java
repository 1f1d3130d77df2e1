/*
 * Binds the layout_error_idu layout, a LinearLayout root holding one CustomTextView,
 * txtviewIduName. The inflate overloads inflate the layout and call bind, which finds that view by
 * id or throws an exception naming the missing id.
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

public final class LayoutErrorIduBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView txtviewIduName;

    private LayoutErrorIduBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView txtviewIduName) {
        this.rootView = rootView;
        this.txtviewIduName = txtviewIduName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorIduBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorIduBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params, but only the explicit addView attaches it. A
        // null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.layout_error_idu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorIduBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the break path can only report txtview_iduName.
        missingId: {
            id = R.id.txtview_iduName;
            CustomTextView txtviewIduName = ViewBindings.findChildViewById(rootView, id);
            if (txtviewIduName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutErrorIduBinding((LinearLayout) rootView, txtviewIduName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
