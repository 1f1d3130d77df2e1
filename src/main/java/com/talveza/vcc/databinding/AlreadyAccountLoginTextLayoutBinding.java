/*
 * Holds typed references to the two text views of the already_account_login_text_layout resource,
 * whose root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind, and both paths end in bind. bind looks up each
 * required child by id and throws if one is absent. The resulting object never changes, and
 * getRoot returns the same root view for adding to a hierarchy.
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

public final class AlreadyAccountLoginTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView textViewAlreadyAccountLogin;

  @NonNull
  public final CustomTextView textViewAlreadyAccountTitle;

  private AlreadyAccountLoginTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView textViewAlreadyAccountLogin,
      @NonNull CustomTextView textViewAlreadyAccountTitle) {
    this.rootView = rootView;
    this.textViewAlreadyAccountLogin = textViewAlreadyAccountLogin;
    this.textViewAlreadyAccountTitle = textViewAlreadyAccountTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyAccountLoginTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyAccountLoginTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by the next step, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.already_account_login_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyAccountLoginTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null jumps out of this labelled block with id still
    // holding the id that failed; for example, a missing title view leaves id at
    // text_view_already_account_title.
    missingId: {
      id = R.id.text_view_already_account_login;
      CustomTextView textViewAlreadyAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlreadyAccountLogin == null) {
        break missingId;
      }

      id = R.id.text_view_already_account_title;
      CustomTextView textViewAlreadyAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlreadyAccountTitle == null) {
        break missingId;
      }

      return new AlreadyAccountLoginTextLayoutBinding((RelativeLayout) rootView,
          textViewAlreadyAccountLogin, textViewAlreadyAccountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
