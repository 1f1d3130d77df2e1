/*
 * Binds the calendar_popup layout, whose LinearLayout root holds two required text views, cancel
 * and OK; inflate creates the tree and passes it to bind, which checks both children before
 * building the holder.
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

public final class CalendarPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final CustomTextView txtViewCancel;
  @NonNull
  public final CustomTextView txtViewOk;

  private CalendarPopupBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView txtViewCancel,
      @NonNull CustomTextView txtViewOk) {
    this.rootView = rootView;
    this.txtViewCancel = txtViewCancel;
    this.txtViewOk = txtViewOk;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the root
    // stays detached, leaving the caller to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Lookups run in field order, cancel then OK, and each break skips the return so control falls
    // to the throw with id set to the child that failed.
    missingId: {
      id = R.id.txt_view_cancel;
      CustomTextView txtViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCancel == null) {
        break missingId;
      }

      id = R.id.txt_view_ok;
      CustomTextView txtViewOk = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOk == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only way to get an instance, and it runs
      // only after both lookups succeed.
      return new CalendarPopupBinding((LinearLayout) rootView, txtViewCancel, txtViewOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
