/*
 * Gives typed access to the thirty child views of the activity_create_schedule_manage_steps
 * layout: three custom buttons, a header, image and layout containers, a scroll view, a progress
 * bar with a separate wrapper, two recycler views, seven day labels and further text views.
 * Callers get an instance from an inflate overload, or from bind on an existing tree. bind looks
 * each child up once, in the order the fields are declared, and either returns an instance holding
 * all of them or throws naming the first missing id. An instance holds only these final references
 * and keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomDayTextView;
import com.talveza.vcc.customview.CustomHeaderSchedule;
import com.talveza.vcc.customview.CustomTextView;

@SuppressWarnings("ALL")
public final class ActivityCreateScheduleManageStepsBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; the cast that supplies it
   * happens in bind, after all thirty children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor; bind throws before constructing
   * when any lookup returns null, so every field is non-null on any instance a caller holds.
   */
  @NonNull
  public final CustomButton btnAddAction;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CustomHeaderSchedule constrainLayout;

  @NonNull
  public final ImageView imgViewDownArrow;

  @NonNull
  public final ImageView imgViewEditDateTime;

  @NonNull
  public final ImageView imgViewEditRcGroup;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearTopDown;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerAddedScheduleLists;

  @NonNull
  public final RecyclerView recyclerViewRcGroup;

  /**
   * Typed ConstraintLayout; if the class of the view under relative_layout_week_days changes, this
   * field, the constructor parameter and the local in bind must change together, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutWeekDays;

  /**
   * A view of its own, separate from progressBar; bind requires both ids, relative_progress_bar
   * and progress_bar, to be present.
   */
  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final CustomTextView textViewDaysCount;

  @NonNull
  public final CustomTextView txtViewAddMoreAction;

  @NonNull
  public final CustomTextView txtViewDate;

  @NonNull
  public final CustomTextView txtViewDays;

  /**
   * The seven day labels are CustomDayTextView, while the other text fields are CustomTextView;
   * they are declared alphabetically, Friday first, and bind resolves them in that order rather
   * than in week order.
   */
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
  public final CustomTextView txtViewTime;

  @NonNull
  public final CustomDayTextView txtViewTuesday;

  @NonNull
  public final CustomDayTextView txtViewWednesday;

  /**
   * Private, so the only path to an instance is bind; the arguments arrive in field declaration
   * order, and swapping two of the same type, such as btnBack and btnNext, would still compile but
   * would put each view in the other's field.
   */
  private ActivityCreateScheduleManageStepsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnAddAction, @NonNull CustomButton btnBack,
      @NonNull CustomButton btnNext, @NonNull CardView cardView,
      @NonNull CustomHeaderSchedule constrainLayout, @NonNull ImageView imgViewDownArrow,
      @NonNull ImageView imgViewEditDateTime, @NonNull ImageView imgViewEditRcGroup,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearTopDown,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerAddedScheduleLists, @NonNull RecyclerView recyclerViewRcGroup,
      @NonNull ConstraintLayout relativeLayoutWeekDays,
      @NonNull RelativeLayout relativeProgressBar, @NonNull CustomTextView textViewDaysCount,
      @NonNull CustomTextView txtViewAddMoreAction, @NonNull CustomTextView txtViewDate,
      @NonNull CustomTextView txtViewDays, @NonNull CustomDayTextView txtViewFriday,
      @NonNull CustomDayTextView txtViewMonday, @NonNull CustomTextView txtViewRcGroupNumber,
      @NonNull CustomTextView txtViewRcGroups, @NonNull CustomDayTextView txtViewSaturday,
      @NonNull CustomDayTextView txtViewSunday, @NonNull CustomDayTextView txtViewThursday,
      @NonNull CustomTextView txtViewTime, @NonNull CustomDayTextView txtViewTuesday,
      @NonNull CustomDayTextView txtViewWednesday) {
    this.rootView = rootView;
    this.btnAddAction = btnAddAction;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.constrainLayout = constrainLayout;
    this.imgViewDownArrow = imgViewDownArrow;
    this.imgViewEditDateTime = imgViewEditDateTime;
    this.imgViewEditRcGroup = imgViewEditRcGroup;
    this.linearLayout3 = linearLayout3;
    this.linearTopDown = linearTopDown;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.recyclerAddedScheduleLists = recyclerAddedScheduleLists;
    this.recyclerViewRcGroup = recyclerViewRcGroup;
    this.relativeLayoutWeekDays = relativeLayoutWeekDays;
    this.relativeProgressBar = relativeProgressBar;
    this.textViewDaysCount = textViewDaysCount;
    this.txtViewAddMoreAction = txtViewAddMoreAction;
    this.txtViewDate = txtViewDate;
    this.txtViewDays = txtViewDays;
    this.txtViewFriday = txtViewFriday;
    this.txtViewMonday = txtViewMonday;
    this.txtViewRcGroupNumber = txtViewRcGroupNumber;
    this.txtViewRcGroups = txtViewRcGroups;
    this.txtViewSaturday = txtViewSaturday;
    this.txtViewSunday = txtViewSunday;
    this.txtViewThursday = txtViewThursday;
    this.txtViewTime = txtViewTime;
    this.txtViewTuesday = txtViewTuesday;
    this.txtViewWednesday = txtViewWednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateScheduleManageStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; with no parent, the root's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateScheduleManageStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so bind sees this layout's root and not the parent; attaching comes next, only on
    // request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_schedule_manage_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateScheduleManageStepsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A labelled block: any failed lookup breaks out to the throw below with id still set, and the
    // normal path leaves only through the return, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.btn_add_action;
      // findChildViewById is generic, so its result is cast to the declared type of the local; a
      // view of another class under this id throws ClassCastException here instead of the
      // missing-view exception, while an absent id gives null and breaks out.
      CustomButton btnAddAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAction == null) {
        break missingId;
      }

      id = R.id.btn_back;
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

      id = R.id.constrain_layout;
      CustomHeaderSchedule constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.img_view_down_arrow;
      ImageView imgViewDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDownArrow == null) {
        break missingId;
      }

      id = R.id.img_view_edit_date_time;
      ImageView imgViewEditDateTime = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEditDateTime == null) {
        break missingId;
      }

      id = R.id.img_view_edit_rc_group;
      ImageView imgViewEditRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEditRcGroup == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_top_down;
      LinearLayout linearTopDown = ViewBindings.findChildViewById(rootView, id);
      if (linearTopDown == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both recycler views are only looked up here; no adapter or layout manager is set, so
      // callers must attach those before any items appear.
      id = R.id.recycler_added_schedule_lists;
      RecyclerView recyclerAddedScheduleLists = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddedScheduleLists == null) {
        break missingId;
      }

      id = R.id.recycler_view_rc_group;
      RecyclerView recyclerViewRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRcGroup == null) {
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

      id = R.id.text_view_days_count;
      CustomTextView textViewDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDaysCount == null) {
        break missingId;
      }

      id = R.id.txt_view_add_more_action;
      CustomTextView txtViewAddMoreAction = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAddMoreAction == null) {
        break missingId;
      }

      id = R.id.txt_view_date;
      CustomTextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDate == null) {
        break missingId;
      }

      id = R.id.txt_view_days;
      CustomTextView txtViewDays = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDays == null) {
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

      id = R.id.txt_view_time;
      CustomTextView txtViewTime = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTime == null) {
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

      // Reached only when all thirty lookups returned views; the cast of rootView happens here,
      // after the children, so a root of the wrong type shows up as ClassCastException rather than
      // as a missing id.
      return new ActivityCreateScheduleManageStepsBinding((ConstraintLayout) rootView, btnAddAction,
          btnBack, btnNext, cardView, constrainLayout, imgViewDownArrow, imgViewEditDateTime,
          imgViewEditRcGroup, linearLayout3, linearTopDown, nestedScroll, progressBar,
          recyclerAddedScheduleLists, recyclerViewRcGroup, relativeLayoutWeekDays,
          relativeProgressBar, textViewDaysCount, txtViewAddMoreAction, txtViewDate, txtViewDays,
          txtViewFriday, txtViewMonday, txtViewRcGroupNumber, txtViewRcGroups, txtViewSaturday,
          txtViewSunday, txtViewThursday, txtViewTime, txtViewTuesday, txtViewWednesday);
    }
    // id holds the lookup that returned null, and lookups stop at the first one; if both btn_back
    // and txt_view_time were absent, the message would name only btn_back, and nothing after it
    // would be checked. getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
