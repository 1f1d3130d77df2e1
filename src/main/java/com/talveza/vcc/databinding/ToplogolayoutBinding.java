/*
 * Gives typed access to the top logo layout's flag image, logo image, language row and language
 * name text, so callers don't repeat id lookups. Both inflate overloads build the view tree from
 * R.layout.toplogolayout and pass it to bind. bind is the only place that checks each required
 * child and calls the private constructor. A returned binding is therefore complete: each public
 * field is non-null and fixed, and layoutLogo refers to the same RelativeLayout object as the
 * root.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ToplogolayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgViewFlag;

    @NonNull
    public final ImageView imgViewToplayout;

    @NonNull
    public final RelativeLayout layoutLogo;

    @NonNull
    public final LinearLayout linearLang;

    @NonNull
    public final CustomTextView txtViewLangName;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
     * ever assigned null.
     */
    private ToplogolayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewFlag,
                                 @NonNull ImageView imgViewToplayout, @NonNull RelativeLayout layoutLogo,
                                 @NonNull LinearLayout linearLang, @NonNull CustomTextView txtViewLangName) {
        this.rootView = rootView;
        this.imgViewFlag = imgViewFlag;
        this.imgViewToplayout = imgViewToplayout;
        this.layoutLogo = layoutLogo;
        this.linearLang = linearLang;
        this.txtViewLangName = txtViewLangName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToplogolayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no layout params from a container and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToplogolayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent is passed so that it supplies layout params during inflation, but attach is
        // always false and attaching is done by hand below; when attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.toplogolayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToplogolayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.img_view_flag;
            ImageView imgViewFlag = ViewBindings.findChildViewById(rootView, id);
            if (imgViewFlag == null) {
                break missingId;
            }

            id = R.id.imgView_toplayout;
            ImageView imgViewToplayout = ViewBindings.findChildViewById(rootView, id);
            if (imgViewToplayout == null) {
                break missingId;
            }

            // The root itself is the logo layout, so no lookup is made for it; the cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout layoutLogo = (RelativeLayout) rootView;

            id = R.id.linear_lang;
            LinearLayout linearLang = ViewBindings.findChildViewById(rootView, id);
            if (linearLang == null) {
                break missingId;
            }

            id = R.id.txt_view_lang_name;
            CustomTextView txtViewLangName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewLangName == null) {
                break missingId;
            }

            return new ToplogolayoutBinding((RelativeLayout) rootView, imgViewFlag, imgViewToplayout,
                    layoutLogo, linearLang, txtViewLangName);
        }
        // Reached only through a break, this turns the last id tried into its full resource name;
        // for example, a missing flag image gives "Missing required view with ID:
        // com.talveza.vcc:id/img_view_flag".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
