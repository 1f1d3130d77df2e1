/*
 * Holds typed references to four views of the layout_picker_dialog layout, under a RelativeLayout
 * root: a search EditText, a RecyclerView and two TextViews. Either inflate method builds the tree
 * from that layout and hands the root to bind. bind checks the four IDs in turn and calls the
 * private constructor only when all of them are found, so every public field is non-null. A
 * missing view ends construction with a NullPointerException that names its resource.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class LayoutPickerDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editTextSearch;

    @NonNull
    public final RecyclerView recyclerCountryDialog;

    @NonNull
    public final TextView textViewNoresult;

    @NonNull
    public final TextView textViewTitle;

    private LayoutPickerDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editTextSearch, @NonNull RecyclerView recyclerCountryDialog,
            @NonNull TextView textViewNoresult, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.editTextSearch = editTextSearch;
        this.recyclerCountryDialog = recyclerCountryDialog;
        this.textViewNoresult = textViewNoresult;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the new RelativeLayout
        // root rather than parent. Parent still lends layout parameters. With attachToParent true,
        // parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.layout_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerDialogBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its ID.
        int id;
        // break missingId jumps out of this labeled block past the return, so control reaches the
        // throw with id left at the failed lookup. The label and the later String local share one
        // name, which Java allows because labels have their own namespace.
        missingId: {
            id = R.id.editText_search;
            EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearch == null) {
                break missingId;
            }

            id = R.id.recycler_countryDialog;
            RecyclerView recyclerCountryDialog = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCountryDialog == null) {
                break missingId;
            }

            id = R.id.textView_noresult;
            TextView textViewNoresult = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoresult == null) {
                break missingId;
            }

            id = R.id.textView_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout. Any other root type throws
            // ClassCastException here, after all four lookups have already succeeded.
            return new LayoutPickerDialogBinding((RelativeLayout) rootView, editTextSearch,
                    recyclerCountryDialog, textViewNoresult, textViewTitle);
        }
        // id still holds the ID whose lookup failed. The resulting name has the form
        // "com.talveza.vcc:id/textView_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
