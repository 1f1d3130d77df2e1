/*
 * Exposes the views of the forgot-password OTP layout as typed fields: the send button, title and
 * message texts, the email input, the phone-number block and the progress container. Either
 * inflate overload builds the view tree from the layout resource and hands its root to bind. bind
 * looks up each required child by ID in a fixed order and throws, naming the first one it cannot
 * find. The two included layouts are wrapped in their own bindings, so layoutTop and phoneNumber
 * give access to nested views. All fields are final and point into the single tree that getRoot
 * returns.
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

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

public final class ForgotPasswordOtpActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnSendLink;

  @NonNull
  public final CustomTextView customTextViewTitle;

  @NonNull
  public final CustomEditText editTxtEmailView;

  /**
   * Wraps the included toolbar layout, so its inner views are reached through this nested binding
   * and not through fields on this class.
   */
  @NonNull
  public final ToolBarBinding layoutTop;

  /**
   * Nested binding over the view found under the phone_number ID, separate from phoneNumberLayout,
   * which is a container of its own.
   */
  @NonNull
  public final CustomPhoneNumberInputViewBinding phoneNumber;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  /**
   * Held as a RelativeLayout rather than a ProgressBar, so ProgressBar methods cannot be called on
   * this field.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutRegistration;

  @NonNull
  public final TextInputLayout txtInputLayoutEmail;

  @NonNull
  public final CustomTextView txtViewMsg;

  @NonNull
  public final CustomTextView txtViewRegister;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has succeeded.
   */
  private ForgotPasswordOtpActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnSendLink, @NonNull CustomTextView customTextViewTitle,
      @NonNull CustomEditText editTxtEmailView, @NonNull ToolBarBinding layoutTop,
      @NonNull CustomPhoneNumberInputViewBinding phoneNumber,
      @NonNull RelativeLayout phoneNumberLayout, @NonNull RelativeLayout progressBar,
      @NonNull RelativeLayout relativeLayoutRegistration,
      @NonNull TextInputLayout txtInputLayoutEmail, @NonNull CustomTextView txtViewMsg,
      @NonNull CustomTextView txtViewRegister) {
    this.rootView = rootView;
    this.btnSendLink = btnSendLink;
    this.customTextViewTitle = customTextViewTitle;
    this.editTxtEmailView = editTxtEmailView;
    this.layoutTop = layoutTop;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.progressBar = progressBar;
    this.relativeLayoutRegistration = relativeLayoutRegistration;
    this.txtInputLayoutEmail = txtInputLayoutEmail;
    this.txtViewMsg = txtViewMsg;
    this.txtViewRegister = txtViewRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordOtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordOtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent still
    // supplies layout params and the addView below attaches the view exactly once; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.forgot_password_otp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordOtpActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, and id
    // still holds the ID that failed for the throw below.
    missingId: {
      id = R.id.btn_sendLink;
      CustomButton btnSendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLink == null) {
        break missingId;
      }

      id = R.id.customTextView_title;
      CustomTextView customTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTextViewTitle == null) {
        break missingId;
      }

      id = R.id.editTxt_email_view;
      CustomEditText editTxtEmailView = ViewBindings.findChildViewById(rootView, id);
      if (editTxtEmailView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Bound as soon as its view is found, before any later lookups run.
      ToolBarBinding binding_layoutTop = ToolBarBinding.bind(layoutTop);

      id = R.id.phone_number;
      View phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }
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

      id = R.id.txt_input_layout_email;
      TextInputLayout txtInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.txt_view_msg;
      CustomTextView txtViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMsg == null) {
        break missingId;
      }

      id = R.id.txt_view_register;
      CustomTextView txtViewRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRegister == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; any other type throws ClassCastException
      // here, even after every lookup has succeeded.
      return new ForgotPasswordOtpActivityBinding((RelativeLayout) rootView, btnSendLink,
          customTextViewTitle, editTxtEmailView, binding_layoutTop, binding_phoneNumber,
          phoneNumberLayout, progressBar, relativeLayoutRegistration, txtInputLayoutEmail, txtViewMsg,
          txtViewRegister);
    }
    // Reached only through a break. For example, if txt_view_msg is missing, the lookups before it
    // succeeded and txt_view_register is never checked, so the message ends with a resource name
    // of the form package:id/txt_view_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
