/*
 * Maps the special_day_item_row layout, rooted in a LinearLayout, onto ten typed child views,
 * among them a CardView, an ImageView and a Switch. Each inflate call creates a new view tree and
 * passes its root to bind. bind then finds each child in a fixed order and builds a binding only
 * when every child is present. The first absent child ends the search and is reported by resource
 * name in a NullPointerException.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class SpecialDayItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewMenu;

  @NonNull
  public final LinearLayout layoutGroup;

  /**
   * Holds the LinearLayout found under schedule_name, a container rather than a text view.
   */
  @NonNull
  public final LinearLayout scheduleName;

  @NonNull
  public final Switch switchOnOff;

  @NonNull
  public final CustomTextView txtViewCreatedBy;

  @NonNull
  public final CustomTextView txtViewCreatedOn;

  @NonNull
  public final CustomTextView txtViewName;

  @NonNull
  public final CustomTextView txtViewNumberOfRcGroup;

  @NonNull
  public final CustomTextView txtViewSpecialDayType;

  /**
   * Private, so every instance comes from bind after all ten lookups have succeeded.
   */
  private SpecialDayItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgViewMenu, @NonNull LinearLayout layoutGroup,
      @NonNull LinearLayout scheduleName, @NonNull Switch switchOnOff,
      @NonNull CustomTextView txtViewCreatedBy, @NonNull CustomTextView txtViewCreatedOn,
      @NonNull CustomTextView txtViewName, @NonNull CustomTextView txtViewNumberOfRcGroup,
      @NonNull CustomTextView txtViewSpecialDayType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewMenu = imgViewMenu;
    this.layoutGroup = layoutGroup;
    this.scheduleName = scheduleName;
    this.switchOnOff = switchOnOff;
    this.txtViewCreatedBy = txtViewCreatedBy;
    this.txtViewCreatedOn = txtViewCreatedOn;
    this.txtViewName = txtViewName;
    this.txtViewNumberOfRcGroup = txtViewNumberOfRcGroup;
    this.txtViewSpecialDayType = txtViewSpecialDayType;
  }

  /**
   * Returns the root passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static SpecialDayItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false so layout params can be built for it;
   * the row is added to parent only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static SpecialDayItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.special_day_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which view is reported: with both img_view_menu and switch_on_off absent,
   * card_view passes, img_view_menu fails second, and the exception names img_view_menu.
   */
  @NonNull
  public static SpecialDayItemRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves the block before the return, leading to the error path with id set to the
    // view that was not found.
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

      id = R.id.schedule_name;
      LinearLayout scheduleName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleName == null) {
        break missingId;
      }

      id = R.id.switch_on_off;
      Switch switchOnOff = ViewBindings.findChildViewById(rootView, id);
      if (switchOnOff == null) {
        break missingId;
      }

      id = R.id.txt_view_created_by;
      CustomTextView txtViewCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCreatedBy == null) {
        break missingId;
      }

      id = R.id.txt_view_created_on;
      CustomTextView txtViewCreatedOn = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCreatedOn == null) {
        break missingId;
      }

      id = R.id.txt_view_name;
      CustomTextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      id = R.id.txt_view_number_of_rc_group;
      CustomTextView txtViewNumberOfRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNumberOfRcGroup == null) {
        break missingId;
      }

      id = R.id.txt_view_special_day_type;
      CustomTextView txtViewSpecialDayType = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSpecialDayType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after every child is found; a root of
      // another type throws ClassCastException.
      return new SpecialDayItemRowBinding((LinearLayout) rootView, cardView, imgViewMenu,
          layoutGroup, scheduleName, switchOnOff, txtViewCreatedBy, txtViewCreatedOn, txtViewName,
          txtViewNumberOfRcGroup, txtViewSpecialDayType);
    }
    // getResourceName converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
