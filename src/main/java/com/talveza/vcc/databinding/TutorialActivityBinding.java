/*
 * Binds the tutorial screen: a pager with a circle page indicator, title and details texts, and
 * login and next buttons inside their LinearLayouts. The inflate overloads build the tree from
 * R.layout.tutorial_activity and route it through bind. bind checks eight child ids in order and
 * takes the root itself as linearMain. A returned binding never holds a null view; a layout
 * missing any checked id fails with a NullPointerException instead of yielding a partial binding.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;
import com.talveza.vcc.customview.WrapContentHeightViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public final class TutorialActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomButton btnLogin;

    @NonNull
    public final CustomButton btnNext;

    @NonNull
    public final LinearLayout linearLayoutButton;

    @NonNull
    public final LinearLayout linearLayoutTitleDetails;

    /**
     * Same object as rootView, so changes made through this field affect the view returned by
     * getRoot().
     */
    @NonNull
    public final RelativeLayout linearMain;

    @NonNull
    public final WrapContentHeightViewPager tutorialViewPager;

    @NonNull
    public final CustomTextView txtDetails;

    @NonNull
    public final CustomTextView txtTitle;

    @NonNull
    public final CirclePageIndicator viewpagerIndicator;

    /**
     * Private, so bind is the only path that creates a binding, and every argument it passes has
     * already been checked as non-null.
     */
    private TutorialActivityBinding(@NonNull RelativeLayout rootView, @NonNull CustomButton btnLogin,
                                    @NonNull CustomButton btnNext, @NonNull LinearLayout linearLayoutButton,
                                    @NonNull LinearLayout linearLayoutTitleDetails, @NonNull RelativeLayout linearMain,
                                    @NonNull WrapContentHeightViewPager tutorialViewPager,
                                    @NonNull CustomTextView txtDetails, @NonNull CustomTextView txtTitle,
                                    @NonNull CirclePageIndicator viewpagerIndicator) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnNext = btnNext;
        this.linearLayoutButton = linearLayoutButton;
        this.linearLayoutTitleDetails = linearLayoutTitleDetails;
        this.linearMain = linearMain;
        this.tutorialViewPager = tutorialViewPager;
        this.txtDetails = txtDetails;
        this.txtTitle = txtTitle;
        this.viewpagerIndicator = viewpagerIndicator;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, which leaves the root detached and without parent-derived
        // layout params; the caller is responsible for attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tutorial_activity, parent, false);
        // Attaching here rather than inside inflate keeps the returned root the tutorial layout
        // itself, because LayoutInflater returns the parent when asked to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btn_login;
            CustomButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_next;
            CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.linear_layout_button;
            LinearLayout linearLayoutButton = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutButton == null) {
                break missingId;
            }

            id = R.id.linear_layout_title_details;
            LinearLayout linearLayoutTitleDetails = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTitleDetails == null) {
                break missingId;
            }

            // No id lookup is made here because the root is this field; the cast throws
            // ClassCastException if the layout's root is a different view type.
            RelativeLayout linearMain = (RelativeLayout) rootView;

            id = R.id.tutorialViewPager;
            // The pager's class must match the layout element exactly; if the layout declared
            // another pager type, this assignment would throw ClassCastException rather than
            // return null.
            WrapContentHeightViewPager tutorialViewPager = ViewBindings.findChildViewById(rootView, id);
            if (tutorialViewPager == null) {
                break missingId;
            }

            id = R.id.txt_details;
            CustomTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtDetails == null) {
                break missingId;
            }

            id = R.id.txt_title;
            CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewpager_indicator;
            // The indicator comes from the viewpagerindicator library; it is required, so a layout
            // without viewpager_indicator cannot be bound.
            CirclePageIndicator viewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerIndicator == null) {
                break missingId;
            }

            // rootView fills two positions, once as the root and once as linearMain, and both are
            // cast to RelativeLayout.
            return new TutorialActivityBinding((RelativeLayout) rootView, btnLogin, btnNext,
                    linearLayoutButton, linearLayoutTitleDetails, linearMain, tutorialViewPager,
                    txtDetails, txtTitle, viewpagerIndicator);
        }
        // For example, a layout lacking only txt_title fails here with "Missing required view with
        // ID: com.talveza.vcc:id/txt_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
