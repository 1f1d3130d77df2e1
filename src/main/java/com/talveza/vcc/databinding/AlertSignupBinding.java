/*
 * Binds the four text views of the alert_signup layout to typed fields. inflate inflates the
 * layout and hands its root to bind, which finds description, title, txt_view_cancel and
 * txt_view_continue in that order and passes them to the private constructor. All four are
 * required, so a successful bind leaves no field null, and the first one missing ends binding with
 * a NullPointerException naming its resource.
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

public final class AlertSignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txtViewCancel;

  @NonNull
  public final CustomTextView txtViewContinue;

  private AlertSignupBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView description,
      @NonNull CustomTextView title, @NonNull CustomTextView txtViewCancel,
      @NonNull CustomTextView txtViewContinue) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.txtViewCancel = txtViewCancel;
    this.txtViewContinue = txtViewContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout's own root; the addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSignupBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource id that was not found.
    int id;
    // A failed lookup breaks to the throw after this block; success leaves only through the return
    // inside it.
    missingId: {
      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_continue;
      CustomTextView txtViewContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtViewContinue == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the top element of alert_signup is a
      // RelativeLayout.
      return new AlertSignupBinding((RelativeLayout) rootView, description, title, txtViewCancel,
          txtViewContinue);
    }
    // With only txt_view_continue absent, the three earlier checks pass and the message names
    // txt_view_continue by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
