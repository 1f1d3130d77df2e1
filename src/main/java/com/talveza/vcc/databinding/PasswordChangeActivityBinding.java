/*
 * Binds the password_change_activity layout to one object: a save button, four edit texts, four
 * TextInputLayout fields, three labels, a progress bar, and an included toolbar held as a nested
 * ToolBarBinding. Inflating creates the tree and passes its root to bind, which resolves fourteen
 * required children in a fixed order, casts the root for relativeLayoutMain, and returns the
 * filled instance. The first missing child ends the search and throws, naming that child's ID, so
 * no partly filled object is ever returned.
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

public final class PasswordChangeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnSavepassword;

  @NonNull
  public final CustomEditText editTxtEmail;

  @NonNull
  public final CustomEditText editTxtNewPassword;

  @NonNull
  public final CustomEditText editTxtOldPassword;

  @NonNull
  public final CustomEditText editTxtPasswordConfirm;

  @NonNull
  public final TextInputLayout layoutTextInputConfirm;

  @NonNull
  public final TextInputLayout layoutTextInputNew;

  @NonNull
  public final TextInputLayout layoutTextInputOld;

  /**
   * Holds a nested binding for the included toolbar rather than a plain View, so that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final ToolBarBinding layoutTop;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMain;

  @NonNull
  public final TextInputLayout txtInputLayout;

  @NonNull
  public final CustomTextView txtViewConfirmPassword;

  @NonNull
  public final CustomTextView txtViewOldPassword;

  @NonNull
  public final CustomTextView txtViewPassword;

  private PasswordChangeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnSavepassword, @NonNull CustomEditText editTxtEmail,
      @NonNull CustomEditText editTxtNewPassword, @NonNull CustomEditText editTxtOldPassword,
      @NonNull CustomEditText editTxtPasswordConfirm,
      @NonNull TextInputLayout layoutTextInputConfirm,
      @NonNull TextInputLayout layoutTextInputNew, @NonNull TextInputLayout layoutTextInputOld,
      @NonNull ToolBarBinding layoutTop, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayoutMain, @NonNull TextInputLayout txtInputLayout,
      @NonNull CustomTextView txtViewConfirmPassword, @NonNull CustomTextView txtViewOldPassword,
      @NonNull CustomTextView txtViewPassword) {
    this.rootView = rootView;
    this.btnSavepassword = btnSavepassword;
    this.editTxtEmail = editTxtEmail;
    this.editTxtNewPassword = editTxtNewPassword;
    this.editTxtOldPassword = editTxtOldPassword;
    this.editTxtPasswordConfirm = editTxtPasswordConfirm;
    this.layoutTextInputConfirm = layoutTextInputConfirm;
    this.layoutTextInputNew = layoutTextInputNew;
    this.layoutTextInputOld = layoutTextInputOld;
    this.layoutTop = layoutTop;
    this.progressBar = progressBar;
    this.relativeLayoutMain = relativeLayoutMain;
    this.txtInputLayout = txtInputLayout;
    this.txtViewConfirmPassword = txtViewConfirmPassword;
    this.txtViewOldPassword = txtViewOldPassword;
    this.txtViewPassword = txtViewPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView below does it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.password_change_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordChangeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required ID is assigned to id just before its lookup and the block breaks on the first
    // null. For example, if only layoutTextInputOld is absent, the first seven lookups pass, the
    // eighth breaks, and layout_top and every later view are never looked up.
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

      id = R.id.editTxt_new_password;
      CustomEditText editTxtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTxtNewPassword == null) {
        break missingId;
      }

      id = R.id.editTxt_old_password;
      CustomEditText editTxtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTxtOldPassword == null) {
        break missingId;
      }

      id = R.id.editTxt_password_confirm;
      CustomEditText editTxtPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTxtPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.layoutTextInputConfirm;
      TextInputLayout layoutTextInputConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputConfirm == null) {
        break missingId;
      }

      id = R.id.layoutTextInputNew;
      TextInputLayout layoutTextInputNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputNew == null) {
        break missingId;
      }

      id = R.id.layoutTextInputOld;
      TextInputLayout layoutTextInputOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputOld == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Fetched as a plain View because the nested binding is built from it next; a null here
      // breaks out before ToolBarBinding.bind runs.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // There is no try around this call, so any exception it throws leaves this method directly
      // and does not go through the missing-ID path below.
      ToolBarBinding binding_layoutTop = ToolBarBinding.bind(layoutTop);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No ID is checked here: the root fills this field by cast. A root that is not a
      // RelativeLayout throws ClassCastException at this point, after the ten lookups above have
      // passed.
      RelativeLayout relativeLayoutMain = (RelativeLayout) rootView;

      // id is set again after the cast, which never changes it, so a later break still reports the
      // view that was actually missing.
      id = R.id.txt_input_layout;
      TextInputLayout txtInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayout == null) {
        break missingId;
      }

      id = R.id.txtView_confirm_password;
      CustomTextView txtViewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txtView_old_password;
      CustomTextView txtViewOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOldPassword == null) {
        break missingId;
      }

      id = R.id.txtView_password;
      CustomTextView txtViewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPassword == null) {
        break missingId;
      }

      return new PasswordChangeActivityBinding((RelativeLayout) rootView, btnSavepassword,
          editTxtEmail, editTxtNewPassword, editTxtOldPassword, editTxtPasswordConfirm,
          layoutTextInputConfirm, layoutTextInputNew, layoutTextInputOld, binding_layoutTop,
          progressBar, relativeLayoutMain, txtInputLayout, txtViewConfirmPassword,
          txtViewOldPassword, txtViewPassword);
    }
    // Yields the package-qualified name, e.g. "com.talveza.vcc:id/txtView_password" when that view is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for the first missing required view only, with the
    // resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
