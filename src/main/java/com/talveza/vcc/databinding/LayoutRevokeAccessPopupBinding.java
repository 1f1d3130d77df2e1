/*
 * Wraps the revoke-access popup layout. inflate builds the view tree from
 * R.layout.layout_revoke_access_popup and passes the root to bind, which finds four required
 * CustomTextView children by id in the order revoke_assign_role, title, txt_view_cancel,
 * txt_view_revoke. The first one that is absent stops the search and is reported by resource name
 * in a NullPointerException. Otherwise the views are held in final public fields beside the root.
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

public final class LayoutRevokeAccessPopupBinding implements ViewBinding {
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
   * Only bind calls this, so all four fields are set from lookups that returned non-null.
   */
  private LayoutRevokeAccessPopupBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutRevokeAccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRevokeAccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, while the parent, if any, still supplies layout
    // parameters to the inflated root.
    View root = inflater.inflate(R.layout.layout_revoke_access_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRevokeAccessPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break leaves this block with id naming the view that was not found; the block can only
    // end normally by returning the binding.
    missingId: {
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

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutRevokeAccessPopupBinding((RelativeLayout) rootView, revokeAssignRole, title,
          txtViewCancel, txtViewRevoke);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
