/*
 * Binds the running_hr_list_item layout, a LinearLayout row with three text views, to typed
 * fields. inflate builds a row and calls bind, and bind finds each text view by id in order,
 * throwing a NullPointerException with the resource name of the first one missing.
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

public final class RunningHrListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtViewDiff;

  @NonNull
  public final AppCompatTextView txtViewHour;

  @NonNull
  public final AppCompatTextView txtViewZone;

  /**
   * Private; bind is the only caller, so all three text fields are set on any instance that
   * exists.
   */
  private RunningHrListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtViewDiff, @NonNull AppCompatTextView txtViewHour,
      @NonNull AppCompatTextView txtViewZone) {
    this.rootView = rootView;
    this.txtViewDiff = txtViewDiff;
    this.txtViewHour = txtViewHour;
    this.txtViewZone = txtViewZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningHrListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunningHrListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row; the parent is used only for layout params, and the row
    // is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.running_hr_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunningHrListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block through a break skips the return and goes to the error path, where id
    // names the view that was not found.
    missingId: {
      id = R.id.txt_view_diff;
      AppCompatTextView txtViewDiff = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDiff == null) {
        break missingId;
      }

      id = R.id.txt_view_hour;
      AppCompatTextView txtViewHour = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHour == null) {
        break missingId;
      }

      id = R.id.txt_view_zone;
      AppCompatTextView txtViewZone = ViewBindings.findChildViewById(rootView, id);
      if (txtViewZone == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the view passed to bind has a
      // different root type.
      return new RunningHrListItemBinding((LinearLayout) rootView, txtViewDiff, txtViewHour,
          txtViewZone);
    }
    // Only the first missing view is named; if txt_view_hour and txt_view_zone are both absent,
    // the message reports txt_view_hour, since its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
