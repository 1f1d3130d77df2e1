/*
 * Gives typed access to fragment_running_hr_date_picker, whose LinearLayout root must contain a
 * CalendarViewUpdated with id calendarView; inflate builds the tree, and bind checks for that one
 * view and throws if it is absent.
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

public final class FragmentRunningHrDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarViewUpdated calendarView;

  private FragmentRunningHrDatePickerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRunningHrDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunningHrDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the new root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_running_hr_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunningHrDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is written in camel case, unlike most ids in these bindings, and the field name
      // matches it as written.
      id = R.id.calendarView;
      CalendarViewUpdated calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; other root types fail this cast.
      return new FragmentRunningHrDatePickerBinding((LinearLayout) rootView, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
