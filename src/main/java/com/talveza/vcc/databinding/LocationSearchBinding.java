/*
 * Gives typed access to a view tree rooted at a LinearLayout that holds an AppCompatEditText, a
 * RecyclerView and an included layout. inflate builds the tree from R.layout.location_search and
 * passes it to bind. bind finds the three children by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class LocationSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText auto;

    @NonNull
    public final RecyclerView countryRv;

    /**
     * Holds the included layout's own binding rather than its root View, so its inner views are
     * reached through that object.
     */
    @NonNull
    public final ToolBarCrossRightTitleBinding layoutLogo;

    private LocationSearchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText auto,
            @NonNull RecyclerView countryRv, @NonNull ToolBarCrossRightTitleBinding layoutLogo) {
        this.rootView = rootView;
        this.auto = auto;
        this.countryRv = countryRv;
        this.layoutLogo = layoutLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens on the next
        // lines and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.location_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.auto;
            AppCompatEditText auto = ViewBindings.findChildViewById(rootView, id);
            if (auto == null) {
                break missingId;
            }

            id = R.id.country_rv;
            RecyclerView countryRv = ViewBindings.findChildViewById(rootView, id);
            if (countryRv == null) {
                break missingId;
            }

            id = R.id.layout_logo;
            View layoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogo == null) {
                break missingId;
            }
            // Runs only after the include's root was found; the object returned by
            // ToolBarCrossRightTitleBinding.bind is what the layoutLogo field stores.
            ToolBarCrossRightTitleBinding binding_layoutLogo = ToolBarCrossRightTitleBinding.bind(layoutLogo);

            // The cast to LinearLayout throws ClassCastException if rootView is some other kind of
            // view.
            return new LocationSearchBinding((LinearLayout) rootView, auto, countryRv,
                    binding_layoutLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
