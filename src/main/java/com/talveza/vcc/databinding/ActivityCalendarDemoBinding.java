/*
 * Wraps the activity_calendar_demo layout, giving typed references to its button and to a nested
 * binding for the included error layout. Either inflate overload builds the view tree and passes
 * its root to bind. bind resolves the children in a fixed order and either returns a populated
 * instance or throws naming the first id it could not find.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

@SuppressWarnings("ALL")
public final class ActivityCalendarDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionOpenCal;

  @NonNull
  public final ErrDownloadCalendarPickerBinding errorLayout;

  /**
   * Private, so instances only come from bind, after every argument has been found.
   */
  private ActivityCalendarDemoBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionOpenCal, @NonNull ErrDownloadCalendarPickerBinding errorLayout) {
    this.rootView = rootView;
    this.actionOpenCal = actionOpenCal;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps it detached so bind
    // receives the new root rather than the parent; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_calendar_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarDemoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionOpenCal;
      Button actionOpenCal = ViewBindings.findChildViewById(rootView, id);
      if (actionOpenCal == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrDownloadCalendarPickerBinding binding_errorLayout = ErrDownloadCalendarPickerBinding.bind(errorLayout);

      return new ActivityCalendarDemoBinding((LinearLayout) rootView, actionOpenCal,
          binding_errorLayout);
    }
    // Reached only through a break, with id naming the failed lookup; for example, it names
    // errorLayout when the button was found but the included view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
