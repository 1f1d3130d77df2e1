/*
 * Binds the four text views of the alert_login_timer layout to typed fields, using the same view
 * ids as AlertLoginBinding but a different layout. inflate inflates the layout and hands its root
 * to bind, which finds description, description_last, title and txt_view_cancel in that order and
 * passes them to the private constructor. A successful bind leaves no field null, and the first
 * view missing ends binding with a NullPointerException naming its resource.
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

public final class AlertLoginTimerBinding implements ViewBinding {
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

  private AlertLoginTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView description, @NonNull CustomTextView descriptionLast,
      @NonNull CustomTextView title, @NonNull CustomTextView txtViewCancel) {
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
  public static AlertLoginTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLoginTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; the addView below does any
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_login_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLoginTimerBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds the resource id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw, so only the return inside it
    // completes a bind.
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

      // Reached once all four lookups succeed; the cast throws ClassCastException unless the top
      // element of alert_login_timer is a RelativeLayout.
      return new AlertLoginTimerBinding((RelativeLayout) rootView, description, descriptionLast,
          title, txtViewCancel);
    }
    // id still holds the last id assigned, so with title missing the message names title even
    // though description and description_last were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
