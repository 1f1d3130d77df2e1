/*
 * Binds the views of the energy_tab_list_item_peak_day layout, including a charting-library
 * BarChart, to final fields that are all set together. The inflate overloads create the layout
 * detached, optionally attach it to a parent, and delegate to bind, which resolves eight child
 * views by id one after another. A view that cannot be found stops the lookups at once and raises
 * a NullPointerException naming it, so a returned instance never holds a null field.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.talveza.vcc.R;

public final class EnergyTabListItemPeakDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the view with this id in the layout is not a BarChart, assigning the lookup result in bind
   * fails with a ClassCastException rather than the not-found exception.
   */
  @NonNull
  public final BarChart barchartPeakDay;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatTextView labelDataNotFound;

  @NonNull
  public final AppCompatTextView labelSelectedDateValue;

  @NonNull
  public final AppCompatTextView labelTxtViewTotalRunningHr;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final AppCompatTextView txtViewGraphView;

  private EnergyTabListItemPeakDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barchartPeakDay, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatImageView info, @NonNull AppCompatTextView labelDataNotFound,
      @NonNull AppCompatTextView labelSelectedDateValue,
      @NonNull AppCompatTextView labelTxtViewTotalRunningHr,
      @NonNull LinearLayout progressBarLayout, @NonNull AppCompatTextView txtViewGraphView) {
    this.rootView = rootView;
    this.barchartPeakDay = barchartPeakDay;
    this.contentLayout = contentLayout;
    this.info = info;
    this.labelDataNotFound = labelDataNotFound;
    this.labelSelectedDateValue = labelSelectedDateValue;
    this.labelTxtViewTotalRunningHr = labelTxtViewTotalRunningHr;
    this.progressBarLayout = progressBarLayout;
    this.txtViewGraphView = txtViewGraphView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyTabListItemPeakDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent: the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyTabListItemPeakDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the item's own root. The
    // attachToParent flag is applied separately through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.energy_tab_list_item_peak_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyTabListItemPeakDayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a forward jump: any null lookup breaks past the return to the
    // error path, with id still set to the id just searched.
    missingId: {
      id = R.id.barchart_peak_day;
      BarChart barchartPeakDay = ViewBindings.findChildViewById(rootView, id);
      if (barchartPeakDay == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label_data_not_found;
      AppCompatTextView labelDataNotFound = ViewBindings.findChildViewById(rootView, id);
      if (labelDataNotFound == null) {
        break missingId;
      }

      id = R.id.label_selected_date_value;
      AppCompatTextView labelSelectedDateValue = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectedDateValue == null) {
        break missingId;
      }

      id = R.id.label_txt_view_total_running_hr;
      AppCompatTextView labelTxtViewTotalRunningHr = ViewBindings.findChildViewById(rootView, id);
      if (labelTxtViewTotalRunningHr == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.txt_view_graph_view;
      AppCompatTextView txtViewGraphView = ViewBindings.findChildViewById(rootView, id);
      if (txtViewGraphView == null) {
        break missingId;
      }

      // All eight views were found. The root is cast to ConstraintLayout, which throws a
      // ClassCastException if the layout's top view is another type.
      return new EnergyTabListItemPeakDayBinding((ConstraintLayout) rootView, barchartPeakDay,
          contentLayout, info, labelDataNotFound, labelSelectedDateValue, labelTxtViewTotalRunningHr,
          progressBarLayout, txtViewGraphView);
    }
    // Converts the failing id to its resource name for the message. For example, if
    // label_data_not_found is not found, it is reported by name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
