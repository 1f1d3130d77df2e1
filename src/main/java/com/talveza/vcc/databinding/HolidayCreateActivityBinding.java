/*
 * Binds one holiday_create_activity tree, whose root is a RelativeLayout, to typed fields for its
 * form inputs, calendar icons, add button and progress bar. One child, layout_logo, is an included
 * layout: bind finds it as a plain view and hands it to ToolBarCloseBinding.bind, so the field
 * holds a nested binding rather than the view. Both inflate overloads end in bind, which checks
 * ten ids in a fixed order and either builds the binding or throws.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomEditText;

public final class HolidayCreateActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnAddHoliday;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomEditText edTxtDate;

  @NonNull
  public final CustomEditText edTxtDescription;

  @NonNull
  public final CustomEditText edTxtEndDate;

  @NonNull
  public final CustomEditText edTxtHolidayName;

  @NonNull
  public final ImageView imgViewCalender;

  @NonNull
  public final ImageView imgViewEndCalender;

  /**
   * A nested binding, not a view, built by ToolBarCloseBinding.bind from the view found under
   * R.id.layout_logo; its own children are reached through it.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final ProgressBar progressBar;

  private HolidayCreateActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnAddHoliday, @NonNull CardView cardView,
      @NonNull CustomEditText edTxtDate, @NonNull CustomEditText edTxtDescription,
      @NonNull CustomEditText edTxtEndDate, @NonNull CustomEditText edTxtHolidayName,
      @NonNull ImageView imgViewCalender, @NonNull ImageView imgViewEndCalender,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnAddHoliday = btnAddHoliday;
    this.cardView = cardView;
    this.edTxtDate = edTxtDate;
    this.edTxtDescription = edTxtDescription;
    this.edTxtEndDate = edTxtEndDate;
    this.edTxtHolidayName = edTxtHolidayName;
    this.imgViewCalender = imgViewCalender;
    this.imgViewEndCalender = imgViewEndCalender;
    this.layoutLogo = layoutLogo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolidayCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching LayoutParams; the manual addView below needs it
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holiday_create_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HolidayCreateActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow a fixed order, so if btn_add_holiday is present and card_view is missing,
      // id is R.id.card_view at the break and later ids are never checked.
      id = R.id.btn_add_holiday;
      CustomButton btnAddHoliday = ViewBindings.findChildViewById(rootView, id);
      if (btnAddHoliday == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ed_txt_date;
      CustomEditText edTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (edTxtDate == null) {
        break missingId;
      }

      id = R.id.ed_txt_description;
      CustomEditText edTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edTxtDescription == null) {
        break missingId;
      }

      id = R.id.ed_txt_end_date;
      CustomEditText edTxtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edTxtEndDate == null) {
        break missingId;
      }

      id = R.id.ed_txt_holiday_name;
      CustomEditText edTxtHolidayName = ViewBindings.findChildViewById(rootView, id);
      if (edTxtHolidayName == null) {
        break missingId;
      }

      id = R.id.img_view_calender;
      ImageView imgViewCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCalender == null) {
        break missingId;
      }

      id = R.id.img_view_end_calender;
      ImageView imgViewEndCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEndCalender == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Found as a plain View because only the nested binding needs its concrete type.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Runs only after the null check above, so this call never passes null; id still equals
      // R.id.layout_logo during this step and moves to R.id.progress_bar on the next lookup.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all ten lookups
      // succeed; the nested binding, not the raw layout_logo view, is passed to the constructor.
      return new HolidayCreateActivityBinding((RelativeLayout) rootView, btnAddHoliday, cardView,
          edTxtDate, edTxtDescription, edTxtEndDate, edTxtHolidayName, imgViewCalender,
          imgViewEndCalender, binding_layoutLogo, progressBar);
    }
    // Turns the failing id into its resource name, e.g. one ending in id/progress_bar, for the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
