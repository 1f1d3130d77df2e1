/*
 * Binds the offline_gateway_item_row layout: a RelativeLayout root with two ImageView children and
 * one CustomTextView, all found by ID under the root. inflate creates the views and defers to
 * bind, the sole caller of the private constructor. bind either returns an instance with all five
 * references set or throws, naming the first absent child.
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

public final class OfflineGatewayItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewOfflineGateway;

  @NonNull
  public final ImageView imgViewDownArrow;

  /**
   * Refers to the root itself, so it and getRoot() are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearLayoutOfflineGateway;

  @NonNull
  public final CustomTextView textViewOfflineGatewayText;

  private OfflineGatewayItemRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewOfflineGateway, @NonNull ImageView imgViewDownArrow,
      @NonNull RelativeLayout linearLayoutOfflineGateway,
      @NonNull CustomTextView textViewOfflineGatewayText) {
    this.rootView = rootView;
    this.imageViewOfflineGateway = imageViewOfflineGateway;
    this.imgViewDownArrow = imgViewDownArrow;
    this.linearLayoutOfflineGateway = linearLayoutOfflineGateway;
    this.textViewOfflineGatewayText = textViewOfflineGatewayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineGatewayItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineGatewayItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.offline_gateway_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; any other view fails the cast with ClassCastException.
   */
  @NonNull
  public static OfflineGatewayItemRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.image_view_offline_gateway;
      ImageView imageViewOfflineGateway = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOfflineGateway == null) {
        break missingId;
      }

      id = R.id.img_view_down_arrow;
      ImageView imgViewDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDownArrow == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so a missing text view is still reported by
      // its own ID; it needs no null check because it is the argument itself.
      RelativeLayout linearLayoutOfflineGateway = (RelativeLayout) rootView;

      // This is the last lookup. If only the text view is absent, both images are found first and
      // id holds R.id.text_view_offline_gateway_text at the break.
      id = R.id.text_view_offline_gateway_text;
      CustomTextView textViewOfflineGatewayText = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfflineGatewayText == null) {
        break missingId;
      }

      return new OfflineGatewayItemRowBinding((RelativeLayout) rootView, imageViewOfflineGateway,
          imgViewDownArrow, linearLayoutOfflineGateway, textViewOfflineGatewayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
