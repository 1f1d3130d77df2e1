/*
 * Binds the country code picker layout: a RelativeLayout root containing a flag image, an arrow
 * image, a flag holder LinearLayout and a selected-country TextView. bind casts the root first,
 * then looks up the four child ids in order and constructs the holder only if all are found.
 * inflate just creates the tree and defers to bind. The root appears twice in the result, as
 * getRoot and as countryCodeHolder.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class LayoutCodePickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout countryCodeHolder;

    @NonNull
    public final ImageView imageFlag;

    @NonNull
    public final ImageView imageViewArrow;

    @NonNull
    public final LinearLayout linearFlagHolder;

    @NonNull
    public final TextView textViewSelectedCountry;

    private LayoutCodePickerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout countryCodeHolder, @NonNull ImageView imageFlag,
            @NonNull ImageView imageViewArrow, @NonNull LinearLayout linearFlagHolder,
            @NonNull TextView textViewSelectedCountry) {
        this.rootView = rootView;
        this.countryCodeHolder = countryCodeHolder;
        this.imageFlag = imageFlag;
        this.imageViewArrow = imageViewArrow;
        this.linearFlagHolder = linearFlagHolder;
        this.textViewSelectedCountry = textViewSelectedCountry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCodePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Adding happens below, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_code_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCodePickerBinding bind(@NonNull View rootView) {
        // The root view itself is the country code holder.
        RelativeLayout countryCodeHolder = (RelativeLayout) rootView;

        // The cast above runs before any lookup. A root that is not a RelativeLayout therefore
        // fails with ClassCastException even when child views are also missing.
        int id;
        missingId: {
            // The order is image_flag, imageView_arrow, linear_flag_holder,
            // textView_selectedCountry. If only the last two are missing, for example, the message
            // names linear_flag_holder.
            id = R.id.image_flag;
            ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
            if (imageFlag == null) {
                break missingId;
            }

            id = R.id.imageView_arrow;
            ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageViewArrow == null) {
                break missingId;
            }

            id = R.id.linear_flag_holder;
            LinearLayout linearFlagHolder = ViewBindings.findChildViewById(rootView, id);
            if (linearFlagHolder == null) {
                break missingId;
            }

            id = R.id.textView_selectedCountry;
            TextView textViewSelectedCountry = ViewBindings.findChildViewById(rootView, id);
            if (textViewSelectedCountry == null) {
                break missingId;
            }

            // countryCodeHolder and the root argument are the same object, so changes made through
            // either field affect one view.
            return new LayoutCodePickerBinding((RelativeLayout) rootView, countryCodeHolder,
                    imageFlag, imageViewArrow, linearFlagHolder, textViewSelectedCountry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
