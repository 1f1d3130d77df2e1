/*
 * Binds the dialog_confirmation layout to typed fields: a RelativeLayout root with three
 * CustomTextView children for message, OK action and title. Both inflate methods end in bind, and
 * bind can also be called on a root inflated elsewhere. bind looks each child up once, so later
 * code reads the final fields instead of searching the view tree.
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
import com.talveza.vcc.customview.CustomTextView;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView txtViewMsg;

  @NonNull
  public final CustomTextView txtViewOk;

  @NonNull
  public final CustomTextView txtViewTitle;

  private DialogConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView txtViewMsg, @NonNull CustomTextView txtViewOk,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.txtViewMsg = txtViewMsg;
    this.txtViewOk = txtViewOk;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up its layout parameters. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the identifier last searched for, so a break leaves it on the first missing
    // child. If txt_view_ok is absent, id ends as R.id.txt_view_ok and the exception names that
    // entry.
    missingId: {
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

      return new DialogConfirmationBinding((RelativeLayout) rootView, txtViewMsg, txtViewOk,
          txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
