/*
 * Binds the rc_group_first_level_row layout to typed fields, giving callers its card, checkbox,
 * two images, inner layout and name text without repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind. bind finds each child by id, stops at the first one
 * missing, and only then calls the private constructor. The resulting object holds final
 * references and keeps no other state.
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

public final class RcGroupFirstLevelRowBinding implements ViewBinding {
  /**
   * Top of the inflated row. bind casts the given view to LinearLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgViewLeft;

  @NonNull
  public final ImageView imgViewRight;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final CustomTextView txtViewName;

  private RcGroupFirstLevelRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CheckBox checkBox, @NonNull ImageView imgViewLeft, @NonNull ImageView imgViewRight,
      @NonNull RelativeLayout relativeMain, @NonNull CustomTextView txtViewName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.imgViewLeft = imgViewLeft;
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
  public static RcGroupFirstLevelRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater applies none of the root's layout params and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGroupFirstLevelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching is done
    // separately below. A true attachToParent therefore needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.rc_group_first_level_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGroupFirstLevelRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. Views are checked in this fixed order, and only that first miss is reported.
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

      return new RcGroupFirstLevelRowBinding((LinearLayout) rootView, cardView, checkBox,
          imgViewLeft, imgViewRight, relativeMain, txtViewName);
    }
    // Turns the numeric id into its resource name so the message names the layout entry. For
    // example, an absent checkbox gives a name of the form package:id/check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
