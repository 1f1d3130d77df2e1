/*
 * Binds the sign_up_last_step_layout tree, rooted at a RelativeLayout, to typed fields for its
 * button, text views and containers. Two of the children, layout_top and phone_number, are not
 * kept as views. Each is found by id as a plain View and handed to its own binding's bind method,
 * and the field stores that nested binding. Inflate creates the tree and delegates to bind, which
 * checks the ids in a fixed order and fails on the first one missing.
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

public final class SignUpLastStepLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton buttonSendOtp;

  @NonNull
  public final CustomTextView customTextView2;

  /**
   * Holds the ToolBarCloseBinding built from the view with id layout_top, not the view itself.
   */
  @NonNull
  public final ToolBarCloseBinding layoutTop;

  /**
   * Holds the CustomPhoneNumberInputViewBinding built from the view with id phone_number.
   */
  @NonNull
  public final CustomPhoneNumberInputViewBinding phoneNumber;

  @NonNull
  @SuppressWarnings("NullableProblems")
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutRegistration;

  @NonNull
  public final CustomTextView txtViewMsg;

  @NonNull
  public final CustomTextView txtViewTitle;

  /**
   * Private and reached only from bind, after both nested bindings have been created and every
   * view lookup has succeeded.
   */
  private SignUpLastStepLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton buttonSendOtp, @NonNull CustomTextView customTextView2,
      @NonNull ToolBarCloseBinding layoutTop,
      @NonNull CustomPhoneNumberInputViewBinding phoneNumber,
      @NonNull RelativeLayout phoneNumberLayout, @NonNull RelativeLayout progressBar,
      @NonNull RelativeLayout relativeLayoutRegistration, @NonNull CustomTextView txtViewMsg,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.buttonSendOtp = buttonSendOtp;
    this.customTextView2 = customTextView2;
    this.layoutTop = layoutTop;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.progressBar = progressBar;
    this.relativeLayoutRegistration = relativeLayoutRegistration;
    this.txtViewMsg = txtViewMsg;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpLastStepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated unattached; attachToParent true makes addView run on parent, so a
   * null parent then throws.
   */
  @NonNull
  public static SignUpLastStepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_up_last_step_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpLastStepLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_send_otp;
      CustomButton buttonSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendOtp == null) {
        break missingId;
      }

      id = R.id.customTextView2;
      CustomTextView customTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView2 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Typed as plain View since only its presence is checked here; what it contains is left to
      // ToolBarCloseBinding.bind on the next line.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs before the phone_number lookup, so any exception this call throws propagates ahead of
      // the checks for every later view.
      ToolBarCloseBinding binding_layoutTop = ToolBarCloseBinding.bind(layoutTop);

      id = R.id.phone_number;
      View phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }
      // Same pattern as layoutTop: the found View is passed on, and only the resulting nested
      // binding is stored.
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

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The nested bindings are passed in place of the raw views. The cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new SignUpLastStepLayoutBinding((RelativeLayout) rootView, buttonSendOtp,
          customTextView2, binding_layoutTop, binding_phoneNumber, phoneNumberLayout, progressBar,
          relativeLayoutRegistration, txtViewMsg, txtViewTitle);
    }
    // If only progress_bar is absent, the loop of checks leaves with id equal to
    // R.id.progress_bar, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
