/*
 * Binds the schedule details screen layout, whose root is a RelativeLayout, to typed references to
 * its views. inflate loads R.layout.schedule_details_activity and passes the root to bind. bind
 * finds each required child, wraps the included toolbar view in its own ToolBarBinding, then
 * builds the instance. The fields cover the schedule's text details, an on/off Switch, a
 * RecyclerView with a no-content layout, and progress views. Any missing child stops binding with
 * a NullPointerException that names its ID.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class ScheduleDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutGroup;

  /**
   * This is a nested binding rather than a View: the toolbar's views are reached through its
   * fields, and its root is the view found under R.id.layout_logo.
   */
  @NonNull
  public final ToolBarBinding layoutLogo;

  @NonNull
  public final LinearLayout linearNoContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeProgressBar;

  @NonNull
  public final Switch switchOnOff;

  @NonNull
  public final CustomTextView txtViewCreatedBy;

  @NonNull
  public final CustomTextView txtViewCreatedOn;

  @NonNull
  public final CustomTextView txtViewDays;

  @NonNull
  public final CustomTextView txtViewNumberOfRcGroup;

  @NonNull
  public final CustomTextView txtViewScheduleName;

  /**
   * The constructor is private and is reached only from bind after every lookup, so each field is
   * non-null. layoutLogo arrives already bound.
   */
  private ScheduleDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout layoutGroup,
      @NonNull ToolBarBinding layoutLogo, @NonNull LinearLayout linearNoContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeProgressBar, @NonNull Switch switchOnOff,
      @NonNull CustomTextView txtViewCreatedBy, @NonNull CustomTextView txtViewCreatedOn,
      @NonNull CustomTextView txtViewDays, @NonNull CustomTextView txtViewNumberOfRcGroup,
      @NonNull CustomTextView txtViewScheduleName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutGroup = layoutGroup;
    this.layoutLogo = layoutLogo;
    this.linearNoContent = linearNoContent;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeProgressBar = relativeProgressBar;
    this.switchOnOff = switchOnOff;
    this.txtViewCreatedBy = txtViewCreatedBy;
    this.txtViewCreatedOn = txtViewCreatedOn;
    this.txtViewDays = txtViewDays;
    this.txtViewNumberOfRcGroup = txtViewNumberOfRcGroup;
    this.txtViewScheduleName = txtViewScheduleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false so that the returned view is this layout's root, which
    // bind needs. When attaching is requested, addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.schedule_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDetailsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      // The include is looked up as a plain View because its children are typed by its own binding
      // class. This null check covers only the include's root view.
      id = R.id.layout_logo;
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups, so any exception from
      // ToolBarBinding.bind surfaces before a later missing view here is reported.
      ToolBarBinding binding_layoutLogo = ToolBarBinding.bind(layoutLogo);

      id = R.id.linear_no_content;
      LinearLayout linearNoContent = ViewBindings.findChildViewById(rootView, id);
      if (linearNoContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_progress_bar;
      RelativeLayout relativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgressBar == null) {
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

      id = R.id.txt_view_days;
      CustomTextView txtViewDays = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDays == null) {
        break missingId;
      }

      id = R.id.txt_view_number_of_rc_group;
      CustomTextView txtViewNumberOfRcGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNumberOfRcGroup == null) {
        break missingId;
      }

      id = R.id.txt_view_schedule_name;
      CustomTextView txtViewScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewScheduleName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, unlike the two row layouts, and layoutLogo is passed
      // as its binding rather than as the View that was found.
      return new ScheduleDetailsActivityBinding((RelativeLayout) rootView, cardView, layoutGroup,
          binding_layoutLogo, linearNoContent, progressBar, recyclerView, relativeProgressBar,
          switchOnOff, txtViewCreatedBy, txtViewCreatedOn, txtViewDays, txtViewNumberOfRcGroup,
          txtViewScheduleName);
    }
    // This point is reached only through a break, and id then holds the first missing view. For
    // example, if only the Switch is absent, it holds R.id.switch_on_off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
