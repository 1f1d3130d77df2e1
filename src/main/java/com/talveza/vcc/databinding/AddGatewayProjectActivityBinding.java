/*
 * Wraps the add_gateway_project_activity layout and gives typed final references to ten of its
 * parts: nine child views plus a nested toolbar binding. The inflate overloads build the view tree
 * and pass it to bind. bind looks up each id in a fixed order, wraps the included toolbar with
 * ToolBarBinding, and hands everything to the private constructor. A caller therefore gets either
 * a fully populated binding or a NullPointerException that names the first id not found.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

/**
 * The private constructor means instances come only from inflate or bind, and every field is fixed
 * once bind succeeds.
 */
public final class AddGatewayProjectActivityBinding implements ViewBinding {
    /**
     * The layout's top-level view, typed as RelativeLayout because bind casts the root to that
     * type before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomButton btnNext;

    @NonNull
    public final ImageView imgView;

    /**
     * A nested binding for the included toolbar, not a View, so its inner views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final ToolBarBinding layoutLogo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Held as a plain View, so code that needs a particular layout type has to cast it itself.
     */
    @NonNull
    public final View relativeMiddle;

    @NonNull
    public final RelativeLayout relativeTop;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomTextView title;

    @NonNull
    public final CustomTextView txtViewAddGateway;

    private AddGatewayProjectActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomButton btnNext, @NonNull ImageView imgView,
            @NonNull ToolBarBinding layoutLogo, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull View relativeMiddle,
             @NonNull RelativeLayout relativeTop,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CustomTextView title,
            @NonNull CustomTextView txtViewAddGateway) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.imgView = imgView;
        this.layoutLogo = layoutLogo;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.relativeMiddle = relativeMiddle;
        this.relativeTop = relativeTop;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.txtViewAddGateway = txtViewAddGateway;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddGatewayProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and the caller must place it in
        // a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddGatewayProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent, while the attach itself is left to the explicit step below.
        View root = inflater.inflate(R.layout.add_gateway_project_activity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws only once the root has already been
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static AddGatewayProjectActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block and skips the return, so the binding is built
        // only when all lookups succeed. For example, if both img_view and title are absent, the
        // search stops at img_view and that is the name reported.
        missingId: {
            id = R.id.btn_next;
            CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.img_view;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.layout_logo;
            View layoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogo == null) {
                break missingId;
            }
            // The included toolbar is found as a plain View and then passed to
            // ToolBarBinding.bind, so callers get a typed binding rather than the bare included
            // view.
            ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relative_middle;
            View relativeMiddle = ViewBindings.findChildViewById(rootView, id);
            if (relativeMiddle == null) {
                break missingId;
            }

            id = R.id.relative_top;
            RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
            if (relativeTop == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txt_view_add_gateway;
            CustomTextView txtViewAddGateway = ViewBindings.findChildViewById(rootView, id);
            if (txtViewAddGateway == null) {
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout; any other root type throws
            // ClassCastException here even when every child id was found.
            return new AddGatewayProjectActivityBinding((RelativeLayout) rootView, btnNext, imgView,
                    binding_layoutLogo, progressBar, recyclerView, relativeMiddle, relativeTop,
                    swipeRefreshLayout, title, txtViewAddGateway);
        }
        // This line is reached only through a break, so id still holds the single lookup that
        // returned null. getResourceName turns it into the package:type/entry form used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract on bind and on both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
