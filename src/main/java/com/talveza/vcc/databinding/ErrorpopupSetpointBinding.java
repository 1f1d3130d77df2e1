/*
 * Binds the errorpopup_setpoint layout, a RelativeLayout root holding one CustomButton and two
 * CustomTextViews, to typed fields. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each child by id and then does one of two things: it returns a binding with
 * every field set, or it throws, naming the first id it could not find.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class ErrorpopupSetpointBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton buttonOk;

  @NonNull
  public final CustomTextView textViewConfirm;

  @NonNull
  public final CustomTextView textViewInfo;

  /**
   * Private, so instances come only from bind, directly or through inflate, and so every argument
   * has already been checked for null.
   */
  private ErrorpopupSetpointBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton buttonOk, @NonNull CustomTextView textViewConfirm,
      @NonNull CustomTextView textViewInfo) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textViewConfirm = textViewConfirm;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorpopupSetpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorpopupSetpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params and the view is added explicitly below; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.errorpopup_setpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorpopupSetpointBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break reports exactly that view; if
    // text_view_confirm is absent, the message names text_view_confirm, not button_ok.
    missingId: {
      id = R.id.button_ok;
      CustomButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.text_view_confirm;
      CustomTextView textViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirm == null) {
        break missingId;
      }

      id = R.id.text_view_info;
      CustomTextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ErrorpopupSetpointBinding((RelativeLayout) rootView, buttonOk, textViewConfirm,
          textViewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
