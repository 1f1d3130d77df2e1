/*
 * Binds the rc_group_third_level_row layout to typed references for a card, checkbox, right image
 * and title text. The RelativeLayout root is also exposed as relativeSecondLevel. inflate creates
 * the tree without attaching, optionally adds it to the parent, and passes it to bind. bind
 * resolves four children by id before constructing the immutable object.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class RcGroupThirdLevelRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgViewRight;

  /**
   * Refers to the same RelativeLayout as rootView, because bind fills it from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout relativeSecondLevel;

  @NonNull
  public final CustomTextView txtViewTitle;

  private RcGroupThirdLevelRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox checkBox, @NonNull ImageView imgViewRight,
      @NonNull RelativeLayout relativeSecondLevel, @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.imgViewRight = imgViewRight;
    this.relativeSecondLevel = relativeSecondLevel;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcGroupThirdLevelRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGroupThirdLevelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply while still
    // returning the row itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.rc_group_third_level_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGroupThirdLevelRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order here is card, checkbox, right image, then title. When several are absent, only
    // the earliest in that order is named in the exception.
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

      // The root itself, obtained by cast because id lookups search only its children. A root that
      // is not a RelativeLayout throws ClassCastException here, before the title is checked.
      RelativeLayout relativeSecondLevel = (RelativeLayout) rootView;

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      return new RcGroupThirdLevelRowBinding((RelativeLayout) rootView, cardView, checkBox,
          imgViewRight, relativeSecondLevel, txtViewTitle);
    }
    // Example: with img_view_right missing, id holds R.id.img_view_right at the break, so the
    // message names an entry of the form package:id/img_view_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
