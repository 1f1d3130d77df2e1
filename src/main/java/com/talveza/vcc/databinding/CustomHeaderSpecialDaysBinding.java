/*
 * Turns the custom_header_special_days layout into an object holding typed references to fifteen
 * required views: four guidelines, eight text views and three plain views. inflate creates the
 * tree and always ends in bind. bind finds each view by id under the root, in a fixed order, then
 * builds the instance with the root cast to ConstraintLayout. The first absent id stops the
 * search, and its resource name becomes a NullPointerException message, so a successful bind never
 * yields a null field. Fields are final, so rebinding a different tree means creating a new
 * instance.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class CustomHeaderSpecialDaysBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four guidelines and view2, view3 and view5 are as mandatory as the text views. Removing
   * any of them from the layout makes bind throw, even though nothing here writes to them.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * The text views come in four name/Value pairs: dates, location, patterns and review. Each half
   * is looked up on its own, so both must exist.
   */
  @NonNull
  public final CustomTextView txtViewCircleDates;

  @NonNull
  public final CustomTextView txtViewCircleDatesValue;

  @NonNull
  public final CustomTextView txtViewCircleLocation;

  @NonNull
  public final CustomTextView txtViewCircleLocationValue;

  @NonNull
  public final CustomTextView txtViewCirclePatterns;

  @NonNull
  public final CustomTextView txtViewCirclePatternsValue;

  @NonNull
  public final CustomTextView txtViewCircleReview;

  @NonNull
  public final CustomTextView txtViewCircleReviewValue;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  /**
   * Private so that bind is the only way in. It runs only after all fifteen lookups came back
   * non-null.
   */
  private CustomHeaderSpecialDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull CustomTextView txtViewCircleDates,
      @NonNull CustomTextView txtViewCircleDatesValue,
      @NonNull CustomTextView txtViewCircleLocation,
      @NonNull CustomTextView txtViewCircleLocationValue,
      @NonNull CustomTextView txtViewCirclePatterns,
      @NonNull CustomTextView txtViewCirclePatternsValue,
      @NonNull CustomTextView txtViewCircleReview,
      @NonNull CustomTextView txtViewCircleReviewValue, @NonNull View view2, @NonNull View view3,
      @NonNull View view5) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.txtViewCircleDates = txtViewCircleDates;
    this.txtViewCircleDatesValue = txtViewCircleDatesValue;
    this.txtViewCircleLocation = txtViewCircleLocation;
    this.txtViewCircleLocationValue = txtViewCircleLocationValue;
    this.txtViewCirclePatterns = txtViewCirclePatterns;
    this.txtViewCirclePatternsValue = txtViewCirclePatternsValue;
    this.txtViewCircleReview = txtViewCircleReview;
    this.txtViewCircleReviewValue = txtViewCircleReviewValue;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The root ends up detached, without parent
   * LayoutParams.
   */
  @NonNull
  public static CustomHeaderSpecialDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent but false to the inflater gives the root the parent's LayoutParams without
   * attaching it. The attach step is done here with addView, so a null parent with attachToParent
   * true cannot work.
   */
  @NonNull
  public static CustomHeaderSpecialDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_header_special_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks only at descendants of rootView; a view with the wanted id on rootView itself is not
   * matched. The ConstraintLayout cast is applied at the very end.
   */
  @NonNull
  public static CustomHeaderSpecialDaysBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // With fifteen lookups in order, a layout lacking only view5 passes fourteen checks. It then
      // breaks out with id still set to R.id.view5, so the message names view5 and nothing else.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.txt_view_circle_dates;
      CustomTextView txtViewCircleDates = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCircleDates == null) {
        break missingId;
      }

      id = R.id.txt_view_circle_dates_value;
      CustomTextView txtViewCircleDatesValue = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCircleDatesValue == null) {
        break missingId;
      }

      id = R.id.txt_view_circle_location;
      CustomTextView txtViewCircleLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCircleLocation == null) {
        break missingId;
      }

      id = R.id.txt_view_circle_location_value;
      CustomTextView txtViewCircleLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCircleLocationValue == null) {
        break missingId;
      }

      id = R.id.txt_view_circle_patterns;
      CustomTextView txtViewCirclePatterns = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCirclePatterns == null) {
        break missingId;
      }

      id = R.id.txt_view_circle_patterns_value;
      CustomTextView txtViewCirclePatternsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCirclePatternsValue == null) {
        break missingId;
      }

      id = R.id.txt_view_circle_review;
      CustomTextView txtViewCircleReview = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCircleReview == null) {
        break missingId;
      }

      id = R.id.txt_view_circle_review_value;
      CustomTextView txtViewCircleReviewValue = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCircleReviewValue == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root of another type that holds all
      // fifteen ids therefore throws ClassCastException instead of the NullPointerException below.
      return new CustomHeaderSpecialDaysBinding((ConstraintLayout) rootView, guideline, guideline2,
          guideline3, guideline4, txtViewCircleDates, txtViewCircleDatesValue,
          txtViewCircleLocation, txtViewCircleLocationValue, txtViewCirclePatterns,
          txtViewCirclePatternsValue, txtViewCircleReview, txtViewCircleReviewValue, view2, view3,
          view5);
    }
    // The resource name comes in package:type/entry form, e.g. "com.talveza.vcc:id/guideline4". A
    // missing view is reported as NullPointerException, not as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
