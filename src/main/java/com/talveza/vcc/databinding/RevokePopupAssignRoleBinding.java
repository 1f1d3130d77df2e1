/*
 * Wraps the revoke_popup_assign_role layout, exposing four CustomTextView children as final
 * fields. Both inflate methods end in bind, which finds the four children by id in a fixed order
 * and builds the binding only when every one is present. The first missing view ends the lookups
 * and is named in the thrown exception. getRoot returns the RelativeLayout root.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class RevokePopupAssignRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView revokeAssignRole;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewRevoke;

  /**
   * Private; instances exist only once bind has found all four views.
   */
  private RevokePopupAssignRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView revokeAssignRole, @NonNull CustomTextView title,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewRevoke) {
    this.rootView = rootView;
    this.revokeAssignRole = revokeAssignRole;
    this.title = title;
    this.txtViewCancel = txtViewCancel;
    this.txtViewRevoke = txtViewRevoke;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevokePopupAssignRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevokePopupAssignRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given; the
    // parent then only provides layout params.
    View root = inflater.inflate(R.layout.revoke_popup_assign_role, parent, false);
    // A null parent is not allowed when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevokePopupAssignRoleBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the catch-all path after the block can report which view
    // was missing.
    int id;
    missingId: {
      // A view with this id but not a CustomTextView throws ClassCastException here instead of
      // being reported as missing.
      id = R.id.revoke_assign_role;
      CustomTextView revokeAssignRole = ViewBindings.findChildViewById(rootView, id);
      if (revokeAssignRole == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_revoke;
      CustomTextView txtViewRevoke = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRevoke == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new RevokePopupAssignRoleBinding((RelativeLayout) rootView, revokeAssignRole, title,
          txtViewCancel, txtViewRevoke);
    }
    // Builds the message from the full resource name, e.g. "com.talveza.vcc:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; in this order, if revoke_assign_role and title are
    // both absent, the message names revoke_assign_role.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
