/*
 * Binds a layout that has no child views with ids, so the binding holds only its LinearLayout
 * root. inflate creates R.layout.layout_running_hr_err_no_zone_selection and bind wraps the root.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talveza.vcc.R;

public final class LayoutRunningHrErrNoZoneSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRunningHrErrNoZoneSelectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRunningHrErrNoZoneSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRunningHrErrNoZoneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_running_hr_err_no_zone_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRunningHrErrNoZoneSelectionBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, a null root is rejected directly with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than LinearLayout causes a ClassCastException.
    return new LayoutRunningHrErrNoZoneSelectionBinding((LinearLayout) rootView);
  }
}
