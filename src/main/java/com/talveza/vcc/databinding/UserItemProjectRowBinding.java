/*
 * Ties the views of the user_item_project_row layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up seven child ids in a fixed order and stops at the first that is absent,
 * throwing a NullPointerException that names it. When all seven are found, it wraps the root and
 * the views in one instance whose fields never change.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class UserItemProjectRowBinding implements ViewBinding {
  /**
   * Root of the row, which bind casts to LinearLayout; a root of any other type makes that cast
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewLeft;

  @NonNull
  public final ImageView imgViewRight;

  @NonNull
  public final View lineView;

  @NonNull
  public final CustomTextView txtViewEmail;

  @NonNull
  public final CustomTextView txtViewUserName;

  @NonNull
  public final CustomTextView txtViewUserType;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null.
   */
  private UserItemProjectRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgViewLeft, @NonNull ImageView imgViewRight, @NonNull View lineView,
      @NonNull CustomTextView txtViewEmail, @NonNull CustomTextView txtViewUserName,
      @NonNull CustomTextView txtViewUserType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewLeft = imgViewLeft;
    this.imgViewRight = imgViewRight;
    this.lineView = lineView;
    this.txtViewEmail = txtViewEmail;
    this.txtViewUserName = txtViewUserName;
    this.txtViewUserType = txtViewUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemProjectRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemProjectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only resolves the root's layout
    // parameters and the explicit addView below does the attaching; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.user_item_project_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemProjectRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      // id is set before each lookup so that after a break it still names the view that failed;
      // for example, if card_view is found but img_view_left is not, id holds R.id.img_view_left
      // when control leaves the block.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_view_left;
      ImageView imgViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLeft == null) {
        break missingId;
      }

      id = R.id.img_view_right;
      ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRight == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.txt_view_email;
      CustomTextView txtViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEmail == null) {
        break missingId;
      }

      id = R.id.txt_view_user_name;
      CustomTextView txtViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserName == null) {
        break missingId;
      }

      id = R.id.txt_view_user_type;
      CustomTextView txtViewUserType = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new UserItemProjectRowBinding((LinearLayout) rootView, cardView, imgViewLeft,
          imgViewRight, lineView, txtViewEmail, txtViewUserName, txtViewUserType);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
