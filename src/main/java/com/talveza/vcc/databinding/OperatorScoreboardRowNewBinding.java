/*
 * Holds the root ConstraintLayout of the operator_scoreboard_row_new layout together with its
 * three children: a CircularBgLinearLayout and two AppCompatTextView fields. Both inflate
 * overloads end in bind, which is also the entry point for a view tree that was inflated
 * elsewhere. Bind returns an instance only when every child exists, so each public field is set
 * and final once an object exists.
 */
package com.talveza.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveza.vcc.R;
import com.talveza.vcc.util.CircularBgLinearLayout;

public final class OperatorScoreboardRowNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularBgLinearLayout parentLayout;

  @NonNull
  public final AppCompatTextView txtScoreTitle;

  @NonNull
  public final AppCompatTextView txtScoreValue;

  private OperatorScoreboardRowNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularBgLinearLayout parentLayout, @NonNull AppCompatTextView txtScoreTitle,
      @NonNull AppCompatTextView txtScoreValue) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.txtScoreTitle = txtScoreTitle;
    this.txtScoreValue = txtScoreValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorScoreboardRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorScoreboardRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attaching as a separate step; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.operator_scoreboard_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorScoreboardRowNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three required IDs are checked in this order, and id is reassigned before each lookup so
    // that the error path can name the one that failed. For example, if txt_score_title is
    // missing, parent_layout passes, the second check breaks, and txt_score_value is never looked
    // up.
    missingId: {
      id = R.id.parent_layout;
      CircularBgLinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.txt_score_title;
      AppCompatTextView txtScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreTitle == null) {
        break missingId;
      }

      id = R.id.txt_score_value;
      AppCompatTextView txtScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new OperatorScoreboardRowNewBinding((ConstraintLayout) rootView, parentLayout,
          txtScoreTitle, txtScoreValue);
    }
    // Runs only after a break, so id holds the required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
