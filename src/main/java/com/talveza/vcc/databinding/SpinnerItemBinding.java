/*
 * Wraps the spinner_item layout, whose root is itself a CustomTextView, so no child lookup is
 * needed. bind casts the root and stores it twice, as rootView and as txtviewSpinner.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * Holds the same object as rootView, since the layout's root is this text view.
   */
  @NonNull
  public final CustomTextView txtviewSpinner;

  private SpinnerItemBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView txtviewSpinner) {
    this.rootView = rootView;
    this.txtviewSpinner = txtviewSpinner;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false; when attachToParent is true parent must be non-null, because the
   * root is added to it by hand.
   */
  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear exception for a null root; with no child lookup, no other
    // step would catch it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CustomTextView; both fields then reference
    // this one view.
    CustomTextView txtviewSpinner = (CustomTextView) rootView;

    return new SpinnerItemBinding((CustomTextView) rootView, txtviewSpinner);
  }
}
