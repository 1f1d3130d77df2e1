/*
 * Binds an alarm error row layout: a ConstraintLayout root holding an ImageView and three
 * CustomTextView fields. inflate creates the view tree, and bind checks that each of the four
 * child ids exists before constructing the holder. A returned instance therefore has every field
 * set.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class LayoutAlarmErrorRcgroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageError;

    @NonNull
    public final CustomTextView txtViewAlm;

    @NonNull
    public final CustomTextView txtViewHyphen;

    @NonNull
    public final CustomTextView txtViewIdu;

    private LayoutAlarmErrorRcgroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageError, @NonNull CustomTextView txtViewAlm,
            @NonNull CustomTextView txtViewHyphen, @NonNull CustomTextView txtViewIdu) {
        this.rootView = rootView;
        this.imageError = imageError;
        this.txtViewAlm = txtViewAlm;
        this.txtViewHyphen = txtViewHyphen;
        this.txtViewIdu = txtViewIdu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAlarmErrorRcgroupBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root gets no layout params from
        // a container and must be placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAlarmErrorRcgroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params even though attaching is left to the addView call
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_alarm_error_rcgroup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAlarmErrorRcgroupBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image, alm, hyphen, idu, and id is set before each search. When several
        // views are missing, the exception names the first in this order. For example, with only
        // txt_view_hyphen and txt_view_idu missing, id holds txt_view_hyphen at the break.
        missingId: {
            id = R.id.image_error;
            ImageView imageError = ViewBindings.findChildViewById(rootView, id);
            if (imageError == null) {
                break missingId;
            }

            id = R.id.txt_view_alm;
            CustomTextView txtViewAlm = ViewBindings.findChildViewById(rootView, id);
            if (txtViewAlm == null) {
                break missingId;
            }

            id = R.id.txt_view_hyphen;
            CustomTextView txtViewHyphen = ViewBindings.findChildViewById(rootView, id);
            if (txtViewHyphen == null) {
                break missingId;
            }

            id = R.id.txt_view_idu;
            CustomTextView txtViewIdu = ViewBindings.findChildViewById(rootView, id);
            if (txtViewIdu == null) {
                break missingId;
            }

            return new LayoutAlarmErrorRcgroupBinding((ConstraintLayout) rootView, imageError,
                    txtViewAlm, txtViewHyphen, txtViewIdu);
        }
        // getResourceName maps the numeric id back to its package:type/name form for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
