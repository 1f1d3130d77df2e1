/*
 * Binds the operator_scorecard_row layout, whose LinearLayout root also fills the linearMain
 * field, to two CustomTextView children. Inflating produces a root and passes it to bind, which
 * checks the two text views and returns the filled object or throws on the first one that is
 * missing.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.customview.CustomTextView;

public final class OperatorScorecardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final CustomTextView txtViewName;

  @NonNull
  public final CustomTextView txtViewValue;

  private OperatorScorecardRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMain, @NonNull CustomTextView txtViewName,
      @NonNull CustomTextView txtViewValue) {
    this.rootView = rootView;
    this.linearMain = linearMain;
    this.txtViewName = txtViewName;
    this.txtViewValue = txtViewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorScorecardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorScorecardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operator_scorecard_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorScorecardRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root is taken here by a
      // direct cast instead. This makes linearMain and rootView the same object, and the cast
      // throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout linearMain = (LinearLayout) rootView;

      // id is first assigned here, so a missing-ID message can only ever name one of the two text
      // views.
      id = R.id.txt_view_name;
      CustomTextView txtViewName = ViewBindings.findChildViewById(rootView, id);
      if (txtViewName == null) {
        break missingId;
      }

      id = R.id.txt_view_value;
      CustomTextView txtViewValue = ViewBindings.findChildViewById(rootView, id);
      if (txtViewValue == null) {
        break missingId;
      }

      // This second cast of rootView matches the one above, which has already succeeded.
      return new OperatorScorecardRowBinding((LinearLayout) rootView, linearMain, txtViewName,
          txtViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
