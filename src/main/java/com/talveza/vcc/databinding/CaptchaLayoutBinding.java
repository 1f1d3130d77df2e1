/*
 * Binds the captcha_layout layout: an edit field for the code, an image view, and a second image
 * view named for refreshing, all under a ConstraintLayout root. Inflating and binding are
 * separate, so a caller that already has the view tree can call bind directly; either way each
 * field is non-null once an instance exists.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomEditText;

public final class CaptchaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText editTextCaptchaCode;

  @NonNull
  public final ImageView imageViewCaptcha;

  @NonNull
  public final ImageView ivRefreshCaptcha;

  private CaptchaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText editTextCaptchaCode, @NonNull ImageView imageViewCaptcha,
      @NonNull ImageView ivRefreshCaptcha) {
    this.rootView = rootView;
    this.editTextCaptchaCode = editTextCaptchaCode;
    this.imageViewCaptcha = imageViewCaptcha;
    this.ivRefreshCaptcha = ivRefreshCaptcha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is left to the conditional addView
    // so it happens at most once.
    View root = inflater.inflate(R.layout.captcha_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // The labelled block gives failure a single exit: any null lookup breaks out, and only a full
    // set of three views reaches the return.
    missingId: {
      id = R.id.edit_text_captcha_code;
      CustomEditText editTextCaptchaCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCaptchaCode == null) {
        break missingId;
      }

      id = R.id.image_view_captcha;
      ImageView imageViewCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_refresh_captcha;
      ImageView ivRefreshCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshCaptcha == null) {
        break missingId;
      }

      return new CaptchaLayoutBinding((ConstraintLayout) rootView, editTextCaptchaCode,
          imageViewCaptcha, ivRefreshCaptcha);
    }
    // getResourceName gives the package-qualified name, such as package:id/iv_refresh_captcha when
    // only the refresh image is missing, so the message names the layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
