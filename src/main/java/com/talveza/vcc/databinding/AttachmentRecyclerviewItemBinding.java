/*
 * Binds one attachment row layout, attachment_recyclerview_item. It exposes a thumbnail image,
 * name and size texts, an upload progress bar, and a remove action alongside a right-side frame.
 * Passing a list container as parent with attachToParent false gives the row correct layout params
 * without adding it, as a recycling adapter needs. bind resolves six ids in field order and throws
 * at the first missing one, so a returned binding has all six views.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class AttachmentRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionRemove;

  /**
   * Image view from the imported drawee library. Like the others it is bound by id only, and no
   * image request is set here.
   */
  @NonNull
  public final SimpleDraweeView iconThumbnail;

  /**
   * Frame looked up on its own; actionRemove and uploadProgressBar are looked up from the root by
   * their own ids, not through this frame.
   */
  @NonNull
  public final FrameLayout rightActionLayout;

  @NonNull
  public final CustomTextView txtviewImageSize;

  @NonNull
  public final CustomTextView txtviewImagename;

  @NonNull
  public final ProgressBar uploadProgressBar;

  private AttachmentRecyclerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionRemove, @NonNull SimpleDraweeView iconThumbnail,
      @NonNull FrameLayout rightActionLayout, @NonNull CustomTextView txtviewImageSize,
      @NonNull CustomTextView txtviewImagename, @NonNull ProgressBar uploadProgressBar) {
    this.rootView = rootView;
    this.actionRemove = actionRemove;
    this.iconThumbnail = iconThumbnail;
    this.rightActionLayout = rightActionLayout;
    this.txtviewImageSize = txtviewImageSize;
    this.txtviewImagename = txtviewImagename;
    this.uploadProgressBar = uploadProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attachment_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_remove;
      AppCompatImageView actionRemove = ViewBindings.findChildViewById(rootView, id);
      if (actionRemove == null) {
        break missingId;
      }

      id = R.id.icon_thumbnail;
      SimpleDraweeView iconThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (iconThumbnail == null) {
        break missingId;
      }

      id = R.id.right_action_layout;
      FrameLayout rightActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightActionLayout == null) {
        break missingId;
      }

      // Resource id txtview_imageSize differs in case from txtview_imagename below. The two are
      // distinct ids and must not be swapped.
      id = R.id.txtview_imageSize;
      CustomTextView txtviewImageSize = ViewBindings.findChildViewById(rootView, id);
      if (txtviewImageSize == null) {
        break missingId;
      }

      id = R.id.txtview_imagename;
      CustomTextView txtviewImagename = ViewBindings.findChildViewById(rootView, id);
      if (txtviewImagename == null) {
        break missingId;
      }

      id = R.id.upload_progress_bar;
      ProgressBar uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches field order. Reordering
      // either side would assign views to the wrong fields of the same type, for example the two
      // CustomTextViews.
      return new AttachmentRecyclerviewItemBinding((ConstraintLayout) rootView, actionRemove,
          iconThumbnail, rightActionLayout, txtviewImageSize, txtviewImagename, uploadProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
