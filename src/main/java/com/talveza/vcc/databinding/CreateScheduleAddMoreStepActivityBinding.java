/*
 * Holds typed references to the views of the create_schedule_add_more_step_activity layout, so
 * callers can reach them without repeated id lookups. One of the inflate overloads inflates the
 * layout and hands the root to bind. bind looks up each required view by id under that root and
 * passes them all to the private constructor. Every field is final and set once, so an instance is
 * a fixed snapshot of one inflated view tree. If any required id is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomDayTextView;
import com.talveza.vcc.customview.CustomEditText;
import com.talveza.vcc.customview.CustomHeaderSchedule;
import com.talveza.vcc.customview.CustomTextView;

/**
 * getRoot returns the RelativeLayout root, and the public fields are the views that bind found
 * beneath it; none of them is ever reassigned.
 */
public final class CreateScheduleAddMoreStepActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewDateDays;

  /**
   * Typed as CustomHeaderSchedule: this is the view found under R.id.constrain_layout, whatever
   * its name suggests.
   */
  @NonNull
  public final CustomHeaderSchedule constrainLayout;

  /**
   * bind does not look this up by id; it stores the root view itself here, so content and
   * getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CustomEditText editTxtScheduleName;

  @NonNull
  public final ImageView imgViewDownArrow;

  @NonNull
  public final ImageView imgViewEditDateDays;

  @NonNull
  public final ImageView imgViewEditRcGroup;

  @NonNull
  public final ImageView imgViewEditStep;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewRcGroup;

  @NonNull
  public final RecyclerView recyclerViewSteps;

  /**
   * A ConstraintLayout in this layout, while the edit-date-days binding maps the same id to a
   * LinearLayout; each field type follows its own layout.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutWeekDays;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final CustomTextView selectedTv;

  @NonNull
  public final CustomTextView txtViewDaysCount;

  @NonNull
  public final CustomDayTextView txtViewFriday;

  @NonNull
  public final CustomDayTextView txtViewMonday;

  @NonNull
  public final CustomTextView txtViewRcGroupNumber;

  @NonNull
  public final CustomTextView txtViewRcGroups;

  @NonNull
  public final CustomDayTextView txtViewSaturday;

  @NonNull
  public final CustomDayTextView txtViewSunday;

  @NonNull
  public final CustomDayTextView txtViewThursday;

  @NonNull
  public final CustomTextView txtViewTitleScheduleName;

  @NonNull
  public final CustomDayTextView txtViewTuesday;

  @NonNull
  public final CustomDayTextView txtViewWednesday;

  /**
   * Private, so instances come only from bind. Every argument has already passed bind's null
   * check, and they arrive in the same order as the fields.
   */
  private CreateScheduleAddMoreStepActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnNext, @NonNull CardView cardView,
      @NonNull CardView cardViewDateDays, @NonNull CustomHeaderSchedule constrainLayout,
      @NonNull RelativeLayout content, @NonNull CustomEditText editTxtScheduleName,
      @NonNull ImageView imgViewDownArrow, @NonNull ImageView imgViewEditDateDays,
      @NonNull ImageView imgViewEditRcGroup, @NonNull ImageView imgViewEditStep,
      @NonNull LinearLayout linearLayout3, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewRcGroup, @NonNull RecyclerView recyclerViewSteps,
      @NonNull ConstraintLayout relativeLayoutWeekDays, @NonNull RelativeLayout relativeProgressBar,
      @NonNull CustomTextView selectedTv, @NonNull CustomTextView txtViewDaysCount,
      @NonNull CustomDayTextView txtViewFriday, @NonNull CustomDayTextView txtViewMonday,
      @NonNull CustomTextView txtViewRcGroupNumber, @NonNull CustomTextView txtViewRcGroups,
      @NonNull CustomDayTextView txtViewSaturday, @NonNull CustomDayTextView txtViewSunday,
      @NonNull CustomDayTextView txtViewThursday, @NonNull CustomTextView txtViewTitleScheduleName,
      @NonNull CustomDayTextView txtViewTuesday, @NonNull CustomDayTextView txtViewWednesday) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.cardViewDateDays = cardViewDateDays;
    this.constrainLayout = constrainLayout;
    this.content = content;
    this.editTxtScheduleName = editTxtScheduleName;
    this.imgViewDownArrow = imgViewDownArrow;
    this.imgViewEditDateDays = imgViewEditDateDays;
    this.imgViewEditRcGroup = imgViewEditRcGroup;
    this.imgViewEditStep = imgViewEditStep;
    this.linearLayout3 = linearLayout3;
    this.progressBar = progressBar;
    this.recyclerViewRcGroup = recyclerViewRcGroup;
    this.recyclerViewSteps = recyclerViewSteps;
    this.relativeLayoutWeekDays = relativeLayoutWeekDays;
    this.relativeProgressBar = relativeProgressBar;
    this.selectedTv = selectedTv;
    this.txtViewDaysCount = txtViewDaysCount;
    this.txtViewFriday = txtViewFriday;
    this.txtViewMonday = txtViewMonday;
    this.txtViewRcGroupNumber = txtViewRcGroupNumber;
    this.txtViewRcGroups = txtViewRcGroups;
    this.txtViewSaturday = txtViewSaturday;
    this.txtViewSunday = txtViewSunday;
    this.txtViewThursday = txtViewThursday;
    this.txtViewTitleScheduleName = txtViewTitleScheduleName;
    this.txtViewTuesday = txtViewTuesday;
    this.txtViewWednesday = txtViewWednesday;
  }

  /**
   * Returns the view given to bind, which is also stored in content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is created detached, and the caller
   * decides where getRoot() goes.
   */
  @NonNull
  public static CreateScheduleAddMoreStepActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static CreateScheduleAddMoreStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater may use parent only to supply layout params.
    // The explicit addView below does any attaching before the views are bound.
    View root = inflater.inflate(R.layout.create_schedule_add_more_step_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one made by inflate. rootView must
   * be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static CreateScheduleAddMoreStepActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block ends with a return, so control reaches the code after it only through a
    // break, and id then holds the first id whose lookup came back null. For example, if btn_back
    // and btn_next are found but card_view is not, the block exits with id equal to
    // R.id.card_view.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The view's type comes from the local variable, so a view of another class under
      // this id would throw ClassCastException rather than the missing-view error.
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_date_days;
      CardView cardViewDateDays = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDateDays == null) {
        break missingId;
      }

      id = R.id.constrain_layout;
      CustomHeaderSchedule constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      // This cast runs after the first five lookups have succeeded. A root of another type
      // therefore throws ClassCastException here, before the later views are looked up.
      @NonNull RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.editTxt_schedule_name;
      CustomEditText editTxtScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (editTxtScheduleName == null) {
        break missingId;
      }

      id = R.id.img_view_down_arrow;
      ImageView imgViewDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDownArrow == null) {
        break missingId;
      }

      id = R.id.img_view_edit_date_days;
      ImageView imgViewEditDateDays = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEditDateDays == null) {
        break missingId;
      }

      id = R.id.img_view_edit_rc_group;
      ImageView imgViewEditRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEditRcGroup == null) {
        break missingId;
      }

      id = R.id.img_view_edit_step;
      ImageView imgViewEditStep = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEditStep == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_rc_group;
      RecyclerView recyclerViewRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRcGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view_steps;
      RecyclerView recyclerViewSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSteps == null) {
        break missingId;
      }

      id = R.id.relative_layout_week_days;
      ConstraintLayout relativeLayoutWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWeekDays == null) {
        break missingId;
      }

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgressBar == null) {
        break missingId;
      }

      id = R.id.selectedTv;
      CustomTextView selectedTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedTv == null) {
        break missingId;
      }

      id = R.id.txt_view_days_count;
      CustomTextView txtViewDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDaysCount == null) {
        break missingId;
      }

      id = R.id.txt_view_friday;
      CustomDayTextView txtViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewFriday == null) {
        break missingId;
      }

      id = R.id.txt_view_monday;
      CustomDayTextView txtViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMonday == null) {
        break missingId;
      }

      id = R.id.txt_view_rc_group_number;
      CustomTextView txtViewRcGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRcGroupNumber == null) {
        break missingId;
      }

      id = R.id.txt_view_rc_groups;
      CustomTextView txtViewRcGroups = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRcGroups == null) {
        break missingId;
      }

      id = R.id.txt_view_saturday;
      CustomDayTextView txtViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSaturday == null) {
        break missingId;
      }

      id = R.id.txt_view_sunday;
      CustomDayTextView txtViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewSunday == null) {
        break missingId;
      }

      id = R.id.txt_view_thursday;
      CustomDayTextView txtViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewThursday == null) {
        break missingId;
      }

      id = R.id.txt_view_title_schedule_name;
      CustomTextView txtViewTitleScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleScheduleName == null) {
        break missingId;
      }

      id = R.id.txt_view_tuesday;
      CustomDayTextView txtViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTuesday == null) {
        break missingId;
      }

      id = R.id.txt_view_wednesday;
      CustomDayTextView txtViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (txtViewWednesday == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the first argument,
      // so rootView fills both the private root and the public content field.
      return new CreateScheduleAddMoreStepActivityBinding((RelativeLayout) rootView, btnBack,
          btnNext, cardView, cardViewDateDays, constrainLayout, content, editTxtScheduleName,
          imgViewDownArrow, imgViewEditDateDays, imgViewEditRcGroup, imgViewEditStep, linearLayout3,
          progressBar, recyclerViewRcGroup, recyclerViewSteps, relativeLayoutWeekDays,
          relativeProgressBar, selectedTv, txtViewDaysCount, txtViewFriday, txtViewMonday,
          txtViewRcGroupNumber, txtViewRcGroups, txtViewSaturday, txtViewSunday, txtViewThursday,
          txtViewTitleScheduleName, txtViewTuesday, txtViewWednesday);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable identifier rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
