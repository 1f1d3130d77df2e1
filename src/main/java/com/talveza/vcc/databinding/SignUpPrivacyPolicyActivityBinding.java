/*
 * Binds the sign_up_privacy_policy_activity layout, rooted at a ConstraintLayout, to typed fields.
 * These include two buttons, a card, a checkbox, a scroll view, a progress container and a
 * WebView. The toolbar child is found as a plain View and turned into a ToolBarBinding, which the
 * toolbar field holds. Callers get an instance from inflate, which inflates the resource and then
 * binds its root, or from bind on a tree they already have. Bind throws on the first required id
 * it cannot find.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomCheckBox;
import com.talveza.vcc.customview.CustomScrollView;

public final class SignUpPrivacyPolicyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton buttonCancel;

  @NonNull
  public final CustomButton buttonSignUp;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomCheckBox checkBoxTermsAccept;

  @NonNull
  public final CustomScrollView customScrollView;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * A nested binding made from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Private, so each instance comes from bind with every view already checked for null.
   */
  private SignUpPrivacyPolicyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonCancel, @NonNull CustomButton buttonSignUp,
      @NonNull CardView cardView, @NonNull CustomCheckBox checkBoxTermsAccept,
      @NonNull CustomScrollView customScrollView, @NonNull RelativeLayout progressBar,
      @NonNull ToolBarBinding toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSignUp = buttonSignUp;
    this.cardView = cardView;
    this.checkBoxTermsAccept = checkBoxTermsAccept;
    this.customScrollView = customScrollView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpPrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent afterwards only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static SignUpPrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_up_privacy_policy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpPrivacyPolicyActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first. If button_cancel and webview are both missing, the error names
      // button_cancel.
      id = R.id.button_cancel;
      CustomButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_sign_up;
      CustomButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box_terms_accept;
      CustomCheckBox checkBoxTermsAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTermsAccept == null) {
        break missingId;
      }

      id = R.id.customScrollView;
      CustomScrollView customScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and checked only for presence before being passed to
      // ToolBarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the webview lookup, so any exception from this call propagates before webview
      // is checked.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups pass.
      return new SignUpPrivacyPolicyActivityBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSignUp, cardView, checkBoxTermsAccept, customScrollView, progressBar,
          binding_toolbar, webview);
    }
    // With webview absent, id holds R.id.webview here, and its resource name in package:type/entry
    // form is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
