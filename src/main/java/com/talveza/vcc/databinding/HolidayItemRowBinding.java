/*
 * Holds typed references to the card, check box, menu icon, group layout and three CustomTextView
 * children of one holiday_item_row tree. Both inflate overloads end in bind, the sole caller of
 * the private constructor, which runs seven lookups in a fixed order and either returns a fully
 * set binding or throws.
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
import com.talveza.vcc.customview.CustomCheckBox;
import com.talveza.vcc.customview.CustomTextView;

public final class HolidayItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomCheckBox checkBox;

  @NonNull
  public final ImageView imgViewMenu;

  @NonNull
  public final LinearLayout layoutGroup;

  /**
   * Three CustomTextView fields share a type; date, description and name are kept apart only by
   * the ids each is found under in bind.
   */
  @NonNull
  public final CustomTextView txtViewDate;

  @NonNull
  public final CustomTextView txtViewDescription;

  @NonNull
  public final CustomTextView txtViewHolidayName;

  private HolidayItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CustomCheckBox checkBox, @NonNull ImageView imgViewMenu,
      @NonNull LinearLayout layoutGroup, @NonNull CustomTextView txtViewDate,
      @NonNull CustomTextView txtViewDescription, @NonNull CustomTextView txtViewHolidayName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.imgViewMenu = imgViewMenu;
    this.layoutGroup = layoutGroup;
    this.txtViewDate = txtViewDate;
    this.txtViewDescription = txtViewDescription;
    this.txtViewHolidayName = txtViewHolidayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attach false so LayoutParams fit it; attachToParent true then adds root
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.holiday_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the optional attach, so a missing child throws once root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static HolidayItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order decides the reported id: with card_view and check_box found but img_view_menu
      // missing, id is R.id.img_view_menu at the break and the last four lookups are skipped.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box;
      CustomCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.txt_view_date;
      CustomTextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDate == null) {
        break missingId;
      }

      id = R.id.txt_view_description;
      CustomTextView txtViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDescription == null) {
        break missingId;
      }

      id = R.id.txt_view_holiday_name;
      CustomTextView txtViewHolidayName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHolidayName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only after all seven lookups pass;
      // same-typed arguments must stay in constructor order or views are silently swapped.
      return new HolidayItemRowBinding((LinearLayout) rootView, cardView, checkBox, imgViewMenu,
          layoutGroup, txtViewDate, txtViewDescription, txtViewHolidayName);
    }
    // The failing id becomes its resource name, for example one ending in
    // id/txt_view_holiday_name, inside the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
