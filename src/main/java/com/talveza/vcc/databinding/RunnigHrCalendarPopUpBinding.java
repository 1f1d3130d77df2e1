/*
 * Wraps the runnig_hr_calendar_pop_up layout, exposing its single required child, a
 * CalendarViewUpdated, as a final field. Both inflate methods pass their root to bind, which
 * creates the binding only when that child is found and otherwise throws, naming its id.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.calview.CalendarViewUpdated;
import com.talveza.vcc.R;

public final class RunnigHrCalendarPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarViewUpdated calendarView;

  private RunnigHrCalendarPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarViewUpdated calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunnigHrCalendarPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunnigHrCalendarPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; any parent given still supplies
    // layout params.
    View root = inflater.inflate(R.layout.runnig_hr_calendar_pop_up, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunnigHrCalendarPopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarView;
      // A view with this id but a different class throws ClassCastException here rather than
      // taking the break.
      CalendarViewUpdated calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RunnigHrCalendarPopUpBinding((LinearLayout) rootView, calendarView);
    }
    // Reached only when calendarView was not found; the id becomes a full resource name such as
    // "com.talveza.vcc:id/calendarView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
