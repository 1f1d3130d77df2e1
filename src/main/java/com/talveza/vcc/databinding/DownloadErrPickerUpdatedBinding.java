/*
 * Wraps the download_err_picker_updated layout as a set of typed view references whose root is a
 * RelativeLayout. Callers either inflate the layout through an inflate overload, which hands the
 * new root to bind, or call bind on a view tree they already hold. bind looks up each required
 * view by id in a fixed order and throws at the first one that is absent, so a returned instance
 * exists only when every lookup succeeded. The two included sub-layouts are exposed as their own
 * binding objects rather than as plain views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.calview.CalendarViewUpdated;
import com.talveza.vcc.R;

public final class DownloadErrPickerUpdatedBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a RelativeLayout; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarViewUpdated calendarView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatTextView labelDateRange;

  @NonNull
  public final AppCompatTextView labelDownloadFormat;

  @NonNull
  public final AppCompatTextView labelHeader;

  /**
   * Holds the nested binding built from the layout_bottom view, not the raw View, so callers reach
   * that sub-layout's children through it.
   */
  @NonNull
  public final LayoutCancelDownloadBinding layoutBottom;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Like layoutBottom, this is the nested binding for the layout_selectedDates view rather than
   * the view itself.
   */
  @NonNull
  public final LayoutSelectedRangeHeaderErrDownloadBinding layoutSelectedDates;

  @NonNull
  public final AppCompatRadioButton radioButtonDownloadFormatCsv;

  @NonNull
  public final AppCompatRadioButton radioButtonDownloadFormatXls;

  @NonNull
  public final RadioGroup radioGrpDownloadFormat;

  @NonNull
  public final AppCompatSpinner spinnerErrDownloadOption;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all thirteen
   * lookups have returned non-null views.
   */
  private DownloadErrPickerUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarViewUpdated calendarView, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout headerLayout, @NonNull AppCompatTextView labelDateRange,
      @NonNull AppCompatTextView labelDownloadFormat, @NonNull AppCompatTextView labelHeader,
      @NonNull LayoutCancelDownloadBinding layoutBottom, @NonNull LinearLayout layoutHeader,
      @NonNull LayoutSelectedRangeHeaderErrDownloadBinding layoutSelectedDates,
      @NonNull AppCompatRadioButton radioButtonDownloadFormatCsv,
      @NonNull AppCompatRadioButton radioButtonDownloadFormatXls,
      @NonNull RadioGroup radioGrpDownloadFormat,
      @NonNull AppCompatSpinner spinnerErrDownloadOption) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.labelDateRange = labelDateRange;
    this.labelDownloadFormat = labelDownloadFormat;
    this.labelHeader = labelHeader;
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

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached;
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static DownloadErrPickerUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadErrPickerUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so the inflater can build layout params from
    // the parent while attaching is left to the explicit addView below; each call inflates a fresh
    // view tree.
    View root = inflater.inflate(R.layout.download_err_picker_updated, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadErrPickerUpdatedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Each step stores the id before the lookup, so at a break id names the view that failed; for
    // example, if calendarView is found but footer_layout is not, id is R.id.footer_layout when
    // control leaves the block.
    missingId: {
      id = R.id.calendarView;
      CalendarViewUpdated calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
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

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so if a later lookup fails
      // this object is simply dropped along with the break.
      LayoutCancelDownloadBinding binding_layoutBottom = LayoutCancelDownloadBinding.bind(layoutBottom);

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

      // Reached only when every lookup succeeded; the cast requires rootView to be a
      // RelativeLayout, and any other root type raises ClassCastException here.
      return new DownloadErrPickerUpdatedBinding((RelativeLayout) rootView, calendarView,
          footerLayout, headerLayout, labelDateRange, labelDownloadFormat, labelHeader,
          binding_layoutBottom, layoutHeader, binding_layoutSelectedDates,
          radioButtonDownloadFormatCsv, radioButtonDownloadFormatXls, radioGrpDownloadFormat,
          spinnerErrDownloadOption);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so a layout missing any required view makes bind, and
    // both inflate overloads, fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
