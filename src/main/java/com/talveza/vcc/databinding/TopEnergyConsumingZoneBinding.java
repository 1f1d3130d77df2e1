/*
 * Gives typed access to the views of the top_energy_consuming_zone layout: a pie chart, the
 * content_layout and progress_bar_layout containers, and two text views. The inflate methods
 * inflate that layout and pass its root to bind, and callers holding an inflated view can call
 * bind directly. bind looks up the five required children in order and throws on the first one
 * absent. A returned binding therefore has every field non-null. The ConstraintLayout root stays
 * private and is reached through getRoot.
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

import com.github.mikephil.charting.charts.PieChart;
import com.talveza.vcc.R;

/**
 * Five public children plus a private root; the field set is the same shape as the hourly binding,
 * with a PieChart instead of a LineChart and one text view fewer.
 */
public final class TopEnergyConsumingZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A PieChart from the MPAndroidChart library, bound from id chart2.
   */
  @NonNull
  public final PieChart chart2;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final AppCompatTextView tvConsumingZoneDuration;

  @NonNull
  public final AppCompatTextView tvConsumingZoneNoDataAvailable;

  /**
   * Reached only from bind, after all five lookups succeeded, so no argument is null.
   */
  private TopEnergyConsumingZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart chart2, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout progressBarLayout, @NonNull AppCompatTextView tvConsumingZoneDuration,
      @NonNull AppCompatTextView tvConsumingZoneNoDataAvailable) {
    this.rootView = rootView;
    this.chart2 = chart2;
    this.contentLayout = contentLayout;
    this.progressBarLayout = progressBarLayout;
    this.tvConsumingZoneDuration = tvConsumingZoneDuration;
    this.tvConsumingZoneNoDataAvailable = tvConsumingZoneNoDataAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopEnergyConsumingZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller has to place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopEnergyConsumingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; actual attachment comes from
    // addView, which fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.top_energy_consuming_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopEnergyConsumingZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order chart2, content_layout, progress_bar_layout, tvConsumingZoneDuration,
      // tvConsumingZoneNoDataAvailable. Only the first missing one is named, e.g. "Missing
      // required view with ID: com.talveza.vcc:id/chart2".
      id = R.id.chart2;
      // A null result means no descendant of rootView carries this id, which sends control
      // straight to the exception with id still set to chart2.
      PieChart chart2 = ViewBindings.findChildViewById(rootView, R.id.chart2);
      if (chart2 == null) {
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

      id = R.id.tvConsumingZoneDuration;
      AppCompatTextView tvConsumingZoneDuration = ViewBindings.findChildViewById(rootView, R.id.tvConsumingZoneDuration);
      if (tvConsumingZoneDuration == null) {
        break missingId;
      }

      id = R.id.tvConsumingZoneNoDataAvailable;
      AppCompatTextView tvConsumingZoneNoDataAvailable = ViewBindings.findChildViewById(rootView, R.id.tvConsumingZoneNoDataAvailable);
      if (tvConsumingZoneNoDataAvailable == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after every child is found; a root of
      // another type throws ClassCastException here.
      return new TopEnergyConsumingZoneBinding((ConstraintLayout) rootView, chart2, contentLayout,
          progressBarLayout, tvConsumingZoneDuration, tvConsumingZoneNoDataAvailable);
    }
    // The resource name is resolved only on failure, turning the integer id into the readable
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
