/*
 * Holds typed references to the selected-range header layout: a ConstraintLayout root with start
 * and end date containers, several AppCompatTextView labels, a separator and a RelativeLayout
 * around the range. inflate creates R.layout.layout_selected_range_header_err_download and passes
 * the root to bind, which looks up nine children by id, one after another, and builds the binding
 * only if each is found. The first missing child ends the search with a NullPointerException whose
 * message carries that child's resource name. Nothing here sets text or visibility; callers fill
 * the exposed views.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

public final class LayoutSelectedRangeHeaderErrDownloadBinding implements ViewBinding {
  /**
   * Root of the header, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final AppCompatTextView labelEndDateYearsInfo;

  @NonNull
  public final AppCompatTextView labelNumOfDays;

  @NonNull
  public final AppCompatTextView labelSelectedEndDate;

  @NonNull
  public final AppCompatTextView labelSelectedStrtDate;

  @NonNull
  public final AppCompatTextView labelStrtDateYearsInfo;

  @NonNull
  public final RelativeLayout layoutSeelctedRange;

  /**
   * Typed as a text view, so the view found under separator_view must be an AppCompatTextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView separatorView;

  @NonNull
  public final LinearLayout startDateLayout;

  /**
   * Private; all nine views arrive from bind after their non-null checks.
   */
  private LayoutSelectedRangeHeaderErrDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout endDateLayout, @NonNull AppCompatTextView labelEndDateYearsInfo,
      @NonNull AppCompatTextView labelNumOfDays, @NonNull AppCompatTextView labelSelectedEndDate,
      @NonNull AppCompatTextView labelSelectedStrtDate,
      @NonNull AppCompatTextView labelStrtDateYearsInfo,
      @NonNull RelativeLayout layoutSeelctedRange, @NonNull AppCompatTextView separatorView,
      @NonNull LinearLayout startDateLayout) {
    this.rootView = rootView;
    this.endDateLayout = endDateLayout;
    this.labelEndDateYearsInfo = labelEndDateYearsInfo;
    this.labelNumOfDays = labelNumOfDays;
    this.labelSelectedEndDate = labelSelectedEndDate;
    this.labelSelectedStrtDate = labelSelectedStrtDate;
    this.labelStrtDateYearsInfo = labelStrtDateYearsInfo;
    this.layoutSeelctedRange = layoutSeelctedRange;
    this.separatorView = separatorView;
    this.startDateLayout = startDateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedRangeHeaderErrDownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root has no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedRangeHeaderErrDownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters while addView below
    // decides whether to attach.
    View root = inflater.inflate(R.layout.layout_selected_range_header_err_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedRangeHeaderErrDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order is endDateLayout, label_end_date_years_info, label_num_of_days,
    // label_selected_end_date, label_selected_strt_date, label_strt_date_years_info,
    // layout_seelcted_range, separator_view, startDateLayout. If the first eight are found and
    // startDateLayout is not, the ninth lookup breaks out and id is R.id.startDateLayout for the
    // message.
    missingId: {
      id = R.id.endDateLayout;
      // The lookup searches below the root rather than the root itself, and yields null when the
      // root is not a ViewGroup.
      LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.label_end_date_years_info;
      AppCompatTextView labelEndDateYearsInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelEndDateYearsInfo == null) {
        break missingId;
      }

      id = R.id.label_num_of_days;
      AppCompatTextView labelNumOfDays = ViewBindings.findChildViewById(rootView, id);
      if (labelNumOfDays == null) {
        break missingId;
      }

      id = R.id.label_selected_end_date;
      AppCompatTextView labelSelectedEndDate = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectedEndDate == null) {
        break missingId;
      }

      id = R.id.label_selected_strt_date;
      AppCompatTextView labelSelectedStrtDate = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectedStrtDate == null) {
        break missingId;
      }

      id = R.id.label_strt_date_years_info;
      AppCompatTextView labelStrtDateYearsInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelStrtDateYearsInfo == null) {
        break missingId;
      }

      id = R.id.layout_seelcted_range;
      RelativeLayout layoutSeelctedRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeelctedRange == null) {
        break missingId;
      }

      id = R.id.separator_view;
      AppCompatTextView separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.startDateLayout;
      LinearLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSelectedRangeHeaderErrDownloadBinding((ConstraintLayout) rootView,
          endDateLayout, labelEndDateYearsInfo, labelNumOfDays, labelSelectedEndDate,
          labelSelectedStrtDate, labelStrtDateYearsInfo, layoutSeelctedRange, separatorView,
          startDateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
