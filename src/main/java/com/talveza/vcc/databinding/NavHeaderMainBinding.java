/*
 * Ties the views of the nav_header_main layout to typed fields, so callers reach them without
 * their own lookups. A caller gets an instance from an inflate method, which builds the view tree,
 * or from bind when the tree already exists. Both paths end in bind, which finds every required
 * child under the root and passes them to the private constructor. The object holds only final
 * references, so each inflated tree needs its own instance.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the RelativeLayout that bind casts the root
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final LinearLayout linearId;

  @NonNull
  public final CustomTextView txtSwitchView;

  @NonNull
  public final CustomTextView txtViewEmail;

  @NonNull
  public final CustomTextView txtViewInstallerOperatorView;

  @NonNull
  public final CustomTextView txtViewUsername;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView imgProfile, @NonNull LinearLayout linearId,
      @NonNull CustomTextView txtSwitchView, @NonNull CustomTextView txtViewEmail,
      @NonNull CustomTextView txtViewInstallerOperatorView,
      @NonNull CustomTextView txtViewUsername) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.linearId = linearId;
    this.txtSwitchView = txtSwitchView;
    this.txtViewEmail = txtViewEmail;
    this.txtViewInstallerOperatorView = txtViewInstallerOperatorView;
    this.txtViewUsername = txtViewUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent is still passed so the root's layout params are generated for that
    // container. Attaching is done by hand below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that failed; for
    // example, with img_profile present and linear_id absent, id holds R.id.linear_id when control
    // reaches the throw.
    missingId: {
      id = R.id.img_profile;
      SimpleDraweeView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linear_id;
      LinearLayout linearId = ViewBindings.findChildViewById(rootView, id);
      if (linearId == null) {
        break missingId;
      }

      id = R.id.txt_switch_view;
      CustomTextView txtSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchView == null) {
        break missingId;
      }

      id = R.id.txt_view_email;
      CustomTextView txtViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEmail == null) {
        break missingId;
      }

      id = R.id.txt_view_installer_operator_view;
      CustomTextView txtViewInstallerOperatorView = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInstallerOperatorView == null) {
        break missingId;
      }

      id = R.id.txt_view_username;
      CustomTextView txtViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUsername == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new NavHeaderMainBinding((RelativeLayout) rootView, imgProfile, linearId,
          txtSwitchView, txtViewEmail, txtViewInstallerOperatorView, txtViewUsername);
    }
    // Turns the numeric id into its resource name, so the exception message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
