/*
 * Binds the layout_calendar_month_content_view layout, a LinearLayout holding a CalendarGridView
 * and a RecyclerView, to typed fields. inflate creates the tree and passes its root to bind. bind
 * finds both children in order and throws with the first missing id, so a holder always has both
 * views set.
 */
package com.applandeo.calview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.calview.R;
import com.applandeo.calview.extensions.CalendarGridView;

public final class LayoutCalendarMonthContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant of the root found by id, unlike the grid binding, where the grid is the root
   * itself.
   */
  @NonNull
  public final CalendarGridView calendarGridView;

  @NonNull
  public final RecyclerView recyclerViewCalDays;

  private LayoutCalendarMonthContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarGridView calendarGridView, @NonNull RecyclerView recyclerViewCalDays) {
    this.rootView = rootView;
    this.calendarGridView = calendarGridView;
    this.recyclerViewCalDays = recyclerViewCalDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarMonthContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarMonthContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the LinearLayout root is returned. A non-null parent is required when
    // attachToParent is true, since it is used without a check.
    View root = inflater.inflate(R.layout.layout_calendar_month_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarMonthContentViewBinding bind(@NonNull View rootView) {
    int id;
    // The grid is looked up first and the RecyclerView second, so if both are missing only
    // calendarGridView is named in the exception.
    missingId: {
      id = R.id.calendarGridView;
      CalendarGridView calendarGridView = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridView == null) {
        break missingId;
      }

      id = R.id.recycler_view_cal_days;
      RecyclerView recyclerViewCalDays = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCalDays == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException after both
      // lookups succeed.
      return new LayoutCalendarMonthContentViewBinding((LinearLayout) rootView, calendarGridView,
          recyclerViewCalDays);
    }
    // Example: if the grid is found but recycler_view_cal_days is not, id holds
    // R.id.recycler_view_cal_days, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
