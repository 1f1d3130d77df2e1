/*
 * Binds the zoning tree screen layout: a container RelativeLayout, an included toolbar, a
 * LinearLayout, a progress bar and a custom text view. inflate creates the tree from
 * R.layout.treeview_zoning_activity and delegates to bind. bind resolves the children in a fixed
 * order, then either returns a fully populated binding or throws naming the first absent id. The
 * included toolbar is not stored as a raw view; it is wrapped in ToolBarRightTitleBinding, so
 * callers reach the toolbar's children through layoutLogo.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class TreeviewZoningActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    /**
     * Built from the view found under R.id.layout_logo; the toolbar's own children are reached
     * through this nested binding, not through fields on this class.
     */
    @NonNull
    public final ToolBarRightTitleBinding layoutLogo;

    @NonNull
    public final LinearLayout linearNoContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomTextView txtViewNoAssignGateway;

    /**
     * Receives the toolbar as an already built nested binding, so bind must create that binding
     * before calling here.
     */
    private TreeviewZoningActivityBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RelativeLayout container, @NonNull ToolBarRightTitleBinding layoutLogo,
                                          @NonNull LinearLayout linearNoContent, @NonNull ProgressBar progressBar,
                                          @NonNull CustomTextView txtViewNoAssignGateway) {
        this.rootView = rootView;
        this.container = container;
        this.layoutLogo = layoutLogo;
        this.linearNoContent = linearNoContent;
        this.progressBar = progressBar;
        this.txtViewNoAssignGateway = txtViewNoAssignGateway;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TreeviewZoningActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TreeviewZoningActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false; if true were passed, LayoutInflater would
        // return the parent rather than this layout's root, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.treeview_zoning_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TreeviewZoningActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The included layout is first found as a plain View, so a missing include is reported
            // by its own id, layout_logo.
            id = R.id.layout_logo;
            View layoutLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutLogo == null) {
                break missingId;
            }
            // The toolbar binding is built only after the null check succeeds, so
            // ToolBarRightTitleBinding.bind is never handed a null view.
            ToolBarRightTitleBinding binding_layoutLogo = ToolBarRightTitleBinding.bind(layoutLogo);

            id = R.id.linear_no_content;
            LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
            if (linearNoContent == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txtView_no_assign_gateway;
            CustomTextView txtViewNoAssignGateway = ViewBindings.findChildViewById(rootView, id);
            if (txtViewNoAssignGateway == null) {
                break missingId;
            }

            // rootView is cast rather than looked up, so a root that is not a RelativeLayout
            // throws ClassCastException here, after all the lookups succeeded.
            return new TreeviewZoningActivityBinding((RelativeLayout) rootView, container,
                    binding_layoutLogo, linearNoContent, progressBar, txtViewNoAssignGateway);
        }
        // Lookups stop at the first gap, so if both linear_no_content and progress_bar are absent,
        // only linear_no_content is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
