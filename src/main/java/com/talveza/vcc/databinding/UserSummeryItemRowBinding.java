/*
 * Wraps the user summary row layout and gives typed, non-null handles to its card, cross icon,
 * inner linear layout and four text views. Callers either inflate the layout through one of the
 * inflate methods or pass an already-inflated row to bind. Both paths end in bind, which resolves
 * each child by id and hands them to the private constructor. A binding exists only when all seven
 * children are found and the root is a LinearLayout; otherwise bind throws and nothing is
 * returned.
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

/**
 * A view binding specific to R.layout.user_summery_item_row.
 */
public final class UserSummeryItemRowBinding implements ViewBinding {
  /**
   * Top view of the row, returned by getRoot; every public field below is a descendant found under
   * it by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final CustomTextView txtViewProjects;

  @NonNull
  public final CustomTextView txtViewStatus;

  @NonNull
  public final CustomTextView txtViewUserEmail;

  @NonNull
  public final CustomTextView txtViewUserName;

  private UserSummeryItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView cross, @NonNull LinearLayout linear,
      @NonNull CustomTextView txtViewProjects, @NonNull CustomTextView txtViewStatus,
      @NonNull CustomTextView txtViewUserEmail, @NonNull CustomTextView txtViewUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cross = cross;
    this.linear = linear;
    this.txtViewProjects = txtViewProjects;
    this.txtViewStatus = txtViewStatus;
    this.txtViewUserEmail = txtViewUserEmail;
    this.txtViewUserName = txtViewUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSummeryItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSummeryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view itself, so the parent still supplies
    // layout params while attaching stays a separate step; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.user_summery_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSummeryItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and leave at the first null with id still holding that view's id;
    // for example, if cross and linear are both absent, the exception names cross, because the
    // linear check is never reached.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.txt_view_projects;
      CustomTextView txtViewProjects = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjects == null) {
        break missingId;
      }

      id = R.id.txt_view_status;
      CustomTextView txtViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_user_email;
      CustomTextView txtViewUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserEmail == null) {
        break missingId;
      }

      id = R.id.txt_view_user_name;
      CustomTextView txtViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUserName == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new UserSummeryItemRowBinding((LinearLayout) rootView, cardView, cross, linear,
          txtViewProjects, txtViewStatus, txtViewUserEmail, txtViewUserName);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns that
    // int into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
