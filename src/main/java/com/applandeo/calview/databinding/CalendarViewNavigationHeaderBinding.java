/*
 * Binds the calendar_view_navigation_header layout to typed fields. The layout is a RelativeLayout
 * with previous, next and open/close image views, month and year text labels, and two LinearLayout
 * containers. The inflate overloads build the view tree and pass its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up the seven children in a fixed order
 * and builds the holder only if all are present. Otherwise it throws with the resource name of the
 * first missing one.
 */
package com.applandeo.calview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.calview.R;

public final class CalendarViewNavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView actionNext;

  @NonNull
  public final AppCompatImageView actionOpenClose;

  @NonNull
  public final AppCompatImageView actionPrev;

  @NonNull
  public final LinearLayout headerActionLayout;

  @NonNull
  public final AppCompatTextView labelCurrentMonthHeader;

  @NonNull
  public final AppCompatTextView labelCurrentYearHeader;

  @NonNull
  public final LinearLayout layoutCalHeaderMonthYear;

  /**
   * Only stores references that bind has already found to be non-null; the assignments follow the
   * parameter order bind uses.
   */
  private CalendarViewNavigationHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView actionNext, @NonNull AppCompatImageView actionOpenClose,
      @NonNull AppCompatImageView actionPrev, @NonNull LinearLayout headerActionLayout,
      @NonNull AppCompatTextView labelCurrentMonthHeader,
      @NonNull AppCompatTextView labelCurrentYearHeader,
      @NonNull LinearLayout layoutCalHeaderMonthYear) {
    this.rootView = rootView;
    this.actionNext = actionNext;
    this.actionOpenClose = actionOpenClose;
    this.actionPrev = actionPrev;
    this.headerActionLayout = headerActionLayout;
    this.labelCurrentMonthHeader = labelCurrentMonthHeader;
    this.labelCurrentYearHeader = labelCurrentYearHeader;
    this.layoutCalHeaderMonthYear = layoutCalHeaderMonthYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so this call returns the header's own RelativeLayout;
    // attaching happens on the next line, only when requested.
    View root = inflater.inflate(R.layout.calendar_view_navigation_header, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewNavigationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, then breaks out of this block on null. After a break, id names
    // the failed view, and the return below is skipped.
    missingId: {
      // Layout ids are snake_case, such as action_next, while fields are camelCase, such as
      // actionNext; each lookup pairs one id with one field.
      id = R.id.action_next;
      AppCompatImageView actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.action_open_close;
      AppCompatImageView actionOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (actionOpenClose == null) {
        break missingId;
      }

      id = R.id.action_prev;
      AppCompatImageView actionPrev = ViewBindings.findChildViewById(rootView, id);
      if (actionPrev == null) {
        break missingId;
      }

      id = R.id.header_action_layout;
      LinearLayout headerActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerActionLayout == null) {
        break missingId;
      }

      id = R.id.label_current_month_header;
      AppCompatTextView labelCurrentMonthHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentMonthHeader == null) {
        break missingId;
      }

      id = R.id.label_current_year_header;
      AppCompatTextView labelCurrentYearHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentYearHeader == null) {
        break missingId;
      }

      id = R.id.layout_cal_header_month_year;
      LinearLayout layoutCalHeaderMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalHeaderMonthYear == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException even when
      // all seven children were found.
      return new CalendarViewNavigationHeaderBinding((RelativeLayout) rootView, actionNext,
          actionOpenClose, actionPrev, headerActionLayout, labelCurrentMonthHeader,
          labelCurrentYearHeader, layoutCalHeaderMonthYear);
    }
    // Example: if the first three image views are found but header_action_layout is absent, id
    // holds R.id.header_action_layout, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
