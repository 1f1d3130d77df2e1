/*
 * Gives typed access to a LinearLayout root with two AppCompatTextViews, tvContent and tvDuration.
 * inflate builds the tree from R.layout.marker_view_consuming_hr and hands it to bind. bind finds
 * the two children by id, tvContent first, and throws a NullPointerException naming the first one
 * missing.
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

public final class MarkerViewConsumingHrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDuration;

    private MarkerViewConsumingHrBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDuration) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerViewConsumingHrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerViewConsumingHrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's root is returned; when attachToParent is true
        // it is added to parent next, and parent must then be non-null.
        View root = inflater.inflate(R.layout.marker_view_consuming_hr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerViewConsumingHrBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            // R.id.tvContent is the same constant MarkerViewBarChartBinding looks up; the search
            // stays under this rootView.
            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            return new MarkerViewConsumingHrBinding((LinearLayout) rootView, tvContent, tvDuration);
        }
        // If tvContent is present but tvDuration is not, id is R.id.tvDuration and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
