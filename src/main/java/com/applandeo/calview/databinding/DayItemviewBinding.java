/*
 * Binds the day_itemview layout, a ConstraintLayout holding a day label, a RelativeLayout
 * container and a plain View marking the selected state, to typed fields. inflate creates the tree
 * and hands its root to bind, which checks the three children in order. bind builds the holder
 * only if all three are found; otherwise it throws with the first missing id.
 */
package com.applandeo.calview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.calview.R;

public final class DayItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dayLabel;

  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final View selectedDayContainer;

  /**
   * Stores the three children that bind has already found to be non-null.
   */
  private DayItemviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView dayLabel,
      @NonNull RelativeLayout parentContainer, @NonNull View selectedDayContainer) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.parentContainer = parentContainer;
    this.selectedDayContainer = selectedDayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the ConstraintLayout root. When attachToParent
    // is true, the parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.day_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayItemviewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so after a null result breaks the block, id names the
    // view that was missing.
    missingId: {
      id = R.id.dayLabel;
      AppCompatTextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.parent_container;
      RelativeLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type with this id satisfies the lookup.
      id = R.id.selected_day_container;
      View selectedDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedDayContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even when every child was found.
      return new DayItemviewBinding((ConstraintLayout) rootView, dayLabel, parentContainer,
          selectedDayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
