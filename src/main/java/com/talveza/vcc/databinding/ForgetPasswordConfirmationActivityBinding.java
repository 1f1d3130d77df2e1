/*
 * Binds the forget_password_confirmation_activity layout, a RelativeLayout root with three
 * CustomTextViews, to typed fields. inflate builds the tree and delegates to bind. bind looks up
 * each text view by id and either returns a binding whose fields are all non-null or throws,
 * naming the first id that was not found.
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

public final class ForgetPasswordConfirmationActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView txtViewEmail;

  @NonNull
  public final CustomTextView txtViewSubtitle;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ForgetPasswordConfirmationActivityBinding(@NonNull RelativeLayout rootView,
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
  public static ForgetPasswordConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so parent only shapes the layout params; attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.forget_password_confirmation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordConfirmationActivityBinding bind(@NonNull View rootView) {
    int id;
    // The three ids are tried in field order, so if txt_view_email and txt_view_title are both
    // missing, only txt_view_email is reported.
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ForgetPasswordConfirmationActivityBinding((RelativeLayout) rootView, txtViewEmail,
          txtViewSubtitle, txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
