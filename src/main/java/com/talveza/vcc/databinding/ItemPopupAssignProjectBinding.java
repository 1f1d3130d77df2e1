/*
 * Wraps a layout whose root is a single RadioButton and exposes that button both as the root and
 * as radioButtonProjectName. Callers either use the inflate overloads, which end in bind, or call
 * bind on a view that is already inflated.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talveza.vcc.R;

public final class ItemPopupAssignProjectBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    @NonNull
    public final RadioButton radioButtonProjectName;

    private ItemPopupAssignProjectBinding(@NonNull RadioButton rootView,
            @NonNull RadioButton radioButtonProjectName) {
        this.rootView = rootView;
        this.radioButtonProjectName = radioButtonProjectName;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopupAssignProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupAssignProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching happens separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_popup_assign_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopupAssignProjectBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here because the root itself is the radio button. Both fields
        // point at the same object, and a root of any other type fails this cast.
        RadioButton radioButtonProjectName = (RadioButton) rootView;

        return new ItemPopupAssignProjectBinding((RadioButton) rootView, radioButtonProjectName);
    }
}
