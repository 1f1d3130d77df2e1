/*
 * Binds the set_lock_popup_new layout to typed fields. Either inflate overload loads the layout
 * and hands its root to bind. bind looks up two buttons, six image views and one text view by id,
 * and throws on the first one that is absent. Every field is final and set once in a private
 * constructor, so a binding exists only when all nine views were found. A caller binds once, then
 * reads the public fields and places getRoot() in a hierarchy.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class SetLockPopupNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it receives to
   * LinearLayout, so the layout's outermost element must be one.
   */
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
  public final TextView textViewLockStatus;

  private SetLockPopupNewBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonSave, @NonNull ImageView imageViewFan,
      @NonNull ImageView imageViewLockAll, @NonNull ImageView imageViewLouvers,
      @NonNull ImageView imageViewMode, @NonNull ImageView imageViewOnOff,
      @NonNull ImageView imageViewTemperature, @NonNull TextView textViewLockStatus) {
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
  public static SetLockPopupNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and gets no layout params from
    // a parent; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLockPopupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root. attachToRoot stays false
    // because LayoutInflater would otherwise return the parent, and bind needs the inflated root.
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.set_lock_popup_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLockPopupNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: each successful lookup falls through to the return inside it, so the code
    // after the block runs only when a break has left id holding the first view that was not
    // found.
    missingId: {
      id = R.id.button_cancel;
      // findChildViewById takes its return type from this variable, so a view with this id that is
      // not a Button throws ClassCastException here instead of reaching the null check.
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
      TextView textViewLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockStatus == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new SetLockPopupNewBinding((LinearLayout) rootView, buttonCancel, buttonSave,
          imageViewFan, imageViewLockAll, imageViewLouvers, imageViewMode, imageViewOnOff,
          imageViewTemperature, textViewLockStatus);
    }
    // Example: if only button_save is missing, button_cancel is found, id stays R.id.button_save,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
