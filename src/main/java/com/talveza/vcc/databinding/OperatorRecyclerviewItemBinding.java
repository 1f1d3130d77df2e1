/*
 * Binds the operator_recyclerview_item layout, which has two image views and a text view under a
 * RelativeLayout root, to one object. Inflating goes through bind, which resolves the three
 * children in order and returns them together with the root, or throws on the first one it cannot
 * find. The fields are final and non-null, so code that holds a built instance can use every view
 * without null checks.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class OperatorRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgviewVideoThumbnail;

  @NonNull
  public final CustomTextView txtviewVideoThumbnail;

  private OperatorRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgviewVideoThumbnail,
      @NonNull CustomTextView txtviewVideoThumbnail) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgviewVideoThumbnail = imgviewVideoThumbnail;
    this.txtviewVideoThumbnail = txtviewVideoThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the inflater's caller, which is false here and addView below; a true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.operator_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order imageView, imgview_video_thumbnail, txtview_video_thumbnail, and
    // the first that returns null ends the block with id still set to it. If only the text view is
    // absent, both images are found, the third check breaks, and the exception names
    // txtview_video_thumbnail.
    missingId: {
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

      id = R.id.txtview_video_thumbnail;
      CustomTextView txtviewVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (txtviewVideoThumbnail == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new OperatorRecyclerviewItemBinding((RelativeLayout) rootView, imageView,
          imgviewVideoThumbnail, txtviewVideoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
