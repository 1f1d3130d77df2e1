/*
 * Wraps the RelativeLayout root of the operation_filter_cleanning_fragment layout and binds no
 * child views, so an instance exposes only getRoot. The inflate overloads create the view and pass
 * it to bind, which checks it for null and casts it.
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

public final class OperationFilterCleanningFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private OperationFilterCleanningFragmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFilterCleanningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFilterCleanningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.operation_filter_cleanning_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFilterCleanningFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check fails fast with a
    // named message; a non-null view that is not a RelativeLayout still fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OperationFilterCleanningFragmentBinding((RelativeLayout) rootView);
  }
}
