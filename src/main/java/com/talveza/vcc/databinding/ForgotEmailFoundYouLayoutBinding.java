/*
 * Binds the forgot_email_found_you_layout screen to typed fields. The fields cover text views, a
 * password CustomEditText inside a TextInputLayout, a login button, a RelativeLayout named
 * progressBar and an included toolbar. inflate builds the tree and calls bind. bind looks up the
 * children in field order. It wraps the include found at layout_top in a ToolBarBinding, and it
 * builds this binding only once every lookup has succeeded. Any missing child stops the sequence
 * with a NullPointerException naming its id.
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

public final class ForgotEmailFoundYouLayoutBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton buttonLogin;

  @NonNull
  public final CustomTextView customTextView5;

  @NonNull
  public final CustomTextView customTextView6;

  @NonNull
  public final CustomTextView customTextView8;

  /**
   * Found by its own id, separately from layoutTextInput; bind does not check that it sits inside
   * that layout.
   */
  @NonNull
  public final CustomEditText editTxtPassword;

  @NonNull
  public final TextInputLayout layoutTextInput;

  /**
   * Holds a binding object rather than a View; the toolbar's own views are reached through this
   * field, and its root is the view found at layout_top.
   */
  @NonNull
  public final ToolBarBinding layoutTop;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final CustomTextView textViewEmail;

  @NonNull
  public final CustomTextView textViewForgotPassword;

  @NonNull
  public final CustomTextView textViewName;

  @NonNull
  public final CustomTextView txtViewHintPassword;

  /**
   * Private; only bind builds instances, passing views and the nested toolbar binding it has
   * already resolved.
   */
  private ForgotEmailFoundYouLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton buttonLogin, @NonNull CustomTextView customTextView5,
      @NonNull CustomTextView customTextView6, @NonNull CustomTextView customTextView8,
      @NonNull CustomEditText editTxtPassword, @NonNull TextInputLayout layoutTextInput,
      @NonNull ToolBarBinding layoutTop, @NonNull RelativeLayout progressBar,
      @NonNull CustomTextView textViewEmail, @NonNull CustomTextView textViewForgotPassword,
      @NonNull CustomTextView textViewName, @NonNull CustomTextView txtViewHintPassword) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.customTextView5 = customTextView5;
    this.customTextView6 = customTextView6;
    this.customTextView8 = customTextView8;
    this.editTxtPassword = editTxtPassword;
    this.layoutTextInput = layoutTextInput;
    this.layoutTop = layoutTop;
    this.progressBar = progressBar;
    this.textViewEmail = textViewEmail;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewName = textViewName;
    this.txtViewHintPassword = txtViewHintPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotEmailFoundYouLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotEmailFoundYouLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so parent contributes only layout params; the explicit
    // addView below attaches the view and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.forgot_email_found_you_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotEmailFoundYouLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break after, say, editTxt_password leaves id at
    // editTxt_password and the message names that view rather than an earlier one.
    missingId: {
      id = R.id.button_login;
      CustomButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.customTextView5;
      CustomTextView customTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView5 == null) {
        break missingId;
      }

      id = R.id.customTextView6;
      CustomTextView customTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView6 == null) {
        break missingId;
      }

      id = R.id.customTextView8;
      CustomTextView customTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView8 == null) {
        break missingId;
      }

      id = R.id.editTxt_password;
      CustomEditText editTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTxtPassword == null) {
        break missingId;
      }

      id = R.id.layoutTextInput;
      TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Fetched as a plain View because it is the root of an included layout; ToolBarBinding.bind
      // below then interprets it.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs only after layout_top is known to exist; any exception from inside
      // ToolBarBinding.bind propagates from that call and never reaches the message at the end of
      // this method.
      ToolBarBinding binding_layoutTop = ToolBarBinding.bind(layoutTop);

      id = R.id.progress_bar;
      // Declared as a RelativeLayout, so the view at progress_bar is taken as that type.
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_email;
      CustomTextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.text_view_forgot_password;
      CustomTextView textViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      CustomTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.txtView_hint_password;
      CustomTextView txtViewHintPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHintPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; binding_layoutTop
      // is passed in place of the raw include view.
      return new ForgotEmailFoundYouLayoutBinding((RelativeLayout) rootView, buttonLogin,
          customTextView5, customTextView6, customTextView8, editTxtPassword, layoutTextInput,
          binding_layoutTop, progressBar, textViewEmail, textViewForgotPassword, textViewName,
          txtViewHintPassword);
    }
    // Reached only through a break; getResourceName converts the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
