/*
 * Exposes the views of the graph layout as typed fields: an MPAndroidChart line chart, compare and
 * outdoor-temperature checkboxes, a calendar text and image, a fullscreen icon, a centred progress
 * bar, a separator and a left label. Either inflate overload builds the tree from the layout
 * resource and passes the root to bind. bind finds each child by ID in a fixed order and throws
 * with the resource name of the first one that is absent. The root must be a ConstraintLayout.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomCheckBox;

public final class FragmentGraphViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an AppCompatTextView despite its name, so only TextView methods are available on it.
   */
  @NonNull
  public final AppCompatTextView calButton;

  @NonNull
  public final AppCompatImageView calViewComp;

  @NonNull
  public final LineChart chartRunningHr;

  @NonNull
  public final CustomCheckBox chkboxCompare;

  @NonNull
  public final CustomCheckBox chkboxOutdoorTemp;

  @NonNull
  public final AppCompatImageView imgViewFullscreen;

  @NonNull
  public final ProgressBar progressBarCenter;

  /**
   * Held as a plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView txtViewLeftLabel;

  /**
   * Private, so the only way to get an instance is bind, after all nine lookups have succeeded.
   */
  private FragmentGraphViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView calButton, @NonNull AppCompatImageView calViewComp,
      @NonNull LineChart chartRunningHr, @NonNull CustomCheckBox chkboxCompare,
      @NonNull CustomCheckBox chkboxOutdoorTemp, @NonNull AppCompatImageView imgViewFullscreen,
      @NonNull ProgressBar progressBarCenter, @NonNull View separator,
      @NonNull AppCompatTextView txtViewLeftLabel) {
    this.rootView = rootView;
    this.calButton = calButton;
    this.calViewComp = calViewComp;
    this.chartRunningHr = chartRunningHr;
    this.chkboxCompare = chkboxCompare;
    this.chkboxOutdoorTemp = chkboxOutdoorTemp;
    this.imgViewFullscreen = imgViewFullscreen;
    this.progressBarCenter = progressBarCenter;
    this.separator = separator;
    this.txtViewLeftLabel = txtViewLeftLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent can supply layout params, and addView attaches the view
    // once only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each break skips the constructor and leaves id on the failing ID for the throw after the
    // block.
    missingId: {
      id = R.id.cal_button;
      AppCompatTextView calButton = ViewBindings.findChildViewById(rootView, id);
      if (calButton == null) {
        break missingId;
      }

      id = R.id.cal_view_comp;
      AppCompatImageView calViewComp = ViewBindings.findChildViewById(rootView, id);
      if (calViewComp == null) {
        break missingId;
      }

      id = R.id.chart_running_hr;
      // The result is assigned to a LineChart, so a view of another class under chart_running_hr
      // fails with ClassCastException rather than being reported as missing.
      LineChart chartRunningHr = ViewBindings.findChildViewById(rootView, id);
      if (chartRunningHr == null) {
        break missingId;
      }

      id = R.id.chkbox_compare;
      CustomCheckBox chkboxCompare = ViewBindings.findChildViewById(rootView, id);
      if (chkboxCompare == null) {
        break missingId;
      }

      id = R.id.chkbox_outdoor_temp;
      CustomCheckBox chkboxOutdoorTemp = ViewBindings.findChildViewById(rootView, id);
      if (chkboxOutdoorTemp == null) {
        break missingId;
      }

      id = R.id.img_view_fullscreen;
      AppCompatImageView imgViewFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFullscreen == null) {
        break missingId;
      }

      id = R.id.progress_bar_center;
      ProgressBar progressBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCenter == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_view_left_label;
      AppCompatTextView txtViewLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLeftLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has succeeded, so a wrong
      // root type surfaces here and not as a missing ID.
      return new FragmentGraphViewBinding((ConstraintLayout) rootView, calButton, calViewComp,
          chartRunningHr, chkboxCompare, chkboxOutdoorTemp, imgViewFullscreen, progressBarCenter,
          separator, txtViewLeftLabel);
    }
    // For example, if separator is missing, the seven lookups before it have succeeded and
    // txt_view_left_label is never checked, so the message names separator in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
