/*
 * Wraps one inflated zoning_item_view_idu_row layout and keeps typed references to its card, check
 * box, menu image, two text views and bottom view. Both inflate methods end in bind, so an
 * inflated view and one handed over by a caller are checked the same way. bind resolves every
 * child by id once, so later code reads the public fields instead of repeating view lookups.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ZoningItemViewIduRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgViewMenu;

  @NonNull
  public final CustomTextView txtViewIduSystemInfo;

  @NonNull
  public final CustomTextView txtViewStatus;

  @NonNull
  public final View viewBottom;

  private ZoningItemViewIduRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CheckBox checkBox, @NonNull ImageView imgViewMenu,
      @NonNull CustomTextView txtViewIduSystemInfo, @NonNull CustomTextView txtViewStatus,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.imgViewMenu = imgViewMenu;
    this.txtViewIduSystemInfo = txtViewIduSystemInfo;
    this.txtViewStatus = txtViewStatus;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoningItemViewIduRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoningItemViewIduRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout parameters suited to it, and attaching happens below only when asked. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.zoning_item_view_idu_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoningItemViewIduRowBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so a null result that breaks out of the labeled
    // block leaves id naming that view. For example, if card_view is found but check_box is not,
    // the message names check_box.
    int id;
    missingId: {
      id = R.id.card_view;
      // findChildViewById looks only among rootView's descendants, not rootView itself, and
      // returns null when nothing matches.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_view_menu;
      ImageView imgViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMenu == null) {
        break missingId;
      }

      id = R.id.txt_view_idu_system_info;
      CustomTextView txtViewIduSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewIduSystemInfo == null) {
        break missingId;
      }

      id = R.id.txt_view_status;
      CustomTextView txtViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStatus == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ZoningItemViewIduRowBinding((LinearLayout) rootView, cardView, checkBox,
          imgViewMenu, txtViewIduSystemInfo, txtViewStatus, viewBottom);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
