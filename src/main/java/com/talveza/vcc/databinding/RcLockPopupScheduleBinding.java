/*
 * Wraps the rc_lock_popup_schedule layout, exposing nine required children as final fields: two
 * buttons, six image views and a status CustomTextView. Both inflate methods feed their root into
 * bind, which looks up each child in a fixed order and creates the binding only when all nine are
 * present. A missing child ends the lookups and is reported by resource name in the thrown
 * exception. getRoot returns the LinearLayout root.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class RcLockPopupScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView imageViewFan;

  @NonNull
  public final ImageView imageViewLockAll;

  @NonNull
  public final ImageView imageViewLouvers;

  @NonNull
  public final ImageView imageViewMode;

  @NonNull
  public final ImageView imageViewOnOff;

  @NonNull
  public final ImageView imageViewTemperature;

  @NonNull
  public final CustomTextView textViewLockStatus;

  /**
   * Private; the only instances are those bind creates after confirming each view exists.
   */
  private RcLockPopupScheduleBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonSave, @NonNull ImageView imageViewFan,
      @NonNull ImageView imageViewLockAll, @NonNull ImageView imageViewLouvers,
      @NonNull ImageView imageViewMode, @NonNull ImageView imageViewOnOff,
      @NonNull ImageView imageViewTemperature, @NonNull CustomTextView textViewLockStatus) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.imageViewFan = imageViewFan;
    this.imageViewLockAll = imageViewLockAll;
    this.imageViewLouvers = imageViewLouvers;
    this.imageViewMode = imageViewMode;
    this.imageViewOnOff = imageViewOnOff;
    this.imageViewTemperature = imageViewTemperature;
    this.textViewLockStatus = textViewLockStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcLockPopupScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcLockPopupScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; a non-null
    // parent still contributes layout params.
    View root = inflater.inflate(R.layout.rc_lock_popup_schedule, parent, false);
    // attachToParent true with a null parent is not allowed, since addView is invoked on parent
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcLockPopupScheduleBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves the id of the missing view here for the
    // error message.
    int id;
    // Reaching the end of this labeled block is impossible on success, because the final statement
    // returns.
    missingId: {
      id = R.id.button_cancel;
      // The lookups run in field order and stop at the first null, so with several views absent
      // the earliest is the one reported.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.imageView_fan;
      ImageView imageViewFan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFan == null) {
        break missingId;
      }

      id = R.id.imageView_lock_all;
      ImageView imageViewLockAll = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockAll == null) {
        break missingId;
      }

      id = R.id.imageView_louvers;
      ImageView imageViewLouvers = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLouvers == null) {
        break missingId;
      }

      id = R.id.imageView_mode;
      ImageView imageViewMode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMode == null) {
        break missingId;
      }

      id = R.id.imageView_on_off;
      ImageView imageViewOnOff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnOff == null) {
        break missingId;
      }

      id = R.id.imageView_temperature;
      ImageView imageViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTemperature == null) {
        break missingId;
      }

      id = R.id.text_view_lock_status;
      // A view with this id whose class is not CustomTextView fails with ClassCastException at
      // this assignment.
      CustomTextView textViewLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root class throws ClassCastException here.
      return new RcLockPopupScheduleBinding((LinearLayout) rootView, buttonCancel, buttonSave,
          imageViewFan, imageViewLockAll, imageViewLouvers, imageViewMode, imageViewOnOff,
          imageViewTemperature, textViewLockStatus);
    }
    // Converts the id to a readable name such as "com.talveza.vcc:id/imageView_fan" before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
