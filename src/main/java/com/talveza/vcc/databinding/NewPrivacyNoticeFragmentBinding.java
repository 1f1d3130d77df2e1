/*
 * Binds the new_privacy_notice_fragment layout, turning the accept button, the card, the terms
 * checkbox, a RelativeLayout under the progress_bar id and the WebView into final fields. Both
 * inflate methods create the tree and hand it to bind. bind looks each child up under the root,
 * stops at the first absent one, and otherwise builds the instance with the root cast to
 * ConstraintLayout.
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

public final class NewPrivacyNoticeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton buttonAccept;

  @NonNull
  public final CardView cardViewPrivacyNotice;

  @NonNull
  public final CustomCheckBox checkBoxTermsAccept;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final WebView webview;

  private NewPrivacyNoticeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton buttonAccept, @NonNull CardView cardViewPrivacyNotice,
      @NonNull CustomCheckBox checkBoxTermsAccept, @NonNull RelativeLayout progressBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.cardViewPrivacyNotice = cardViewPrivacyNotice;
    this.checkBoxTermsAccept = checkBoxTermsAccept;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPrivacyNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPrivacyNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, which bind needs, while the
    // parent still shapes the root's layout params; attaching then happens manually, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.new_privacy_notice_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPrivacyNoticeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from button_accept to webview; if several views are absent only the first in
    // this order is reported, so with both the checkbox and the WebView missing the message names
    // check_box_terms_accept.
    missingId: {
      id = R.id.button_accept;
      CustomButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.cardView_privacy_notice;
      CardView cardViewPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrivacyNotice == null) {
        break missingId;
      }

      id = R.id.check_box_terms_accept;
      CustomCheckBox checkBoxTermsAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTermsAccept == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewPrivacyNoticeFragmentBinding((ConstraintLayout) rootView, buttonAccept,
          cardViewPrivacyNotice, checkBoxTermsAccept, progressBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller never receives a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
