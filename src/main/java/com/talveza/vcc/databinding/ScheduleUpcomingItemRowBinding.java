/*
 * Holds direct references to the views of the schedule_upcoming_item_row layout, so callers can
 * reach them without repeated lookups. A caller gets an instance in one of two ways: inflate
 * builds the layout from the resource and hands the new root to bind, or bind is called alone with
 * a root view the caller already has. bind looks up each required child by resource id in a fixed
 * order, and only when every one is found does it call the private constructor, which stores them
 * in public final fields. If any child is absent, no binding is made and a NullPointerException
 * names the first missing id.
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

/**
 * Implements ViewBinding, so getRoot gives the top view of the row. An instance is never changed
 * once built, and every view field refers to a view that bind found under that root.
 */
public final class ScheduleUpcomingItemRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout because
   * bind casts the root to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are declared in alphabetical order of name, and bind looks them up in the same
   * order. That order decides which id is reported when several views are missing.
   */
  @NonNull
  public final CardView cardView;

  /**
   * There are six image views, one per ordinal from First to Sixth. Each ordinal also has one
   * LinearLayout and three CustomTextView fields: the plain one, Status and Title.
   */
  @NonNull
  public final ImageView imgViewFifth;

  @NonNull
  public final ImageView imgViewFirst;

  @NonNull
  public final ImageView imgViewFourth;

  @NonNull
  public final ImageView imgViewSecond;

  @NonNull
  public final ImageView imgViewSixth;

  @NonNull
  public final ImageView imgViewThird;

  @NonNull
  public final LinearLayout linearLayoutFifth;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutFourth;

  /**
   * The upper and lower part layouts and mainLayout have no ordinal, but like every other field
   * they must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout linearLayoutLowerPart;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final LinearLayout linearLayoutSixth;

  @NonNull
  public final LinearLayout linearLayoutThird;

  @NonNull
  public final LinearLayout linearLayoutUpperPart;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomTextView txtViewFifth;

  @NonNull
  public final CustomTextView txtViewFifthStatus;

  @NonNull
  public final CustomTextView txtViewFifthTitle;

  @NonNull
  public final CustomTextView txtViewFirst;

  @NonNull
  public final CustomTextView txtViewFirstStatus;

  @NonNull
  public final CustomTextView txtViewFirstTitle;

  @NonNull
  public final CustomTextView txtViewFourth;

  @NonNull
  public final CustomTextView txtViewFourthStatus;

  @NonNull
  public final CustomTextView txtViewFourthTitle;

  /**
   * Power has a Title and a Status view, Time has a plain and a Title view, and Temperature has a
   * single view, unlike the ordinals, which have three each.
   */
  @NonNull
  public final CustomTextView txtViewPowerStatus;

  @NonNull
  public final CustomTextView txtViewPowerTitle;

  @NonNull
  public final CustomTextView txtViewSecond;

  @NonNull
  public final CustomTextView txtViewSecondStatus;

  @NonNull
  public final CustomTextView txtViewSecondTitle;

  @NonNull
  public final CustomTextView txtViewSixth;

  @NonNull
  public final CustomTextView txtViewSixthStatus;

  @NonNull
  public final CustomTextView txtViewSixthTitle;

  @NonNull
  public final CustomTextView txtViewTemperature;

  @NonNull
  public final CustomTextView txtViewThird;

  @NonNull
  public final CustomTextView txtViewThirdStatus;

  @NonNull
  public final CustomTextView txtViewThirdTitle;

  @NonNull
  public final CustomTextView txtViewTime;

  @NonNull
  public final CustomTextView txtViewTimeTitle;

  /**
   * Private, so bind is the only way shown to create an instance. It takes the root plus 39 child
   * views in the same alphabetical order as the fields, and every argument arrives non-null
   * because bind checks each one before calling. Adding a view means changing the field list, this
   * parameter list, the assignments and the call in bind together, keeping positions aligned. Many
   * parameters share a type, so a swapped pair would still compile.
   */
  private ScheduleUpcomingItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgViewFifth, @NonNull ImageView imgViewFirst,
      @NonNull ImageView imgViewFourth, @NonNull ImageView imgViewSecond,
      @NonNull ImageView imgViewSixth, @NonNull ImageView imgViewThird,
      @NonNull LinearLayout linearLayoutFifth, @NonNull LinearLayout linearLayoutFirst,
      @NonNull LinearLayout linearLayoutFourth, @NonNull LinearLayout linearLayoutLowerPart,
      @NonNull LinearLayout linearLayoutSecond, @NonNull LinearLayout linearLayoutSixth,
      @NonNull LinearLayout linearLayoutThird, @NonNull LinearLayout linearLayoutUpperPart,
      @NonNull LinearLayout mainLayout, @NonNull CustomTextView txtViewFifth,
      @NonNull CustomTextView txtViewFifthStatus, @NonNull CustomTextView txtViewFifthTitle,
      @NonNull CustomTextView txtViewFirst, @NonNull CustomTextView txtViewFirstStatus,
      @NonNull CustomTextView txtViewFirstTitle, @NonNull CustomTextView txtViewFourth,
      @NonNull CustomTextView txtViewFourthStatus, @NonNull CustomTextView txtViewFourthTitle,
      @NonNull CustomTextView txtViewPowerStatus, @NonNull CustomTextView txtViewPowerTitle,
      @NonNull CustomTextView txtViewSecond, @NonNull CustomTextView txtViewSecondStatus,
      @NonNull CustomTextView txtViewSecondTitle, @NonNull CustomTextView txtViewSixth,
      @NonNull CustomTextView txtViewSixthStatus, @NonNull CustomTextView txtViewSixthTitle,
      @NonNull CustomTextView txtViewTemperature, @NonNull CustomTextView txtViewThird,
      @NonNull CustomTextView txtViewThirdStatus, @NonNull CustomTextView txtViewThirdTitle,
      @NonNull CustomTextView txtViewTime, @NonNull CustomTextView txtViewTimeTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewFifth = imgViewFifth;
    this.imgViewFirst = imgViewFirst;
    this.imgViewFourth = imgViewFourth;
    this.imgViewSecond = imgViewSecond;
    this.imgViewSixth = imgViewSixth;
    this.imgViewThird = imgViewThird;
    this.linearLayoutFifth = linearLayoutFifth;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutFourth = linearLayoutFourth;
    this.linearLayoutLowerPart = linearLayoutLowerPart;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutSixth = linearLayoutSixth;
    this.linearLayoutThird = linearLayoutThird;
    this.linearLayoutUpperPart = linearLayoutUpperPart;
    this.mainLayout = mainLayout;
    this.txtViewFifth = txtViewFifth;
    this.txtViewFifthStatus = txtViewFifthStatus;
    this.txtViewFifthTitle = txtViewFifthTitle;
    this.txtViewFirst = txtViewFirst;
    this.txtViewFirstStatus = txtViewFirstStatus;
    this.txtViewFirstTitle = txtViewFirstTitle;
    this.txtViewFourth = txtViewFourth;
    this.txtViewFourthStatus = txtViewFourthStatus;
    this.txtViewFourthTitle = txtViewFourthTitle;
    this.txtViewPowerStatus = txtViewPowerStatus;
    this.txtViewPowerTitle = txtViewPowerTitle;
    this.txtViewSecond = txtViewSecond;
    this.txtViewSecondStatus = txtViewSecondStatus;
    this.txtViewSecondTitle = txtViewSecondTitle;
    this.txtViewSixth = txtViewSixth;
    this.txtViewSixthStatus = txtViewSixthStatus;
    this.txtViewSixthTitle = txtViewSixthTitle;
    this.txtViewTemperature = txtViewTemperature;
    this.txtViewThird = txtViewThird;
    this.txtViewThirdStatus = txtViewThirdStatus;
    this.txtViewThirdTitle = txtViewThirdTitle;
    this.txtViewTime = txtViewTime;
    this.txtViewTimeTitle = txtViewTimeTitle;
  }

  /**
   * Returns the same root object that bind was given, so adding or removing it changes the live
   * view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * turn the root element's layout_ attributes into layout params, so a caller that will place the
   * row in a container should use the three-argument form.
   */
  @NonNull
  public static ScheduleUpcomingItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it to build layout params for the root even when
   * attachToParent is false.
   */
  @NonNull
  public static ScheduleUpcomingItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because LayoutInflater.inflate with attach set to true returns the
    // parent rather than the inflated row. Attaching by hand below keeps root pointing at the row,
    // so bind searches under the right view.
    View root = inflater.inflate(R.layout.schedule_upcoming_item_row, parent, false);
    // attachToParent set to true needs a non-null parent, since parent.addView is called directly;
    // with a null parent this step throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails, the row is already a child of parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Takes a root that was inflated earlier, for example one that a list adapter reuses, and
   * resolves every child in one pass. If a view with a matching id has a different class from the
   * field, the assignment from the generic lookup throws ClassCastException instead of reaching
   * the missing-view path.
   */
  @NonNull
  public static ScheduleUpcomingItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path below, with no flag or nested conditions.
    missingId: {
      id = R.id.card_view;
      // ViewBindings.findChildViewById returns null when no view with that id is found under the
      // root, and the null check turns that into a break.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_view_fifth;
      ImageView imgViewFifth = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFifth == null) {
        break missingId;
      }

      id = R.id.img_view_first;
      ImageView imgViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFirst == null) {
        break missingId;
      }

      id = R.id.img_view_fourth;
      ImageView imgViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFourth == null) {
        break missingId;
      }

      id = R.id.img_view_second;
      ImageView imgViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSecond == null) {
        break missingId;
      }

      id = R.id.img_view_sixth;
      ImageView imgViewSixth = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSixth == null) {
        break missingId;
      }

      id = R.id.img_view_third;
      ImageView imgViewThird = ViewBindings.findChildViewById(rootView, id);
      if (imgViewThird == null) {
        break missingId;
      }

      id = R.id.linear_layout_fifth;
      LinearLayout linearLayoutFifth = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFifth == null) {
        break missingId;
      }

      id = R.id.linear_layout_first;
      LinearLayout linearLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirst == null) {
        break missingId;
      }

      id = R.id.linear_layout_fourth;
      LinearLayout linearLayoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFourth == null) {
        break missingId;
      }

      id = R.id.linear_layout_lower_part;
      LinearLayout linearLayoutLowerPart = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLowerPart == null) {
        break missingId;
      }

      id = R.id.linear_layout_second;
      LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSecond == null) {
        break missingId;
      }

      id = R.id.linear_layout_sixth;
      LinearLayout linearLayoutSixth = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSixth == null) {
        break missingId;
      }

      id = R.id.linear_layout_third;
      LinearLayout linearLayoutThird = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutThird == null) {
        break missingId;
      }

      id = R.id.linear_layout_upper_part;
      LinearLayout linearLayoutUpperPart = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUpperPart == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txt_view_fifth;
      CustomTextView txtViewFifth = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFifth == null) {
        break missingId;
      }

      id = R.id.txt_view_fifth_status;
      CustomTextView txtViewFifthStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFifthStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_fifth_title;
      CustomTextView txtViewFifthTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFifthTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_first;
      CustomTextView txtViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFirst == null) {
        break missingId;
      }

      id = R.id.txt_view_first_status;
      CustomTextView txtViewFirstStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFirstStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_first_title;
      CustomTextView txtViewFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFirstTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_fourth;
      CustomTextView txtViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFourth == null) {
        break missingId;
      }

      id = R.id.txt_view_fourth_status;
      CustomTextView txtViewFourthStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFourthStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_fourth_title;
      CustomTextView txtViewFourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFourthTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_power_status;
      CustomTextView txtViewPowerStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPowerStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_power_title;
      CustomTextView txtViewPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPowerTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_second;
      CustomTextView txtViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSecond == null) {
        break missingId;
      }

      id = R.id.txt_view_second_status;
      CustomTextView txtViewSecondStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSecondStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_second_title;
      CustomTextView txtViewSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSecondTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_sixth;
      CustomTextView txtViewSixth = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSixth == null) {
        break missingId;
      }

      id = R.id.txt_view_sixth_status;
      CustomTextView txtViewSixthStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSixthStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_sixth_title;
      CustomTextView txtViewSixthTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSixthTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_temperature;
      CustomTextView txtViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTemperature == null) {
        break missingId;
      }

      id = R.id.txt_view_third;
      CustomTextView txtViewThird = ViewBindings.findChildViewById(rootView, id);
      if (txtViewThird == null) {
        break missingId;
      }

      id = R.id.txt_view_third_status;
      CustomTextView txtViewThirdStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtViewThirdStatus == null) {
        break missingId;
      }

      id = R.id.txt_view_third_title;
      CustomTextView txtViewThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewThirdTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_time;
      CustomTextView txtViewTime = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTime == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all 39 children are known to be non-null and the
      // constructor can run.
      id = R.id.txt_view_time_title;
      CustomTextView txtViewTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTimeTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a root of another class
      // makes bind throw ClassCastException here rather than the missing-view error.
      return new ScheduleUpcomingItemRowBinding((LinearLayout) rootView, cardView, imgViewFifth,
          imgViewFirst, imgViewFourth, imgViewSecond, imgViewSixth, imgViewThird, linearLayoutFifth,
          linearLayoutFirst, linearLayoutFourth, linearLayoutLowerPart, linearLayoutSecond,
          linearLayoutSixth, linearLayoutThird, linearLayoutUpperPart, mainLayout, txtViewFifth,
          txtViewFifthStatus, txtViewFifthTitle, txtViewFirst, txtViewFirstStatus,
          txtViewFirstTitle, txtViewFourth, txtViewFourthStatus, txtViewFourthTitle,
          txtViewPowerStatus, txtViewPowerTitle, txtViewSecond, txtViewSecondStatus,
          txtViewSecondTitle, txtViewSixth, txtViewSixthStatus, txtViewSixthTitle,
          txtViewTemperature, txtViewThird, txtViewThirdStatus, txtViewThirdTitle, txtViewTime,
          txtViewTimeTitle);
    }
    // Reached only through a break above, so id is the resource id of the first view that was not
    // found. getResourceName gives the full "package:type/entry" form, for example
    // "com.talveza.vcc:id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on bind. A caller that may hand
    // in an incomplete row has to catch this exception itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
