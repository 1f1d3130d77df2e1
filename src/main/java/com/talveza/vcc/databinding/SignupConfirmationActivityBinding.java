/*
 * Binds the signup_confirmation_activity layout, rooted at a RelativeLayout, to three required
 * text views for an email, a subtitle and a title. Inflate builds the tree and calls bind. Bind
 * looks each id up in turn and either returns a binding holding all three or throws for the first
 * one absent.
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

public final class SignupConfirmationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView txtViewEmail;

  @NonNull
  public final CustomTextView txtViewSubtitle;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private; bind calls it only once all three text views are found.
   */
  private SignupConfirmationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView txtViewEmail, @NonNull CustomTextView txtViewSubtitle,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.txtViewEmail = txtViewEmail;
    this.txtViewSubtitle = txtViewSubtitle;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since true leads to parent.addView.
   */
  @NonNull
  public static SignupConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_confirmation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupConfirmationActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_view_email;
      CustomTextView txtViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEmail == null) {
        break missingId;
      }

      id = R.id.txt_view_subtitle;
      CustomTextView txtViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new SignupConfirmationActivityBinding((RelativeLayout) rootView, txtViewEmail,
          txtViewSubtitle, txtViewTitle);
    }
    // If txt_view_subtitle is missing, bind stops before txt_view_title is looked up, and the
    // message names txt_view_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
