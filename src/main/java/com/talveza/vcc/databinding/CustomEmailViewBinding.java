/*
 * Gives typed access to the custom_email_view layout: one CustomEditText, one TextInputLayout and
 * two CustomTextViews under a ConstraintLayout root. inflate builds the tree from the layout
 * resource and hands the root to bind, which looks up all four views by id and only then calls the
 * private constructor. Any one missing stops the lookups and throws with that view's resource
 * name, so a returned binding never holds a null field.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

public final class CustomEmailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView emailViewErrorLabel;

  @NonNull
  public final CustomTextView emailViewRegisterNowLabel;

  @NonNull
  public final CustomEditText etEmailView;

  /**
   * Required here, unlike the nullable field of the same name in CreatepasswordActivityBinding;
   * bind throws when this id is missing.
   */
  @NonNull
  public final TextInputLayout layoutTextInputEmailParent;

  private CustomEmailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView emailViewErrorLabel,
      @NonNull CustomTextView emailViewRegisterNowLabel, @NonNull CustomEditText etEmailView,
      @NonNull TextInputLayout layoutTextInputEmailParent) {
    this.rootView = rootView;
    this.emailViewErrorLabel = emailViewErrorLabel;
    this.emailViewRegisterNowLabel = emailViewRegisterNowLabel;
    this.etEmailView = etEmailView;
    this.layoutTextInputEmailParent = layoutTextInputEmailParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEmailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a parent only supplies layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.custom_email_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEmailViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id first, so a break leaves the failing id; e.g. with both labels found and
    // et_email_view absent, the exception names et_email_view and layoutTextInputEmailParent is
    // never searched.
    missingId: {
      id = R.id.email_view_error_label;
      CustomTextView emailViewErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailViewErrorLabel == null) {
        break missingId;
      }

      id = R.id.email_view_register_now_label;
      CustomTextView emailViewRegisterNowLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailViewRegisterNowLabel == null) {
        break missingId;
      }

      id = R.id.et_email_view;
      CustomEditText etEmailView = ViewBindings.findChildViewById(rootView, id);
      if (etEmailView == null) {
        break missingId;
      }

      id = R.id.layoutTextInputEmailParent;
      TextInputLayout layoutTextInputEmailParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputEmailParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CustomEmailViewBinding((ConstraintLayout) rootView, emailViewErrorLabel,
          emailViewRegisterNowLabel, etEmailView, layoutTextInputEmailParent);
    }
    // Only the first missing view is reported, because each break ends the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
