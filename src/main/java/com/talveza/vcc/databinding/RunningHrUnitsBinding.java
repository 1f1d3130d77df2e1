/*
 * Binds the running_hr_units layout, whose root is a ConstraintLayout rather than a LinearLayout,
 * and exposes two LinearLayouts, an MPAndroidChart HorizontalBarChart and two AppCompatTextViews.
 * inflate produces the tree, and bind resolves each view by id in turn. It returns the holder only
 * if all five views are present and otherwise throws with the first missing id.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.talveza.vcc.R;

/**
 * getRoot is typed ConstraintLayout here, so callers get the root without casting.
 */
public final class RunningHrUnitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout progressBarLayout;

  /**
   * The chart is found like any other view; bind does no chart setup, so data and styling are left
   * to the caller.
   */
  @NonNull
  public final HorizontalBarChart runningHrUnitBarchart;

  @NonNull
  public final AppCompatTextView tvRunningHrDuration;

  @NonNull
  public final AppCompatTextView tvRunningHrUnitNoDataAvailable;

  private RunningHrUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout progressBarLayout,
      @NonNull HorizontalBarChart runningHrUnitBarchart,
      @NonNull AppCompatTextView tvRunningHrDuration,
      @NonNull AppCompatTextView tvRunningHrUnitNoDataAvailable) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressBarLayout = progressBarLayout;
    this.runningHrUnitBarchart = runningHrUnitBarchart;
    this.tvRunningHrDuration = tvRunningHrDuration;
    this.tvRunningHrUnitNoDataAvailable = tvRunningHrUnitNoDataAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningHrUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningHrUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the ConstraintLayout root its layout parameters, and attachment is handled
    // separately below.
    View root = inflater.inflate(R.layout.running_hr_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningHrUnitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so the error path after this block can report it.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.running_hr_unit_barchart;
      // A view under this id that is not a HorizontalBarChart fails with ClassCastException at
      // this assignment and never reaches the null check.
      HorizontalBarChart runningHrUnitBarchart = ViewBindings.findChildViewById(rootView, id);
      if (runningHrUnitBarchart == null) {
        break missingId;
      }

      id = R.id.tvRunningHrDuration;
      AppCompatTextView tvRunningHrDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningHrDuration == null) {
        break missingId;
      }

      id = R.id.tvRunningHrUnitNoDataAvailable;
      AppCompatTextView tvRunningHrUnitNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningHrUnitNoDataAvailable == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes that is the root type of the layout.
      return new RunningHrUnitsBinding((ConstraintLayout) rootView, contentLayout,
          progressBarLayout, runningHrUnitBarchart, tvRunningHrDuration,
          tvRunningHrUnitNoDataAvailable);
    }
    // Example: if tvRunningHrDuration is missing, the first three lookups pass, the fourth breaks
    // with id equal to R.id.tvRunningHrDuration, and the message ends in id/tvRunningHrDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
