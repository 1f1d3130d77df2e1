/*
 * Binds the views of the create_schedule_edit_date_days_activity layout into typed final fields,
 * following the same inflate-then-bind path. inflate creates the tree, and bind looks up each
 * required id under the root before calling the private constructor. Unlike the plain views, the
 * layout_logo entry is wrapped in a nested ToolBarCloseBinding, so callers reach that subtree's
 * views through layoutLogo. A missing required id ends bind with a NullPointerException that names
 * it.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomDayTextView;

public final class CreateScheduleEditDateDaysActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnAddAction;

  @NonNull
  public final LinearLayout checkBoxLayout;

  /**
   * A nested binding rather than a View: bind finds the layout_logo view and passes it to
   * ToolBarCloseBinding.bind.
   */
  @NonNull
  public final ToolBarCloseBinding layoutLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout relativeLayoutWeekDays;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final CustomDayTextView txtViewFriday;

  @NonNull
  public final CustomDayTextView txtViewMonday;

  @NonNull
  public final CustomDayTextView txtViewSaturday;

  @NonNull
  public final CustomDayTextView txtViewSunday;

  @NonNull
  public final CustomDayTextView txtViewThursday;

  @NonNull
  public final CustomDayTextView txtViewTuesday;

  @NonNull
  public final CustomDayTextView txtViewWednesday;

  private CreateScheduleEditDateDaysActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnAddAction, @NonNull LinearLayout checkBoxLayout,
      @NonNull ToolBarCloseBinding layoutLogo, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout relativeLayoutWeekDays, @NonNull RelativeLayout relativeProgressBar,
      @NonNull CustomDayTextView txtViewFriday, @NonNull CustomDayTextView txtViewMonday,
      @NonNull CustomDayTextView txtViewSaturday, @NonNull CustomDayTextView txtViewSunday,
      @NonNull CustomDayTextView txtViewThursday, @NonNull CustomDayTextView txtViewTuesday,
      @NonNull CustomDayTextView txtViewWednesday) {
    this.rootView = rootView;
    this.btnAddAction = btnAddAction;
    this.checkBoxLayout = checkBoxLayout;
    this.layoutLogo = layoutLogo;
    this.progressBar = progressBar;
    this.relativeLayoutWeekDays = relativeLayoutWeekDays;
    this.relativeProgressBar = relativeProgressBar;
    this.txtViewFriday = txtViewFriday;
    this.txtViewMonday = txtViewMonday;
    this.txtViewSaturday = txtViewSaturday;
    this.txtViewSunday = txtViewSunday;
    this.txtViewThursday = txtViewThursday;
    this.txtViewTuesday = txtViewTuesday;
    this.txtViewWednesday = txtViewWednesday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateScheduleEditDateDaysActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static CreateScheduleEditDateDaysActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so that attaching happens only through
    // the addView below.
    View root = inflater.inflate(R.layout.create_schedule_edit_date_days_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateScheduleEditDateDaysActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Control leaves this block normally only through the return. A break leaves id holding the
    // first absent id: for example, R.id.layout_logo when btn_add_action and check_box_layout
    // exist but the logo view does not.
    missingId: {
      id = R.id.btn_add_action;
      CustomButton btnAddAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAction == null) {
        break missingId;
      }

      id = R.id.check_box_layout;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      // Kept as a plain View because it is only handed on to the nested binding below.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // Runs right after the null check and before the remaining lookups. Its result, not the raw
      // view, goes to the constructor as layoutLogo.
      ToolBarCloseBinding binding_layoutLogo = ToolBarCloseBinding.bind(layoutLogo);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_layout_week_days;
      LinearLayout relativeLayoutWeekDays = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWeekDays == null) {
        break missingId;
      }

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgressBar == null) {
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

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // therefore passes every lookup and then throws ClassCastException at this point.
      return new CreateScheduleEditDateDaysActivityBinding((RelativeLayout) rootView, btnAddAction,
          checkBoxLayout, binding_layoutLogo, progressBar, relativeLayoutWeekDays,
          relativeProgressBar, txtViewFriday, txtViewMonday, txtViewSaturday, txtViewSunday,
          txtViewThursday, txtViewTuesday, txtViewWednesday);
    }
    // Resolves the saved id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
