/*
 * Binds the err_download_cal_picker layout, which exposes no child views, so bind only checks the
 * root for null and casts it to ConstraintLayout.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talveza.vcc.R;

public final class ErrDownloadCalPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ErrDownloadCalPickerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrDownloadCalPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrDownloadCalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.err_download_cal_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrDownloadCalPickerBinding bind(@NonNull View rootView) {
    // With no child lookups to follow, this explicit check is what rejects a null root, and the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top-level view is not a ConstraintLayout.
    return new ErrDownloadCalPickerBinding((ConstraintLayout) rootView);
  }
}
