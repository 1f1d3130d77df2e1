/*
 * Wraps the rc_lock_popup layout, exposing its ten required children as final fields: two buttons,
 * six image views, a RecyclerView and a status TextView. Both inflate methods end in bind, which
 * looks up each child by id in a fixed order and creates the binding only when all of them exist.
 * The first absent view stops the lookups, and its id becomes a resource name in the thrown
 * exception. getRoot returns the LinearLayout root unchanged.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class RcLockPopupBinding implements ViewBinding {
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
  public final RecyclerView recyclerViewIdus;

  @NonNull
  public final TextView textViewLockStatus;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private RcLockPopupBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonSave, @NonNull ImageView imageViewFan,
      @NonNull ImageView imageViewLockAll, @NonNull ImageView imageViewLouvers,
      @NonNull ImageView imageViewMode, @NonNull ImageView imageViewOnOff,
      @NonNull ImageView imageViewTemperature, @NonNull RecyclerView recyclerViewIdus,
      @NonNull TextView textViewLockStatus) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.imageViewFan = imageViewFan;
    this.imageViewLockAll = imageViewLockAll;
    this.imageViewLouvers = imageViewLouvers;
    this.imageViewMode = imageViewMode;
    this.imageViewOnOff = imageViewOnOff;
    this.imageViewTemperature = imageViewTemperature;
    this.recyclerViewIdus = recyclerViewIdus;
    this.textViewLockStatus = textViewLockStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcLockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and receives no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcLockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself, even
    // when a parent supplies layout params; attaching happens separately.
    View root = inflater.inflate(R.layout.rc_lock_popup, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcLockPopupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a break leaves it pointing at the missing view.
    int id;
    // Success returns from within this block; falling out of it is possible only through a break.
    missingId: {
      id = R.id.button_cancel;
      // The result type comes from this declaration, so a view with the right id but a different
      // class throws ClassCastException instead of breaking.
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

      id = R.id.recyclerView_idus;
      // Only the view itself is bound; this class sets no adapter or layout manager on it.
      RecyclerView recyclerViewIdus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIdus == null) {
        break missingId;
      }

      id = R.id.text_view_lock_status;
      TextView textViewLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewLockStatus == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new RcLockPopupBinding((LinearLayout) rootView, buttonCancel, buttonSave,
          imageViewFan, imageViewLockAll, imageViewLouvers, imageViewMode, imageViewOnOff,
          imageViewTemperature, recyclerViewIdus, textViewLockStatus);
    }
    // Reached only through a break. The name has the form package:id/entry, e.g.
    // "com.talveza.vcc:id/button_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported: with several views missing, the message names the first one in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
