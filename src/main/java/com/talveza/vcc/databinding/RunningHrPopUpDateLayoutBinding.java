/*
 * Binds the running_hr_pop_up_date_layout layout, keeping its LinearLayout root plus six
 * descendants: two plain Views, two LinearLayouts and two AppCompatTextViews. inflate builds the
 * tree and passes it to bind, which checks the ids one by one and only then constructs the holder.
 * A missing id ends in a NullPointerException, never a partly filled instance.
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

public final class RunningHrPopUpDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and through this field
   * callers reach only View-level methods unless they cast.
   */
  @NonNull
  public final View comparisonDateSeparator;

  @NonNull
  public final LinearLayout layoutComparisonDate;

  @NonNull
  public final LinearLayout layoutNormalDate;

  @NonNull
  public final View normalDateSeparator;

  @NonNull
  public final AppCompatTextView txtviewComparisonDate;

  @NonNull
  public final AppCompatTextView txtviewNormalDate;

  private RunningHrPopUpDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View comparisonDateSeparator, @NonNull LinearLayout layoutComparisonDate,
      @NonNull LinearLayout layoutNormalDate, @NonNull View normalDateSeparator,
      @NonNull AppCompatTextView txtviewComparisonDate,
      @NonNull AppCompatTextView txtviewNormalDate) {
    this.rootView = rootView;
    this.comparisonDateSeparator = comparisonDateSeparator;
    this.layoutComparisonDate = layoutComparisonDate;
    this.layoutNormalDate = layoutNormalDate;
    this.normalDateSeparator = normalDateSeparator;
    this.txtviewComparisonDate = txtviewComparisonDate;
    this.txtviewNormalDate = txtviewNormalDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningHrPopUpDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningHrPopUpDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; attaching is left to the check below, so it
    // happens before bind runs.
    View root = inflater.inflate(R.layout.running_hr_pop_up_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningHrPopUpDateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // points at that view.
    missingId: {
      id = R.id.comparison_date_separator;
      // Because findChildViewById is generic, assigning its result to a narrower type, as the
      // LinearLayout and text view fields below do, throws ClassCastException if the view under
      // the id has another class; the two View fields cannot fail this way.
      View comparisonDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (comparisonDateSeparator == null) {
        break missingId;
      }

      id = R.id.layout_comparison_date;
      LinearLayout layoutComparisonDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutComparisonDate == null) {
        break missingId;
      }

      id = R.id.layout_normal_date;
      LinearLayout layoutNormalDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalDate == null) {
        break missingId;
      }

      id = R.id.normal_date_separator;
      View normalDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (normalDateSeparator == null) {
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

      // Reached only after all six lookups succeed.
      return new RunningHrPopUpDateLayoutBinding((LinearLayout) rootView, comparisonDateSeparator,
          layoutComparisonDate, layoutNormalDate, normalDateSeparator, txtviewComparisonDate,
          txtviewNormalDate);
    }
    // Example: if comparison_date_separator is absent, the very first check breaks, id stays
    // R.id.comparison_date_separator, and the other five ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
