/*
 * Wraps the view tree of the running_hr_outdoor_temp_popup layout and exposes fourteen of its
 * descendant views as typed fields, each resolved once by id. Callers either use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind themselves on a
 * tree they already inflated. bind either returns an instance with every field filled or throws,
 * so any holder of an instance can use each field without a null check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;

/**
 * Instances never change after they are built: every field is final and is assigned only in the
 * private constructor, which only bind calls, and only after it has checked each view.
 */
public final class RunningHrOutdoorTempPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null by construction, because bind leaves before the
   * constructor whenever a lookup returns null.
   */
  @NonNull
  public final LinearLayout layoutComparisonDate;

  @NonNull
  public final LinearLayout layoutNormalDate;

  @NonNull
  public final LinearLayout layoutOutdoorTempComparison;

  @NonNull
  public final LinearLayout layoutOutdoorTempComparisonHeader;

  @NonNull
  public final LinearLayout outdoorTempNormal;

  @NonNull
  public final LinearLayout outdoorTempNormalLabel;

  @NonNull
  public final AppCompatTextView outdoorTempWithUnit;

  @NonNull
  public final AppCompatImageView popupCloseBtn;

  @NonNull
  public final AppCompatTextView txtviewComparisonDate;

  @NonNull
  public final AppCompatTextView txtviewNormalDate;

  @NonNull
  public final AppCompatTextView txtviewTemperatureMaxComparison;

  @NonNull
  public final AppCompatTextView txtviewTemperatureMaxNormal;

  @NonNull
  public final AppCompatTextView txtviewTemperatureMinComparison;

  @NonNull
  public final AppCompatTextView txtviewTemperatureMinNormal;

  /**
   * Only stores the references it is given, with no lookups or checks of its own, so it depends on
   * bind passing non-null views in the declared order.
   */
  private RunningHrOutdoorTempPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutComparisonDate, @NonNull LinearLayout layoutNormalDate,
      @NonNull LinearLayout layoutOutdoorTempComparison,
      @NonNull LinearLayout layoutOutdoorTempComparisonHeader,
      @NonNull LinearLayout outdoorTempNormal, @NonNull LinearLayout outdoorTempNormalLabel,
      @NonNull AppCompatTextView outdoorTempWithUnit, @NonNull AppCompatImageView popupCloseBtn,
      @NonNull AppCompatTextView txtviewComparisonDate,
      @NonNull AppCompatTextView txtviewNormalDate,
      @NonNull AppCompatTextView txtviewTemperatureMaxComparison,
      @NonNull AppCompatTextView txtviewTemperatureMaxNormal,
      @NonNull AppCompatTextView txtviewTemperatureMinComparison,
      @NonNull AppCompatTextView txtviewTemperatureMinNormal) {
    this.rootView = rootView;
    this.layoutComparisonDate = layoutComparisonDate;
    this.layoutNormalDate = layoutNormalDate;
    this.layoutOutdoorTempComparison = layoutOutdoorTempComparison;
    this.layoutOutdoorTempComparisonHeader = layoutOutdoorTempComparisonHeader;
    this.outdoorTempNormal = outdoorTempNormal;
    this.outdoorTempNormalLabel = outdoorTempNormalLabel;
    this.outdoorTempWithUnit = outdoorTempWithUnit;
    this.popupCloseBtn = popupCloseBtn;
    this.txtviewComparisonDate = txtviewComparisonDate;
    this.txtviewNormalDate = txtviewNormalDate;
    this.txtviewTemperatureMaxComparison = txtviewTemperatureMaxComparison;
    this.txtviewTemperatureMaxNormal = txtviewTemperatureMaxNormal;
    this.txtviewTemperatureMinComparison = txtviewTemperatureMinComparison;
    this.txtviewTemperatureMinNormal = txtviewTemperatureMinNormal;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout through the ViewBinding
   * override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningHrOutdoorTempPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningHrOutdoorTempPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout parameters for the root, and any attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.running_hr_outdoor_temp_popup, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RunningHrOutdoorTempPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break out of this block leaves id naming the
    // first view not found; the lookup order therefore decides which name is reported when several
    // views are absent.
    missingId: {
      id = R.id.layout_comparison_date;
      // findChildViewById looks among rootView's children and their descendants and returns null
      // when no view there has the id.
      LinearLayout layoutComparisonDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutComparisonDate == null) {
        break missingId;
      }

      id = R.id.layout_normal_date;
      LinearLayout layoutNormalDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalDate == null) {
        break missingId;
      }

      id = R.id.layout_outdoor_temp_comparison;
      LinearLayout layoutOutdoorTempComparison = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutdoorTempComparison == null) {
        break missingId;
      }

      id = R.id.layout_outdoor_temp_comparison_header;
      LinearLayout layoutOutdoorTempComparisonHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutdoorTempComparisonHeader == null) {
        break missingId;
      }

      id = R.id.outdoor_temp_normal;
      LinearLayout outdoorTempNormal = ViewBindings.findChildViewById(rootView, id);
      if (outdoorTempNormal == null) {
        break missingId;
      }

      id = R.id.outdoor_temp_normal_label;
      LinearLayout outdoorTempNormalLabel = ViewBindings.findChildViewById(rootView, id);
      if (outdoorTempNormalLabel == null) {
        break missingId;
      }

      id = R.id.outdoor_temp_with_unit;
      AppCompatTextView outdoorTempWithUnit = ViewBindings.findChildViewById(rootView, id);
      if (outdoorTempWithUnit == null) {
        break missingId;
      }

      id = R.id.popup_close_btn;
      AppCompatImageView popupCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseBtn == null) {
        break missingId;
      }

      id = R.id.txtview_comparison_date;
      AppCompatTextView txtviewComparisonDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewComparisonDate == null) {
        break missingId;
      }

      id = R.id.txtview_normal_date;
      AppCompatTextView txtviewNormalDate = ViewBindings.findChildViewById(rootView, id);
      if (txtviewNormalDate == null) {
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

      // Reached only when all fourteen lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new RunningHrOutdoorTempPopupBinding((LinearLayout) rootView, layoutComparisonDate,
          layoutNormalDate, layoutOutdoorTempComparison, layoutOutdoorTempComparisonHeader,
          outdoorTempNormal, outdoorTempNormalLabel, outdoorTempWithUnit, popupCloseBtn,
          txtviewComparisonDate, txtviewNormalDate, txtviewTemperatureMaxComparison,
          txtviewTemperatureMaxNormal, txtviewTemperatureMinComparison,
          txtviewTemperatureMinNormal);
    }
    // Example: if every view up to txtview_comparison_date is found but txtview_normal_date is
    // not, id still holds R.id.txtview_normal_date, and getResourceName turns it into a name of
    // the form package:id/txtview_normal_date for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller can never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
