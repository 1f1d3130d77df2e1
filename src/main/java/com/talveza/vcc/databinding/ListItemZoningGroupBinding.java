/*
 * Gives typed access to a view tree whose root is a RelativeLayout holding a CustomCheckBox, an
 * ImageView, three CustomTextViews and a plain View. The inflate methods build the tree from
 * R.layout.list_item_zoning_group and hand it to bind. bind finds each child by id in a fixed
 * order and stops at the first one missing by throwing a NullPointerException that names that id.
 * The root is held twice: as the private rootView returned by getRoot, and as the public
 * relativeMain field.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomCheckBox;
import com.talveza.vcc.customview.CustomTextView;

public final class ListItemZoningGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomCheckBox chkboxRememberMe;

    @NonNull
    public final ImageView imgViewRight;

    @NonNull
    public final RelativeLayout relativeMain;

    @NonNull
    public final CustomTextView txtViewOduName;

    @NonNull
    public final CustomTextView txtViewRcName;

    @NonNull
    public final CustomTextView txtViewStatus;

    @NonNull
    public final View viewTop;

    /**
     * Private, so an instance only comes from bind, after every required view has been found.
     */
    private ListItemZoningGroupBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomCheckBox chkboxRememberMe, @NonNull ImageView imgViewRight,
            @NonNull RelativeLayout relativeMain, @NonNull CustomTextView txtViewOduName,
            @NonNull CustomTextView txtViewRcName, @NonNull CustomTextView txtViewStatus,
            @NonNull View viewTop) {
        this.rootView = rootView;
        this.chkboxRememberMe = chkboxRememberMe;
        this.imgViewRight = imgViewRight;
        this.relativeMain = relativeMain;
        this.txtViewOduName = txtViewOduName;
        this.txtViewRcName = txtViewRcName;
        this.txtViewStatus = txtViewStatus;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemZoningGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemZoningGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, which makes the inflater return the layout's own
        // root; passing parent still lets it build layout params of the parent's type. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.list_item_zoning_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemZoningGroupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        missingId: {
            id = R.id.chkbox_remember_me;
            CustomCheckBox chkboxRememberMe = ViewBindings.findChildViewById(rootView, id);
            if (chkboxRememberMe == null) {
                break missingId;
            }

            id = R.id.img_view_right;
            ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
            if (imgViewRight == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if the layout's root is not a
            // RelativeLayout, and it runs only after the first two lookups have succeeded.
            RelativeLayout relativeMain = (RelativeLayout) rootView;

            id = R.id.txt_view_odu_name;
            CustomTextView txtViewOduName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewOduName == null) {
                break missingId;
            }

            id = R.id.txt_view_rc_name;
            CustomTextView txtViewRcName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewRcName == null) {
                break missingId;
            }

            id = R.id.txt_view_status;
            CustomTextView txtViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtViewStatus == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            return new ListItemZoningGroupBinding((RelativeLayout) rootView, chkboxRememberMe,
                    imgViewRight, relativeMain, txtViewOduName, txtViewRcName, txtViewStatus,
                    viewTop);
        }
        // id still holds the last id tried, for example R.id.img_view_right when the check box was
        // found but the image was not, so the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
