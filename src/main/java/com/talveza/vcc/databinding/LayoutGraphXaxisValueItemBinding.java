/*
 * Binds a small LinearLayout item holding two text views, one for an x-axis value and one for a
 * y-axis value, to final fields. Both inflate overloads end in bind. bind requires both ids and
 * otherwise throws a NullPointerException naming the first one missing.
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

public final class LayoutGraphXaxisValueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView labelXAxisValue;

  @NonNull
  public final AppCompatTextView labelYAxisValue;

  private LayoutGraphXaxisValueItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView labelXAxisValue, @NonNull AppCompatTextView labelYAxisValue) {
    this.rootView = rootView;
    this.labelXAxisValue = labelXAxisValue;
    this.labelYAxisValue = labelYAxisValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphXaxisValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. attachToRoot stays false so the inflater
   * returns the item root, not parent, before addView attaches it.
   */
  @NonNull
  public static LayoutGraphXaxisValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_graph_xaxis_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGraphXaxisValueItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. Because label_xAxis_value is checked first, when both views
    // are absent the error names label_xAxis_value.
    int id;
    missingId: {
      id = R.id.label_xAxis_value;
      AppCompatTextView labelXAxisValue = ViewBindings.findChildViewById(rootView, id);
      if (labelXAxisValue == null) {
        break missingId;
      }

      id = R.id.label_yAxis_value;
      AppCompatTextView labelYAxisValue = ViewBindings.findChildViewById(rootView, id);
      if (labelYAxisValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both views were
      // found.
      return new LayoutGraphXaxisValueItemBinding((LinearLayout) rootView, labelXAxisValue,
          labelYAxisValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
