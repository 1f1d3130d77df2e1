/*
 * Wraps the header row layout R.layout.idu_item_view_header_row, a LinearLayout root holding one
 * CustomTextView, in a typed object. inflate builds the view tree and passes its root to bind.
 * bind looks up the text view by id and either builds the binding or throws an exception naming
 * the missing id.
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

public final class IduItemViewHeaderRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView txtViewHeader;

    private IduItemViewHeaderRowBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView txtViewHeader) {
        this.rootView = rootView;
        this.txtViewHeader = txtViewHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IduItemViewHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IduItemViewHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflated root gets layout params from it, and false
        // keeps inflate returning the row itself rather than the parent. Attaching is done by
        // addView below instead, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.idu_item_view_header_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IduItemViewHeaderRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.txt_view_header;
            CustomTextView txtViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtViewHeader == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException rather than with the missing-view error below.
            return new IduItemViewHeaderRowBinding((LinearLayout) rootView, txtViewHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
