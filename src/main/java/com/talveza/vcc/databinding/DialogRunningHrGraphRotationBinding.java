/*
 * Binds the dialog_running_hr_graph_rotation layout: a ConstraintLayout root, a plain View under
 * the id dialogView and an ImageView for the rotation image. Because the root is also handed out
 * as constrainLayout, bind checks only the two children. Both inflate methods end in bind.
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

public final class DialogRunningHrGraphRotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final View dialogView;

  @NonNull
  public final ImageView imgRotateImage;

  private DialogRunningHrGraphRotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull View dialogView,
      @NonNull ImageView imgRotateImage) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.dialogView = dialogView;
    this.imgRotateImage = imgRotateImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRunningHrGraphRotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunningHrGraphRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. addView below attaches when
    // requested and fails if the parent is null.
    View root = inflater.inflate(R.layout.dialog_running_hr_graph_rotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunningHrGraphRotationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken straight from the root by cast, outside the id checks, so it is never reported as
      // missing. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // child is searched.
      ConstraintLayout constrainLayout = (ConstraintLayout) rootView;

      id = R.id.dialogView;
      View dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.imgRotateImage;
      ImageView imgRotateImage = ViewBindings.findChildViewById(rootView, id);
      if (imgRotateImage == null) {
        break missingId;
      }

      return new DialogRunningHrGraphRotationBinding((ConstraintLayout) rootView, constrainLayout,
          dialogView, imgRotateImage);
    }
    // If dialogView is absent, id is still R.id.dialogView here and imgRotateImage was never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
