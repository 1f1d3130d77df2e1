/*
 * Gives typed access to the one CustomTextView inside the layout_others_menu_idu layout, whose
 * root is a LinearLayout. Both inflate methods build the view tree from that layout and pass its
 * root to bind, which can also be called on a tree inflated elsewhere. bind finds the child,
 * checks that it is present and only then calls the private constructor, so the stored references
 * are never null.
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

public final class LayoutOthersMenuIduBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView txtviewIduName;

    private LayoutOthersMenuIduBinding(@NonNull LinearLayout rootView,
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
    public static LayoutOthersMenuIduBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOthersMenuIduBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root rather than parent, and
        // that root is the view bind must receive. Parent still supplies the layout parameters.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.layout_others_menu_idu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOthersMenuIduBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its ID.
        int id;
        missingId: {
            id = R.id.txtview_iduName;
            CustomTextView txtviewIduName = ViewBindings.findChildViewById(rootView, id);
            if (txtviewIduName == null) {
                break missingId;
            }

            return new LayoutOthersMenuIduBinding((LinearLayout) rootView, txtviewIduName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
