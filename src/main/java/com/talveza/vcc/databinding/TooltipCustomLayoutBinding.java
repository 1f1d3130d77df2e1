/*
 * Wraps the tooltip_custom_layout layout, whose root is a single CustomTextView with no children
 * to look up. bind only checks for null and casts the root, and exposes that view both as the root
 * and as tvText.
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

/**
 * getRoot and tvText return the same CustomTextView instance.
 */
public final class TooltipCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView tvText;

  private TooltipCustomLayoutBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView below rather than by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCustomLayoutBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there is no child lookup to fail, so null is the only input
    // rejected with a NullPointerException; it is named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself must be a CustomTextView, or this cast throws ClassCastException.
    CustomTextView tvText = (CustomTextView) rootView;

    return new TooltipCustomLayoutBinding((CustomTextView) rootView, tvText);
  }
}
