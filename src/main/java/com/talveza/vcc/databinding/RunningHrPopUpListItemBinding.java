/*
 * Binds the running_hr_pop_up_list_item layout, exposing four AppCompatTextViews under a private
 * LinearLayout root. The inflate overloads inflate the layout and call bind, which fetches the
 * four views by id and throws a NullPointerException naming the first one it cannot find.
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
 * Each instance wraps one inflated tree; every inflate call creates a new tree and a new instance,
 * so the views are never shared between instances.
 */
public final class RunningHrPopUpListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView runningHrComparisonDate;

  @NonNull
  public final AppCompatTextView runningHrComparisonDiff;

  @NonNull
  public final AppCompatTextView runningHrNormalDate;

  @NonNull
  public final AppCompatTextView title;

  private RunningHrPopUpListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView runningHrComparisonDate,
      @NonNull AppCompatTextView runningHrComparisonDiff,
      @NonNull AppCompatTextView runningHrNormalDate, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.runningHrComparisonDate = runningHrComparisonDate;
    this.runningHrComparisonDiff = runningHrComparisonDiff;
    this.runningHrNormalDate = runningHrNormalDate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningHrPopUpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningHrPopUpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout parameters, and attaching
    // follows when asked.
    View root = inflater.inflate(R.layout.running_hr_pop_up_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningHrPopUpListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order comparison date, comparison diff, normal date, title; the first null
    // stops the sequence and leaves id on that view.
    missingId: {
      id = R.id.running_hr_comparison_date;
      AppCompatTextView runningHrComparisonDate = ViewBindings.findChildViewById(rootView, id);
      if (runningHrComparisonDate == null) {
        break missingId;
      }

      id = R.id.running_hr_comparison_diff;
      AppCompatTextView runningHrComparisonDiff = ViewBindings.findChildViewById(rootView, id);
      if (runningHrComparisonDiff == null) {
        break missingId;
      }

      id = R.id.running_hr_normal_date;
      AppCompatTextView runningHrNormalDate = ViewBindings.findChildViewById(rootView, id);
      if (runningHrNormalDate == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root is cast to LinearLayout.
      return new RunningHrPopUpListItemBinding((LinearLayout) rootView, runningHrComparisonDate,
          runningHrComparisonDiff, runningHrNormalDate, title);
    }
    // Example: if only title is missing, the first three lookups succeed, the fourth breaks, and
    // the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
