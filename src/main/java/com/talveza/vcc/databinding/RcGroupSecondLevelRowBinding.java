/*
 * Binds the rc_group_second_level_row layout to typed references for a card, checkbox, left image,
 * inner layout and title text. Its RelativeLayout root doubles as the relativeSecondLevel field.
 * inflate builds the tree and passes it to bind, which looks up five children by id and throws on
 * the first one missing. The binding cannot change once built.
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

public final class RcGroupSecondLevelRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgViewLeft;

  @NonNull
  public final RelativeLayout relativeMain;

  /**
   * Same object as rootView, since it is the layout's top element, so getRoot() and this field
   * return the same view.
   */
  @NonNull
  public final RelativeLayout relativeSecondLevel;

  @NonNull
  public final CustomTextView txtViewTitle;

  private RcGroupSecondLevelRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox checkBox, @NonNull ImageView imgViewLeft,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout relativeSecondLevel,
      @NonNull CustomTextView txtViewTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.imgViewLeft = imgViewLeft;
    this.relativeMain = relativeMain;
    this.relativeSecondLevel = relativeSecondLevel;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcGroupSecondLevelRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGroupSecondLevelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params, but the returned root stays the row itself, which bind
    // needs. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.rc_group_second_level_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGroupSecondLevelRowBinding bind(@NonNull View rootView) {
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

      id = R.id.img_view_left;
      ImageView imgViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLeft == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      // Taken by casting the root rather than by id lookup, because findChildViewById searches
      // only the root's children. This step never breaks out, so id keeps relative_main's value
      // until the title lookup. A root that is not a RelativeLayout throws ClassCastException
      // here, before a missing title could be reported.
      RelativeLayout relativeSecondLevel = (RelativeLayout) rootView;

      id = R.id.txt_view_title;
      CustomTextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the first and sixth constructor arguments reference the
      // same RelativeLayout.
      return new RcGroupSecondLevelRowBinding((RelativeLayout) rootView, cardView, checkBox,
          imgViewLeft, relativeMain, relativeSecondLevel, txtViewTitle);
    }
    // Example: if only txt_view_title is absent, the four earlier lookups and the root cast
    // succeed. The message then ends in a name of the form package:id/txt_view_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
