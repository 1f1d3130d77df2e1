/*
 * Binds the views of the create_schedule_manage_steps_item_row layout to typed final fields, so
 * callers reach each child without their own findViewById calls. Creation runs one way: an inflate
 * overload builds the view tree from the layout resource, optionally adds it to a parent, then
 * hands the root to bind. bind looks up every required child by id, stops at the first one absent
 * and throws, and otherwise passes all of them to the private constructor. The resulting object
 * holds nothing but those view references, and getRoot gives back the top LinearLayout for the
 * caller to display or attach.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CreateScheduleManageStepsItemRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; its
   * type is LinearLayout because bind casts the root to that class before constructing the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it points at the same view
   * object for the life of this binding; callers change what a view shows, never which view a
   * field refers to.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgViewFirst;

  @NonNull
  public final ImageView imgViewFourth;

  @NonNull
  public final ImageView imgViewRight;

  @NonNull
  public final ImageView imgViewSecond;

  @NonNull
  public final ImageView imgViewThird;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutFourth;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final LinearLayout linearLayoutThird;

  @NonNull
  public final LinearLayout linearLayoutUpperPart;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearMiddlePower;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout relativeLayoutTemperature;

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
  public final CustomTextView txtViewStepNumber;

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

  private CreateScheduleManageStepsItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgViewFirst,
      @NonNull ImageView imgViewFourth, @NonNull ImageView imgViewRight,
      @NonNull ImageView imgViewSecond, @NonNull ImageView imgViewThird,
      @NonNull LinearLayout linearLayoutFirst, @NonNull LinearLayout linearLayoutFourth,
      @NonNull LinearLayout linearLayoutSecond, @NonNull LinearLayout linearLayoutThird,
      @NonNull LinearLayout linearLayoutUpperPart, @NonNull LinearLayout linearLeft,
      @NonNull LinearLayout linearMiddlePower, @NonNull LinearLayout linearRight,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout relativeLayoutTemperature,
      @NonNull CustomTextView txtViewFirst, @NonNull CustomTextView txtViewFirstStatus,
      @NonNull CustomTextView txtViewFirstTitle, @NonNull CustomTextView txtViewFourth,
      @NonNull CustomTextView txtViewFourthStatus, @NonNull CustomTextView txtViewFourthTitle,
      @NonNull CustomTextView txtViewPowerStatus, @NonNull CustomTextView txtViewPowerTitle,
      @NonNull CustomTextView txtViewSecond, @NonNull CustomTextView txtViewSecondStatus,
      @NonNull CustomTextView txtViewSecondTitle, @NonNull CustomTextView txtViewStepNumber,
      @NonNull CustomTextView txtViewTemperature, @NonNull CustomTextView txtViewThird,
      @NonNull CustomTextView txtViewThirdStatus, @NonNull CustomTextView txtViewThirdTitle,
      @NonNull CustomTextView txtViewTime, @NonNull CustomTextView txtViewTimeTitle) {
    // Plain reference assignments in declaration order; each field aliases the very view found in
    // the inflated tree.
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgViewFirst = imgViewFirst;
    this.imgViewFourth = imgViewFourth;
    this.imgViewRight = imgViewRight;
    this.imgViewSecond = imgViewSecond;
    this.imgViewThird = imgViewThird;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutFourth = linearLayoutFourth;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.linearLayoutUpperPart = linearLayoutUpperPart;
    this.linearLeft = linearLeft;
    this.linearMiddlePower = linearMiddlePower;
    this.linearRight = linearRight;
    this.mainLayout = mainLayout;
    this.relativeLayoutTemperature = relativeLayoutTemperature;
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
    this.txtViewStepNumber = txtViewStepNumber;
    this.txtViewTemperature = txtViewTemperature;
    this.txtViewThird = txtViewThird;
    this.txtViewThirdStatus = txtViewThirdStatus;
    this.txtViewThirdTitle = txtViewThirdTitle;
    this.txtViewTime = txtViewTime;
    this.txtViewTimeTitle = txtViewTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, for callers that place the row
   * themselves; with a null parent the inflater has no parent to build LayoutParams from, so the
   * root's layout_ attributes do not become LayoutParams at this point.
   */
  @NonNull
  public static CreateScheduleManageStepsItemRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateScheduleManageStepsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true: a given parent only
    // supplies the LayoutParams type for the root, and the explicit addView below does the
    // attaching. Precondition: when attachToParent is true, parent must be non-null, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.create_schedule_manage_steps_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a child id is absent the row has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any inflated view of this layout, not only on output from inflate. The root must be a
   * LinearLayout holding every id below; a root of another type ends in ClassCastException at the
   * constructor call after all lookups pass.
   */
  @NonNull
  public static CreateScheduleManageStepsItemRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first and then checks for null; a break leaves the labeled block with id
    // still naming the absent view, skipping the return and reaching the throw. Lookups run in
    // field order, so only the first absent view is reported: with both img_view_second and
    // txt_view_time gone, the message names img_view_second.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches below rootView, and its generic result is cast at this
      // assignment, so a view with this id but another class fails with ClassCastException here
      // instead of the missing-view message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.img_view_right;
      ImageView imgViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRight == null) {
        break missingId;
      }

      id = R.id.img_view_second;
      ImageView imgViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSecond == null) {
        break missingId;
      }

      id = R.id.img_view_third;
      ImageView imgViewThird = ViewBindings.findChildViewById(rootView, id);
      if (imgViewThird == null) {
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

      id = R.id.linear_layout_second;
      LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSecond == null) {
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

      id = R.id.linear_left;
      LinearLayout linearLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLeft == null) {
        break missingId;
      }

      id = R.id.linear_middle_power;
      LinearLayout linearMiddlePower = ViewBindings.findChildViewById(rootView, id);
      if (linearMiddlePower == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout_temperature;
      RelativeLayout relativeLayoutTemperature = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTemperature == null) {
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

      id = R.id.txt_view_step_number;
      CustomTextView txtViewStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewStepNumber == null) {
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

      id = R.id.txt_view_time_title;
      CustomTextView txtViewTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTimeTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned a view; the cast of rootView is the one
      // check not made above, so a root that is not a LinearLayout surfaces here.
      return new CreateScheduleManageStepsItemRowBinding((LinearLayout) rootView, cardView,
          imgViewFirst, imgViewFourth, imgViewRight, imgViewSecond, imgViewThird, linearLayoutFirst,
          linearLayoutFourth, linearLayoutSecond, linearLayoutThird, linearLayoutUpperPart,
          linearLeft, linearMiddlePower, linearRight, mainLayout, relativeLayoutTemperature,
          txtViewFirst, txtViewFirstStatus, txtViewFirstTitle, txtViewFourth, txtViewFourthStatus,
          txtViewFourthTitle, txtViewPowerStatus, txtViewPowerTitle, txtViewSecond,
          txtViewSecondStatus, txtViewSecondTitle, txtViewStepNumber, txtViewTemperature,
          txtViewThird, txtViewThirdStatus, txtViewThirdTitle, txtViewTime, txtViewTimeTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object; the
    // exception is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
