/*
 * Wraps the operation_interlocking_fragment layout, whose root is a RelativeLayout, with no child
 * views bound, so getRoot is the only view it exposes. inflate builds the view and defers to bind,
 * which null-checks and casts it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talveza.vcc.R;

public final class OperationInterlockingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private OperationInterlockingFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationInterlockingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationInterlockingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; attachment happens only through the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.operation_interlocking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationInterlockingFragmentBinding bind(@NonNull View rootView) {
    // Guards at run time what @NonNull only declares; past this check, a view of another type
    // still throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OperationInterlockingFragmentBinding((RelativeLayout) rootView);
  }
}
