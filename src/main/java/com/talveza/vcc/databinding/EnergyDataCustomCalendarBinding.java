/*
 * Binds the energy_data_custom_calendar layout: a RelativeLayout root holding a
 * CalendarViewUpdated, two header labels, a header container and two included sub-layouts. inflate
 * builds the view tree and passes its root to bind, which looks up each child by id in order,
 * wraps both included layouts in their own binding classes, and throws on the first missing id.
 * The result gives callers typed access to those views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.calview.CalendarViewUpdated;
import com.talveza.vcc.R;

public final class EnergyDataCustomCalendarBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarViewUpdated calendarView;

  @NonNull
  public final AppCompatTextView labelDateRange;

  @NonNull
  public final AppCompatTextView labelHeader;

  /**
   * A nested binding for the included bottom layout rather than its root View; the views inside
   * that layout are reached through this object.
   */
  @NonNull
  public final LayoutCancelApplyBinding layoutBottom;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Also a nested binding, built by LayoutSelectedRangeHeaderErrDownloadBinding.bind from the view
   * found under id layout_selectedDates.
   */
  @NonNull
  public final LayoutSelectedRangeHeaderErrDownloadBinding layoutSelectedDates;

  private EnergyDataCustomCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarViewUpdated calendarView, @NonNull AppCompatTextView labelDateRange,
      @NonNull AppCompatTextView labelHeader, @NonNull LayoutCancelApplyBinding layoutBottom,
      @NonNull LinearLayout layoutHeader,
      @NonNull LayoutSelectedRangeHeaderErrDownloadBinding layoutSelectedDates) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.labelDateRange = labelDateRange;
    this.labelHeader = labelHeader;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.layoutSelectedDates = layoutSelectedDates;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyDataCustomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyDataCustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root instead of the parent, and the parent
    // still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.energy_data_custom_calendar, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyDataCustomCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this block with id still holding the failing id;
    // the return inside the block is the only way to succeed.
    missingId: {
      id = R.id.calendarView;
      CalendarViewUpdated calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.label_date_range;
      AppCompatTextView labelDateRange = ViewBindings.findChildViewById(rootView, id);
      if (labelDateRange == null) {
        break missingId;
      }

      id = R.id.label_header;
      AppCompatTextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Only the wrapping happens here; the included view was already checked for null just above.
      LayoutCancelApplyBinding binding_layoutBottom = LayoutCancelApplyBinding.bind(layoutBottom);

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_selectedDates;
      View layoutSelectedDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedDates == null) {
        break missingId;
      }
      LayoutSelectedRangeHeaderErrDownloadBinding binding_layoutSelectedDates = LayoutSelectedRangeHeaderErrDownloadBinding.bind(layoutSelectedDates);

      // Casts the root to RelativeLayout, so a layout with another root type fails here with a
      // ClassCastException even after every child lookup succeeded.
      return new EnergyDataCustomCalendarBinding((RelativeLayout) rootView, calendarView,
          labelDateRange, labelHeader, binding_layoutBottom, layoutHeader,
          binding_layoutSelectedDates);
    }
    // Converts id to its resource name for the message; a missing calendar, for example, is
    // reported by the name of R.id.calendarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
