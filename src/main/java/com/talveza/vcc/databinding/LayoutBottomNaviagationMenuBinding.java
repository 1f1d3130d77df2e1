/*
 * Binds the bottom navigation menu item layout, a LinearLayout root with one AppCompatTextView for
 * the badge count. inflate builds the tree and delegates to bind, which finds that text view by id
 * or throws an exception naming the missing id.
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

public final class LayoutBottomNaviagationMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textMenuBadgeCount;

    private LayoutBottomNaviagationMenuBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView textMenuBadgeCount) {
        this.rootView = rootView;
        this.textMenuBadgeCount = textMenuBadgeCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomNaviagationMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomNaviagationMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to that
        // parent. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_bottom_naviagation_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomNaviagationMenuBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as the single exit for a missing view. A break skips the
        // constructor and falls through to the exception, with id still holding the id that was
        // searched.
        missingId: {
            id = R.id.text_menu_badge_count;
            AppCompatTextView textMenuBadgeCount = ViewBindings.findChildViewById(rootView, id);
            if (textMenuBadgeCount == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutBottomNaviagationMenuBinding((LinearLayout) rootView,
                    textMenuBadgeCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
