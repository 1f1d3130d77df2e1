/*
 * Binds the layout R.layout.idu_subitem_row: a LinearLayout root with a plain View under
 * R.id.seperator and two CustomTextViews under R.id.txt_view_description and R.id.txt_view_value.
 * inflate creates the tree and passes its root to bind. bind resolves the three ids in order and
 * throws an exception naming the first one that is absent.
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

public final class IduSubitemRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so a widget of any class under R.id.seperator binds without a cast
     * failure; the field keeps the id's spelling.
     */
    @NonNull
    public final View seperator;

    @NonNull
    public final CustomTextView txtViewDescription;

    @NonNull
    public final CustomTextView txtViewValue;

    private IduSubitemRowBinding(@NonNull LinearLayout rootView, @NonNull View seperator,
            @NonNull CustomTextView txtViewDescription, @NonNull CustomTextView txtViewValue) {
        this.rootView = rootView;
        this.seperator = seperator;
        this.txtViewDescription = txtViewDescription;
        this.txtViewValue = txtViewValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IduSubitemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IduSubitemRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the row itself, with parent only supplying layout params. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.idu_subitem_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IduSubitemRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Suppose seperator is present but R.id.txt_view_description is absent. Then id still
        // holds that description id when the block is left, so the message names
        // txt_view_description and txt_view_value is never looked up.
        missingId: {
            id = R.id.seperator;
            View seperator = ViewBindings.findChildViewById(rootView, id);
            if (seperator == null) {
                break missingId;
            }

            id = R.id.txt_view_description;
            CustomTextView txtViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtViewDescription == null) {
                break missingId;
            }

            id = R.id.txt_view_value;
            CustomTextView txtViewValue = ViewBindings.findChildViewById(rootView, id);
            if (txtViewValue == null) {
                break missingId;
            }

            // Casts to LinearLayout; a different root type throws ClassCastException rather than
            // the missing-view NullPointerException.
            return new IduSubitemRowBinding((LinearLayout) rootView, seperator, txtViewDescription,
                    txtViewValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
