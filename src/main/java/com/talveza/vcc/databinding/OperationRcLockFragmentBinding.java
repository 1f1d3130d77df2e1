/*
 * Holds the RelativeLayout root of operation_rc_lock_fragment and no child references. inflate
 * produces the view and defers to bind, where the only checks are for null and for the root's
 * type.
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

public final class OperationRcLockFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private OperationRcLockFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRcLockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRcLockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with attachToParent true, parent must not
    // be null, since addView is called on it.
    View root = inflater.inflate(R.layout.operation_rc_lock_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRcLockFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is stopped here with the message
    // "rootView" rather than passed to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OperationRcLockFragmentBinding((RelativeLayout) rootView);
  }
}
