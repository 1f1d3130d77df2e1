/*
 * Binds the custom toast layout: a RelativeLayout root and one CustomTextView found under it. bind
 * either returns both or throws a NullPointerException naming the text view's id.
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

public final class CustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toastLayoutRoot;

  @NonNull
  public final CustomTextView txtviewToast;

  private CustomToastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toastLayoutRoot, @NonNull CustomTextView txtviewToast) {
    this.rootView = rootView;
    this.toastLayoutRoot = toastLayoutRoot;
    this.txtviewToast = txtviewToast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View rootView) {
    // The root itself fills this field, so toastLayoutRoot and getRoot() return the same object;
    // no lookup is done, and this cast throws ClassCastException if the root is not a
    // RelativeLayout.
    RelativeLayout toastLayoutRoot = (RelativeLayout) rootView;

    // With a single required child there is no labelled block; the missing check throws directly.
    int id = R.id.txtview_toast;
    CustomTextView txtviewToast = ViewBindings.findChildViewById(rootView, id);
    if (txtviewToast == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomToastLayoutBinding((RelativeLayout) rootView, toastLayoutRoot, txtviewToast);
  }
}
