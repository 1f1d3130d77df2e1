/*
 * Binds the passwordreset_activity layout to one object: a save button, three edit texts, three
 * TextInputLayout fields, two labels, a progress bar, and an included toolbar held as a
 * ToolBarBinding. Bind checks each required child in turn and throws on the first missing one. It
 * also looks up layoutEmailInput without requiring it, so that field alone may be null. The root
 * RelativeLayout is stored twice, as rootView and as relativeLayoutMain.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public final class PasswordresetActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnSavepassword;

  @NonNull
  public final CustomEditText editTxtEmail;

  @NonNull
  public final CustomEditText editTxtPassword;

  @NonNull
  public final CustomEditText editTxtPasswordConfirm;

  /**
   * This is the only nullable field, because bind stores whatever the lookup returns; code using
   * it must check for null first.
   */
  @Nullable
  public final TextInputLayout layoutEmailInput;

  @NonNull
  public final TextInputLayout layoutTextInput;

  @NonNull
  public final TextInputLayout layoutTextInputConfirm;

  @NonNull
  public final ToolBarBinding layoutTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutMain;

  @NonNull
  public final CustomTextView txtViewConfirmPassword;

  @NonNull
  public final CustomTextView txtViewPassword;

  private PasswordresetActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnSavepassword, @NonNull CustomEditText editTxtEmail,
      @NonNull CustomEditText editTxtPassword, @NonNull CustomEditText editTxtPasswordConfirm,
      @Nullable TextInputLayout layoutEmailInput, @NonNull TextInputLayout layoutTextInput,
      @NonNull TextInputLayout layoutTextInputConfirm, @NonNull ToolBarBinding layoutTop,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayoutMain,
      @NonNull CustomTextView txtViewConfirmPassword, @NonNull CustomTextView txtViewPassword) {
    this.rootView = rootView;
    this.btnSavepassword = btnSavepassword;
    this.editTxtEmail = editTxtEmail;
    this.editTxtPassword = editTxtPassword;
    this.editTxtPasswordConfirm = editTxtPasswordConfirm;
    this.layoutEmailInput = layoutEmailInput;
    this.layoutTextInput = layoutTextInput;
    this.layoutTextInputConfirm = layoutTextInputConfirm;
    this.layoutTop = layoutTop;
    this.progressBar = progressBar;
    this.relativeLayoutMain = relativeLayoutMain;
    this.txtViewConfirmPassword = txtViewConfirmPassword;
    this.txtViewPassword = txtViewPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordresetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordresetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so a true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.passwordreset_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordresetActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Required views are checked in field order and id is set before each lookup. If
    // editTxt_password is missing, for example, the first two lookups pass and the third breaks
    // with id set to editTxt_password.
    missingId: {
      id = R.id.btn_savepassword;
      CustomButton btnSavepassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavepassword == null) {
        break missingId;
      }

      id = R.id.editTxt_email;
      CustomEditText editTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTxtEmail == null) {
        break missingId;
      }

      id = R.id.editTxt_password;
      CustomEditText editTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTxtPassword == null) {
        break missingId;
      }

      id = R.id.editTxt_password_confirm;
      CustomEditText editTxtPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTxtPasswordConfirm == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      TextInputLayout layoutEmailInput = ViewBindings.findChildViewById(rootView,
          R.id.layoutEmailInput);

      // The optional lookup above leaves id unchanged, so a null there neither breaks out nor can
      // ever appear in the exception message; id is set afresh here before the next required
      // check.
      id = R.id.layoutTextInput;
      TextInputLayout layoutTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInput == null) {
        break missingId;
      }

      id = R.id.layoutTextInputConfirm;
      TextInputLayout layoutTextInputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputConfirm == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // The toolbar binding is built only after the included view is known to be non-null, and any
      // exception it throws passes straight out of this method.
      ToolBarBinding binding_layoutTop = ToolBarBinding.bind(layoutTop);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById does not match rootView
      // itself. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relativeLayoutMain = (RelativeLayout) rootView;

      id = R.id.txtView_confirm_password;
      CustomTextView txtViewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txtView_password;
      CustomTextView txtViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPassword == null) {
        break missingId;
      }

      // layoutEmailInput is passed through exactly as found, so the instance is built whether or
      // not that view exists.
      return new PasswordresetActivityBinding((RelativeLayout) rootView, btnSavepassword,
          editTxtEmail, editTxtPassword, editTxtPasswordConfirm, layoutEmailInput, layoutTextInput,
          layoutTextInputConfirm, binding_layoutTop, progressBar, relativeLayoutMain,
          txtViewConfirmPassword, txtViewPassword);
    }
    // Reached only through a break, so id always names a required view, e.g.
    // "com.talveza.vcc:id/txtView_password" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown for required views only; a missing layoutEmailInput can never lead
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
