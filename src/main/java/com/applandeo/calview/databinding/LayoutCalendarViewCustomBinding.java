/*
 * Binds the calendar layout resource into one object holding typed, non-null references to its
 * views, so callers don't repeat lookups. Either inflate builds the view tree and passes it to
 * bind, or a caller runs bind on a tree it already has. bind looks up each required child by ID,
 * wraps the header in its own binding, and builds the object only once every lookup has succeeded.
 * All fields are final, and getRoot returns the LinearLayout that the tree was bound from.
 */
package com.applandeo.calview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.calview.R;
import com.applandeo.calview.extensions.CalendarViewPager;

public final class LayoutCalendarViewCustomBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abbreviationsBar;

  /**
   * A nested binding for the header, built in bind from the view found under calendar_view_header
   * instead of being stored as a raw View.
   */
  @NonNull
  public final CalendarViewNavigationHeaderBinding calendarViewHeader;

  @NonNull
  public final CalendarViewPager calendarViewPager;

  @NonNull
  public final AppCompatTextView fridayLabel;

  @NonNull
  public final AppCompatTextView labelCurrentMonthInside;

  @NonNull
  public final LinearLayout layoutAbbreviationsContent;

  @NonNull
  public final AppCompatTextView mondayLabel;

  @NonNull
  public final AppCompatTextView saturdayLabel;

  @NonNull
  public final AppCompatTextView sundayLabel;

  @NonNull
  public final AppCompatTextView thursdayLabel;

  @NonNull
  public final AppCompatTextView tuesdayLabel;

  @NonNull
  public final AppCompatTextView wednesdayLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private LayoutCalendarViewCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abbreviationsBar,
      @NonNull CalendarViewNavigationHeaderBinding calendarViewHeader,
      @NonNull CalendarViewPager calendarViewPager, @NonNull AppCompatTextView fridayLabel,
      @NonNull AppCompatTextView labelCurrentMonthInside,
      @NonNull LinearLayout layoutAbbreviationsContent, @NonNull AppCompatTextView mondayLabel,
      @NonNull AppCompatTextView saturdayLabel, @NonNull AppCompatTextView sundayLabel,
      @NonNull AppCompatTextView thursdayLabel, @NonNull AppCompatTextView tuesdayLabel,
      @NonNull AppCompatTextView wednesdayLabel) {
    this.rootView = rootView;
    this.abbreviationsBar = abbreviationsBar;
    this.calendarViewHeader = calendarViewHeader;
    this.calendarViewPager = calendarViewPager;
    this.fridayLabel = fridayLabel;
    this.labelCurrentMonthInside = labelCurrentMonthInside;
    this.layoutAbbreviationsContent = layoutAbbreviationsContent;
    this.mondayLabel = mondayLabel;
    this.saturdayLabel = saturdayLabel;
    this.sundayLabel = sundayLabel;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayLabel = wednesdayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarViewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarViewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent is passed only so that its layout params
    // are generated for the root. Attaching, when requested, is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_calendar_view_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as one bound from outside, so a layout
    // without any required ID fails here.
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarViewCustomBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it still holds the missing ID and the
    // throw below can name it.
    int id;
    // A labeled block used as the single failure exit: any break jumps past the return to the
    // exception, and no later lookups run after the first miss.
    missingId: {
      id = R.id.abbreviationsBar;
      LinearLayout abbreviationsBar = ViewBindings.findChildViewById(rootView, id);
      if (abbreviationsBar == null) {
        break missingId;
      }

      id = R.id.calendar_view_header;
      // Kept as a plain View because it is handed to the header binding's own bind instead of
      // being stored directly.
      View calendarViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewHeader == null) {
        break missingId;
      }
      CalendarViewNavigationHeaderBinding binding_calendarViewHeader = CalendarViewNavigationHeaderBinding.bind(calendarViewHeader);

      id = R.id.calendarViewPager;
      CalendarViewPager calendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewPager == null) {
        break missingId;
      }

      id = R.id.fridayLabel;
      AppCompatTextView fridayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fridayLabel == null) {
        break missingId;
      }

      id = R.id.label_current_month_inside;
      AppCompatTextView labelCurrentMonthInside = ViewBindings.findChildViewById(rootView, id);
      if (labelCurrentMonthInside == null) {
        break missingId;
      }

      id = R.id.layout_abbreviations_content;
      LinearLayout layoutAbbreviationsContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbbreviationsContent == null) {
        break missingId;
      }

      id = R.id.mondayLabel;
      AppCompatTextView mondayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      id = R.id.saturdayLabel;
      AppCompatTextView saturdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.sundayLabel;
      AppCompatTextView sundayLabel = ViewBindings.findChildViewById(rootView, id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.thursdayLabel;
      AppCompatTextView thursdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tuesdayLabel;
      AppCompatTextView tuesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.wednesdayLabel;
      AppCompatTextView wednesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast assumes the root view is a
      // LinearLayout and throws ClassCastException if it is not.
      return new LayoutCalendarViewCustomBinding((LinearLayout) rootView, abbreviationsBar,
          binding_calendarViewHeader, calendarViewPager, fridayLabel, labelCurrentMonthInside,
          layoutAbbreviationsContent, mondayLabel, saturdayLabel, sundayLabel, thursdayLabel,
          tuesdayLabel, wednesdayLabel);
    }
    // Turns the numeric ID into its full resource name; for example, if the pager lookup failed,
    // id is R.id.calendarViewPager and the message ends in the package name followed by
    // :id/calendarViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view; no partial binding is returned, because the
    // constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
