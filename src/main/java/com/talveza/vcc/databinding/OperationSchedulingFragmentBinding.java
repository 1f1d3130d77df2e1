/*
 * Holds typed references to the views of the operation_scheduling_fragment layout, so callers can
 * reach them without repeated lookups. An instance comes from one of the inflate overloads, which
 * inflate the layout and hand its root to bind. It can also come from calling bind directly on a
 * root view already inflated from that layout. bind looks up all twenty-four child views by ID. It
 * then either builds the object with every reference filled, or throws naming the first ID it
 * could not find. The references are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomButton;
import com.talveza.vcc.customview.CustomTextView;

/**
 * Implementing ViewBinding lets code that knows nothing of this layout still reach its root
 * through getRoot.
 */
public final class OperationSchedulingFragmentBinding implements ViewBinding {
  /**
   * The top-level view of the layout; it is the same object handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnAddSpecialDays;

  /**
   * This FloatingActionButton is the com.getbase library class, not the Material Components one,
   * so its API follows that library.
   */
  @NonNull
  public final FloatingActionButton btnCreateSchedule;

  @NonNull
  public final CustomButton btnCreateScheduleNo;

  @NonNull
  public final FloatingActionButton btnFloatAddSpecialDays;

  /**
   * The field keeps the spelling of the layout ID card_view_no_schdule that bind looks up, so a
   * rename must be made in the layout and in bind together.
   */
  @NonNull
  public final CardView cardViewNoSchdule;

  @NonNull
  public final ConstraintLayout constraintLayoutManageSchedule;

  @NonNull
  public final ImageView ivManageSchedule;

  @NonNull
  public final ImageView ivScheduleTimeline;

  @NonNull
  public final CustomTextView labelNoSchedulingMsg;

  @NonNull
  public final CustomTextView labelScheduling;

  @NonNull
  public final LinearLayout linearUpcomingSchedule;

  /**
   * A com.getbase FloatingActionsMenu that groups floating action buttons; its expand and collapse
   * behaviour comes from that library.
   */
  @NonNull
  public final FloatingActionsMenu multipleActionsUp;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeTotalSchedule;

  @NonNull
  public final RelativeLayout relativeTransfarent;

  @NonNull
  public final TextView tvContentScheduleTimeline;

  @NonNull
  public final TextView txtViewManageSchedule;

  @NonNull
  public final CustomTextView txtViewOnScheduleBottom;

  @NonNull
  public final CustomTextView txtViewTotalSchedule;

  @NonNull
  public final CustomTextView txtViewTotalScheduleBottom;

  @NonNull
  public final CustomTextView txtViewTotalScheduleOff;

  @NonNull
  public final CustomTextView txtViewTotalScheduleOffBottom;

  @NonNull
  public final CustomTextView txtViewTotalScheduleOn;

