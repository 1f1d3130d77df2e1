/*
 * Gives one screen typed access to the views of activity_forgot_password_otp: six CustomEditText
 * inputs, a toolbar wrapped in ToolBarCloseBinding, a RelativeLayout under progress_bar, a
 * CustomButton and five CustomTextViews. inflate builds the view tree and hands it to bind, and
 * bind can also be called on a tree that already exists. bind resolves all fourteen IDs in a fixed
 * order. It either returns a fully populated instance, so no field is ever null, or throws a
 * NullPointerException naming the first absent ID.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

public final class ActivityForgotPasswordOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six inputs are separate fields, numbered etOtp1 to etOtp6 in the same order bind looks
   * them up. Code that walks them in sequence must list them itself, because the binding provides
   * no array.
   */
  @NonNull
  public final CustomEditText etOtp1;

  @NonNull
  public final CustomEditText etOtp2;

  @NonNull
  public final CustomEditText etOtp3;

  @NonNull
  public final CustomEditText etOtp4;

  @NonNull
  public final CustomEditText etOtp5;

  @NonNull
  public final CustomEditText etOtp6;

  /**
   * Nested binding for the view found under layout_top; that view's own children are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final ToolBarCloseBinding layoutTop;

  /**
   * Typed as RelativeLayout, so the view with ID progress_bar must be a RelativeLayout or a
   * subclass. The generic result of findChildViewById is cast on assignment in bind, so a
   * different widget type throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final CustomButton submitButton;

  @NonNull
  public final CustomTextView textViewIncorrectOtpMessage;

  @NonNull
  public final CustomTextView textViewOtpDescriptionTitle;

  @NonNull
  public final CustomTextView textViewOtpTimeCount;

  @NonNull
  public final CustomTextView textViewOtpTimeCount2;

  @NonNull
  public final CustomTextView textViewResendOtp;

  /**
   * Private, so only bind constructs instances, after every argument has been found non-null.
   */
  private ActivityForgotPasswordOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText etOtp1, @NonNull CustomEditText etOtp2, @NonNull CustomEditText etOtp3,
      @NonNull CustomEditText etOtp4, @NonNull CustomEditText etOtp5,
      @NonNull CustomEditText etOtp6, @NonNull ToolBarCloseBinding layoutTop,
      @NonNull RelativeLayout progressBar, @NonNull CustomButton submitButton,
      @NonNull CustomTextView textViewIncorrectOtpMessage,
      @NonNull CustomTextView textViewOtpDescriptionTitle,
      @NonNull CustomTextView textViewOtpTimeCount,
      @NonNull CustomTextView textViewOtpTimeCount2, @NonNull CustomTextView textViewResendOtp) {
    this.rootView = rootView;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.layoutTop = layoutTop;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.textViewIncorrectOtpMessage = textViewIncorrectOtpMessage;
    this.textViewOtpDescriptionTitle = textViewOtpDescriptionTitle;
    this.textViewOtpTimeCount = textViewOtpTimeCount;
    this.textViewOtpTimeCount2 = textViewOtpTimeCount2;
    this.textViewResendOtp = textViewResendOtp;
  }

  /**
   * Returns the ConstraintLayout that bind cast and stored, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Every break jumps past the return to the throw below while id still holds the ID just tried.
    // For example, if et_otp_4 is missing, the first three inputs are found, id equals
    // R.id.et_otp_4, and the exception names it without checking layout_top or anything after it.
    missingId: {
      id = R.id.et_otp_1;
      CustomEditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.et_otp_2;
      CustomEditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.et_otp_3;
      CustomEditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.et_otp_4;
      CustomEditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.et_otp_5;
      CustomEditText etOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp5 == null) {
        break missingId;
      }

      id = R.id.et_otp_6;
      CustomEditText etOtp6 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp6 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups.
      // Anything thrown by ToolBarCloseBinding.bind therefore propagates before any later missing
      // ID could be reported.
      ToolBarCloseBinding binding_layoutTop = ToolBarCloseBinding.bind(layoutTop);

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      CustomButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.text_view_incorrect_otp_message;
      CustomTextView textViewIncorrectOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncorrectOtpMessage == null) {
        break missingId;
      }

      id = R.id.text_view_otp_description_title;
      CustomTextView textViewOtpDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtpDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.text_view_otp_time_count;
      CustomTextView textViewOtpTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtpTimeCount == null) {
        break missingId;
      }

      id = R.id.text_view_otp_time_count2;
      CustomTextView textViewOtpTimeCount2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtpTimeCount2 == null) {
        break missingId;
      }

      id = R.id.text_view_resend_otp;
      CustomTextView textViewResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textViewResendOtp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the top element of the inflated layout must be
      // one.
      return new ActivityForgotPasswordOtpBinding((ConstraintLayout) rootView, etOtp1, etOtp2,
          etOtp3, etOtp4, etOtp5, etOtp6, binding_layoutTop, progressBar, submitButton,
          textViewIncorrectOtpMessage, textViewOtpDescriptionTitle, textViewOtpTimeCount,
          textViewOtpTimeCount2, textViewResendOtp);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
