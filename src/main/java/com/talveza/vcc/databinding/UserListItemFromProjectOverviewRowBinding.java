/*
 * Binds the user_list_item_from_project_overview_row layout, whose LinearLayout root holds a card,
 * two nested LinearLayouts and six custom text views. The inflate overloads build the tree and
 * hand its root to bind. bind treats all nine views as required and looks them up one at a time in
 * a fixed order. At the first miss it throws a NullPointerException carrying that view's resource
 * name. Otherwise it returns an instance whose fields are all non-null and never change.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class UserListItemFromProjectOverviewRowBinding implements ViewBinding {
  /**
   * The row root that bind casts to LinearLayout; a root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Both linear and roleLayout are LinearLayouts and are told apart only by their ids, linear and
   * role_layout.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout roleLayout;

  @NonNull
  public final CustomTextView txtAssignRole;

  @NonNull
  public final CustomTextView txtViewEmail;

  @NonNull
  public final CustomTextView txtViewMobile;

  @NonNull
  public final CustomTextView txtViewRole;

  @NonNull
  public final CustomTextView txtViewStatus;

  @NonNull
  public final CustomTextView txtViewUserName;

  /**
   * Private, so instances come only from bind, which passes each view only after it has been
   * found.
   */
  private UserListItemFromProjectOverviewRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout linear, @NonNull LinearLayout roleLayout,
      @NonNull CustomTextView txtAssignRole, @NonNull CustomTextView txtViewEmail,
      @NonNull CustomTextView txtViewMobile, @NonNull CustomTextView txtViewRole,
      @NonNull CustomTextView txtViewStatus, @NonNull CustomTextView txtViewUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linear = linear;
    this.roleLayout = roleLayout;
    this.txtAssignRole = txtAssignRole;
    this.txtViewEmail = txtViewEmail;
    this.txtViewMobile = txtViewMobile;
    this.txtViewRole = txtViewRole;
    this.txtViewStatus = txtViewStatus;
    this.txtViewUserName = txtViewUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItemFromProjectOverviewRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout parameters unresolved against any container and
    // the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListItemFromProjectOverviewRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when the caller asks to attach; the addView below does it, so a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.user_list_item_from_project_overview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListItemFromProjectOverviewRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failing view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.role_layout;
      LinearLayout roleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roleLayout == null) {
        break missingId;
      }

      id = R.id.txt_assign_role;
      CustomTextView txtAssignRole = ViewBindings.findChildViewById(rootView, id);
      if (txtAssignRole == null) {
        break missingId;
      }

      id = R.id.txt_view_email;
      CustomTextView txtViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEmail == null) {
        break missingId;
      }

      id = R.id.txt_view_mobile;
      CustomTextView txtViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMobile == null) {
        break missingId;
      }

      // For example, if both txt_view_role and txt_view_status are absent, the break here skips
      // the later checks and only txt_view_role is reported.
      id = R.id.txt_view_role;
      CustomTextView txtViewRole = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRole == null) {
        break missingId;
      }

      id = R.id.txt_view_status;
      CustomTextView txtViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_user_name;
      CustomTextView txtViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new UserListItemFromProjectOverviewRowBinding((LinearLayout) rootView, cardView,
          linear, roleLayout, txtAssignRole, txtViewEmail, txtViewMobile, txtViewRole,
          txtViewStatus, txtViewUserName);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
