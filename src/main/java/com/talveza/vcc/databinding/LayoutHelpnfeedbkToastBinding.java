/*
 * Binds a RelativeLayout holding an image view and a CustomTextView message to final fields.
 * Inflation runs through bind, which needs both views. If either is absent, bind throws a
 * NullPointerException naming the first missing id, checking the image before the text.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class LayoutHelpnfeedbkToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView toastIcon;

  @NonNull
  public final CustomTextView txtviewToastMsg;

  private LayoutHelpnfeedbkToastBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView toastIcon, @NonNull CustomTextView txtviewToastMsg) {
    this.rootView = rootView;
    this.toastIcon = toastIcon;
    this.txtviewToastMsg = txtviewToastMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpnfeedbkToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater never attaches, so it
   * returns the inflated root, and addView does the attaching.
   */
  @NonNull
  public static LayoutHelpnfeedbkToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_helpnfeedbk_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpnfeedbkToastBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view. For example, it is
    // R.id.txtview_toast_msg when toast_icon was found but the message view was not.
    int id;
    missingId: {
      id = R.id.toast_icon;
      AppCompatImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.txtview_toast_msg;
      CustomTextView txtviewToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtviewToastMsg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException once both
      // views are found.
      return new LayoutHelpnfeedbkToastBinding((RelativeLayout) rootView, toastIcon,
          txtviewToastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
