/*
 * Binds new_user_signup_activity, turning the signup form's parts into final fields: edit fields,
 * their TextInputLayout wrappers, hint texts, captcha, checkbox, button, a progress RelativeLayout
 * and an included logo layout. inflate builds the tree and calls bind, which looks each child up
 * under the root in a fixed order. bind wraps the included logo view in its own
 * ToplogolayoutBinding and passes everything to the private constructor. The root is also exposed
 * as relativelayoutMain, so that field and getRoot return the same object.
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
import com.talveza.vcc.customview.CaptchaView;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomCheckBox;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

public final class NewUserSignupActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnSignup;

  @NonNull
  public final CaptchaView captchaViewCode;

  @NonNull
  public final CustomCheckBox checkboxSignup;

  @NonNull
  public final CustomEditText editTxtEmail;

  @NonNull
  public final CustomEditText editTxtFrstName;

  @NonNull
  public final CustomEditText editTxtSecndName;

  /**
   * A nested binding rather than a view; its fields reach the children of the included logo
   * layout, whose root is the view found under R.id.layout_logo.
   */
  @NonNull
  public final ToplogolayoutBinding layoutLogo;

  @NonNull
  public final TextInputLayout layoutTextInputEmail;

  @NonNull
  public final TextInputLayout layoutTextInputFirstName;

  @NonNull
  public final TextInputLayout layoutTextInputLastName;

  @NonNull
  public final RelativeLayout progressBar;

  /**
   * Same object as rootView; bind takes it straight from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout relativelayoutMain;

  @NonNull
  public final CustomTextView txtViewLogo;

  @NonNull
  public final CustomTextView txtViewMsghintEmail;

  @NonNull
  public final CustomTextView txtViewMsghintFrstname;

  @NonNull
  public final CustomTextView txtViewMsghintLastname;

  @NonNull
  public final CustomTextView txtViewTermsConditionsText;

  /**
   * Stores the references as given; bind is its only caller in this class and has already checked
   * each looked-up view for null.
   */
  private NewUserSignupActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnSignup, @NonNull CaptchaView captchaViewCode,
      @NonNull CustomCheckBox checkboxSignup, @NonNull CustomEditText editTxtEmail,
      @NonNull CustomEditText editTxtFrstName, @NonNull CustomEditText editTxtSecndName,
      @NonNull ToplogolayoutBinding layoutLogo, @NonNull TextInputLayout layoutTextInputEmail,
      @NonNull TextInputLayout layoutTextInputFirstName,
      @NonNull TextInputLayout layoutTextInputLastName, @NonNull RelativeLayout progressBar,
      @NonNull RelativeLayout relativelayoutMain, @NonNull CustomTextView txtViewLogo,
      @NonNull CustomTextView txtViewMsghintEmail, @NonNull CustomTextView txtViewMsghintFrstname,
      @NonNull CustomTextView txtViewMsghintLastname,
      @NonNull CustomTextView txtViewTermsConditionsText) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.captchaViewCode = captchaViewCode;
    this.checkboxSignup = checkboxSignup;
    this.editTxtEmail = editTxtEmail;
    this.editTxtFrstName = editTxtFrstName;
    this.editTxtSecndName = editTxtSecndName;
    this.layoutLogo = layoutLogo;
    this.layoutTextInputEmail = layoutTextInputEmail;
    this.layoutTextInputFirstName = layoutTextInputFirstName;
    this.layoutTextInputLastName = layoutTextInputLastName;
    this.progressBar = progressBar;
    this.relativelayoutMain = relativelayoutMain;
    this.txtViewLogo = txtViewLogo;
    this.txtViewMsghintEmail = txtViewMsghintEmail;
    this.txtViewMsghintFrstname = txtViewMsghintFrstname;
    this.txtViewMsghintLastname = txtViewMsghintLastname;
    this.txtViewTermsConditionsText = txtViewTermsConditionsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserSignupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent, so no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserSignupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind casts to
    // RelativeLayout, while the parent still supplies layout params; attaching happens manually,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_user_signup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserSignupActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow the order below, and id is set before each one, so the reported name is
    // always the earliest absent view; for example, with both editTxt_email and txtView_logo
    // missing, the message names editTxt_email.
    missingId: {
      id = R.id.btn_signup;
      CustomButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.captcha_view_code;
      CaptchaView captchaViewCode = ViewBindings.findChildViewById(rootView, id);
      if (captchaViewCode == null) {
        break missingId;
      }

      id = R.id.checkbox_signup;
      CustomCheckBox checkboxSignup = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSignup == null) {
        break missingId;
      }

      id = R.id.editTxt_email;
      CustomEditText editTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTxtEmail == null) {
        break missingId;
      }

      id = R.id.editTxt_frstName;
      CustomEditText editTxtFrstName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtFrstName == null) {
        break missingId;
      }

      id = R.id.editTxt_secndName;
      CustomEditText editTxtSecndName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtSecndName == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // The included layout is fetched as a plain View, because the field holds its binding rather
      // than the view itself.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Any exception thrown by ToplogolayoutBinding.bind passes through uncaught, so it surfaces
      // with that class's own message instead of the missing-view message built below.
      ToplogolayoutBinding binding_layoutLogo = ToplogolayoutBinding.bind(layoutLogo);

      id = R.id.layoutTextInputEmail;
      TextInputLayout layoutTextInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputEmail == null) {
        break missingId;
      }

      id = R.id.layoutTextInputFirstName;
      TextInputLayout layoutTextInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputFirstName == null) {
        break missingId;
      }

      id = R.id.layoutTextInputLastName;
      TextInputLayout layoutTextInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextInputLastName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without changing id, so it can never be the
      // reported missing view; if the root were not a RelativeLayout, this cast would throw
      // ClassCastException before the remaining lookups.
      RelativeLayout relativelayoutMain = (RelativeLayout) rootView;

      id = R.id.txtView_logo;
      CustomTextView txtViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLogo == null) {
        break missingId;
      }

      id = R.id.txtView_msghint_email;
      CustomTextView txtViewMsghintEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMsghintEmail == null) {
        break missingId;
      }

      id = R.id.txtView_msghint_frstname;
      CustomTextView txtViewMsghintFrstname = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMsghintFrstname == null) {
        break missingId;
      }

      id = R.id.txtView_msghint_lastname;
      CustomTextView txtViewMsghintLastname = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMsghintLastname == null) {
        break missingId;
      }

      id = R.id.txtView_terms_conditions_text;
      CustomTextView txtViewTermsConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTermsConditionsText == null) {
        break missingId;
      }

      // Receives binding_layoutLogo rather than the raw included view, and rootView appears twice:
      // once as the root and once as relativelayoutMain.
      return new NewUserSignupActivityBinding((RelativeLayout) rootView, btnSignup, captchaViewCode,
          checkboxSignup, editTxtEmail, editTxtFrstName, editTxtSecndName, binding_layoutLogo,
          layoutTextInputEmail, layoutTextInputFirstName, layoutTextInputLastName, progressBar,
          relativelayoutMain, txtViewLogo, txtViewMsghintEmail, txtViewMsghintFrstname,
          txtViewMsghintLastname, txtViewTermsConditionsText);
    }
    // The resource name replaces the numeric id so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
