/*
 * Binds the app_err_empty_content_layout resource, whose LinearLayout root holds a single required
 * text view, errTitle. Both inflate overloads feed bind, which is also the entry point for a view
 * inflated elsewhere.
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

public final class AppErrEmptyContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView errTitle;

  private AppErrEmptyContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView errTitle) {
    this.rootView = rootView;
    this.errTitle = errTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppErrEmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppErrEmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the root gets no parent layout params
    // and is never attached.
    View root = inflater.inflate(R.layout.app_err_empty_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppErrEmptyContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.err_title;
      AppCompatTextView errTitle = ViewBindings.findChildViewById(rootView, id);
      if (errTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a root of any other view
      // type fails with ClassCastException here.
      return new AppErrEmptyContentLayoutBinding((LinearLayout) rootView, errTitle);
    }
    // Only reached after the break above. getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
