/*
 * Binds a popup dialog layout with a title, a description, and left and right button text views
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind checks each
 * of the four ids in order and throws an exception naming the first one not found, so a returned
 * holder has all fields set.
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

public final class LayoutCommonPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView dialogButtonLeft;

    @NonNull
    public final AppCompatTextView dialogButtonRight;

    @NonNull
    public final AppCompatTextView dialogDescription;

    @NonNull
    public final AppCompatTextView dialogTitle;

    private LayoutCommonPopupBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView dialogButtonLeft,
            @NonNull AppCompatTextView dialogButtonRight,
            @NonNull AppCompatTextView dialogDescription,
            @NonNull AppCompatTextView dialogTitle) {
        this.rootView = rootView;
        this.dialogButtonLeft = dialogButtonLeft;
        this.dialogButtonRight = dialogButtonRight;
        this.dialogDescription = dialogDescription;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, while attaching waits for the explicit addView. With
        // attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.layout_common_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonPopupBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go left button, right button, description, title. A layout missing both
        // dialog_description and dialog_title therefore reports dialog_description, because id is
        // set before each search and the break leaves it unchanged.
        missingId: {
            id = R.id.dialog_button_left;
            AppCompatTextView dialogButtonLeft = ViewBindings.findChildViewById(rootView, id);
            if (dialogButtonLeft == null) {
                break missingId;
            }

            id = R.id.dialog_button_right;
            AppCompatTextView dialogButtonRight = ViewBindings.findChildViewById(rootView, id);
            if (dialogButtonRight == null) {
                break missingId;
            }

            id = R.id.dialog_description;
            AppCompatTextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (dialogDescription == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutCommonPopupBinding((LinearLayout) rootView, dialogButtonLeft,
                    dialogButtonRight, dialogDescription, dialogTitle);
        }
        // getResourceName turns the int id into a package:type/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
