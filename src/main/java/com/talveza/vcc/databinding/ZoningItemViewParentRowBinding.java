/*
 * Holds typed references to the views of one zoning_item_view_parent_row layout: the card, a
 * right-hand image, an inner RelativeLayout, two name text views and a bottom view. The inflate
 * overloads create the layout and pass its root to bind. bind looks up each child once, in a fixed
 * order, and stops at the first one that is absent.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ZoningItemViewParentRowBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so this row layout must have a LinearLayout at its
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewRight;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final CustomTextView txtViewName;

  @NonNull
  public final CustomTextView txtViewParentName;

  @NonNull
  public final View viewBottom;

  private ZoningItemViewParentRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgViewRight,
      @NonNull RelativeLayout relativeMain, @NonNull CustomTextView txtViewName,
      @NonNull CustomTextView txtViewParentName, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewRight = imgViewRight;
    this.relativeMain = relativeMain;
    this.txtViewName = txtViewName;
    this.txtViewParentName = txtViewParentName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoningItemViewParentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The root then gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoningItemViewParentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent supply layout parameters
    // even when the caller does not want the view attached. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.zoning_item_view_parent_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoningItemViewParentRowBinding bind(@NonNull View rootView) {
    // Lookups run from card_view to view_bottom, and id is set before each one. The first null
    // result therefore decides which name the exception reports; views after it are never
    // searched.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_view_right;
      ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRight == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.txt_view_name;
      CustomTextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      id = R.id.txt_view_parent_name;
      CustomTextView txtViewParentName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewParentName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast happens only after all six children are found. A root that holds every id but is
      // not a LinearLayout therefore throws ClassCastException rather than the missing-view error.
      return new ZoningItemViewParentRowBinding((LinearLayout) rootView, cardView, imgViewRight,
          relativeMain, txtViewName, txtViewParentName, viewBottom);
    }
    // id holds the view that failed, and getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
