/*
 * Gives typed access to the views of the fragment_graph_view_updated layout: a ConstraintLayout
 * root holding a line chart, a highlight layout, image and checkbox controls, header containers
 * and text labels. Either inflate overload creates the tree and hands its root to bind. bind looks
 * up each child id in turn and builds the binding only when every lookup succeeds; otherwise it
 * throws with the name of the first id it could not find. Fields are final and set once, so an
 * instance stays tied to one tree.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.talveza.vcc.R;
import com.talveza.vcc.runnighour.graph.GraphHighLightedLayout;

public final class FragmentGraphViewUpdatedBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the exact view passed to bind, and every
   * public field below is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionCalCompare;

  @NonNull
  public final AppCompatCheckBox actionCheckboxCompareRange;

  @NonNull
  public final AppCompatImageView actionOpenCalSelectRange;

  @NonNull
  public final LineChart chartRunningHr;

  @NonNull
  public final GraphHighLightedLayout graphHighlightedLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatTextView labelCompareWith;

  @NonNull
  public final AppCompatTextView labelCompareWithValue;

  @NonNull
  public final AppCompatTextView labelHr;

  @NonNull
  public final AppCompatTextView labelSelectedRange;

  @NonNull
  public final AppCompatTextView labelTempunit;

  @NonNull
  public final ConstraintLayout layoutCompareCal;

  @NonNull
  public final RelativeLayout layoutHrTempLabel;

  @NonNull
  public final LinearLayout layoutRightHeader;

  @NonNull
  public final View separator;

  private FragmentGraphViewUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionCalCompare,
      @NonNull AppCompatCheckBox actionCheckboxCompareRange,
      @NonNull AppCompatImageView actionOpenCalSelectRange, @NonNull LineChart chartRunningHr,
      @NonNull GraphHighLightedLayout graphHighlightedLayout, @NonNull LinearLayout headerLayout,
      @NonNull AppCompatTextView labelCompareWith,
      @NonNull AppCompatTextView labelCompareWithValue, @NonNull AppCompatTextView labelHr,
      @NonNull AppCompatTextView labelSelectedRange, @NonNull AppCompatTextView labelTempunit,
      @NonNull ConstraintLayout layoutCompareCal, @NonNull RelativeLayout layoutHrTempLabel,
      @NonNull LinearLayout layoutRightHeader, @NonNull View separator) {
    this.rootView = rootView;
    this.actionCalCompare = actionCalCompare;
    this.actionCheckboxCompareRange = actionCheckboxCompareRange;
    this.actionOpenCalSelectRange = actionOpenCalSelectRange;
    this.chartRunningHr = chartRunningHr;
    this.graphHighlightedLayout = graphHighlightedLayout;
    this.headerLayout = headerLayout;
    this.labelCompareWith = labelCompareWith;
    this.labelCompareWithValue = labelCompareWithValue;
    this.labelHr = labelHr;
    this.labelSelectedRange = labelSelectedRange;
    this.labelTempunit = labelTempunit;
    this.layoutCompareCal = layoutCompareCal;
    this.layoutHrTempLabel = layoutHrTempLabel;
    this.layoutRightHeader = layoutRightHeader;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no LayoutParams from a container and the
   * view is attached nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentGraphViewUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentGraphViewUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate returns the parent instead of the
    // new view when attaching, and bind needs the inflated root; a non-null parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_graph_view_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; a root of another type passes every
   * lookup and then fails the cast at the return with ClassCastException.
   */
  @NonNull
  public static FragmentGraphViewUpdatedBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it still holds the id that was not found.
    int id;
    // Labeled block: a failed lookup breaks to the throw below it, while success leaves through
    // the return at its end.
    missingId: {
      // Lookups follow field order, so if both action_cal_compare and separator were missing, the
      // exception would name action_cal_compare and stop there.
      id = R.id.action_cal_compare;
      AppCompatImageView actionCalCompare = ViewBindings.findChildViewById(rootView, id);
      if (actionCalCompare == null) {
        break missingId;
      }

      id = R.id.action_checkbox_compare_range;
      AppCompatCheckBox actionCheckboxCompareRange = ViewBindings.findChildViewById(rootView, id);
      if (actionCheckboxCompareRange == null) {
        break missingId;
      }

      id = R.id.action_open_cal_select_range;
      AppCompatImageView actionOpenCalSelectRange = ViewBindings.findChildViewById(rootView, id);
      if (actionOpenCalSelectRange == null) {
        break missingId;
      }

      id = R.id.chart_running_hr;
      LineChart chartRunningHr = ViewBindings.findChildViewById(rootView, id);
      if (chartRunningHr == null) {
        break missingId;
      }

      id = R.id.graph_highlighted_layout;
      // Declared as the app's GraphHighLightedLayout; findChildViewById is generic, so a view of
      // another class under this id would fail with ClassCastException on this assignment rather
      // than with a missing-view error.
      GraphHighLightedLayout graphHighlightedLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphHighlightedLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.label_compare_with;
      AppCompatTextView labelCompareWith = ViewBindings.findChildViewById(rootView, id);
      if (labelCompareWith == null) {
        break missingId;
      }

      id = R.id.label_compare_with_value;
      AppCompatTextView labelCompareWithValue = ViewBindings.findChildViewById(rootView, id);
      if (labelCompareWithValue == null) {
        break missingId;
      }

      id = R.id.label_hr;
      AppCompatTextView labelHr = ViewBindings.findChildViewById(rootView, id);
      if (labelHr == null) {
        break missingId;
      }

      id = R.id.label_selected_range;
      AppCompatTextView labelSelectedRange = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectedRange == null) {
        break missingId;
      }

      id = R.id.label_tempunit;
      AppCompatTextView labelTempunit = ViewBindings.findChildViewById(rootView, id);
      if (labelTempunit == null) {
        break missingId;
      }

      id = R.id.layout_compare_cal;
      ConstraintLayout layoutCompareCal = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompareCal == null) {
        break missingId;
      }

      id = R.id.layout_hr_temp_label;
      RelativeLayout layoutHrTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHrTempLabel == null) {
        break missingId;
      }

      id = R.id.layout_right_header;
      LinearLayout layoutRightHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightHeader == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new FragmentGraphViewUpdatedBinding((ConstraintLayout) rootView, actionCalCompare,
          actionCheckboxCompareRange, actionOpenCalSelectRange, chartRunningHr,
          graphHighlightedLayout, headerLayout, labelCompareWith, labelCompareWithValue, labelHr,
          labelSelectedRange, labelTempunit, layoutCompareCal, layoutHrTempLabel, layoutRightHeader,
          separator);
    }
    // Turns the numeric id back into its resource name, such as com.talveza.vcc:id/label_hr, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
