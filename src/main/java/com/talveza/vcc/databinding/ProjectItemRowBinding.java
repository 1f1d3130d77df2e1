/*
 * Binds the project_item_row layout to typed final fields: a card, a linear block, seven text
 * views, a plain View and a right-side image. The text views are named for gateway, idu, odu,
 * project id, location, name and user. inflate creates the root and passes it to bind. bind checks
 * eleven child ids in declaration order and either returns a binding whose fields are all non-null
 * or throws naming the first missing id. Instances hold view references only and keep no other
 * state.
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
 * Each field is final and assigned once in the private constructor, which only bind calls, so a
 * binding always refers to the views of one inflated row.
 */
public final class ProjectItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final CustomTextView txtViewGateway;

  @NonNull
  public final CustomTextView txtViewIdu;

  @NonNull
  public final CustomTextView txtViewOdu;

  @NonNull
  public final CustomTextView txtViewProjectId;

  @NonNull
  public final CustomTextView txtViewProjectLocation;

  @NonNull
  public final CustomTextView txtViewProjectName;

  @NonNull
  public final CustomTextView txtViewUser;

  /**
   * Typed as View, so any widget class under the id named view is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewRight;

  private ProjectItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout linear, @NonNull CustomTextView txtViewGateway,
      @NonNull CustomTextView txtViewIdu, @NonNull CustomTextView txtViewOdu,
      @NonNull CustomTextView txtViewProjectId,
      @NonNull CustomTextView txtViewProjectLocation, @NonNull CustomTextView txtViewProjectName,
      @NonNull CustomTextView txtViewUser, @NonNull View view, @NonNull ImageView viewRight) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.linear = linear;
    this.txtViewGateway = txtViewGateway;
    this.txtViewIdu = txtViewIdu;
    this.txtViewOdu = txtViewOdu;
    this.txtViewProjectId = txtViewProjectId;
    this.txtViewProjectLocation = txtViewProjectLocation;
    this.txtViewProjectName = txtViewProjectName;
    this.txtViewUser = txtViewUser;
    this.view = view;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Useful where no container exists yet; the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is only consulted for layout params, and the flag
    // below decides attachment, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.project_item_row, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failing lookup ends the search and later views are never looked up, so one call
    // reports one missing id even if several are absent. With txt_view_odu and view_right both
    // gone, only txt_view_odu is named.
    missingId: {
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

      id = R.id.txt_view_gateway;
      CustomTextView txtViewGateway = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGateway == null) {
        break missingId;
      }

      id = R.id.txt_view_idu;
      CustomTextView txtViewIdu = ViewBindings.findChildViewById(rootView, id);
      if (txtViewIdu == null) {
        break missingId;
      }

      id = R.id.txt_view_odu;
      CustomTextView txtViewOdu = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOdu == null) {
        break missingId;
      }

      id = R.id.txt_view_project_id;
      CustomTextView txtViewProjectId = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectId == null) {
        break missingId;
      }

      id = R.id.txt_view_project_location;
      CustomTextView txtViewProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectLocation == null) {
        break missingId;
      }

      id = R.id.txt_view_project_name;
      CustomTextView txtViewProjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewProjectName == null) {
        break missingId;
      }

      id = R.id.txt_view_user;
      CustomTextView txtViewUser = ViewBindings.findChildViewById(rootView, id);
      if (txtViewUser == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_right;
      ImageView viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // All eleven references are non-null here; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ProjectItemRowBinding((LinearLayout) rootView, cardView, linear, txtViewGateway,
          txtViewIdu, txtViewOdu, txtViewProjectId, txtViewProjectLocation, txtViewProjectName,
          txtViewUser, view, viewRight);
    }
    // The message carries the resource name, for example "com.talveza.vcc:id/txt_view_user", which
    // points to the absent view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
