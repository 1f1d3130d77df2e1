/*
 * Binds the four text views of the alert_login layout to typed fields. inflate inflates the layout
 * and hands its root to bind, which finds description, description_last, title and txt_view_cancel
 * in that order and passes them to the private constructor. All four are required, so a successful
 * bind leaves no field null, and the first one missing ends binding with a NullPointerException
 * naming its resource.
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

public final class AlertLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView descriptionLast;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView txtViewCancel;

  private AlertLoginBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView description,
      @NonNull CustomTextView descriptionLast, @NonNull CustomTextView title,
      @NonNull CustomTextView txtViewCancel) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionLast = descriptionLast;
    this.title = title;
    this.txtViewCancel = txtViewCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLoginBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource id that was not found.
    int id;
    // A failed check breaks out of this block to the throw; only the return inside it ends a
    // successful bind.
    missingId: {
      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_last;
      CustomTextView descriptionLast = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLast == null) {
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

      // The cast requires the top element of alert_login to be a RelativeLayout; any other root
      // throws ClassCastException here.
      return new AlertLoginBinding((RelativeLayout) rootView, description, descriptionLast, title,
          txtViewCancel);
    }
    // With only description_last absent, id is R.id.description_last here and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
