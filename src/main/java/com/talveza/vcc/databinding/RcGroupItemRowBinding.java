/*
 * Binds the rc_group_item_row layout, a RelativeLayout holding a cross image and a group name
 * text, to typed fields. Inflating follows a fixed path: the tree is built, attached to the parent
 * only on request, and passed to bind. bind looks up each required child by id before the
 * immutable binding is created.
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

public final class RcGroupItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewCross;

  @NonNull
  public final CustomTextView txtViewRcGroupName;

  private RcGroupItemRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgViewCross,
      @NonNull CustomTextView txtViewRcGroupName) {
    this.rootView = rootView;
    this.imgViewCross = imgViewCross;
    this.txtViewRcGroupName = txtViewRcGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcGroupItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGroupItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the check below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_group_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGroupItemRowBinding bind(@NonNull View rootView) {
    int id;
    // If img_view_cross is missing, id still holds its value at the break and the text view is
    // never searched. When both views exist, the root is cast to RelativeLayout.
    missingId: {
      id = R.id.img_view_cross;
      ImageView imgViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCross == null) {
        break missingId;
      }

      id = R.id.txt_view_rc_group_name;
      CustomTextView txtViewRcGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRcGroupName == null) {
        break missingId;
      }

      return new RcGroupItemRowBinding((RelativeLayout) rootView, imgViewCross, txtViewRcGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
