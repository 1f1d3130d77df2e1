/*
 * Gives typed access to the four text views of the custom_common_popup layout, whose root must be
 * a LinearLayout. inflate builds the view tree and passes its root to bind, which finds each view
 * by id and calls the private constructor only if all four exist; otherwise it throws, naming the
 * first one not found.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class CustomCommonPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewMsg;

  @NonNull
  public final CustomTextView txtViewOk;

  @NonNull
  public final CustomTextView txtViewTitle;

  private CustomCommonPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtViewCancel, @NonNull CustomTextView txtViewMsg,
      @NonNull CustomTextView txtViewOk, @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.txtViewCancel = txtViewCancel;
    this.txtViewMsg = txtViewMsg;
    this.txtViewOk = txtViewOk;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCommonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater so a parent only supplies layout params; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_common_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommonPopupBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message; e.g. with
    // txt_view_cancel and txt_view_msg present but txt_view_ok absent, the exception names
    // txt_view_ok and txt_view_title is never searched.
    missingId: {
      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_msg;
      CustomTextView txtViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMsg == null) {
        break missingId;
      }

      id = R.id.txt_view_ok;
      CustomTextView txtViewOk = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOk == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, if the root is not a
      // LinearLayout.
      return new CustomCommonPopupBinding((LinearLayout) rootView, txtViewCancel, txtViewMsg,
          txtViewOk, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
