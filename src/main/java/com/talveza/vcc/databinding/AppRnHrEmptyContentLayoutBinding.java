/*
 * Binds the app_rn_hr_empty_content_layout resource: a LinearLayout root whose one required child
 * is the emptyTitle text view. inflate builds the view tree and hands it to bind, and only bind
 * checks that the child exists.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class AppRnHrEmptyContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyTitle;

  private AppRnHrEmptyContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView emptyTitle) {
    this.rootView = rootView;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; this is the view callers add to their
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static AppRnHrEmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRnHrEmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached. When attachToParent is true it is added with parent.addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.app_rn_hr_empty_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRnHrEmptyContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child the block has a single exit: either the binding is returned or id
      // names empty_title in the exception.
      id = R.id.empty_title;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      return new AppRnHrEmptyContentLayoutBinding((LinearLayout) rootView, emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
