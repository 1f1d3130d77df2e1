/*
 * Gives typed access to the views of the top_energy_consuming_hr layout: a line chart, the
 * content_layout and progress_bar_layout containers, and three text views. Both inflate overloads
 * inflate the layout and then delegate to bind, which can also bind a view inflated elsewhere.
 * bind searches the root for all six children in a fixed order. It either returns a binding with
 * every field set or throws a NullPointerException naming the first missing id. Unlike the toolbar
 * bindings, the root is a ConstraintLayout and is not also exposed as a public field.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.talveza.vcc.R;

/**
 * The root is kept private and reached only through getRoot; the six public fields are all
 * children found by id.
 */
public final class TopEnergyConsumingHrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LineChart from the MPAndroidChart library, found under id chartConsumingHour.
   */
  @NonNull
  public final LineChart chartConsumingHour;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final AppCompatTextView tvConsumingHrDuration;

  @NonNull
  public final AppCompatTextView tvConsumingHrNoDataAvailable;

  @NonNull
  public final AppCompatTextView tvEstimateAverageMsg;

  /**
   * Private so that instances come only from bind, which guarantees none of the seven arguments is
   * null.
   */
  private TopEnergyConsumingHrBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chartConsumingHour, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout progressBarLayout, @NonNull AppCompatTextView tvConsumingHrDuration,
      @NonNull AppCompatTextView tvConsumingHrNoDataAvailable,
      @NonNull AppCompatTextView tvEstimateAverageMsg) {
    this.rootView = rootView;
    this.chartConsumingHour = chartConsumingHour;
    this.contentLayout = contentLayout;
    this.progressBarLayout = progressBarLayout;
    this.tvConsumingHrDuration = tvConsumingHrDuration;
    this.tvConsumingHrNoDataAvailable = tvConsumingHrNoDataAvailable;
    this.tvEstimateAverageMsg = tvEstimateAverageMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopEnergyConsumingHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopEnergyConsumingHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the inflater size the root for that parent
    // without adding it. The addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.top_energy_consuming_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopEnergyConsumingHrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is chartConsumingHour, content_layout, progress_bar_layout, then the three text
      // views. If several are missing, only the first in this order is named, e.g. "Missing
      // required view with ID: com.talveza.vcc:id/content_layout".
      id = R.id.chartConsumingHour;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which is what the break tests.
      LineChart chartConsumingHour = ViewBindings.findChildViewById(rootView, R.id.chartConsumingHour);
      if (chartConsumingHour == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, R.id.progress_bar_layout);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.tvConsumingHrDuration;
      // The three text views use camel-case ids such as tvConsumingHrDuration, whereas the two
      // containers use snake-case ids; each R.id constant must match the layout exactly.
      AppCompatTextView tvConsumingHrDuration = ViewBindings.findChildViewById(rootView, R.id.tvConsumingHrDuration);
      if (tvConsumingHrDuration == null) {
        break missingId;
      }

      id = R.id.tvConsumingHrNoDataAvailable;
      AppCompatTextView tvConsumingHrNoDataAvailable = ViewBindings.findChildViewById(rootView, R.id.tvConsumingHrNoDataAvailable);
      if (tvConsumingHrNoDataAvailable == null) {
        break missingId;
      }

      id = R.id.tvEstimateAverageMsg;
      AppCompatTextView tvEstimateAverageMsg = ViewBindings.findChildViewById(rootView, R.id.tvEstimateAverageMsg);
      if (tvEstimateAverageMsg == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new TopEnergyConsumingHrBinding((ConstraintLayout) rootView, chartConsumingHour,
          contentLayout, progressBarLayout, tvConsumingHrDuration, tvConsumingHrNoDataAvailable,
          tvEstimateAverageMsg);
    }
    // getResourceName returns the full package:type/entry form of the id, which becomes the tail
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
