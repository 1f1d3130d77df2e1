/*
 * Binds the select_day_item_row layout: inflate builds it, bind finds the two required children
 * img_view_cross and txt_view_rc_group_name, and the private constructor stores them with the
 * RelativeLayout root that getRoot returns.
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

public final class SelectDayItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewCross;

  @NonNull
  public final CustomTextView txtViewRcGroupName;

  private SelectDayItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgViewCross, @NonNull CustomTextView txtViewRcGroupName) {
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
  public static SelectDayItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the row is returned unattached for the caller to add itself; when
   * it is true, parent must be non-null.
   */
  @NonNull
  public static SelectDayItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_day_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups run in order. If img_view_cross is missing, the message names it even if
   * txt_view_rc_group_name is missing too, and a root that is not a RelativeLayout fails at the
   * cast after both lookups succeed.
   */
  @NonNull
  public static SelectDayItemRowBinding bind(@NonNull View rootView) {
    int id;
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

      return new SelectDayItemRowBinding((RelativeLayout) rootView, imgViewCross,
          txtViewRcGroupName);
    }
    // id holds whichever lookup broke out of the block; getResourceName converts it for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
