/*
 * Binds the running_hr_outdoor_temp_view layout and holds seven of its descendant views, two
 * LinearLayouts and five AppCompatTextViews, as final fields next to the private LinearLayout
 * root. The inflate overloads inflate that layout and hand its root to bind, which looks up each
 * view by id in a fixed order and either builds the instance or throws with the first missing id.
 * All seven field names also appear in RunningHrOutdoorTempPopupBinding, with the same view types
 * there.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

/**
 * Holds only the references bind found; it keeps no other state and never reassigns them after
 * construction.
 */
public final class RunningHrOutdoorTempViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOutdoorTempComparison;

  @NonNull
  public final LinearLayout outdoorTempNormal;

  @NonNull
  public final AppCompatTextView outdoorTempWithUnit;

  @NonNull
  public final AppCompatTextView txtviewTemperatureMaxComparison;

  @NonNull
  public final AppCompatTextView txtviewTemperatureMaxNormal;

  @NonNull
  public final AppCompatTextView txtviewTemperatureMinComparison;

  @NonNull
  public final AppCompatTextView txtviewTemperatureMinNormal;

  private RunningHrOutdoorTempViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOutdoorTempComparison,
      @NonNull LinearLayout outdoorTempNormal, @NonNull AppCompatTextView outdoorTempWithUnit,
      @NonNull AppCompatTextView txtviewTemperatureMaxComparison,
      @NonNull AppCompatTextView txtviewTemperatureMaxNormal,
      @NonNull AppCompatTextView txtviewTemperatureMinComparison,
      @NonNull AppCompatTextView txtviewTemperatureMinNormal) {
    this.rootView = rootView;
    this.layoutOutdoorTempComparison = layoutOutdoorTempComparison;
    this.outdoorTempNormal = outdoorTempNormal;
    this.outdoorTempWithUnit = outdoorTempWithUnit;
    this.txtviewTemperatureMaxComparison = txtviewTemperatureMaxComparison;
    this.txtviewTemperatureMaxNormal = txtviewTemperatureMaxNormal;
    this.txtviewTemperatureMinComparison = txtviewTemperatureMinComparison;
    this.txtviewTemperatureMinNormal = txtviewTemperatureMinNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningHrOutdoorTempViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningHrOutdoorTempViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent only supplies layout parameters here, and the attach
    // is done in the next step when it is requested.
    View root = inflater.inflate(R.layout.running_hr_outdoor_temp_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningHrOutdoorTempViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is set before each one, so a break leaves it on the view
    // that failed.
    missingId: {
      id = R.id.layout_outdoor_temp_comparison;
      LinearLayout layoutOutdoorTempComparison = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutdoorTempComparison == null) {
        break missingId;
      }

      id = R.id.outdoor_temp_normal;
      LinearLayout outdoorTempNormal = ViewBindings.findChildViewById(rootView, id);
      if (outdoorTempNormal == null) {
        break missingId;
      }

      id = R.id.outdoor_temp_with_unit;
      AppCompatTextView outdoorTempWithUnit = ViewBindings.findChildViewById(rootView, id);
      if (outdoorTempWithUnit == null) {
        break missingId;
      }

      id = R.id.txtview_temperature_max_comparison;
      AppCompatTextView txtviewTemperatureMaxComparison = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTemperatureMaxComparison == null) {
        break missingId;
      }

      id = R.id.txtview_temperature_max_normal;
      AppCompatTextView txtviewTemperatureMaxNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTemperatureMaxNormal == null) {
        break missingId;
      }

      id = R.id.txtview_temperature_min_comparison;
      AppCompatTextView txtviewTemperatureMinComparison = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTemperatureMinComparison == null) {
        break missingId;
      }

      id = R.id.txtview_temperature_min_normal;
      AppCompatTextView txtviewTemperatureMinNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtviewTemperatureMinNormal == null) {
        break missingId;
      }

      // All seven lookups returned views; a root that is not a LinearLayout fails this cast.
      return new RunningHrOutdoorTempViewBinding((LinearLayout) rootView,
          layoutOutdoorTempComparison, outdoorTempNormal, outdoorTempWithUnit,
          txtviewTemperatureMaxComparison, txtviewTemperatureMaxNormal,
          txtviewTemperatureMinComparison, txtviewTemperatureMinNormal);
    }
    // Example: a layout missing only txtview_temperature_min_normal passes the first six checks,
    // breaks at the seventh, and the message names id/txtview_temperature_min_normal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
