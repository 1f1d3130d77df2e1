/*
 * Binds the create_password_confirmation_activity layout, exposing a continue button, a
 * LinearLayout and a subtitle text view under a RelativeLayout root. The private constructor is
 * reached only from bind, after each child lookup has succeeded, and inflate is a thin wrapper
 * that creates the tree first.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class CreatePasswordConfirmationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnContinue;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final CustomTextView txtViewSubtitle;

  private CreatePasswordConfirmationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnContinue, @NonNull LinearLayout linearTop,
      @NonNull CustomTextView txtViewSubtitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.linearTop = linearTop;
    this.txtViewSubtitle = txtViewSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object on every call; it is the stored field itself, the
    // view the caller adds or sets.
    return rootView;
  }

  @NonNull
  public static CreatePasswordConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePasswordConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is passed as false here, the inflater returns the root rather than
    // the parent, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.create_password_confirmation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePasswordConfirmationActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The button is checked first, so when several children are missing the exception reports
      // btn_continue even if linear_top or txt_view_subtitle are also absent.
      id = R.id.btn_continue;
      CustomButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.txt_view_subtitle;
      CustomTextView txtViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSubtitle == null) {
        break missingId;
      }

      // The cast depends on the layout's root being a RelativeLayout; the field is typed to match,
      // so getRoot needs no cast.
      return new CreatePasswordConfirmationActivityBinding((RelativeLayout) rootView, btnContinue,
          linearTop, txtViewSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
