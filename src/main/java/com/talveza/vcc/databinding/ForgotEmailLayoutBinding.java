/*
 * Binds the forgot_email_layout screen to typed fields. Two of its children are included layouts,
 * a toolbar and a phone number input, and each is wrapped in its own binding class. The other
 * children are plain views. inflate builds the tree and calls bind. bind resolves every child in
 * field order and only then constructs the binding. A missing child throws a NullPointerException
 * naming the first absent id, so a returned instance always has every field set.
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
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

public final class ForgotEmailLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnSendLink;

  @NonNull
  public final CustomTextView customTextView2;

  /**
   * Nested binding for the include at layout_top; its root is that included view.
   */
  @NonNull
  public final ToolBarBinding layoutTop;

  /**
   * Nested binding for the include at phone_number; the phone input's own views are reached
   * through it, not through this class.
   */
  @NonNull
  public final CustomPhoneNumberInputViewBinding phoneNumber;

  /**
   * A separate RelativeLayout from the phone_number include, found by its own id.
   */
  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutRegistration;

  @NonNull
  public final CustomTextView txtViewMsg;

  /**
   * Private; bind is the only caller, supplying the two nested bindings in place of their raw
   * views.
   */
  private ForgotEmailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnSendLink, @NonNull CustomTextView customTextView2,
      @NonNull ToolBarBinding layoutTop, @NonNull CustomPhoneNumberInputViewBinding phoneNumber,
      @NonNull RelativeLayout phoneNumberLayout, @NonNull RelativeLayout progressBar,
      @NonNull RelativeLayout relativeLayoutRegistration, @NonNull CustomTextView txtViewMsg) {
    this.rootView = rootView;
    this.btnSendLink = btnSendLink;
    this.customTextView2 = customTextView2;
    this.layoutTop = layoutTop;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.progressBar = progressBar;
    this.relativeLayoutRegistration = relativeLayoutRegistration;
    this.txtViewMsg = txtViewMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.forgot_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotEmailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both btn_sendLink and txt_view_msg are absent, only
    // btn_sendLink is reported because the block exits at its check.
    missingId: {
      id = R.id.btn_sendLink;
      CustomButton btnSendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLink == null) {
        break missingId;
      }

      id = R.id.customTextView2;
      CustomTextView customTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView2 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Called only after the include is found; an exception thrown inside ToolBarBinding.bind
      // propagates from here rather than through this method's missing-id message.
      ToolBarBinding binding_layoutTop = ToolBarBinding.bind(layoutTop);

      id = R.id.phone_number;
      View phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the include root is found as a plain View, then handed to its
      // own binding class to resolve its children.
      CustomPhoneNumberInputViewBinding binding_phoneNumber = CustomPhoneNumberInputViewBinding.bind(phoneNumber);

      id = R.id.phone_number_layout;
      RelativeLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout_registration;
      RelativeLayout relativeLayoutRegistration = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRegistration == null) {
        break missingId;
      }

      id = R.id.txt_view_msg;
      CustomTextView txtViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; the two nested
      // bindings take the place of the raw include views.
      return new ForgotEmailLayoutBinding((RelativeLayout) rootView, btnSendLink, customTextView2,
          binding_layoutTop, binding_phoneNumber, phoneNumberLayout, progressBar,
          relativeLayoutRegistration, txtViewMsg);
    }
    // id still holds the last id tried, so getResourceName reports exactly the child whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
