/*
 * Turns the custom_header_schedule layout into an object holding typed references to its views.
 * inflate builds the view tree and always passes its root to bind. bind looks up ten required
 * descendants by id in a fixed order and hands them, with the root cast to ConstraintLayout, to
 * the private constructor. All fields are final, so an instance stays tied to one tree, and a new
 * tree needs a new inflate or bind call. The first id that cannot be found ends the lookups and is
 * named in a NullPointerException.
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

public final class CustomHeaderScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two guidelines and view2/view3 are required like the text views, so bind fails if the
   * layout drops any of them, even though they show no text.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  /**
   * Each txtViewCircle field has a matching Value field. The two are looked up separately, so a
   * layout holding only one half of a pair still fails bind.
   */
  @NonNull
  public final CustomTextView txtViewCircleLocation;

  @NonNull
  public final CustomTextView txtViewCircleLocationValue;

  @NonNull
  public final CustomTextView txtViewCircleReview;

  @NonNull
  public final CustomTextView txtViewCircleReviewValue;

  @NonNull
  public final CustomTextView txtViewCircleSteps;

  @NonNull
  public final CustomTextView txtViewCircleStepsValue;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private CustomHeaderScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull CustomTextView txtViewCircleLocation,
      @NonNull CustomTextView txtViewCircleLocationValue,
      @NonNull CustomTextView txtViewCircleReview,
      @NonNull CustomTextView txtViewCircleReviewValue,
      @NonNull CustomTextView txtViewCircleSteps,
      @NonNull CustomTextView txtViewCircleStepsValue, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.txtViewCircleLocation = txtViewCircleLocation;
    this.txtViewCircleLocationValue = txtViewCircleLocationValue;
    this.txtViewCircleReview = txtViewCircleReview;
    this.txtViewCircleReviewValue = txtViewCircleReviewValue;
    this.txtViewCircleSteps = txtViewCircleSteps;
    this.txtViewCircleStepsValue = txtViewCircleStepsValue;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is created without a parent, so it gets no
   * parent LayoutParams and stays detached.
   */
  @NonNull
  public static CustomHeaderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's LayoutParams come from it; the inflater
   * itself never attaches. Attaching is done below through addView, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static CustomHeaderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_header_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose descendants carry the ten ids, built by inflate or otherwise.
   * findChildViewById searches below rootView, not rootView itself. rootView must be a
   * ConstraintLayout, because the cast at the end fails only after all lookups succeed.
   */
  @NonNull
  public static CustomHeaderScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Checks run top to bottom. If guideline6 and view3 were both absent, the block would stop
      // at guideline6, and only that name would reach the message.
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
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

      id = R.id.txt_view_circle_steps;
      CustomTextView txtViewCircleSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCircleSteps == null) {
        break missingId;
      }

      id = R.id.txt_view_circle_steps_value;
      CustomTextView txtViewCircleStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCircleStepsValue == null) {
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

      return new CustomHeaderScheduleBinding((ConstraintLayout) rootView, guideline5, guideline6,
          txtViewCircleLocation, txtViewCircleLocationValue, txtViewCircleReview,
          txtViewCircleReviewValue, txtViewCircleSteps, txtViewCircleStepsValue, view2, view3);
    }
    // getResourceName returns the full name, e.g. "com.talveza.vcc:id/view3", so the message points
    // straight at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