  /**
   * Stores each reference as given and checks nothing itself, which is why it is private and
   * reached only through bind.
   */
  private OperationSchedulingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnAddSpecialDays, @NonNull FloatingActionButton btnCreateSchedule,
      @NonNull CustomButton btnCreateScheduleNo,
      @NonNull FloatingActionButton btnFloatAddSpecialDays, @NonNull CardView cardViewNoSchdule,
      @NonNull ConstraintLayout constraintLayoutManageSchedule, @NonNull ImageView ivManageSchedule,
      @NonNull ImageView ivScheduleTimeline, @NonNull CustomTextView labelNoSchedulingMsg,
      @NonNull CustomTextView labelScheduling, @NonNull LinearLayout linearUpcomingSchedule,
      @NonNull FloatingActionsMenu multipleActionsUp, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeTotalSchedule,
      @NonNull RelativeLayout relativeTransfarent, @NonNull TextView tvContentScheduleTimeline,
      @NonNull TextView txtViewManageSchedule, @NonNull CustomTextView txtViewOnScheduleBottom,
      @NonNull CustomTextView txtViewTotalSchedule,
      @NonNull CustomTextView txtViewTotalScheduleBottom,
      @NonNull CustomTextView txtViewTotalScheduleOff,
      @NonNull CustomTextView txtViewTotalScheduleOffBottom,
      @NonNull CustomTextView txtViewTotalScheduleOn) {
    this.rootView = rootView;
    this.btnAddSpecialDays = btnAddSpecialDays;
    this.btnCreateSchedule = btnCreateSchedule;
    this.btnCreateScheduleNo = btnCreateScheduleNo;
    this.btnFloatAddSpecialDays = btnFloatAddSpecialDays;
    this.cardViewNoSchdule = cardViewNoSchdule;
    this.constraintLayoutManageSchedule = constraintLayoutManageSchedule;
    this.ivManageSchedule = ivManageSchedule;
    this.ivScheduleTimeline = ivScheduleTimeline;
    this.labelNoSchedulingMsg = labelNoSchedulingMsg;
    this.labelScheduling = labelScheduling;
    this.linearUpcomingSchedule = linearUpcomingSchedule;
    this.multipleActionsUp = multipleActionsUp;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.relativeTotalSchedule = relativeTotalSchedule;
    this.relativeTransfarent = relativeTransfarent;
    this.tvContentScheduleTimeline = tvContentScheduleTimeline;
    this.txtViewManageSchedule = txtViewManageSchedule;
    this.txtViewOnScheduleBottom = txtViewOnScheduleBottom;
    this.txtViewTotalSchedule = txtViewTotalSchedule;
    this.txtViewTotalScheduleBottom = txtViewTotalScheduleBottom;
    this.txtViewTotalScheduleOff = txtViewTotalScheduleOff;
    this.txtViewTotalScheduleOffBottom = txtViewTotalScheduleOffBottom;
    this.txtViewTotalScheduleOn = txtViewTotalScheduleOn;
  }

  /**
   * Returns the root for use wherever a plain view is needed, such as the return value of a
   * fragment's onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with no parent, the inflater
   * does not turn the root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static OperationSchedulingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root even when attachToParent is false.
   */
  @NonNull
  public static OperationSchedulingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false: with true the inflater would return parent
    // instead of the layout's root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.operation_scheduling_fragment, parent, false);
    // Attaching is done here by hand instead, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view already inflated from this layout. Lookups run in a fixed order and stop
   * at the first missing view, so only one missing ID is reported even when several are absent.
   */
  @NonNull
  public static OperationSchedulingFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID, which is reported below.
    int id;
    // Success returns from inside this block, so the code after it runs only when a lookup failed
    // and broke out.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      id = R.id.btn_add_special_days;
      // The view's type is taken from the variable it is assigned to, so a view of a different
      // class under this ID fails with ClassCastException rather than being reported as missing.
      CustomButton btnAddSpecialDays = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSpecialDays == null) {
        break missingId;
      }

      id = R.id.btn_create_schedule;
      FloatingActionButton btnCreateSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSchedule == null) {
        break missingId;
      }

      id = R.id.btn_create_schedule_no;
      CustomButton btnCreateScheduleNo = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateScheduleNo == null) {
        break missingId;
      }

      id = R.id.btn_float_add_special_days;
      FloatingActionButton btnFloatAddSpecialDays = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatAddSpecialDays == null) {
        break missingId;
      }

      id = R.id.card_view_no_schdule;
      CardView cardViewNoSchdule = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNoSchdule == null) {
        break missingId;
      }

      id = R.id.constraint_layout_manage_schedule;
      ConstraintLayout constraintLayoutManageSchedule = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutManageSchedule == null) {
        break missingId;
      }

      id = R.id.iv_manage_schedule;
      ImageView ivManageSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivManageSchedule == null) {
        break missingId;
      }

      id = R.id.iv_schedule_timeline;
      ImageView ivScheduleTimeline = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleTimeline == null) {
        break missingId;
      }

      id = R.id.label_no_scheduling_msg;
      CustomTextView labelNoSchedulingMsg = ViewBindings.findChildViewById(rootView, id);
      if (labelNoSchedulingMsg == null) {
        break missingId;
      }

      id = R.id.label_scheduling;
      CustomTextView labelScheduling = ViewBindings.findChildViewById(rootView, id);
      if (labelScheduling == null) {
        break missingId;
      }

      id = R.id.linear_upcoming_schedule;
      LinearLayout linearUpcomingSchedule = ViewBindings.findChildViewById(rootView, id);
      if (linearUpcomingSchedule == null) {
        break missingId;
      }

      id = R.id.multiple_actions_up;
      FloatingActionsMenu multipleActionsUp = ViewBindings.findChildViewById(rootView, id);
      if (multipleActionsUp == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_total_schedule;
      RelativeLayout relativeTotalSchedule = ViewBindings.findChildViewById(rootView, id);
      if (relativeTotalSchedule == null) {
        break missingId;
      }

      id = R.id.relative_transfarent;
      RelativeLayout relativeTransfarent = ViewBindings.findChildViewById(rootView, id);
      if (relativeTransfarent == null) {
        break missingId;
      }

      id = R.id.tv_content_schedule_timeline;
      TextView tvContentScheduleTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tvContentScheduleTimeline == null) {
        break missingId;
      }

      id = R.id.txt_view_manage_schedule;
      TextView txtViewManageSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtViewManageSchedule == null) {
        break missingId;
      }

      id = R.id.txt_view_on_schedule_bottom;
      CustomTextView txtViewOnScheduleBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOnScheduleBottom == null) {
        break missingId;
      }

      id = R.id.txt_view_total_schedule;
      CustomTextView txtViewTotalSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalSchedule == null) {
        break missingId;
      }

      id = R.id.txt_view_total_schedule_bottom;
      CustomTextView txtViewTotalScheduleBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalScheduleBottom == null) {
        break missingId;
      }

      id = R.id.txt_view_total_schedule_off;
      CustomTextView txtViewTotalScheduleOff = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalScheduleOff == null) {
        break missingId;
      }

      id = R.id.txt_view_total_schedule_off_bottom;
      CustomTextView txtViewTotalScheduleOffBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalScheduleOffBottom == null) {
        break missingId;
      }

      id = R.id.txt_view_total_schedule_on;
      CustomTextView txtViewTotalScheduleOn = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTotalScheduleOn == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast requires rootView to be a
      // RelativeLayout, and any other view type throws ClassCastException here.
      return new OperationSchedulingFragmentBinding((RelativeLayout) rootView, btnAddSpecialDays,
          btnCreateSchedule, btnCreateScheduleNo, btnFloatAddSpecialDays, cardViewNoSchdule,
          constraintLayoutManageSchedule, ivManageSchedule, ivScheduleTimeline,
          labelNoSchedulingMsg, labelScheduling, linearUpcomingSchedule, multipleActionsUp,
          nestedScrollView, progressBar, relativeTotalSchedule, relativeTransfarent,
          tvContentScheduleTimeline, txtViewManageSchedule, txtViewOnScheduleBottom,
          txtViewTotalSchedule, txtViewTotalScheduleBottom, txtViewTotalScheduleOff,
          txtViewTotalScheduleOffBottom, txtViewTotalScheduleOn);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, if the
    // progress bar is absent, id still holds R.id.progress_bar and the message ends in
    // id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
