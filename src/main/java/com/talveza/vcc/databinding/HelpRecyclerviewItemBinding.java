/*
 * Gives typed access to the two images and three CustomTextView children of one
 * help_recyclerview_item tree, whose root is a ConstraintLayout. Both inflate overloads end in
 * bind, which runs five lookups in a fixed order and either builds the binding or throws, so a
 * returned instance has every field set.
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
import com.talveza.vcc.customview.CustomTextView;

public final class HelpRecyclerviewItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; getRoot returns it without widening to
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two ImageView fields share a type, so imageView and imgviewVideoThumbnail are told apart only
   * by the ids bind finds them under.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgviewVideoThumbnail;

  @NonNull
  public final CustomTextView txtviewHeading;

  @NonNull
  public final CustomTextView txtviewHelpMsg;

  @NonNull
  public final CustomTextView txtviewHelpSubMsg;

  private HelpRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgviewVideoThumbnail,
      @NonNull CustomTextView txtviewHeading, @NonNull CustomTextView txtviewHelpMsg,
      @NonNull CustomTextView txtviewHelpSubMsg) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgviewVideoThumbnail = imgviewVideoThumbnail;
    this.txtviewHeading = txtviewHeading;
    this.txtviewHelpMsg = txtviewHelpMsg;
    this.txtviewHelpSubMsg = txtviewHelpSubMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so LayoutParams match it, and root is added to it by hand
    // just below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.help_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with imageView present and the thumbnail absent,
      // id is R.id.imgview_video_thumbnail when the block is left.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgview_video_thumbnail;
      ImageView imgviewVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgviewVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.txtview_heading;
      CustomTextView txtviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtviewHeading == null) {
        break missingId;
      }

      id = R.id.txtview_help_msg;
      CustomTextView txtviewHelpMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtviewHelpMsg == null) {
        break missingId;
      }

      id = R.id.txtview_help_sub_msg;
      CustomTextView txtviewHelpSubMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtviewHelpSubMsg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all five
      // lookups succeed.
      return new HelpRecyclerviewItemBinding((ConstraintLayout) rootView, imageView,
          imgviewVideoThumbnail, txtviewHeading, txtviewHelpMsg, txtviewHelpSubMsg);
    }
    // The id is turned into its resource name for the message, for example one ending in
    // id/txtview_help_sub_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
