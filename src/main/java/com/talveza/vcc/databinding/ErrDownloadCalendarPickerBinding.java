/*
 * Wraps the err_download_calendar_picker layout, rooted in a RelativeLayout, in an object holding
 * a calendar view, labels, two radio buttons with a radio group, a spinner, and a nested binding
 * for an included bottom section. inflate creates the layout and delegates to bind, which resolves
 * each child by id in field order and builds the object only after every lookup succeeds. The
 * layout_bottom child is not kept as a plain view: bind finds it, hands it to
 * LayoutCancelDownloadBinding.bind and stores the resulting binding. A missing child ends the
 * lookups at once and raises a NullPointerException naming its resource id.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.calview.CalendarViewUpdated;
import com.talveza.vcc.R;

/**
 * Instances are created only through inflate or bind, because the constructor is private.
 */
public final class ErrDownloadCalendarPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarViewUpdated calendarView;

  @NonNull
  public final AppCompatTextView labelDateRange;

  @NonNull
  public final AppCompatTextView labelDownloadFormat;

  @NonNull
  public final AppCompatTextView labelHeader;

  @NonNull
  public final AppCompatTextView labelNumOfDays;

  @NonNull
  public final AppCompatTextView labelSelectedDate;

  @NonNull
  public final AppCompatTextView labelYearsInfo;

  /**
   * Holds a binding object for the included section rather than the raw view, so callers reach
   * that section's children through this field.
   */
  @NonNull
  public final LayoutCancelDownloadBinding layoutBottom;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutSelectedDates;

  @NonNull
  public final AppCompatRadioButton radioButtonDownloadFormatCsv;

  @NonNull
  public final AppCompatRadioButton radioButtonDownloadFormatXls;

  @NonNull
  public final RadioGroup radioGrpDownloadFormat;

  @NonNull
  public final AppCompatSpinner spinnerErrDownloadOption;

  /**
   * Stores references only; non-null is guaranteed by bind, which checks each lookup before
   * calling here.
   */
  private ErrDownloadCalendarPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarViewUpdated calendarView, @NonNull AppCompatTextView labelDateRange,
      @NonNull AppCompatTextView labelDownloadFormat, @NonNull AppCompatTextView labelHeader,
      @NonNull AppCompatTextView labelNumOfDays, @NonNull AppCompatTextView labelSelectedDate,
      @NonNull AppCompatTextView labelYearsInfo, @NonNull LayoutCancelDownloadBinding layoutBottom,
      @NonNull LinearLayout layoutHeader, @NonNull ConstraintLayout layoutSelectedDates,
      @NonNull AppCompatRadioButton radioButtonDownloadFormatCsv,
      @NonNull AppCompatRadioButton radioButtonDownloadFormatXls,
      @NonNull RadioGroup radioGrpDownloadFormat,
      @NonNull AppCompatSpinner spinnerErrDownloadOption) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.labelDateRange = labelDateRange;
    this.labelDownloadFormat = labelDownloadFormat;
    this.labelHeader = labelHeader;
    this.labelNumOfDays = labelNumOfDays;
    this.labelSelectedDate = labelSelectedDate;
    this.labelYearsInfo = labelYearsInfo;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.layoutSelectedDates = layoutSelectedDates;
    this.radioButtonDownloadFormatCsv = radioButtonDownloadFormatCsv;
    this.radioButtonDownloadFormatXls = radioButtonDownloadFormatXls;
    this.radioGrpDownloadFormat = radioGrpDownloadFormat;
    this.spinnerErrDownloadOption = spinnerErrDownloadOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrDownloadCalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only shapes the root's
   * layout params.
   */
  @NonNull
  public static ErrDownloadCalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.err_download_calendar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrDownloadCalendarPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The success path returns inside this labeled block, so the code after it runs only on a
    // break, with id set to the view that was not found.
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

      id = R.id.label_download_format;
      AppCompatTextView labelDownloadFormat = ViewBindings.findChildViewById(rootView, id);
      if (labelDownloadFormat == null) {
        break missingId;
      }

      id = R.id.label_header;
      AppCompatTextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      id = R.id.label_num_of_days;
      AppCompatTextView labelNumOfDays = ViewBindings.findChildViewById(rootView, id);
      if (labelNumOfDays == null) {
        break missingId;
      }

      id = R.id.label_selected_date;
      AppCompatTextView labelSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectedDate == null) {
        break missingId;
      }

      id = R.id.label_years_info;
      AppCompatTextView labelYearsInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelYearsInfo == null) {
        break missingId;
      }

      // The included section is first found as a plain View, checked for null like any other
      // child, and only then wrapped.
      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested bind runs before the layout_header lookup; any exception it throws leaves this
      // method directly rather than through the missingId path below.
      LayoutCancelDownloadBinding binding_layoutBottom = LayoutCancelDownloadBinding.bind(layoutBottom);

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_selectedDates;
      ConstraintLayout layoutSelectedDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedDates == null) {
        break missingId;
      }

      // Example: if every view up to layout_selectedDates is found but this button is not, id
      // holds R.id.radioButton_download_format_csv at the break and the later lookups are skipped.
      id = R.id.radioButton_download_format_csv;
      AppCompatRadioButton radioButtonDownloadFormatCsv = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDownloadFormatCsv == null) {
        break missingId;
      }

      id = R.id.radioButton_download_format_xls;
      AppCompatRadioButton radioButtonDownloadFormatXls = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDownloadFormatXls == null) {
        break missingId;
      }

      // The radio group and its two buttons are each found by their own id; the binding keeps all
      // three references without relating them.
      id = R.id.radioGrp_download_format;
      RadioGroup radioGrpDownloadFormat = ViewBindings.findChildViewById(rootView, id);
      if (radioGrpDownloadFormat == null) {
        break missingId;
      }

      id = R.id.spinner_err_download_option;
      AppCompatSpinner spinnerErrDownloadOption = ViewBindings.findChildViewById(rootView, id);
      if (spinnerErrDownloadOption == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; the nested
      // binding is passed in place of the raw layout_bottom view, keeping parameter order.
      return new ErrDownloadCalendarPickerBinding((RelativeLayout) rootView, calendarView,
          labelDateRange, labelDownloadFormat, labelHeader, labelNumOfDays, labelSelectedDate,
          labelYearsInfo, binding_layoutBottom, layoutHeader, layoutSelectedDates,
          radioButtonDownloadFormatCsv, radioButtonDownloadFormatXls, radioGrpDownloadFormat,
          spinnerErrDownloadOption);
    }
    // getResourceName converts the failed id to a package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
