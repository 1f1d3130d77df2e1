/*
 * Wraps the select_zone_rc_group_item_row layout in an object holding typed references to its
 * LinearLayout root and five child views, so callers use fields instead of repeated id lookups.
 * Both inflate overloads create the view tree and pass its root to bind, which resolves each child
 * by id and builds the object only when all five are found. bind also accepts a tree inflated
 * elsewhere. The first absent child ends binding with a NullPointerException that names its id.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class SelectZoneRcGroupItemRowBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is typed LinearLayout because bind casts the root to
   * that class, so a root of any other class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgViewRight;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final CustomTextView txtViewName;

  private SelectZoneRcGroupItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox checkBox, @NonNull ImageView imgViewRight,
      @NonNull RelativeLayout relativeMain, @NonNull CustomTextView txtViewName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.imgViewRight = imgViewRight;
    this.relativeMain = relativeMain;
    this.txtViewName = txtViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectZoneRcGroupItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new root gets no layout params from a parent and the
    // addView branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectZoneRcGroupItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because true would make inflate return
    // the parent rather than the new root that bind needs. The parent still supplies layout
    // params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.select_zone_rc_group_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectZoneRcGroupItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      return new SelectZoneRcGroupItemRowBinding((LinearLayout) rootView, cardView, checkBox,
          imgViewRight, relativeMain, txtViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
