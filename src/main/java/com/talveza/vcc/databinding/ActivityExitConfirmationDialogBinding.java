/*
 * Wraps the activity_exit_confirmation_dialog layout, giving typed references to two CustomButtons
 * and two CustomTextViews under a RelativeLayout root. inflate builds the tree and hands it to
 * bind, which finds the four children in declaration order. bind either returns an instance
 * holding all of them or throws naming the first missing id.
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

@SuppressWarnings("ALL")
public final class ActivityExitConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton buttonCancel;

  @NonNull
  public final CustomButton buttonOk;

  @NonNull
  public final CustomTextView textViewConfirm;

  @NonNull
  public final CustomTextView textViewInfo;

  /**
   * Private, so every instance comes from bind with all four views already found; the two buttons
   * share a type, so swapping them here would compile but put each in the other's field.
   */
  private ActivityExitConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton buttonCancel, @NonNull CustomButton buttonOk,
      @NonNull CustomTextView textViewConfirm, @NonNull CustomTextView textViewInfo) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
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
  public static ActivityExitConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind working on this layout's root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_exit_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitConfirmationDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_cancel;
      // A null result means no descendant has this id and breaks to the throw; a view of another
      // class under the id fails the implicit cast with ClassCastException instead.
      CustomButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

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

      return new ActivityExitConfirmationDialogBinding((RelativeLayout) rootView, buttonCancel,
          buttonOk, textViewConfirm, textViewInfo);
    }
    // Runs only after a break; for example, if button_ok and text_view_info are both absent, id is
    // button_ok and text_view_info is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
