/*
 * Builds a typed holder for the activity_login view tree: the login and signup controls, captcha,
 * remember-me box, email and password fields, progress bar, forgot links and logo include. inflate
 * creates the tree and passes its root to bind, which performs fourteen child lookups in field
 * order, wraps the logo include in ToplogolayoutBinding, and throws a NullPointerException naming
 * the first absent ID. The root itself is not looked up but cast, and it fills both rootView and
 * relativelayoutLogin.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CaptchaView;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomCheckBox;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomEmailEditTextView;
import com.talveza.vcc.customview.CustomTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnLogin;

  @NonNull
  public final CustomTextView btnSignup;

  @NonNull
  public final CaptchaView captchaViewCode;

  @NonNull
  public final CustomCheckBox chkboxRememberMe;

  @NonNull
  public final CustomEmailEditTextView editTxtEmail;

  @NonNull
  public final CustomEditText editTxtPassword;

  @NonNull
  public final CustomTextView labelSignup;

  /**
   * Binding of the included logo layout, built by ToplogolayoutBinding.bind from the include's
   * root view.
   */
  @NonNull
  public final ToplogolayoutBinding layoutLogo;

  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout relativeMain;

  /**
   * Refers to the same view as getRoot(), so changes made through either reach one object.
   */
  @NonNull
  public final ConstraintLayout relativelayoutLogin;

  @NonNull
  public final CustomTextView txtViewForgotemail;

  @NonNull
  public final CustomTextView txtViewForgotpassword;

  @NonNull
  public final CustomTextView txtViewLogo;

  /**
   * Private, so instances come only from bind, after every looked-up view has passed its null
   * check.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton btnLogin,
      @NonNull CustomTextView btnSignup, @NonNull CaptchaView captchaViewCode,
      @NonNull CustomCheckBox chkboxRememberMe, @NonNull CustomEmailEditTextView editTxtEmail,
      @NonNull CustomEditText editTxtPassword, @NonNull CustomTextView labelSignup,
      @NonNull ToplogolayoutBinding layoutLogo, @NonNull TextInputLayout layoutTextInput,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout relativeMain,
      @NonNull ConstraintLayout relativelayoutLogin, @NonNull CustomTextView txtViewForgotemail,
      @NonNull CustomTextView txtViewForgotpassword, @NonNull CustomTextView txtViewLogo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.captchaViewCode = captchaViewCode;
    this.chkboxRememberMe = chkboxRememberMe;
    this.editTxtEmail = editTxtEmail;
    this.editTxtPassword = editTxtPassword;
    this.labelSignup = labelSignup;
    this.layoutLogo = layoutLogo;
    this.layoutTextInput = layoutTextInput;
    this.progressBar = progressBar;
    this.relativeMain = relativeMain;
    this.relativelayoutLogin = relativelayoutLogin;
    this.txtViewForgotemail = txtViewForgotemail;
    this.txtViewForgotpassword = txtViewForgotpassword;
    this.txtViewLogo = txtViewLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but unattached keeps the parent's layout params; addView then
    // attaches only when asked.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup, so if captcha_view_code and progress_bar are both
    // missing, only captcha_view_code is reported.
    missingId: {
      id = R.id.btn_login;
      CustomButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      CustomTextView btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.captcha_view_code;
      CaptchaView captchaViewCode = ViewBindings.findChildViewById(rootView, id);
      if (captchaViewCode == null) {
        break missingId;
      }

      id = R.id.chkbox_remember_me;
      CustomCheckBox chkboxRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (chkboxRememberMe == null) {
        break missingId;
      }

      id = R.id.editTxt_email;
      CustomEmailEditTextView editTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTxtEmail == null) {
        break missingId;
      }

      id = R.id.editTxt_password;
      CustomEditText editTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTxtPassword == null) {
        break missingId;
      }

      id = R.id.label_signup;
      CustomTextView labelSignup = ViewBindings.findChildViewById(rootView, id);
      if (labelSignup == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // The include is found as a plain View because its binding type is not a View.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Errors for views missing inside the include come from ToplogolayoutBinding.bind, not from
      // this block.
      ToplogolayoutBinding binding_layoutLogo = ToplogolayoutBinding.bind(layoutLogo);

      id = R.id.layoutTextInput;
      TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // relativeMain is a descendant of the root and is distinct from relativelayoutLogin.
      id = R.id.relative_main;
      ConstraintLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      // The root view itself is the login layout
      ConstraintLayout relativelayoutLogin = (ConstraintLayout) rootView;

      // Lookups resume after the root cast, which has no break path because findChildViewById
      // searches only below rootView.
      id = R.id.txtView_forgotemail;
      CustomTextView txtViewForgotemail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewForgotemail == null) {
        break missingId;
      }

      id = R.id.txtView_forgotpassword;
      CustomTextView txtViewForgotpassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewForgotpassword == null) {
        break missingId;
      }

      id = R.id.txtView_logo;
      CustomTextView txtViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLogo == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; a root that is not a ConstraintLayout would
      // already have failed at the earlier cast.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnSignup,
          captchaViewCode, chkboxRememberMe, editTxtEmail, editTxtPassword, labelSignup,
          binding_layoutLogo, layoutTextInput, progressBar, relativeMain, relativelayoutLogin,
          txtViewForgotemail, txtViewForgotpassword, txtViewLogo);
    }
    // getResourceName gives the ID in package:type/entry form, so the message names the layout ID
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
