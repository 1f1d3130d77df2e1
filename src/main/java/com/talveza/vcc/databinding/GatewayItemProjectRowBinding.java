/*
 * Binds a gateway project row layout, rooted in a LinearLayout, to typed references for a card,
 * left and right images, a name text and a divider-like view. inflate loads the layout and passes
 * the root to bind. bind looks up the five IDs in order and builds the holder, or throws with the
 * resource name of the first ID it could not find. The references are final, so each row view
 * keeps the holder created for it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class GatewayItemProjectRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewLeft;

  @NonNull
  public final ImageView imgViewRight;

  @NonNull
  public final CustomTextView txtViewName;

  /**
   * Typed as a plain View, so bind accepts any kind of view with the view_line ID and callers get
   * only base View methods.
   */
  @NonNull
  public final View viewLine;

  private GatewayItemProjectRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgViewLeft, @NonNull ImageView imgViewRight,
      @NonNull CustomTextView txtViewName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewLeft = imgViewLeft;
    this.imgViewRight = imgViewRight;
    this.txtViewName = txtViewName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayItemProjectRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayItemProjectRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false; the row is added to
    // parent by hand just when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.gateway_item_project_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayItemProjectRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view in the order
    // card_view, img_view_left, img_view_right, txt_view_name, view_line; if both images are
    // absent, only img_view_left is named.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_view_left;
      ImageView imgViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLeft == null) {
        break missingId;
      }

      id = R.id.img_view_right;
      ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRight == null) {
        break missingId;
      }

      id = R.id.txt_view_name;
      CustomTextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root is cast to LinearLayout here, so a
      // layout with another root type throws ClassCastException.
      return new GatewayItemProjectRowBinding((LinearLayout) rootView, cardView, imgViewLeft,
          imgViewRight, txtViewName, viewLine);
    }
    // Maps the failing numeric ID to its package:type/entry resource name so the message points at
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
