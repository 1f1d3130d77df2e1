/*
 * Holds typed references to the views of the add_new_user_row layout: a RelativeLayout root with
 * an image view and a text view. The inflate overloads build the layout and hand it to bind, which
 * looks up both children by id and throws an exception naming the first one that is absent.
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
import com.talveza.vcc.customview.CustomTextView;

public final class AddNewUserRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewCross;

  @NonNull
  public final CustomTextView txtViewAddNewUser;

  private AddNewUserRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewCross,
      @NonNull CustomTextView txtViewAddNewUser) {
    this.rootView = rootView;
    this.imgViewCross = imgViewCross;
    this.txtViewAddNewUser = txtViewAddNewUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked for, is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.add_new_user_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewUserRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // If img_view_cross is missing, the break leaves id set to it and txt_view_add_new_user is
    // never searched.
    missingId: {
      id = R.id.img_view_cross;
      ImageView imgViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCross == null) {
        break missingId;
      }

      id = R.id.txt_view_add_new_user;
      CustomTextView txtViewAddNewUser = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAddNewUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout.
      return new AddNewUserRowBinding((RelativeLayout) rootView, imgViewCross, txtViewAddNewUser);
    }
    // The reported name comes from id as it stood at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
