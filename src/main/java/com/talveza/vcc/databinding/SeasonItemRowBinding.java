/*
 * Binds the season_item_row layout: inflate builds the tree from that resource, bind finds seven
 * required child views by id, and the private constructor stores them next to the LinearLayout
 * root. Instances come only through inflate or bind, and getRoot returns the root to place in a
 * container. A missing id stops binding with a NullPointerException instead of leaving any field
 * null.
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

public final class SeasonItemRowBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; a row whose root is any other
   * layout class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewMenu;

  /**
   * The layout_group child, a LinearLayout separate from the root and found by its own id.
   */
  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final CustomTextView txtViewDuration;

  @NonNull
  public final CustomTextView txtViewMode;

  @NonNull
  public final CustomTextView txtViewSeasonName;

  @NonNull
  public final CustomTextView txtViewTemperature;

  private SeasonItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgViewMenu, @NonNull LinearLayout layoutGroup,
      @NonNull CustomTextView txtViewDuration, @NonNull CustomTextView txtViewMode,
      @NonNull CustomTextView txtViewSeasonName, @NonNull CustomTextView txtViewTemperature) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewMenu = imgViewMenu;
    this.layoutGroup = layoutGroup;
    this.txtViewDuration = txtViewDuration;
    this.txtViewMode = txtViewMode;
    this.txtViewSeasonName = txtViewSeasonName;
    this.txtViewTemperature = txtViewTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * During inflation the parent is used only to resolve layout parameters. The row is added to it
   * only when attachToParent is true, and parent must be non-null in that case.
   */
  @NonNull
  public static SeasonItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.season_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes id first and then checks for null; a break jumps past the constructor to
   * code that turns the last written id into its resource name. If card_view, the first lookup, is
   * missing, the message names card_view even when later ids are missing too.
   */
  @NonNull
  public static SeasonItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_view_menu;
      ImageView imgViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMenu == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.txt_view_duration;
      CustomTextView txtViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDuration == null) {
        break missingId;
      }

      id = R.id.txt_view_mode;
      CustomTextView txtViewMode = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMode == null) {
        break missingId;
      }

      id = R.id.txt_view_season_name;
      CustomTextView txtViewSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSeasonName == null) {
        break missingId;
      }

      id = R.id.txt_view_temperature;
      CustomTextView txtViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTemperature == null) {
        break missingId;
      }

      return new SeasonItemRowBinding((LinearLayout) rootView, cardView, imgViewMenu, layoutGroup,
          txtViewDuration, txtViewMode, txtViewSeasonName, txtViewTemperature);
    }
    // getResourceName converts the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
