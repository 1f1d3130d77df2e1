/*
 * Binds the errors layout, a LinearLayout root with an info ImageView and two CustomTextView
 * fields, to typed final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the three ids in order and either returns a filled binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class LayoutErrorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewInfo;

  @NonNull
  public final CustomTextView txtviewErrorCode;

  @NonNull
  public final CustomTextView txtviewErrorCodeOccuredDate;

  private LayoutErrorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgViewInfo,
      @NonNull CustomTextView txtviewErrorCode,
      @NonNull CustomTextView txtviewErrorCodeOccuredDate) {
    this.rootView = rootView;
    this.imgViewInfo = imgViewInfo;
    this.txtviewErrorCode = txtviewErrorCode;
    this.txtviewErrorCodeOccuredDate = txtviewErrorCodeOccuredDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is told not to attach so
   * that it returns the inflated root rather than parent, and addView attaches it afterward.
   */
  @NonNull
  public static LayoutErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view. For example,
    // it is R.id.txtview_errorCode when the ImageView was found but that text view was not.
    int id;
    missingId: {
      id = R.id.img_view_info;
      ImageView imgViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewInfo == null) {
        break missingId;
      }

      id = R.id.txtview_errorCode;
      CustomTextView txtviewErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (txtviewErrorCode == null) {
        break missingId;
      }

      id = R.id.txtview_errorCodeOccuredDate;
      CustomTextView txtviewErrorCodeOccuredDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewErrorCodeOccuredDate == null) {
        break missingId;
      }

      // Once all three views are found, a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new LayoutErrorsBinding((LinearLayout) rootView, imgViewInfo, txtviewErrorCode,
          txtviewErrorCodeOccuredDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
