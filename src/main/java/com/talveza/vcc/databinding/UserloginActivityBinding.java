/*
 * Wraps the user login screen layout: a password field with its TextInputLayout, a save button, a
 * profile image and layout, a progress bar, three text views and an included toolbar. The inflate
 * methods produce the view tree and pass it to bind; bind can also take a view inflated elsewhere.
 * bind finds each required child in field order and reports the first one absent through an
 * exception. The included toolbar is found as a plain view and bound through ToolBarCloseBinding,
 * so the result holds a nested binding rather than the raw view. Construction also requires the
 * root to be a RelativeLayout.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomTextView;

/**
 * A view binding specific to R.layout.userlogin_activity.
 */
public final class UserloginActivityBinding implements ViewBinding {
  /**
   * Root of the login layout, returned by getRoot; all view fields below lie beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnSavepassword;

  @NonNull
  public final CustomEditText editTxtPassword;

  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final RelativeLayout layoutProfile;

  /**
   * Holds a nested binding for the included toolbar layout; its own views are reached through that
   * binding's fields, not through this class.
   */
  @NonNull
  public final ToolBarCloseBinding layoutTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView txtViewEmail;

  @NonNull
  public final CustomTextView txtViewMsghintPassword;

  @NonNull
  public final CustomTextView txtViewName;

  private UserloginActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnSavepassword, @NonNull CustomEditText editTxtPassword,
      @NonNull SimpleDraweeView imgProfile, @NonNull TextInputLayout inputPassword,
      @NonNull RelativeLayout layoutProfile, @NonNull ToolBarCloseBinding layoutTop,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView txtViewEmail,
      @NonNull CustomTextView txtViewMsghintPassword, @NonNull CustomTextView txtViewName) {
    this.rootView = rootView;
    this.btnSavepassword = btnSavepassword;
    this.editTxtPassword = editTxtPassword;
    this.imgProfile = imgProfile;
    this.inputPassword = inputPassword;
    this.layoutProfile = layoutProfile;
    this.layoutTop = layoutTop;
    this.progressBar = progressBar;
    this.txtViewEmail = txtViewEmail;
    this.txtViewMsghintPassword = txtViewMsghintPassword;
    this.txtViewName = txtViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserloginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserloginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the parent still supplies layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.userlogin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserloginActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in field order and stop at the first null, leaving id on that view; for instance,
    // if the button and the progress bar are both absent, only btn_savepassword is named.
    missingId: {
      id = R.id.btn_savepassword;
      CustomButton btnSavepassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavepassword == null) {
        break missingId;
      }

      id = R.id.editTxt_password;
      CustomEditText editTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTxtPassword == null) {
        break missingId;
      }

      id = R.id.img_profile;
      SimpleDraweeView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      TextInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      RelativeLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Looked up as a plain View, since it is only passed on to ToolBarCloseBinding.bind rather
      // than stored directly.
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }
      // Binding the included layout happens as soon as its root is found, before the later checks;
      // an exception thrown inside that call is not caught here, so it escapes without this
      // method's missing-id message.
      ToolBarCloseBinding binding_layoutTop = ToolBarCloseBinding.bind(layoutTop);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtView_email;
      CustomTextView txtViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtViewEmail == null) {
        break missingId;
      }

      id = R.id.txtView_msghint_password;
      CustomTextView txtViewMsghintPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMsghintPassword == null) {
        break missingId;
      }

      id = R.id.txtViewName;
      CustomTextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      // The nested toolbar binding is passed where a view would go, and the root cast to
      // RelativeLayout throws ClassCastException if the passed view is of another type.
      return new UserloginActivityBinding((RelativeLayout) rootView, btnSavepassword,
          editTxtPassword, imgProfile, inputPassword, layoutProfile, binding_layoutTop, progressBar,
          txtViewEmail, txtViewMsghintPassword, txtViewName);
    }
    // Reached only by a break; the stored id is turned into its resource name so the message
    // identifies which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
