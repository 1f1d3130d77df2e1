/*
 * Binds the confirm_popup_assign_role layout, a RelativeLayout holding four required text views: a
 * title, a confirmation message, and cancel and confirm actions. inflate turns the layout into
 * views and calls bind; bind checks the four children in field order and builds the holder only if
 * all are present, otherwise it throws naming the first absent ID.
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

public final class ConfirmPopupAssignRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView confirmAssignRole;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewConfirm;

  private ConfirmPopupAssignRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView confirmAssignRole, @NonNull CustomTextView title,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewConfirm) {
    this.rootView = rootView;
    this.confirmAssignRole = confirmAssignRole;
    this.title = title;
    this.txtViewCancel = txtViewCancel;
    this.txtViewConfirm = txtViewConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPopupAssignRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and the XML
    // layout_ attributes of the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPopupAssignRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_popup_assign_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPopupAssignRoleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.confirm_assign_role;
      CustomTextView confirmAssignRole = ViewBindings.findChildViewById(rootView, id);
      if (confirmAssignRole == null) {
        break missingId;
      }

      // The lookup searches only within rootView's subtree, so a view with the same title ID
      // elsewhere on screen is not picked up.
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

      id = R.id.txt_view_confirm;
      CustomTextView txtViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtViewConfirm == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned non-null, which is what backs the @NonNull
      // fields; the cast requires a RelativeLayout root.
      return new ConfirmPopupAssignRoleBinding((RelativeLayout) rootView, confirmAssignRole, title,
          txtViewCancel, txtViewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
